/*
 * Builds a renaming substitution that sends each variable in the first list to the variable at the
 * same position in the second. It does this by wrapping every variable in the second list as a
 * varType and passing both lists to zipVarsAndTypesIntoSubstitution. Positions are paired only
 * when varType performs a lookup, so any extra entries in the longer list are ignored.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;
import silver.core.Isilver_core_Functor_List;

/**
 * Function silver:compiler:definition:type:zipVarsIntoSubstitution: Substitution ::= vs::[TyVar] ws::[TyVar]
 */
public final class PzipVarsIntoSubstitution {
	public static silver.compiler.definition.type.NSubstitution invoke(final OriginContext originCtx, final Object c_vs, final Object c_ws) {
		try {
			// The list Functor's map applies PvarType.factory to each element of ws. For example,
			// vs [id 1] and ws [id 7] give a substitution under which varType of id 1 becomes
			// varType of id 7, which prints as "a7".
			return PzipVarsAndTypesIntoSubstitution.invoke(originCtx, c_vs, new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {PvarType.factory, c_ws}, null));
		} catch (Throwable t) {
			// Any failure, including one from the map call, is rethrown with this function's name
			// added.
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:zipVarsIntoSubstitution", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NSubstitution> {
		@Override public silver.compiler.definition.type.NSubstitution invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PzipVarsIntoSubstitution.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		@Override public String toString() { return "silver:compiler:definition:type:zipVarsIntoSubstitution"; }
	}
}
