/*
 * Builds the call expression e(a, b, ...) from a function expression and a list of argument
 * expressions, using the same node shapes a parsed call would produce. Parentheses and commas are
 * fresh tokens that all share one placeholder location. An empty list yields the empty-application
 * node, while a non-empty list builds a left-nested argument chain. Any failure is rethrown
 * wrapped with the function's name.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:core:mkFunctionInvocation: Expr ::= e::Expr es::[Expr]
 */
public final class PmkFunctionInvocation {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object c_e, final Object c_es) {
		try {
			// e(es...), written as the parser would build it
			final java.util.List<Object> es = ((common.ConsCell) common.Util.demand(c_es)).toList();
			// One location is reused for every synthesized token.
			final silver.core.NLocation l = silver.core.PbogusLoc.invoke(originCtx);
			// An empty argument list produces e() through the node that has no argument chain.
			if (es.isEmpty())
				return new PapplicationEmpty(c_e, new TLParen_t(new common.StringCatter("("), l), new TRParen_t(new common.StringCatter(")"), l));
			// The first argument starts the chain, and each later one is appended with a comma, so
			// [a, b, c] becomes snoc(snoc(one(a), ",", b), ",", c).
			NAppExprs args = new PoneAppExprs(new PpresentAppExpr(es.get(0)));
			for (final Object a : es.subList(1, es.size()))
				args = new PsnocAppExprs(args, new TComma_t(new common.StringCatter(","), l), new PpresentAppExpr(a));
			return new PapplicationExpr(c_e, new TLParen_t(new common.StringCatter("("), l), args, new TRParen_t(new common.StringCatter(")"), l));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:mkFunctionInvocation", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * Positional args[0] and args[1] are the function and the list; named arguments are
		 * ignored.
		 */
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmkFunctionInvocation.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:mkFunctionInvocation"; }
	}
}
