/*
 * Looks up the type declarations for a name in the environment's type tree through
 * PsearchEnvTree.searchScopes and returns the list it gives.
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
 * Function silver:compiler:definition:env:getTypeDcl: [TypeDclInfo] ::= n::String e::Env
 */
public final class PgetTypeDcl {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_e) {
		try {
			// Unlike the value and instance lookups, this passes false as the third argument; the
			// name is handed on unforced and only e is demanded.
			return PsearchEnvTree.searchScopes(c_n, ((NEnv) Util.demand(c_e)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env), false);
		} catch (Throwable t) {
			// Errors, including a failed demand of e, come back wrapped with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getTypeDcl", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * args[0] is the name and args[1] the environment, in the order of getType.
		 */
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PgetTypeDcl.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))); }
		@Override public String toString() { return "silver:compiler:definition:env:getTypeDcl"; }
	}
}
