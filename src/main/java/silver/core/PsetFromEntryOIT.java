/*
 * Defines setFromEntryOIT, an OriginInfoType value without children, plus the metadata the runtime
 * uses to build, inspect and reify it. getChild and getChildLazy return null whatever the index,
 * and the child tables hold nothing. Nodes come from the Factory, which takes its origin from an
 * OriginContext, from reify, which records the reified AST, or from constructDirect, which
 * supplies no origin.
 */
package silver.core;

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

/**
 * Production silver:core:setFromEntryOIT: OriginInfoType ::= 
 */
public final class PsetFromEntryOIT extends NOriginInfoType {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * This has zero rows, matching the zero children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PsetFromEntryOIT(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PsetFromEntryOIT(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PsetFromEntryOIT() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// There is only the default case, so null is returned for any index.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	/**
	 * The table has no rows, so every index throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:setFromEntryOIT"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PsetFromEntryOIT> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PsetFromEntryOIT> prodleton = new RTTIManager.Prodleton<PsetFromEntryOIT>("silver:core:setFromEntryOIT", "top::OriginInfoType ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NOriginInfoType.nonterminalton) {
		@Override
		public PsetFromEntryOIT reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin wraps origAST and the rules list, tagged SET_FROM_REIFICATION_OIT, and
			// the node is not marked as a unique invocation.
			return new PsetFromEntryOIT(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// The arrays are ignored, and the origin is null.
		@Override public PsetFromEntryOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetFromEntryOIT(null, false); }
	};

	public static final NodeFactory<NOriginInfoType> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfoType> {
		/**
		 * Children and annotations are ignored. Only the origin, from
		 * makeNewConstructionOrigin(true), is taken from the call.
		 */
		@Override public NOriginInfoType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PsetFromEntryOIT(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * Describes a function type of no arguments that yields OriginInfoType.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:OriginInfoType")); }
		@Override public String toString() { return "silver:core:setFromEntryOIT"; }
	}
}
