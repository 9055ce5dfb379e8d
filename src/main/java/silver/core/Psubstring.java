/*
 * Returns the part of s from index start up to, but not including, end, using String.substring on
 * the CoreUtil.str form of s.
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
import common.exceptions.TraceException;

/**
 * Function silver:core:substring: String ::= start::Integer end::Integer s::String
 */
public final class Psubstring {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_start, final Object c_end, final Object c_s) {
		try {
			// Both indices are demanded and unboxed, so for "hello" with start 1 and end 3 the
			// result is "el". A start below 0, an end past the length, or a start greater than the
			// end makes substring throw StringIndexOutOfBoundsException, rethrown as a
			// TraceException.
			return new StringCatter(CoreUtil.str(c_s).substring((Integer) Util.demand(c_start), (Integer) Util.demand(c_end)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:substring", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * Arguments pass in the order start, end, s.
		 */
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Psubstring.invoke(originCtx, args[0], args[1], args[2]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:core:substring"; }
	}
}
