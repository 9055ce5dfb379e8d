/*
 * Builds the syntax tree of a call expression fun(args...) from a function expression and a lazy
 * list of argument expressions. invoke forces the list and picks either the empty-argument
 * production or a comma-separated argument chain. Every node gets the same new construction
 * origin, and every token gets the same placeholder location from PbogusLoc. Factory exposes
 * invoke to generic callers as a function of type (Expr, [Expr]) -> Expr.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.ConsCell;
import common.StringCatter;
import common.Util;
import java.util.List;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.compiler.definition.core.NAppExprs;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TComma_t;
import common.exceptions.TraceException;

/**
 * fun(args...). Function silver:compiler:extension:implicit_monads:buildApplication: Expr ::= fun::Expr args::[Expr]
 */
public final class PbuildApplication {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object c_fun, final Object c_args) {
		try {
			final NOriginInfo o = originCtx.makeNewConstructionOrigin(true);
			final NLocation l = PbogusLoc.invoke(originCtx);
			// The argument list is turned into a Java list so that its size and first element can
			// be read directly.
			final List<Object> as = ((ConsCell) Util.demand(c_args)).toList();
			// With no arguments the result is fun() with no argument chain, because the chain
			// productions below need at least one element.
			if (as.isEmpty())
				return new PapplicationEmpty(o, false, c_fun, new TLParen_t(new StringCatter("("), l), new TRParen_t(new StringCatter(")"), l));
			NAppExprs es = new PoneAppExprs(o, false, new PpresentAppExpr(o, false, as.get(0)));
			// The chain grows to the left: for [a, b, c] it becomes snoc(snoc(one(a), ',', b),
			// ',', c), so the arguments keep their order.
			for (final Object a : as.subList(1, as.size()))
				es = new PsnocAppExprs(o, false, es, new TComma_t(new StringCatter(","), l), new PpresentAppExpr(o, false, a));
			return new PapplicationExpr(o, false, c_fun, new TLParen_t(new StringCatter("("), l), es, new TRParen_t(new StringCatter(")"), l));
		} catch (Throwable t) {
			// Any failure, such as a value of the wrong class in the cast above, is rethrown with
			// this function's name attached for the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildApplication", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PbuildApplication.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:extension:implicit_monads:buildApplication"; }
	}
}
