/*
 * Builds a substitution from a list of variables and a list of types by storing both as the two
 * children of a substitution node. No pairing or length check happens here. Elements are matched
 * by position only when varType later walks both lists. The nested Factory exposes the function as
 * a value that takes its two arguments positionally.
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
 * Function silver:compiler:definition:type:zipVarsAndTypesIntoSubstitution: Substitution ::= vs::[TyVar] ts::[Type]
 */
public final class PzipVarsAndTypesIntoSubstitution {
	public static silver.compiler.definition.type.NSubstitution invoke(final OriginContext originCtx, final Object c_vs, final Object c_ts) {
		try {
			// Both arguments are passed through unforced, so neither list is evaluated until the
			// substitution is read.
			return new Psubstitution(originCtx.makeNewConstructionOrigin(true), false, c_vs, c_ts);
		} catch (Throwable t) {
			// Any failure while building the node is rethrown with this function's name added.
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:zipVarsAndTypesIntoSubstitution", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NSubstitution> {
		/**
		 * args[0] is the variable list and args[1] is the type list, matching the parameter order
		 * of invoke.
		 */
		@Override public silver.compiler.definition.type.NSubstitution invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PzipVarsAndTypesIntoSubstitution.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		@Override public String toString() { return "silver:compiler:definition:type:zipVarsAndTypesIntoSubstitution"; }
	}
}
