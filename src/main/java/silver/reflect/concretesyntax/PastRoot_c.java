/*
 * The one production of AST_c; it wraps a single AST tree so that a parse result can carry it, and
 * its ast attribute, defined in Init, returns that tree. The child may be stored unevaluated and
 * is forced and cached on typed access. It is declared decorable, with an inherited-attribute
 * table sized to AST's inherited count and no equations set here. Reflection rebuilds nodes
 * through the prodleton, and the Factory takes its origin from the calling context.
 */
package silver.reflect.concretesyntax;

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
 * Production silver:reflect:concretesyntax:astRoot_c: AST_c ::= tree::AST
 */
public final class PastRoot_c extends NAST_c {
	public static final String[] childNames = new String[] {"tree"};
	/**
	 * The child's type name is recorded for reflection, which converts the child to an AST.
	 */
	public static final String[] childTypes = new String[] {"silver:core:AST"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Sized so that decorating the tree child has a slot for every AST inherited attribute; no
		// slot is filled here.
		childInheritedAttributes[0] = new Lazy[silver.core.NAST.num_inh_attrs];
	}

	private Object child_tree;

	public PastRoot_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tree) {
		super(origin, isUniqueInvocation);
		this.child_tree = c_tree;
	}

	public PastRoot_c(final boolean isUniqueInvocation, final Object c_tree) { this(null, isUniqueInvocation, c_tree); }
	public PastRoot_c(final Object c_tree) { this(null, false, c_tree); }
	/**
	 * Forces and caches the child; the cast requires an NAST.
	 */
	public final silver.core.NAST getChild_tree() { return (silver.core.NAST) (child_tree = Util.demand(child_tree)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_tree();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_tree;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the tree child is decorable; any other index is not.
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Slot 0 holds the ast equation installed by Init.
	 */
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:reflect:concretesyntax:astRoot_c"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:reflect:concretesyntax:AST_c"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PastRoot_c> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PastRoot_c> prodleton = new RTTIManager.Prodleton<PastRoot_c>("silver:reflect:concretesyntax:astRoot_c", "top::AST_c ::= tree::AST", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAST_c.nonterminalton) {
		@Override
		public PastRoot_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Arguments are checked against the factory type AST -> AST_c; c[0] is the tree.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PastRoot_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds from ready values with no origin, ignoring annotations.
		@Override public PastRoot_c constructDirect(final Object[] children, final Object[] annos) { return new PastRoot_c(null, false, children[0]); }
	};

	public static final NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST_c> {
		/**
		 * The origin comes from the calling context, and annotations are not used.
		 */
		@Override public NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PastRoot_c(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c")); }
		@Override public String toString() { return "silver:reflect:concretesyntax:astRoot_c"; }
	}
}
