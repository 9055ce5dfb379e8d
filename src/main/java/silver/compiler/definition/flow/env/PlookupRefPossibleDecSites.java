/*
 * Looks up a list of flow vertex types stored under the key production:signature in the
 * refPossibleDecSiteTree attribute of a FlowEnv. Its shape matches the refDecSiteTree lookup, and
 * only the searched tree differs. Key building and tree selection both happen inside thunks, so
 * PsearchEnvTree decides when the inputs are evaluated.
 */
package silver.compiler.definition.flow.env;

public final class PlookupRefPossibleDecSites {

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object prod, final Object sigName, final Object e) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			return silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The three pieces are concatenated in order. Prod "a:b" with sigName "y" gives
				// the key "a:b:y". Each demanded argument must be a StringCatter, or the cast
				// fails and the error is rethrown wrapped in a TraceException.
				return new common.StringCatter((common.StringCatter)common.Util.demand(prod), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter)common.Util.demand(sigName)));
			}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The environment is demanded only here, when the search asks for the tree. A
				// non-FlowEnv value fails the cast.
				return ((silver.compiler.definition.flow.env.NFlowEnv)common.Util.demand(e)).synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refPossibleDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv);
			}}));
		} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupRefPossibleDecSites", t); }
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {

		public final common.ConsCell invoke(common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Three positional children map onto prod, sigName and e in that order.
			return silver.compiler.definition.flow.env.PlookupRefPossibleDecSites.invoke(originCtx, children[0], children[1], children[2]);
		}

		public final common.AppTypeRep getType() {
			// The type is String to String to FlowEnv to [VertexType], with three arguments
			// declared to FunctionTypeRep.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:env:lookupRefPossibleDecSites";
		}

	}

}
