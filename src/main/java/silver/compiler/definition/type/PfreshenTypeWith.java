/*
 * Replaces type variables in te by pairing tvs with ntvs into a Substitution through
 * PzipVarsIntoSubstitution. It applies that substitution in a single renaming pass with
 * performRenaming. Unlike performSubstitution, it does not repeat the pass when the result still
 * holds bound variables.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:type:freshenTypeWith: Type ::= te::Type tvs::[TyVar] ntvs::[TyVar]
 */
public final class PfreshenTypeWith {
	public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object c_te, final Object c_tvs, final Object c_ntvs) {
		try {
			// The substitution is built here and passed to performRenaming, which gives it to te
			// as the inherited substitution attribute and returns the flatRenamed result.
			return PperformRenaming.invoke(originCtx, c_te, PzipVarsIntoSubstitution.invoke(originCtx, c_tvs, c_ntvs));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshenTypeWith", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
		/**
		 * args hold te, tvs and ntvs, in that order.
		 */
		@Override public silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PfreshenTypeWith.invoke(originCtx, args[0], args[1], args[2]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")); }
		@Override public String toString() { return "silver:compiler:definition:type:freshenTypeWith"; }
	}
}
