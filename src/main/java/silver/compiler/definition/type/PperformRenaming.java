/*
 * Applies a substitution to a type in one pass. te is decorated as a root node with its
 * substitution inherited attribute set to s, and its flatRenamed attribute is returned.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:type:performRenaming: Type ::= te::Type s::Substitution
 */
public final class PperformRenaming {
	public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object c_te, final Object c_s) {
		try {
			// populateInh fills only the substitution slot out of NType.num_inh_attrs. The lambda
			// forces c_s only when the attribute is asked for, so s is not evaluated if te never
			// reads it. TopNode.singleton stands as the parent, which makes te the root of this
			// decoration.
			return (NType) ((NType) Util.demand(c_te)).decorate(TopNode.singleton, Util.populateInh(NType.num_inh_attrs, new int[] {Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type}, new Lazy[] {context -> Util.demand(c_s)})).synthesized(Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:performRenaming", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
		@Override public silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PperformRenaming.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Type")); }
		@Override public String toString() { return "silver:compiler:definition:type:performRenaming"; }
	}
}
