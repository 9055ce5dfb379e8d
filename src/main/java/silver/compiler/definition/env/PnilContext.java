/*
 * Represents an empty list of contexts, with no children and no annotations. Its equations make
 * contexts and freeVariables the empty list, and flatRenamed the node itself in undecorated form.
 * getChild and getChildLazy return null for every index. The constructors, Factory and prodleton
 * all build the same childless node and differ only in the origin they attach.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:env:nilContext: Contexts ::= 
 */
public final class PnilContext extends NContexts {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows, so no index has an inherited-attribute array.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PnilContext(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PnilContext(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PnilContext() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// No child exists, so every index falls through to null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:nilContext"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Contexts"); }

	static void initProductionAttributeDefinitions() {
		// An empty Contexts contributes no contexts.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = context -> ConsCell.nil;
		// It also has no free type variables.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts] = context -> ConsCell.nil;
		// Nothing in an empty list needs renaming, so the result is this node undecorated instead
		// of a newly built nilContext.
		synthesizedAttributes[Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_env_Contexts] = context -> context.undecorate();
	}

	@Override public RTTIManager.Prodleton<PnilContext> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PnilContext> prodleton = new RTTIManager.Prodleton<PnilContext>("silver:compiler:definition:env:nilContext", "top::Contexts ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NContexts.nonterminalton) {
		@Override
		public PnilContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The node has no children; only its origin records the reified AST and rules.
			return new PnilContext(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Both argument arrays are ignored because the production takes nothing.
		@Override public PnilContext constructDirect(final Object[] children, final Object[] annos) { return new PnilContext(null, false); }
	};

	public static final NodeFactory<NContexts> factory = new Factory();

	public static final class Factory extends NodeFactory<NContexts> {
		/**
		 * Each call yields a new node with a fresh construction origin.
		 */
		@Override public NContexts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnilContext(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A zero-argument function type whose result is Contexts.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:Contexts")); }
		@Override public String toString() { return "silver:compiler:definition:env:nilContext"; }
	}
}
