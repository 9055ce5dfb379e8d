/*
 * Finds where the last occurrence of one string starts inside another, using Java's
 * String.lastIndexOf. The factory exposes it as a two-argument String-to-Integer function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:lastIndexOf: Integer ::= needle::String haystack::String
 */
public final class PlastIndexOf {
	public static Integer invoke(final OriginContext originCtx, final Object c_needle, final Object c_haystack) {
		try {
			// The haystack is the string searched and the needle is the argument. Needle "ab" in
			// "abcab" gives 3, no match gives -1, and an empty needle gives the haystack's length.
			return CoreUtil.str(c_haystack).lastIndexOf(CoreUtil.str(c_needle));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:lastIndexOf", t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {
		@Override public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PlastIndexOf.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer")); }
		@Override public String toString() { return "silver:core:lastIndexOf"; }
	}
}
