/*
 * Builds a terminal's class name from its full colon-separated name: the part up to the last ':'
 * becomes a dotted package prefix, and 'T' goes before the short name. The Factory exposes invoke
 * as a one-argument String function, and any failure is rethrown as a TraceException naming the
 * function.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:translation:java:core:makeTerminalName: String ::= s::String
 */
public final class PmakeTerminalName {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// the terminal's class: its grammar's package and T before its short name
			final String s = common.Util.demand(c_s).toString();
			// For "a:b:Id", i is 3, so the prefix "a:b:" becomes "a.b." and the result is
			// "a.b.TId". With no ':', i is -1, so the prefix is empty and the result is "T"
			// followed by the whole of s.
			final int i = s.lastIndexOf(':');
			return new StringCatter(s.substring(0, i + 1).replace(':', '.') + "T" + s.substring(i + 1));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:makeTerminalName", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmakeTerminalName.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:compiler:translation:java:core:makeTerminalName"; }
	}
}
