/*
 * Builds a reference to silver:core:empty as a new base expression. Each call creates its own node
 * and origin, so the result can be placed in one tree without sharing.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.StringCatter;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import common.exceptions.TraceException;

/**
 * A reference to silver:core:empty. Function silver:compiler:extension:implicit_monads:monadZero: Expr ::= 
 */
public final class PmonadZero {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx) {
		try {
			// The qualified name makes the reference independent of the surrounding grammar's
			// imports.
			return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, new StringCatter("silver:core:empty")));
		} catch (Throwable t) {
			// Failures are rethrown tagged with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadZero", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * Takes no arguments; both arrays are ignored.
		 */
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmonadZero.invoke(originCtx); }
		/**
		 * A zero-argument function type yielding Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:extension:implicit_monads:monadZero"; }
	}
}
