/*
 * Applies a substitution to a type fully. It renames once and then keeps renaming while the result
 * still has a free variable whose id is among the variables that s binds.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:type:performSubstitution: Type ::= te::Type s::Substitution
 */
public final class PperformSubstitution {
	public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object c_te, final Object c_s) {
		try {
			// s is forced once and must be a substitution node; its bound variables are read again
			// from the vars child on each check.
			final Psubstitution s = (Psubstitution) Util.demand(c_s);
			// For example, if s binds a to List b and b to Int, then a first becomes List b; b is
			// still bound, so a second pass gives List Int, which has no bound variable and ends
			// the loop. s must not bind a variable to a type that contains it, directly or through
			// other bindings, or the loop cannot end.
			NType t = PperformRenaming.invoke(originCtx, c_te, s);
			// a type that s gives may hold variables that s binds in turn
			while (((ConsCell) t.synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)).toList().stream()
					.anyMatch(v -> s.getChild_vars().toList().stream().anyMatch(w -> ((PtyVar) w).getChild_id().equals(((PtyVar) v).getChild_id()))))
				t = PperformRenaming.invoke(originCtx, t, s);
			// Variables are matched by id alone, so two PtyVar nodes with equal ids count as the
			// same variable whatever their kinds.
			return t;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:performSubstitution", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
		@Override public silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PperformSubstitution.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Type")); }
		@Override public String toString() { return "silver:compiler:definition:type:performSubstitution"; }
	}
}
