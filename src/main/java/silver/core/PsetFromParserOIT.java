/*
 * Defines a childless OriginInfoType production node and the runtime metadata needed to build it,
 * whether directly, through its factory, or from a reflected AST. No attribute equations are
 * assigned, so the synthesized table stays all null and the node serves only as a tag identified
 * by its production name. The factory path asks the OriginContext for a new construction origin.
 * The reify path instead records an origin that wraps the source AST and its rules.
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
 * Production silver:core:setFromParserOIT: OriginInfoType ::= 
 */
public final class PsetFromParserOIT extends NOriginInfoType {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Sized by the inherited num_syn_attrs. Every slot stays null because
	 * initProductionAttributeDefinitions assigns nothing.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * This array has zero rows, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	/**
	 * The origin may be null, as it is in the shorter constructors and in constructDirect.
	 * isUniqueInvocation is passed through to the base class unchanged.
	 */
	public PsetFromParserOIT(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PsetFromParserOIT(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PsetFromParserOIT() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// With no children, every index, including 0, falls to default and yields null instead of
		// throwing.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:setFromParserOIT"; }
	/**
	 * Builds a new plain base TypeRep on each call. It has no type variables, unlike the generic
	 * productions.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PsetFromParserOIT> getProdleton() { return prodleton; }

	/**
	 * Registers the production name and its signature string for reflection. The signature has an
	 * empty right-hand side, matching the empty childNames and childTypes.
	 */
	public static final RTTIManager.Prodleton<PsetFromParserOIT> prodleton = new RTTIManager.Prodleton<PsetFromParserOIT>("silver:core:setFromParserOIT", "top::OriginInfoType ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NOriginInfoType.nonterminalton) {
		@Override
		public PsetFromParserOIT reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified node's origin wraps origAST and rules and is tagged with
			// OriginsUtil.SET_FROM_REIFICATION_OIT.
			return new PsetFromParserOIT(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Ignores both arrays because the production takes no children or annotations, and leaves
		// the origin null.
		@Override public PsetFromParserOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetFromParserOIT(null, false); }
	};

	public static final NodeFactory<NOriginInfoType> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfoType> {
		/**
		 * Only the origin context is used. The children and annotation arrays are ignored.
		 */
		@Override public NOriginInfoType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PsetFromParserOIT(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * Describes a zero-argument function that returns OriginInfoType. This is the type that
		 * reify passes to Reflection.reifyArguments.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:OriginInfoType")); }
		@Override public String toString() { return "silver:core:setFromParserOIT"; }
	}
}
