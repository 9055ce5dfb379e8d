/*
 * Returns a copy of a string with five characters turned into backslash escape sequences, for use
 * inside double-quoted literals.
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
 * Function silver:core:escapeString: String ::= s::String
 */
public final class PescapeString {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			final StringBuilder sb = new StringBuilder();
			// Each input character is handled exactly once, so the backslashes added here are
			// never escaped a second time. Example: the four characters a " b newline become a \"
			// b \n. Any other character is copied unchanged, and an empty input gives an empty
			// result.
			for (final char c : CoreUtil.str(c_s).toCharArray())
				sb.append(c == '\\' ? "\\\\" : c == '"' ? "\\\"" : c == '\n' ? "\\n" : c == '\r' ? "\\r" : c == '\t' ? "\\t" : String.valueOf(c));
			return new StringCatter(sb.toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:escapeString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PescapeString.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:core:escapeString"; }
	}
}
