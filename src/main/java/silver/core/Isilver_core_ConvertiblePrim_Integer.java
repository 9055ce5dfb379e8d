/*
 * Gives two conversions for Integer as function values: toString renders the decimal text, and
 * toFloat widens the value to float. Each member forces its one argument and casts it to Integer.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

/**
 * instance ConvertiblePrim Integer: conversions to the other primitive types.
 */
public final class Isilver_core_ConvertiblePrim_Integer {
	public NodeFactory<StringCatter> getMember_toString() {
		return new NodeFactory<StringCatter>() {
			@Override
			public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object x = Util.demandIndex(args, 0);
				// The result is plain decimal text with a leading minus sign for negatives, so -42
				// becomes "-42".
				return new StringCatter(String.valueOf((Integer) x));
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("String"));
			}

			@Override
			public String toString() {
				return "silver:core:toString";
			}
		};
	}

	public NodeFactory<Float> getMember_toFloat() {
		return new NodeFactory<Float>() {
			@Override
			public Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object x = Util.demandIndex(args, 0);
				// Conversion from int to float rounds to the nearest float once the magnitude
				// passes 2^24, so 16777217 becomes 16777216.0.
				return (float) (int) (Integer) x;
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Float"));
			}

			@Override
			public String toString() {
				return "silver:core:toFloat";
			}
		};
	}

}
