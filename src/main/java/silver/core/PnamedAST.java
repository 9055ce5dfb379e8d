/*
 * Represents a name paired with an AST value as a tree node with two children, a string n and an
 * AST v. Both children are stored unevaluated and demanded on first access. Callers build it in
 * one of three ways: through the Factory from positional child arrays, through the prodleton's
 * reify when rebuilding from an AST, or through constructDirect with no origin. Only child v is a
 * nonterminal, so it alone gets an array of inherited-attribute slots and reports itself as
 * decorable.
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
 * Production silver:core:namedAST: NamedAST ::= n::String v::AST
 */
public final class PnamedAST extends NNamedAST {
	public static final String[] childNames = new String[] {"n", "v"};
	/**
	 * A null entry marks child n as a plain string rather than a nonterminal, while child v is
	 * typed by its nonterminal name.
	 */
	public static final String[] childTypes = new String[] {null, "silver:core:AST"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Indexed by child position. Only index 1 gets an array, sized to the AST nonterminal's
	 * inherited-attribute count, so getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[1] = new Lazy[silver.core.NAST.num_inh_attrs];
	}

	/**
	 * Holds either the unevaluated child or, once a getter has run, the demanded value.
	 */
	private Object child_n;
	private Object child_v;

	public PnamedAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_v) {
		super(origin, isUniqueInvocation);
		this.child_n = c_n;
		this.child_v = c_v;
	}

	public PnamedAST(final boolean isUniqueInvocation, final Object c_n, final Object c_v) { this(null, isUniqueInvocation, c_n, c_v); }
	public PnamedAST(final Object c_n, final Object c_v) { this(null, false, c_n, c_v); }
	/**
	 * Each getter stores the demanded result back into its field so later calls reuse it instead
	 * of demanding again, then casts to the child's type.
	 */
	public final StringCatter getChild_n() { return (StringCatter) (child_n = Util.demand(child_n)); }
	public final silver.core.NAST getChild_v() { return (silver.core.NAST) (child_v = Util.demand(child_v)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_n();
			case 1: return getChild_v();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the result may still be unevaluated if no
	 * getter has run yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_n;
			case 1: return child_v;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:namedAST"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:NamedAST"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PnamedAST> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PnamedAST> prodleton = new RTTIManager.Prodleton<PnamedAST>("silver:core:namedAST", "top::NamedAST ::= n::String v::AST", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NNamedAST.nonterminalton) {
		@Override
		public PnamedAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// reifyArguments turns the child ASTs into children checked against the factory type.
			// The new node's origin records origAST and rules and is marked as set from
			// reification.
			return new PnamedAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PnamedAST constructDirect(final Object[] children, final Object[] annos) { return new PnamedAST(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NNamedAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedAST> {
		/**
		 * The origin comes from the calling context, children must arrive in the order n, v, and
		 * the annotations array is not read.
		 */
		@Override public NNamedAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnamedAST(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Curried form: a two-argument function applied first to String and then to AST, with
		 * NamedAST as the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:core:NamedAST")); }
		@Override public String toString() { return "silver:core:namedAST"; }
	}
}
