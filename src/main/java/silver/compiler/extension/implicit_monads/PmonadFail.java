/*
 * Builds the expression fail(""), an application of silver:core:fail to an empty string literal.
 * Each call creates fresh nodes, each with its own construction origin.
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
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TString_t;
import silver.core.PbogusLoc;
import common.exceptions.TraceException;

/**
 * fail(""), the value of an empty implicit equation. Function silver:compiler:extension:implicit_monads:monadFail: Expr ::= 
 */
public final class PmonadFail {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx) {
		try {
			// The function reference is a base expression over the qualified name
			// silver:core:fail.
			final Object fail = new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, new StringCatter("silver:core:fail")));
			// The literal token's text includes its two quote characters, so the constant is the
			// empty string. Its location comes from PbogusLoc, because no source position belongs
			// to this generated code.
			return PbuildApplication.invoke(originCtx, fail, new ConsCell(new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new TString_t(new StringCatter("\"\""), PbogusLoc.invoke(originCtx))), ConsCell.nil));
		} catch (Throwable t) {
			// Failures are rethrown with this function's name attached.
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadFail", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * The function takes no arguments, so args and namedArgs are both ignored.
		 */
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmonadFail.invoke(originCtx); }
		/**
		 * A zero-argument function type whose result is Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:extension:implicit_monads:monadFail"; }
	}
}
