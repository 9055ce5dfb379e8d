/*
 * Provides the String `length` member as a NodeFactory. Invoke returns the character count of its
 * first argument, and getType reports a function from String to Integer.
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
 * instance Length String: the number of characters.
 */
public final class Isilver_core_Length_String {
	public NodeFactory<Integer> getMember_length() {
		return new NodeFactory<Integer>() {
			@Override
			public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The argument must be a StringCatter; any other value fails the cast with
				// ClassCastException before length is asked.
				return ((StringCatter) Util.demandIndex(args, 0)).length();
			}

			@Override
			public TypeRep getType() {
				// The nesting applies the one-argument function type first to String, then to the
				// Integer result.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
			}

			@Override
			public String toString() {
				return "silver:core:length";
			}
		};
	}
}
