/*
 * Represents a non-empty ProdNameList node made of a QName, a Comma_t token and a further
 * ProdNameList, so longer lists nest through the rest child. Children are stored as plain Objects
 * that may not yet be demanded. The typed getters demand a child and write the result back, while
 * getChildLazy returns whatever is stored at that moment. Only q and rest get inherited-attribute
 * tables and count as decorable; the comma token gets neither. Factory.invoke, reify and
 * constructDirect all take children in q, c, rest order.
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
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:extension:autoattr:prodNameListCons: ProdNameList ::= q::QName c::Comma_t rest::ProdNameList
 */
public final class PprodNameListCons extends NProdNameList {
	public static final String[] childNames = new String[] {"q", "c", "rest"};
	/**
	 * The comma's entry is null, in line with its lack of an inherited-attribute table and
	 * isChildDecorable returning false for index 1.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QName", null, "silver:compiler:extension:autoattr:ProdNameList"};
	/**
	 * Holds one slot per synthesized attribute and is shared by all instances. Nothing fills it
	 * here, since initProductionAttributeDefinitions is empty.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child. Row 1 is never filled, so getChildInheritedAttributes(1) returns
	 * null, while an index of 3 or more throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// The tables for indexes 0 and 2 are sized from the inherited-attribute counts of NQName
		// and NProdNameList. The static block runs before prodleton is built and receives this
		// array.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.extension.autoattr.NProdNameList.num_inh_attrs];
	}

	/**
	 * Each child field holds either the value passed to the constructor or, once a getter has run,
	 * the value Util.demand returned for it.
	 */
	private Object child_q;
	private Object child_c;
	private Object child_rest;

	public PprodNameListCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_c, final Object c_rest) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
		this.child_c = c_c;
		this.child_rest = c_rest;
	}

	public PprodNameListCons(final boolean isUniqueInvocation, final Object c_q, final Object c_c, final Object c_rest) { this(null, isUniqueInvocation, c_q, c_c, c_rest); }
	public PprodNameListCons(final Object c_q, final Object c_c, final Object c_rest) { this(null, false, c_q, c_c, c_rest); }
	/**
	 * Each getter writes Util.demand's result back into its field, so later calls and getChildLazy
	 * see the demanded value. A value of another type makes the cast throw ClassCastException.
	 */
	public final silver.compiler.definition.core.NQName getChild_q() { return (silver.compiler.definition.core.NQName) (child_q = Util.demand(child_q)); }
	public final silver.compiler.definition.core.TComma_t getChild_c() { return (silver.compiler.definition.core.TComma_t) (child_c = Util.demand(child_c)); }
	public final silver.compiler.extension.autoattr.NProdNameList getChild_rest() { return (silver.compiler.extension.autoattr.NProdNameList) (child_rest = Util.demand(child_rest)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		// Indexes 0 to 2 go through the typed getters, so reading a child here also stores its
		// demanded form.
		switch (index) {
			case 0: return getChild_q();
			case 1: return getChild_c();
			case 2: return getChild_rest();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field without demanding it. The result therefore depends on whether getChild
		// or a getter has already run for that index.
		switch (index) {
			case 0: return child_q;
			case 1: return child_c;
			case 2: return child_rest;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Indexes 0 and 2 fall through to true. Index 1, the comma, and any out-of-range index
		// give false.
		switch (index) {
			case 0:
			case 2:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:prodNameListCons"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PprodNameListCons> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PprodNameListCons> prodleton = new RTTIManager.Prodleton<PprodNameListCons>("silver:compiler:extension:autoattr:prodNameListCons", "top::ProdNameList ::= q::QName c::Comma_t rest::ProdNameList", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NProdNameList.nonterminalton) {
		@Override
		public PprodNameListCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c holds the reified children in declaration order, so c[0], c[1] and c[2] become q,
			// c and rest.
			return new PprodNameListCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// Reads children positionally from indexes 0 to 2, and an array shorter than 3 throws
		// ArrayIndexOutOfBoundsException. No origin is attached.
		@Override public PprodNameListCons constructDirect(final Object[] children, final Object[] annos) { return new PprodNameListCons(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NProdNameList> factory = new Factory();

	public static final class Factory extends NodeFactory<NProdNameList> {
		/**
		 * Expects q, c and rest at indexes 0, 1 and 2. Annotations are not read.
		 */
		@Override public NProdNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PprodNameListCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * This is the curried type QName -> Comma_t -> ProdNameList -> ProdNameList.
		 * FunctionTypeRep(3, ...) is applied to QName, then Comma_t, then ProdNameList, and the
		 * outermost AppTypeRep supplies the ProdNameList result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")); }
		@Override public String toString() { return "silver:compiler:extension:autoattr:prodNameListCons"; }
	}
}
