/*
 * Builds the empty FlowDefs list, which ends every consFlow chain. It has no children, and for
 * every list contribution attribute it defines the empty list. Appending through a chain of cons
 * nodes therefore always reaches a defined base. Construction follows the same factory and
 * prodleton paths as the other productions, just without children.
 */
package silver.compiler.definition.flow.ast;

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
 * Production silver:compiler:definition:flow:ast:nilFlow: FlowDefs ::= 
 */
public final class PnilFlow extends NFlowDefs {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows, since there are no children, so getChildInheritedAttributes has no valid index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PnilFlow(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PnilFlow(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PnilFlow() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// With no children, every index yields null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		// The lazy accessor likewise has nothing to return for any index.
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:nilFlow"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"); }

	static void initProductionAttributeDefinitions() {
		// Iterates the same flowDefsContribs array as consFlow, so every slot that the cons case
		// appends into has an empty-list base here. A list of n elements thus ends with n appends
		// onto nil.
		for (final int c : Init.flowDefsContribs)
			synthesizedAttributes[c] = context -> ConsCell.nil;
	}

	@Override public RTTIManager.Prodleton<PnilFlow> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PnilFlow> prodleton = new RTTIManager.Prodleton<PnilFlow>("silver:compiler:definition:flow:ast:nilFlow", "top::FlowDefs ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NFlowDefs.nonterminalton) {
		@Override
		public PnilFlow reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PnilFlow(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Ignores both arrays; a direct construction yields an empty list with no origin.
		@Override public PnilFlow constructDirect(final Object[] children, final Object[] annos) { return new PnilFlow(null, false); }
	};

	public static final NodeFactory<NFlowDefs> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowDefs> {
		/**
		 * The origin comes from the caller's context; the children and annotations are not read.
		 */
		@Override public NFlowDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnilFlow(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A zero-argument function type applied to FlowDefs, that is, a constant of type FlowDefs.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")); }
		@Override public String toString() { return "silver:compiler:definition:flow:ast:nilFlow"; }
	}
}
