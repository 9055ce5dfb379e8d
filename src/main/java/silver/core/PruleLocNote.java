/*
 * Represents an OriginNote node whose only child is a Location, and holds the metadata the runtime
 * uses to build, inspect and reify it. Nodes come from three places: the nested Factory, which
 * takes its origin from the caller's OriginContext; the prodleton's reify, which records the AST
 * being reified; and constructDirect, which gives no origin. The child stays exactly as passed in
 * until getChild_loc demands it, and getChildLazy hands it out without demanding it.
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
import common.Util;

/**
 * Production silver:core:ruleLocNote: OriginNote ::= loc::Location
 */
public final class PruleLocNote extends NOriginNote {
	public static final String[] childNames = new String[] {"loc"};
	public static final String[] childTypes = new String[] {"silver:core:Location"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Row 0 is sized to Location's inherited attribute count, so each slot index lines up with
		// one inherited attribute of that nonterminal.
		childInheritedAttributes[0] = new Lazy[silver.core.NLocation.num_inh_attrs];
	}

	private Object child_loc;

	public PruleLocNote(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_loc) {
		super(origin, isUniqueInvocation);
		this.child_loc = c_loc;
	}

	public PruleLocNote(final boolean isUniqueInvocation, final Object c_loc) { this(null, isUniqueInvocation, c_loc); }
	public PruleLocNote(final Object c_loc) { this(null, false, c_loc); }
	/**
	 * The demanded result is written back into child_loc, so later calls pass the stored value to
	 * Util.demand instead of the original argument. The cast throws ClassCastException if the
	 * result is not an NLocation.
	 */
	public final silver.core.NLocation getChild_loc() { return (silver.core.NLocation) (child_loc = Util.demand(child_loc)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_loc();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_loc;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	/**
	 * The table has a single row, so index 1 or higher throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:ruleLocNote"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:OriginNote"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PruleLocNote> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PruleLocNote> prodleton = new RTTIManager.Prodleton<PruleLocNote>("silver:core:ruleLocNote", "top::OriginNote ::= loc::Location", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NOriginNote.nonterminalton) {
		@Override
		public PruleLocNote reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Element 0 of the reified arguments becomes loc. The origin records the reified AST
			// and its rules list, tagged SET_FROM_REIFICATION_OIT, and the node is not marked as a
			// unique invocation.
			return new PruleLocNote(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PruleLocNote constructDirect(final Object[] children, final Object[] annos) { return new PruleLocNote(null, false, children[0]); }
	};

	public static final NodeFactory<NOriginNote> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginNote> {
		/**
		 * Annotations are ignored and children[0] becomes loc. The origin comes from
		 * makeNewConstructionOrigin(true) on the caller's context.
		 */
		@Override public NOriginNote invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PruleLocNote(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Describes a one-argument function type, with Location applied first and OriginNote as
		 * the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:OriginNote")); }
		@Override public String toString() { return "silver:core:ruleLocNote"; }
	}
}
