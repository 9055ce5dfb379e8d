/*
 * Represents a production application as a tree node with three children: the production name as a
 * string, the list of child ASTs and the list of named annotation ASTs. Children are held
 * unevaluated until a getter demands them, and the getter keeps the result in the field. The two
 * list children are nonterminals, so each gets its own array of inherited-attribute slots and
 * counts as decorable; the name child does not. Instances come from the Factory, the prodleton's
 * reify or constructDirect, and all three take children in the order prodName, children,
 * annotations.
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
 * Production silver:core:nonterminalAST: AST ::= prodName::String children::ASTs annotations::NamedASTs
 */
public final class PnonterminalAST extends NAST {
	public static final String[] childNames = new String[] {"prodName", "children", "annotations"};
	/**
	 * Aligned by position with childNames; null marks prodName as a string, not a nonterminal.
	 */
	public static final String[] childTypes = new String[] {null, "silver:core:ASTs", "silver:core:NamedASTs"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row 0 stays null. Rows 1 and 2 are sized from the inherited-attribute counts of ASTs and
	 * NamedASTs respectively, because each child's row must match its own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[1] = new Lazy[silver.core.NASTs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.core.NNamedASTs.num_inh_attrs];
	}

	private Object child_prodName;
	private Object child_children;
	private Object child_annotations;

	public PnonterminalAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
		super(origin, isUniqueInvocation);
		this.child_prodName = c_prodName;
		this.child_children = c_children;
		this.child_annotations = c_annotations;
	}

	public PnonterminalAST(final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) { this(null, isUniqueInvocation, c_prodName, c_children, c_annotations); }
	public PnonterminalAST(final Object c_prodName, final Object c_children, final Object c_annotations) { this(null, false, c_prodName, c_children, c_annotations); }
	/**
	 * The cast happens after demanding, so if a child was supplied as a value of another type, the
	 * ClassCastException surfaces here rather than at construction.
	 */
	public final StringCatter getChild_prodName() { return (StringCatter) (child_prodName = Util.demand(child_prodName)); }
	public final silver.core.NASTs getChild_children() { return (silver.core.NASTs) (child_children = Util.demand(child_children)); }
	public final silver.core.NNamedASTs getChild_annotations() { return (silver.core.NNamedASTs) (child_annotations = Util.demand(child_annotations)); }
	@Override public final int getNumberOfChildren() { return 3; }

	/**
	 * Forces the child through its getter, so after this call getChildLazy for the same index
	 * returns the demanded value.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_prodName();
			case 1: return getChild_children();
			case 2: return getChild_annotations();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_prodName;
			case 1: return child_children;
			case 2: return child_annotations;
			default: return null;
		}
	}

	/**
	 * Case 1 falls through to case 2, so both list children report true; the string child and any
	 * out-of-range index report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1:
			case 2:
				return true;
			default: return false;
		}
	}

	/**
	 * Returns null for index 0 and throws for any index outside 0..2.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:nonterminalAST"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PnonterminalAST> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PnonterminalAST> prodleton = new RTTIManager.Prodleton<PnonterminalAST>("silver:core:nonterminalAST", "top::AST ::= prodName::String children::ASTs annotations::NamedASTs", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAST.nonterminalton) {
		@Override
		public PnonterminalAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c holds the reified children in declaration order: c[0] is the name, c[1] the child
			// list and c[2] the annotation list.
			return new PnonterminalAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		@Override public PnonterminalAST constructDirect(final Object[] children, final Object[] annos) { return new PnonterminalAST(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		@Override public NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnonterminalAST(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * Read from the inside out: a three-argument function applied to String, then ASTs, then
		 * NamedASTs, yielding AST.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ASTs")), new BaseTypeRep("silver:core:NamedASTs")), new BaseTypeRep("silver:core:AST")); }
		@Override public String toString() { return "silver:core:nonterminalAST"; }
	}
}
