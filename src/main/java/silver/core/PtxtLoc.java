/*
 * Represents a Location given only as a text string. The text child is stored lazily and forced by
 * getChild_text, which caches the forced value. There are no decorable children and no attribute
 * equations in this production. Nodes are created by the factory with an origin from the context,
 * by prodleton.reify with a reification origin, or by prodleton.constructDirect without an origin.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;

/**
 * Production silver:core:txtLoc: Location ::= text::String
 */
public final class PtxtLoc extends NLocation {
	/**
	 * One child, the location text, with a null type entry like the other String children.
	 */
	public static final String[] childNames = new String[] {"text"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * A single slot that is never filled, so getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_text;

	public PtxtLoc(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_text) {
		super(origin, isUniqueInvocation);
		this.child_text = c_text;
	}

	public PtxtLoc(final boolean isUniqueInvocation, final Object c_text) { this(null, isUniqueInvocation, c_text); }
	public PtxtLoc(final Object c_text) { this(null, false, c_text); }
	/**
	 * Demands the text and stores the result back into child_text for later calls.
	 */
	public final StringCatter getChild_text() { return (StringCatter) (child_text = Util.demand(child_text)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_text();
			// Any index other than 0 returns null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored field as is, without demanding it.
			case 0: return child_text;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:txtLoc"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:Location"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PtxtLoc> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PtxtLoc> prodleton = new RTTIManager.Prodleton<PtxtLoc>("silver:core:txtLoc", "top::Location ::= text::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NLocation.nonterminalton) {
		@Override
		public PtxtLoc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified Location's origin refers to the source AST and rules and is flagged as
			// coming from reification.
			return new PtxtLoc(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PtxtLoc constructDirect(final Object[] children, final Object[] annos) { return new PtxtLoc(null, false, children[0]); }
	};

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {
		/**
		 * Annotations are ignored, and the single text argument becomes the child.
		 */
		@Override public NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtxtLoc(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried type String -> Location.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")); }
		@Override public String toString() { return "silver:core:txtLoc"; }
	}
}
