/*
 * Builds one node of the attribution declaration form: an AGDcl with eight children. In index
 * order they are a keyword token, the attribute name, its type list, two keyword tokens, the
 * nonterminal name, its type list and the closing semicolon. Children are held as plain Objects
 * and are forced only when a typed getter runs; the getter writes the forced value back into the
 * field. Only the two QName children and the two BracketedOptTypeExprs children are decorable and
 * get inherited-attribute slots. Nodes come from factory.invoke, prodleton.reify or
 * prodleton.constructDirect, and all three pass children in the same eight-slot order.
 */
package silver.compiler.definition.core;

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
 * Production silver:compiler:definition:core:attributionDcl: AGDcl ::= kwd::Attribute_kwd at::QName attl::BracketedOptTypeExprs occurs::Occurs_kwd on::On_kwd nt::QName nttl::BracketedOptTypeExprs semi::Semi_t
 */
public final class PattributionDcl extends NAGDcl {
	/**
	 * Names are in child-index order, 0 to 7. The constructors, getChild, getChildLazy and
	 * Factory.getType all rely on this same order.
	 */
	public static final String[] childNames = new String[] {"kwd", "at", "attl", "occurs", "on", "nt", "nttl", "semi"};
	/**
	 * A null entry marks a token child (indices 0, 3, 4 and 7). The non-null entries at 1, 2, 5
	 * and 6 are exactly the indices isChildDecorable accepts.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null};
	/**
	 * One slot per synthesized attribute of AGDcl, indexed by attribute number; getSynthesized
	 * reads from here, and a null slot means no equation is held for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer index is the child index. Only the four decorable children get an inner array in
	 * the static block, so the entries for 0, 3, 4 and 7 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	static {
		// Each inner array is sized by that child nonterminal's inherited-attribute count, so it
		// is indexed by that nonterminal's attribute numbers.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	}

	/**
	 * Each child field holds the value passed to the constructor until its getter replaces it with
	 * the result of Util.demand.
	 */
	private Object child_kwd;
	private Object child_at;
	private Object child_attl;
	private Object child_occurs;
	private Object child_on;
	private Object child_nt;
	private Object child_nttl;
	private Object child_semi;

	/**
	 * Main constructor, which the shorter ones delegate to. Children are stored exactly as given,
	 * with no evaluation.
	 */
	public PattributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_nt, final Object c_nttl, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_kwd = c_kwd;
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_occurs = c_occurs;
		this.child_on = c_on;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
		this.child_semi = c_semi;
	}

	/**
	 * Both convenience constructors pass a null origin; the shorter one also fixes
	 * isUniqueInvocation to false.
	 */
	public PattributionDcl(final boolean isUniqueInvocation, final Object c_kwd, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_nt, final Object c_nttl, final Object c_semi) { this(null, isUniqueInvocation, c_kwd, c_at, c_attl, c_occurs, c_on, c_nt, c_nttl, c_semi); }
	public PattributionDcl(final Object c_kwd, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_nt, final Object c_nttl, final Object c_semi) { this(null, false, c_kwd, c_at, c_attl, c_occurs, c_on, c_nt, c_nttl, c_semi); }
	/**
	 * Each getter runs Util.demand on the stored object and assigns the result back before
	 * casting, so later getters and getChildLazy see the forced value. A child of another class
	 * makes the cast throw ClassCastException.
	 */
	public final silver.compiler.definition.core.TAttribute_kwd getChild_kwd() { return (silver.compiler.definition.core.TAttribute_kwd) (child_kwd = Util.demand(child_kwd)); }
	public final silver.compiler.definition.core.NQName getChild_at() { return (silver.compiler.definition.core.NQName) (child_at = Util.demand(child_at)); }
	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() { return (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) (child_attl = Util.demand(child_attl)); }
	public final silver.compiler.definition.core.TOccurs_kwd getChild_occurs() { return (silver.compiler.definition.core.TOccurs_kwd) (child_occurs = Util.demand(child_occurs)); }
	public final silver.compiler.definition.core.TOn_kwd getChild_on() { return (silver.compiler.definition.core.TOn_kwd) (child_on = Util.demand(child_on)); }
	public final silver.compiler.definition.core.NQName getChild_nt() { return (silver.compiler.definition.core.NQName) (child_nt = Util.demand(child_nt)); }
	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() { return (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) (child_nttl = Util.demand(child_nttl)); }
	public final silver.compiler.definition.core.TSemi_t getChild_semi() { return (silver.compiler.definition.core.TSemi_t) (child_semi = Util.demand(child_semi)); }
	/**
	 * Fixed at eight, matching childNames.length.
	 */
	@Override public final int getNumberOfChildren() { return 8; }

	@Override
	public Object getChild(final int index) {
		// Forces the child through its typed getter; an index outside 0..7 returns null instead of
		// throwing.
		switch (index) {
			case 0: return getChild_kwd();
			case 1: return getChild_at();
			case 2: return getChild_attl();
			case 3: return getChild_occurs();
			case 4: return getChild_on();
			case 5: return getChild_nt();
			case 6: return getChild_nttl();
			case 7: return getChild_semi();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object without forcing it: the constructor's value, or the forced
		// value if a getter has already run.
		switch (index) {
			case 0: return child_kwd;
			case 1: return child_at;
			case 2: return child_attl;
			case 3: return child_occurs;
			case 4: return child_on;
			case 5: return child_nt;
			case 6: return child_nttl;
			case 7: return child_semi;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// True for the QName and BracketedOptTypeExprs children; the token children are never
		// decorable.
		switch (index) {
			case 1:
			case 2:
			case 5:
			case 6:
				return true;
			default: return false;
		}
	}

	/**
	 * Returns null for the token children, and an index outside 0..7 throws
	 * ArrayIndexOutOfBoundsException, unlike getChild.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:attributionDcl"; }
	/**
	 * The node's type is the plain nonterminal AGDcl, with no type arguments.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	/**
	 * Installs no equations of its own here, so the attribute arrays keep whatever other code puts
	 * in them.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PattributionDcl> getProdleton() { return prodleton; }

	/**
	 * Runtime entry for the production: its full name, signature text, child names and types, and
	 * the inherited-attribute table that node instances also use.
	 */
	public static final RTTIManager.Prodleton<PattributionDcl> prodleton = new RTTIManager.Prodleton<PattributionDcl>("silver:compiler:definition:core:attributionDcl", "top::AGDcl ::= kwd::Attribute_kwd at::QName attl::BracketedOptTypeExprs occurs::Occurs_kwd on::On_kwd nt::QName nttl::BracketedOptTypeExprs semi::Semi_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAGDcl.nonterminalton) {
		@Override
		public PattributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs against the factory's curried type and returns the children
			// in index order 0 to 7.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules with the reification marker;
			// isUniqueInvocation is always false here.
			return new PattributionDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]);
		}

		// Builds a node with no origin and ignores annos. The children array must hold at least
		// eight entries.
		@Override public PattributionDcl constructDirect(final Object[] children, final Object[] annos) { return new PattributionDcl(null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]); }
	};

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		/**
		 * Each call gets a new construction origin from originCtx; the annotations array is
		 * ignored.
		 */
		@Override public NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PattributionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]); }
		/**
		 * Curried type: a FunctionTypeRep of arity 8 is applied to the eight child types in index
		 * order, then to AGDcl. The innermost application adds Attribute_kwd for child 0, and the
		 * outermost adds the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
		@Override public String toString() { return "silver:compiler:definition:core:attributionDcl"; }
	}
}
