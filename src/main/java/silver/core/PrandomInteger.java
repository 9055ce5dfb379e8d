/*
 * A RandomGen<Integer> production with no children. Nodes keep only the origin data handed to
 * NRandomGen, every child lookup gives null, and initProductionAttributeDefinitions installs
 * nothing. The prodleton rebuilds nodes during reflection or from raw children. Factory creates
 * one with an origin from the call context and reports a zero-parameter function type that returns
 * RandomGen<Integer>.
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
 * Production silver:core:randomInteger: RandomGen<Integer> ::= 
 */
public final class PrandomInteger extends NRandomGen {
	/**
	 * Both arrays are empty because there are no children.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows; any index passed to getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	/**
	 * origin may be null; both arguments go to NRandomGen unchanged.
	 */
	public PrandomInteger(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PrandomInteger(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	/**
	 * Default node: no origin and isUniqueInvocation false.
	 */
	public PrandomInteger() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// No children exist, so every index yields null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		// Mirrors getChild: every index gives null.
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:randomInteger"; }
	/**
	 * A fixed type, RandomGen of Integer, with no type variables.
	 */
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Integer")); }

	/**
	 * The body is empty, so no attribute equations are installed here.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PrandomInteger> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PrandomInteger> prodleton = new RTTIManager.Prodleton<PrandomInteger>("silver:core:randomInteger", "top::RandomGen<Integer> ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NRandomGen.nonterminalton) {
		@Override
		public PrandomInteger reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Reflection works from the factory's zero-parameter type, the rules, the expected
			// result type and the empty child list.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules with the reification marker; the node is
			// not a unique invocation.
			return new PrandomInteger(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Both arrays are ignored, and the node gets no origin.
		@Override public PrandomInteger constructDirect(final Object[] children, final Object[] annos) { return new PrandomInteger(null, false); }
	};

	public static final NodeFactory<NRandomGen> factory = new Factory();

	public static final class Factory extends NodeFactory<NRandomGen> {
		/**
		 * The origin comes from the caller's context; children and annotations are not read.
		 */
		@Override public NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PrandomInteger(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A zero-parameter function type whose result is RandomGen<Integer>.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Integer"))); }
		@Override public String toString() { return "silver:core:randomInteger"; }
	}
}
