/*
 * Looks up uniqueness reference sites under the key production:signature.attribute in the
 * uniqueRefTree attribute of a FlowEnv. Unlike the vertex-type lookups, the key is built with the
 * String Semigroup append member, passing the raw arguments along without demanding them first.
 * The key and the tree are both thunks given to PsearchEnvTree, which controls when either is
 * evaluated.
 */
package silver.compiler.definition.flow.env;

public final class PlookupTransUniqueRefs {

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object prod, final Object sigName, final Object attrName, final Object e) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			return silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Four nested appends build prod ++ (":" ++ (sigName ++ ("." ++ attrName))). Each
				// right-hand side is its own thunk, so inner concatenations run only if append
				// demands them. For prod "a:b", sigName "x" and attrName "t" the key is "a:b:x.t".
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{prod,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter(":"),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{sigName,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
								// prod, sigName and attrName go to append as received, possibly
								// still thunks. Forcing them is left to the append implementation
								// rather than done with demand casts here.
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("."),attrName}, null);
				}})}, null);
				}})}, null);
				}})}, null);
			}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// uniqueRefTree is searched by both unique-reference lookups. The two-part key and
				// the dotted three-part key share one tree.
				return ((silver.compiler.definition.flow.env.NFlowEnv)common.Util.demand(e)).synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_uniqueRefTree__ON__silver_compiler_definition_flow_env_FlowEnv);
			}}));
		} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupTransUniqueRefs", t); }
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {

		public final common.ConsCell invoke(common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Four positional children map to production, signature name, attribute name and
			// environment.
			return silver.compiler.definition.flow.env.PlookupTransUniqueRefs.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		public final common.AppTypeRep getType() {
			// The result type is a list of UniqueRefSite, not VertexType, after String, String,
			// String, FlowEnv.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite")));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:env:lookupTransUniqueRefs";
		}

	}

}
