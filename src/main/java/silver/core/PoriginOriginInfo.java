/*
 * Defines the OriginInfo production whose four children are an origin value, a Boolean flag, a
 * list of notes and an OriginInfoType, and lets the runtime reach them by index. Children are kept
 * as passed until a typed getter or getChild stores the Util.demand result back into the field;
 * getChildLazy returns them untouched. Only child 3 is decorable, and childTypes,
 * childInheritedAttributes and isChildDecorable must agree on that index. The prodleton rebuilds
 * nodes from reflected ASTs or raw arrays, and Factory builds them with a fresh construction
 * origin and reports the curried constructor type.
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
 * Production silver:core:originOriginInfo: OriginInfo ::= origin::a newlyConstructed::Boolean originNotes::[OriginNote] typ::OriginInfoType
 */
public final class PoriginOriginInfo extends NOriginInfo {
	/**
	 * Child names in constructor order; index i here matches index i in childTypes, getChild,
	 * getChildLazy and the constructor arguments.
	 */
	public static final String[] childNames = new String[] {"origin", "newlyConstructed", "originNotes", "typ"};
	/**
	 * The null entries line up with the a, Boolean and list children of the production signature,
	 * which carry no nonterminal name here.
	 */
	public static final String[] childTypes = new String[] {null, null, null, "silver:core:OriginInfoType"};
	/**
	 * Shared by every instance and left all null, because initProductionAttributeDefinitions
	 * assigns nothing, so getSynthesized returns null for any in-range index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only slot 3 gets an array, so getChildInheritedAttributes returns
	 * null for indices 0 to 2 and throws ArrayIndexOutOfBoundsException past 3.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Sized from the child nonterminal's inherited-attribute count; this allocation must stay
		// in step with isChildDecorable(3) returning true.
		childInheritedAttributes[3] = new Lazy[silver.core.NOriginInfoType.num_inh_attrs];
	}

	private Object child_origin;
	private Object child_newlyConstructed;
	private Object child_originNotes;
	private Object child_typ;

	/**
	 * Every other constructor and factory path ends here, and the children are stored exactly as
	 * given.
	 */
	public PoriginOriginInfo(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_origin, final Object c_newlyConstructed, final Object c_originNotes, final Object c_typ) {
		super(origin, isUniqueInvocation);
		this.child_origin = c_origin;
		this.child_newlyConstructed = c_newlyConstructed;
		this.child_originNotes = c_originNotes;
		this.child_typ = c_typ;
	}

	public PoriginOriginInfo(final boolean isUniqueInvocation, final Object c_origin, final Object c_newlyConstructed, final Object c_originNotes, final Object c_typ) { this(null, isUniqueInvocation, c_origin, c_newlyConstructed, c_originNotes, c_typ); }
	public PoriginOriginInfo(final Object c_origin, final Object c_newlyConstructed, final Object c_originNotes, final Object c_typ) { this(null, false, c_origin, c_newlyConstructed, c_originNotes, c_typ); }
	/**
	 * Writes the Util.demand result back into the field, so later calls hand Util.demand the
	 * stored result rather than the original argument.
	 */
	public final Object getChild_origin() { return (child_origin = Util.demand(child_origin)); }
	/**
	 * The assignment runs before the cast, so the field is overwritten even when the value is not
	 * a Boolean and a ClassCastException follows.
	 */
	public final Boolean getChild_newlyConstructed() { return (Boolean) (child_newlyConstructed = Util.demand(child_newlyConstructed)); }
	public final ConsCell getChild_originNotes() { return (ConsCell) (child_originNotes = Util.demand(child_originNotes)); }
	public final silver.core.NOriginInfoType getChild_typ() { return (silver.core.NOriginInfoType) (child_typ = Util.demand(child_typ)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		// Indices outside 0 to 3 yield null rather than throwing.
		switch (index) {
			case 0: return getChild_origin();
			case 1: return getChild_newlyConstructed();
			case 2: return getChild_originNotes();
			case 3: return getChild_typ();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the fields as stored, without Util.demand; once a typed getter has run, the
		// stored value is the demanded one.
		switch (index) {
			case 0: return child_origin;
			case 1: return child_newlyConstructed;
			case 2: return child_originNotes;
			case 3: return child_typ;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 3:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:originOriginInfo"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfo"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PoriginOriginInfo> getProdleton() { return prodleton; }

	/**
	 * Bundles the name, signature text and the static tables for runtime reflection; reify and
	 * constructDirect are its two ways of building nodes.
	 */
	public static final RTTIManager.Prodleton<PoriginOriginInfo> prodleton = new RTTIManager.Prodleton<PoriginOriginInfo>("silver:core:originOriginInfo", "top::OriginInfo ::= origin::a newlyConstructed::Boolean originNotes::[OriginNote] typ::OriginInfoType", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NOriginInfo.nonterminalton) {
		@Override
		public PoriginOriginInfo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Reifies the child ASTs against the Factory's curried type, so the order of c matches
			// childNames.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The outer origin uses the four-Object constructor: origin is origAST,
			// newlyConstructed is true, originNotes is rules and typ is
			// OriginsUtil.SET_FROM_REIFICATION_OIT, while the rebuilt node itself gets
			// isUniqueInvocation false.
			return new PoriginOriginInfo(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		// Takes children in childNames order with no origin; annos is not read, as the production
		// has no annotations.
		@Override public PoriginOriginInfo constructDirect(final Object[] children, final Object[] annos) { return new PoriginOriginInfo(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfo> {
		/**
		 * Children map by position, children[0] as origin through children[3] as typ, and
		 * annotations is not read.
		 */
		@Override public NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PoriginOriginInfo(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }

		@Override
		public TypeRep getType() {
			// One VarTypeRep for the first parameter, created afresh on each call.
			final VarTypeRep tv_a = new VarTypeRep();
			// Built inside out: FunctionTypeRep(4) is applied in turn to a, Boolean, [OriginNote]
			// and OriginInfoType, four parameter applications, and the fifth, outermost
			// application supplies the OriginInfo result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), tv_a), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new BaseTypeRep("silver:core:OriginInfoType")), new BaseTypeRep("silver:core:OriginInfo"));
		}

		@Override public String toString() { return "silver:core:originOriginInfo"; }
	}
}
