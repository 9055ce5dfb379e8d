/*
 * Parses serialized AST text into a parse result of AST_c. Both string arguments are forced to
 * plain Java strings and handed to a new recursive-descent Parser. Syntax errors come back inside
 * the result rather than as exceptions. Anything thrown is wrapped with the function name, and the
 * Factory passes the text first and the file name second.
 */
package silver.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import silver.reflect.concretesyntax.Parser;

/**
 * Function silver:reflect:astParser: ParseResult<AST_c> ::= text::String fileName::String
 */
public final class PastParser {
	public static silver.core.NParseResult invoke(final OriginContext originCtx, final Object c_text, final Object c_fileName) {
		try {
			// Calling toString on the forced StringCatter gives the plain string; the file name is
			// used only in error locations.
			return new Parser(Util.demand(c_text).toString(), Util.demand(c_fileName).toString()).parse();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:reflect:astParser", t);
		}
	}

	public static final NodeFactory<silver.core.NParseResult> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NParseResult> {
		@Override public silver.core.NParseResult invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PastParser.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:reflect:concretesyntax:AST_c"))); }
		@Override public String toString() { return "silver:reflect:astParser"; }
	}
}
