/*
 * Defines a childless AttributeDclInfo node type, together with a Factory and a prodleton for
 * creating it. Factory uses an origin from the caller's context. reify records the source AST and
 * rules as the origin, and constructDirect leaves the origin null. The attribute tables are static
 * and shared by all instances, and the prodleton initializer depends on the child tables declared
 * before it.
 */
package silver.compiler.extension.autoattr;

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
 * Production silver:compiler:extension:autoattr:orderingKeyDcl: AttributeDclInfo ::= 
 */
public final class PorderingKeyDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * num_syn_attrs is inherited from NAttributeDclInfo, giving one shared slot per synthesized
	 * attribute. Unassigned slots read as null in getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There are no children, so the outer array is empty and getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PorderingKeyDcl(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PorderingKeyDcl(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	/**
	 * Equivalent to calling the main constructor with null and false.
	 */
	public PorderingKeyDcl() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// The switch has no cases, so getChild returns null whatever index it is given.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:orderingKeyDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"); }

	/**
	 * Nothing is registered for this production, because the method body is empty.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PorderingKeyDcl> getProdleton() { return prodleton; }

	/**
	 * Arity 0 matches the two empty arrays. The remaining arguments come from NAttributeDclInfo.
	 */
	public static final RTTIManager.Prodleton<PorderingKeyDcl> prodleton = new RTTIManager.Prodleton<PorderingKeyDcl>("silver:compiler:extension:autoattr:orderingKeyDcl", "top::AttributeDclInfo ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.env.NAttributeDclInfo.nonterminalton) {
		@Override
		public PorderingKeyDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Runs Reflection.reifyArguments against the factory's type first. The node is then
			// constructed with no children, using only origAST and rules.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PorderingKeyDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Returns a fresh node with no origin and ignores both arrays.
		@Override public PorderingKeyDcl constructDirect(final Object[] children, final Object[] annos) { return new PorderingKeyDcl(null, false); }
	};

	public static final NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		/**
		 * Builds the origin with makeNewConstructionOrigin(true) on the supplied context. Children
		 * and annotations are not read.
		 */
		@Override public silver.compiler.definition.env.NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PorderingKeyDcl(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A zero-parameter function type applied to AttributeDclInfo.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")); }
		@Override public String toString() { return "silver:compiler:extension:autoattr:orderingKeyDcl"; }
	}
}
