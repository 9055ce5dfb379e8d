/*
 * Represents the Unit value as a node with no children. Every child accessor returns null, and the
 * child arrays are empty. There are no attribute equations. The factory, prodleton.reify and
 * prodleton.constructDirect differ only in the origin they attach: one from the context, one from
 * reification, or none.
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
 * Production silver:core:unit: Unit ::= 
 */
public final class Punit extends NUnit {
	/**
	 * Both arrays are empty because the production takes no children.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero slots, so any call to getChildInheritedAttributes indexes past the end of this array.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	/**
	 * Only the origin and unique-invocation flag are passed up; there are no child fields to set.
	 */
	public Punit(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public Punit(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public Punit() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// With no children, every index falls through to null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:unit"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:Unit"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Punit> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Punit> prodleton = new RTTIManager.Prodleton<Punit>("silver:core:unit", "top::Unit ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NUnit.nonterminalton) {
		@Override
		public Punit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The reflected arguments are processed against the zero-argument factory type even
			// though no children come back to be passed on.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Only the origin differs from the other constructions: it records the source AST and
			// rules, flagged as set from reification.
			return new Punit(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		@Override public Punit constructDirect(final Object[] children, final Object[] annos) { return new Punit(null, false); }
	};

	public static final NodeFactory<NUnit> factory = new Factory();

	public static final class Factory extends NodeFactory<NUnit> {
		/**
		 * Both children and annotations are ignored; only the origin from the context is used.
		 */
		@Override public NUnit invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Punit(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A FunctionTypeRep with zero arguments applied directly to Unit, so no argument types sit
		 * between them.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:Unit")); }
		@Override public String toString() { return "silver:core:unit"; }
	}
}
