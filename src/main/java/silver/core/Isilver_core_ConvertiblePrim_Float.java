/*
 * Gives two conversions for Float as function values: toString renders the value with
 * String.valueOf, and toInteger narrows it to int. Each member forces its one argument and casts
 * it to Float.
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
 * instance ConvertiblePrim Float: conversions to the other primitive types.
 */
public final class Isilver_core_ConvertiblePrim_Float {
	public NodeFactory<StringCatter> getMember_toString() {
		return new NodeFactory<StringCatter>() {
			@Override
			public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object x = Util.demandIndex(args, 0);
				// This is Java's float text, so 2.5f becomes "2.5" and 3f becomes "3.0".
				return new StringCatter(String.valueOf((Float) x));
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("String"));
			}

			@Override
			public String toString() {
				return "silver:core:toString";
			}
		};
	}

	public NodeFactory<Integer> getMember_toInteger() {
		return new NodeFactory<Integer>() {
			@Override
			public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object x = Util.demandIndex(args, 0);
				// The value is unboxed to float and cast to int, which truncates toward zero: 2.7
				// gives 2 and -2.7 gives -2. NaN gives 0, and values beyond the int range clamp to
				// Integer.MAX_VALUE or Integer.MIN_VALUE.
				return (int) (float) (Float) x;
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Integer"));
			}

			@Override
			public String toString() {
				return "silver:core:toInteger";
			}
		};
	}

}
