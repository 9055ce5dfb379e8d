/*
 * Defines an AGDcl production node with four children, always in this order: an already decorated
 * QName, a BracketedOptTypeExprs, a QName and a second BracketedOptTypeExprs. Children are kept as
 * plain objects and resolved on first access by the typed getters, which overwrite the field with
 * what Util.demand returns. getChild goes through those getters, while getChildLazy returns the
 * fields untouched. Only children 1 to 3 are decorable, and only they get inherited-attribute
 * tables. childNames, childTypes, the constructor parameters, reify, constructDirect,
 * Factory.invoke and the Factory's function type all use the same index order 0 to 3.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
 * Production silver:compiler:extension:autoattr:functorAttributionDcl: AGDcl ::= at::Decorated QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs
 */
public final class PfunctorAttributionDcl extends silver.compiler.definition.core.NAGDcl {
	public static final String[] childNames = new String[] {"at", "attl", "nt", "nttl"};
	/**
	 * Slot 0 is null because child at is a Decorated QName, not a plain nonterminal. Each of the
	 * other slots names the nonterminal its child must be.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child. The static block fills only slots 1 to 3, so slot 0 stays null,
	 * in line with isChildDecorable returning false for index 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Each table's length is its nonterminal's inherited-attribute count. Slots 1 and 3 both
		// take NBracketedOptTypeExprs' count because those two children share a type.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	}

	/**
	 * Each field holds the value given to the constructor until its getter runs, then holds the
	 * result of Util.demand on that value.
	 */
	private Object child_at;
	private Object child_attl;
	private Object child_nt;
	private Object child_nttl;

	/**
	 * Stores all four children as given. Nothing is checked for null or type until a getter casts
	 * the value.
	 */
	public PfunctorAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		super(origin, isUniqueInvocation);
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
	}

	public PfunctorAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) { this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl); }
	public PfunctorAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) { this(null, false, c_at, c_attl, c_nt, c_nttl); }
	/**
	 * Assigning the demanded value back means later calls, and getChildLazy, see the resolved
	 * value. The cast throws ClassCastException if the value is not a DecoratedNode.
	 */
	public final DecoratedNode getChild_at() { return (DecoratedNode) (child_at = Util.demand(child_at)); }
	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() { return (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) (child_attl = Util.demand(child_attl)); }
	public final silver.compiler.definition.core.NQName getChild_nt() { return (silver.compiler.definition.core.NQName) (child_nt = Util.demand(child_nt)); }
	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() { return (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) (child_nttl = Util.demand(child_nttl)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		// Index 0 maps to at, 1 to attl, 2 to nt and 3 to nttl, each through its getter. Any other
		// index returns null.
		switch (index) {
			case 0: return getChild_at();
			case 1: return getChild_attl();
			case 2: return getChild_nt();
			case 3: return getChild_nttl();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// The fields are returned without calling the getters, so a child that has not yet
			// been demanded comes back in its stored form.
			case 0: return child_at;
			case 1: return child_attl;
			case 2: return child_nt;
			case 3: return child_nttl;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Child 0 is already decorated, so only the three undecorated children report true.
		switch (index) {
			case 1:
			case 2:
			case 3:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:functorAttributionDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PfunctorAttributionDcl> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PfunctorAttributionDcl> prodleton = new RTTIManager.Prodleton<PfunctorAttributionDcl>("silver:compiler:extension:autoattr:functorAttributionDcl", "top::AGDcl ::= at::Decorated QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NAGDcl.nonterminalton) {
		@Override
		public PfunctorAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c holds the four children reified from childASTs against factory.getType(). They are
			// passed on in the same 0 to 3 order.
			return new PfunctorAttributionDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		// children must have at least four entries, or indexing throws
		// ArrayIndexOutOfBoundsException. Annotations are not read.
		@Override public PfunctorAttributionDcl constructDirect(final Object[] children, final Object[] annos) { return new PfunctorAttributionDcl(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		/**
		 * Children are taken by position, so a caller must order them at, attl, nt, nttl.
		 */
		@Override public silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PfunctorAttributionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		/**
		 * The nested AppTypeRep applies a four-parameter function type to each child type in turn,
		 * starting with Decorated QName and ending with the result AGDcl. Reordering the children
		 * would require rebuilding this nesting as well.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
		@Override public String toString() { return "silver:compiler:extension:autoattr:functorAttributionDcl"; }
	}
}
