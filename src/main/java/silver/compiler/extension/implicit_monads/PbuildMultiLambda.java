/*
 * Builds a lambda expression of the form \ n1::T1 n2::T2 ... -> body from a lazy list of (name,
 * type) pairs and a body expression. invoke forces the list, turns each pair into a parameter node
 * that pairs a name with its type, and chains those nodes into the lambda's parameter list. It
 * then wraps that list with the backslash and arrow tokens. All nodes share one new construction
 * origin and all tokens share one placeholder location. Factory exposes invoke with type
 * ([Pair<String Type>], Expr) -> Expr.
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
import silver.core.Ppair;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.lambda_fn.TArrow_t;
import common.exceptions.TraceException;

/**
 * A lambda over n1::T1 ... giving body, for the (name, type) pairs. Function silver:compiler:extension:implicit_monads:buildMultiLambda: Expr ::= params::[Pair<String Type>] body::Expr
 */
public final class PbuildMultiLambda {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object c_params, final Object c_body) {
		try {
			final NOriginInfo o = originCtx.makeNewConstructionOrigin(true);
			final NLocation l = PbogusLoc.invoke(originCtx);
			final List<Object> ps = ((ConsCell) Util.demand(c_params)).toList();
			Object rhs = new PlambdaRHSNil(o, false);
			// The loop walks from the last pair to the first and conses onto the front, which
			// keeps the source order: [(x, T1), (y, T2)] gives Cons(x::T1, Cons(y::T2, Nil)). An
			// empty list leaves just Nil, which is a lambda with no parameters.
			for (int i = ps.size() - 1; i >= 0; i--) {
				final Ppair p = (Ppair) ps.get(i);
				// The pair's first part is forced and must be a StringCatter; it becomes the text
				// of a lower-case identifier token.
				final Object n = new PnameIdLower(o, false, new TIdLower_t((StringCatter) Util.demand(p.getAnno_silver_core_fst()), l));
				// The second part, the type, is passed on as stored, and PtyperepTypeExpr wraps it
				// as a type expression.
				rhs = new PlambdaRHSCons(o, false, new PlambdaRHSElemIdTy(o, false, n, new TColonColon_t(new StringCatter("::"), l), new PtyperepTypeExpr(o, false, p.getAnno_silver_core_snd())), rhs);
			}
			return new Plambda_c(o, false, new TLambda_kwd(new StringCatter("\\"), l), rhs, new TArrow_t(new StringCatter("->"), l), c_body);
		} catch (Throwable t) {
			// Any failure is rethrown with this function's name attached for the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMultiLambda", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PbuildMultiLambda.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:extension:implicit_monads:buildMultiLambda"; }
	}
}
