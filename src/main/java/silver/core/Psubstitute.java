/*
 * Replaces occurrences of needle in haystack with replacement, using String.replace on the
 * CoreUtil.str forms of the three arguments.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:substitute: String ::= needle::String replacement::String haystack::String
 */
public final class Psubstitute {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_needle, final Object c_replacement, final Object c_haystack) {
		try {
			// replace works left to right on non-overlapping matches, so needle "aa" in "aaa" with
			// "b" gives "ba". An empty needle puts the replacement around every character, so ""
			// in "ab" with "-" gives "-a-b-".
			return new StringCatter(CoreUtil.str(c_haystack).replace(CoreUtil.str(c_needle), CoreUtil.str(c_replacement)));
		} catch (Throwable t) {
			// Any failure, including one from converting an argument, is rethrown as a
			// TraceException naming this function.
			throw new TraceException("Error while evaluating function silver:core:substitute", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * Arguments pass in the declared order: needle, replacement, haystack.
		 */
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Psubstitute.invoke(originCtx, args[0], args[1], args[2]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:core:substitute"; }
	}
}
