/*
 * Defines the OriginInfo production for a value traced to a source Location, with a list of origin
 * notes and an OriginInfoType. Two of its three children, the Location and the OriginInfoType, are
 * decorable, and each has its own inherited-attribute array sized from its nonterminal. Children
 * are kept as passed until a typed getter or getChild caches the Util.demand result. Nodes are
 * made through the prodleton, by reflection or from raw arrays, or through Factory with a fresh
 * construction origin, and the production defines no synthesized equations.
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
 * Production silver:core:parsedOriginInfo: OriginInfo ::= source::Location originNotes::[OriginNote] typ::OriginInfoType
 */
public final class PparsedOriginInfo extends NOriginInfo {
	public static final String[] childNames = new String[] {"source", "originNotes", "typ"};
	/**
	 * Non-null at 0 and 2, exactly where isChildDecorable returns true and
	 * childInheritedAttributes holds arrays.
	 */
	public static final String[] childTypes = new String[] {"silver:core:Location", null, "silver:core:OriginInfoType"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// The two arrays are sized from different nonterminals, so their lengths can differ.
		childInheritedAttributes[0] = new Lazy[silver.core.NLocation.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.core.NOriginInfoType.num_inh_attrs];
	}

	/**
	 * Holds the source as given until getChild_source replaces it with the Util.demand result.
	 */
	private Object child_source;
	private Object child_originNotes;
	private Object child_typ;

	public PparsedOriginInfo(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_source, final Object c_originNotes, final Object c_typ) {
		super(origin, isUniqueInvocation);
		this.child_source = c_source;
		this.child_originNotes = c_originNotes;
		this.child_typ = c_typ;
	}

	public PparsedOriginInfo(final boolean isUniqueInvocation, final Object c_source, final Object c_originNotes, final Object c_typ) { this(null, isUniqueInvocation, c_source, c_originNotes, c_typ); }
	public PparsedOriginInfo(final Object c_source, final Object c_originNotes, final Object c_typ) { this(null, false, c_source, c_originNotes, c_typ); }
	/**
	 * Casts to NLocation after caching, so a wrong-typed source leaves the field set and throws
	 * ClassCastException.
	 */
	public final silver.core.NLocation getChild_source() { return (silver.core.NLocation) (child_source = Util.demand(child_source)); }
	public final ConsCell getChild_originNotes() { return (ConsCell) (child_originNotes = Util.demand(child_originNotes)); }
	public final silver.core.NOriginInfoType getChild_typ() { return (silver.core.NOriginInfoType) (child_typ = Util.demand(child_typ)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_source();
			case 1: return getChild_originNotes();
			case 2: return getChild_typ();
			default: return null;
		}
	}

	/**
	 * Does not call Util.demand, so a child is returned in the form it was given; any index past 2
	 * yields null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_source;
			case 1: return child_originNotes;
			case 2: return child_typ;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Cases 0 and 2 share one return; the notes list at 1 is not decorable.
		switch (index) {
			case 0:
			case 2:
				return true;
			default: return false;
		}
	}

	/**
	 * Null for index 1 and ArrayIndexOutOfBoundsException beyond 2.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:parsedOriginInfo"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfo"); }

	/**
	 * Empty, so synthesizedAttributes keeps null in every slot.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PparsedOriginInfo> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PparsedOriginInfo> prodleton = new RTTIManager.Prodleton<PparsedOriginInfo>("silver:core:parsedOriginInfo", "top::OriginInfo ::= source::Location originNotes::[OriginNote] typ::OriginInfoType", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NOriginInfo.nonterminalton) {
		@Override
		public PparsedOriginInfo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Same origin scheme as the sibling productions: origAST, true, rules and
			// OriginsUtil.SET_FROM_REIFICATION_OIT in a PoriginOriginInfo, with the rebuilt node
			// non-unique.
			return new PparsedOriginInfo(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// No origin; children are read in childNames order and annos is not read.
		@Override public PparsedOriginInfo constructDirect(final Object[] children, final Object[] annos) { return new PparsedOriginInfo(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfo> {
		@Override public NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PparsedOriginInfo(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * FunctionTypeRep(3) applied to Location, [OriginNote] and OriginInfoType, then to the
		 * OriginInfo result; reify also passes this type to Reflection.reifyArguments.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new BaseTypeRep("silver:core:OriginInfoType")), new BaseTypeRep("silver:core:OriginInfo")); }
		@Override public String toString() { return "silver:core:parsedOriginInfo"; }
	}
}
