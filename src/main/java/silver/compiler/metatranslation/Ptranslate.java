package silver.compiler.metatranslation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:metatranslation:translate: Expr ::= ast::AST
 */
public final class Ptranslate {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object c_ast) {
		try {
			throw new UnsupportedOperationException("TODO");
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:translate", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Ptranslate.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:metatranslation:translate"; }
	}
}
