/*
 * Gives div for Integer as a two-argument function value, using Java int division.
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
 * instance EuclideanRing Integer: div is integer division.
 */
public final class Isilver_core_EuclideanRing_Integer {
	public NodeFactory<Integer> getMember_div() {
		return new NodeFactory<Integer>() {
			@Override
			public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The quotient rounds toward zero, so 7/2 is 3 and -7/2 is -3. A zero divisor
				// throws ArithmeticException, and Integer.MIN_VALUE divided by -1 overflows back
				// to Integer.MIN_VALUE.
				return (Integer) Util.demandIndex(args, 0) / (Integer) Util.demandIndex(args, 1);
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
			}

			@Override
			public String toString() {
				return "silver:core:div";
			}
		};
	}
}
