/*
 * Records origin information that links a value both to the node it came from and to a redex. It
 * also holds a list of notes for each, a flag for whether the value was newly constructed, and an
 * origin-info type. The six children are stored unevaluated and demanded on first access through
 * typed getters that cache the result in their field. Only the last child, typ, is a nonterminal,
 * so it alone has an array of inherited-attribute slots and counts as decorable. Instances are
 * created through the Factory, the prodleton's reify or constructDirect, each taking children in
 * declaration order.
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
import common.VarTypeRep;

/**
 * Production silver:core:originAndRedexOriginInfo: OriginInfo ::= origin::a redex::b originNotes::[OriginNote] newlyConstructed::Boolean redexNotes::[OriginNote] typ::OriginInfoType
 */
public final class PoriginAndRedexOriginInfo extends NOriginInfo {
	public static final String[] childNames = new String[] {"origin", "redex", "originNotes", "newlyConstructed", "redexNotes", "typ"};
	/**
	 * Only typ is named by its nonterminal. origin and redex have type variables, and the rest are
	 * lists or a Boolean, so their entries are null.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null, null, "silver:core:OriginInfoType"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Six rows, one per child; only row 5 is filled, sized to OriginInfoType's inherited-attribute
	 * count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		childInheritedAttributes[5] = new Lazy[silver.core.NOriginInfoType.num_inh_attrs];
	}

	/**
	 * origin and redex can hold any value, which is why their getters return Object without a
	 * cast.
	 */
	private Object child_origin;
	private Object child_redex;
	private Object child_originNotes;
	private Object child_newlyConstructed;
	private Object child_redexNotes;
	private Object child_typ;

	public PoriginAndRedexOriginInfo(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_origin, final Object c_redex, final Object c_originNotes, final Object c_newlyConstructed, final Object c_redexNotes, final Object c_typ) {
		super(origin, isUniqueInvocation);
		this.child_origin = c_origin;
		this.child_redex = c_redex;
		this.child_originNotes = c_originNotes;
		this.child_newlyConstructed = c_newlyConstructed;
		this.child_redexNotes = c_redexNotes;
		this.child_typ = c_typ;
	}

	public PoriginAndRedexOriginInfo(final boolean isUniqueInvocation, final Object c_origin, final Object c_redex, final Object c_originNotes, final Object c_newlyConstructed, final Object c_redexNotes, final Object c_typ) { this(null, isUniqueInvocation, c_origin, c_redex, c_originNotes, c_newlyConstructed, c_redexNotes, c_typ); }
	public PoriginAndRedexOriginInfo(final Object c_origin, final Object c_redex, final Object c_originNotes, final Object c_newlyConstructed, final Object c_redexNotes, final Object c_typ) { this(null, false, c_origin, c_redex, c_originNotes, c_newlyConstructed, c_redexNotes, c_typ); }
	public final Object getChild_origin() { return (child_origin = Util.demand(child_origin)); }
	public final Object getChild_redex() { return (child_redex = Util.demand(child_redex)); }
	/**
	 * Casting to ConsCell means the notes children must demand to list cells; a value of another
	 * type fails here with a ClassCastException.
	 */
	public final ConsCell getChild_originNotes() { return (ConsCell) (child_originNotes = Util.demand(child_originNotes)); }
	/**
	 * The flag is cast to Boolean after demanding and is cached as that boxed value.
	 */
	public final Boolean getChild_newlyConstructed() { return (Boolean) (child_newlyConstructed = Util.demand(child_newlyConstructed)); }
	public final ConsCell getChild_redexNotes() { return (ConsCell) (child_redexNotes = Util.demand(child_redexNotes)); }
	public final silver.core.NOriginInfoType getChild_typ() { return (silver.core.NOriginInfoType) (child_typ = Util.demand(child_typ)); }
	@Override public final int getNumberOfChildren() { return 6; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_origin();
			case 1: return getChild_redex();
			case 2: return getChild_originNotes();
			case 3: return getChild_newlyConstructed();
			case 4: return getChild_redexNotes();
			case 5: return getChild_typ();
			default: return null;
		}
	}

	/**
	 * Gives the raw stored object for each of the six positions, which may still be unevaluated;
	 * indexes outside 0..5 yield null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_origin;
			case 1: return child_redex;
			case 2: return child_originNotes;
			case 3: return child_newlyConstructed;
			case 4: return child_redexNotes;
			case 5: return child_typ;
			default: return null;
		}
	}

	/**
	 * Only index 5 returns true, matching the single filled row in childInheritedAttributes.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 5:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:originAndRedexOriginInfo"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfo"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PoriginAndRedexOriginInfo> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PoriginAndRedexOriginInfo> prodleton = new RTTIManager.Prodleton<PoriginAndRedexOriginInfo>("silver:core:originAndRedexOriginInfo", "top::OriginInfo ::= origin::a redex::b originNotes::[OriginNote] newlyConstructed::Boolean redexNotes::[OriginNote] typ::OriginInfoType", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NOriginInfo.nonterminalton) {
		@Override
		public PoriginAndRedexOriginInfo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The six reified children go in declaration order: origin, redex, originNotes,
			// newlyConstructed, redexNotes, typ.
			return new PoriginAndRedexOriginInfo(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4], c[5]);
		}

		@Override public PoriginAndRedexOriginInfo constructDirect(final Object[] children, final Object[] annos) { return new PoriginAndRedexOriginInfo(null, false, children[0], children[1], children[2], children[3], children[4], children[5]); }
	};

	public static final NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfo> {
		/**
		 * The children array must hold six entries in declaration order; annotations are not read.
		 */
		@Override public NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PoriginAndRedexOriginInfo(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]); }

		@Override
		public TypeRep getType() {
			// Two separate fresh variables let origin and redex have unrelated types.
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			// Read from the inside out: a six-argument function applied in turn to a, b,
			// [OriginNote], Boolean, [OriginNote] and OriginInfoType, with OriginInfo as the
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), tv_a), tv_b), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new BaseTypeRep("silver:core:OriginInfoType")), new BaseTypeRep("silver:core:OriginInfo"));
		}

		@Override public String toString() { return "silver:core:originAndRedexOriginInfo"; }
	}
}
