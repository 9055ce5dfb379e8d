/*
 * Builds a class name string from a colon-separated name by passing everything before the last
 * colon to makeName and appending ".CA" plus the part after it.
 */
package silver.compiler.modification.collection.java;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:modification:collection:java:makeCAClassName: String ::= s::String
 */
public final class PmakeCAClassName {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			final String s = common.Util.demand(c_s).toString();
			// For s = "a:b:c", i is 3, so makeName gets "a:b" and the result is makeName("a:b") +
			// ".CAc". With no colon, i is -1: Math.max keeps the prefix at "" and substring(0)
			// keeps the whole name after ".CA".
			final int i = s.lastIndexOf(':');
			return new StringCatter(silver.compiler.translation.java.core.PmakeName.invoke(originCtx, new StringCatter(s.substring(0, Math.max(i, 0)))) + ".CA" + s.substring(i + 1));
		} catch (Throwable t) {
			// Any failure, including one while forcing c_s, is rethrown wrapped with this
			// function's name for tracing.
			throw new TraceException("Error while evaluating function silver:compiler:modification:collection:java:makeCAClassName", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * Only args[0] is used; named arguments are ignored.
		 */
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmakeCAClassName.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:compiler:modification:collection:java:makeCAClassName"; }
	}
}
