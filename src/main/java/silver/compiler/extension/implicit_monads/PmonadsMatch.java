/*
 * Decides whether two types have the same monad by comparing the printed constructor names that
 * PmonadToString gives for each. It returns that Boolean paired with the substitution it was
 * given.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import silver.core.Ppair;
import common.exceptions.TraceException;

/**
 * Whether two types have the same monad, and the substitution. Function silver:compiler:extension:implicit_monads:monadsMatch: Pair<Boolean Substitution> ::= ty1::Type ty2::Type sub::Substitution
 */
public final class PmonadsMatch {
	public static silver.core.Ppair invoke(final OriginContext originCtx, final Object c_ty1, final Object c_ty2, final Object c_sub) {
		try {
			// The comparison is on text. Maybe Integer and Maybe String both print Maybe and
			// match, while Maybe Integer against Integer compares Maybe with Integer and fails.
			// The substitution is passed through unchanged, with no unification.
			return new Ppair(originCtx.makeNewConstructionOrigin(true), false, PmonadToString.invoke(originCtx, c_ty1).toString().equals(PmonadToString.invoke(originCtx, c_ty2).toString()), c_sub);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadsMatch", t);
		}
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		/**
		 * args are ty1, ty2 and sub in that order.
		 */
		@Override public silver.core.NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmonadsMatch.invoke(originCtx, args[0], args[1], args[2]); }
		/**
		 * Curried type Type -> Type -> Substitution -> Pair<Boolean Substitution>.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:type:Substitution"))); }
		@Override public String toString() { return "silver:compiler:extension:implicit_monads:monadsMatch"; }
	}
}
