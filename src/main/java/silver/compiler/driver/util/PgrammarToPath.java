/*
 * Turns a grammar name into a path string by calling silver.core's substitute with ":" and "/" on
 * g. Any failure is wrapped in a TraceException that names this function. The Factory exposes the
 * same function as a NodeFactory taking one positional argument.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:driver:util:grammarToPath: String ::= g::String
 */
public final class PgrammarToPath {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_g) {
		try {
			// g is handed on as given, so a failure while evaluating it is also caught and wrapped
			// below.
			return silver.core.Psubstitute.invoke(originCtx, new StringCatter(":"), new StringCatter("/"), c_g);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:grammarToPath", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PgrammarToPath.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:compiler:driver:util:grammarToPath"; }
	}
}
