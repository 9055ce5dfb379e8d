/*
 * Finds the occurs declarations for an attribute name in the environment's occurs tree, then keeps
 * only those whose fullName equals the given nonterminal name, preserving the order the search
 * returned.
 */
package silver.compiler.definition.env;

import common.Util;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:env:getOccursDcl: [OccursDclInfo] ::= fnat::String fnnt::String e::Env
 */
public final class PgetOccursDcl {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_fnat, final Object c_fnnt, final Object c_e) {
		try {
			// The nonterminal name is forced before the search, so a failing argument fails first.
			final String nt = Util.demand(c_fnnt).toString();
			final java.util.List<Object> found = new java.util.ArrayList<>();
			// With no match the result is the empty list. For example, if the search returns decls
			// whose fullNames are X, Y, X and fnnt is X, the first and third come back. Comparing
			// toString text lets a non-String value match the plain String.
			for (final Object o : PsearchEnvTree.searchScopes(c_fnat, ((NEnv) Util.demand(c_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env), true).toList())
				if (((NOccursDclInfo) o).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo).toString().equals(nt))
					found.add(o);
			return ConsCell.fromList(found);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getOccursDcl", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * Arguments are passed positionally: attribute name, nonterminal name, environment.
		 */
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PgetOccursDcl.invoke(originCtx, args[0], args[1], args[2]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))); }
		@Override public String toString() { return "silver:compiler:definition:env:getOccursDcl"; }
	}
}
