/*
 * Gives div for Float as a two-argument function value; it forces both arguments and divides them
 * as Java floats.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * instance EuclideanRing Float: div divides.
 */
public final class Isilver_core_EuclideanRing_Float {
	public NodeFactory<Float> getMember_div() {
		return new NodeFactory<Float>() {
			@Override
			public Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Float division never throws: 1/0 gives Infinity, and 0/0 gives NaN.
				return (Float) Util.demandIndex(args, 0) / (Float) Util.demandIndex(args, 1);
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
			}

			@Override
			public String toString() {
				return "silver:core:div";
			}
		};
	}
}
