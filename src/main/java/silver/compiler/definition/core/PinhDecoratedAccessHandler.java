/*
 * Represents an Expr node built from two children that arrive already decorated: an expression and
 * an attribute-occurrence name, both held as DecoratedNode. Their type names are null, no
 * inherited-attribute arrays are allocated for them, and no isChildDecorable override appears
 * here. initProductionAttributeDefinitions defines no equations, so this production adds nothing
 * to the shared synthesizedAttributes table. The prodleton and Factory build the node generically,
 * from a reflected AST or an argument array.
 */
package silver.compiler.definition.core;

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
 * Production silver:compiler:definition:core:inhDecoratedAccessHandler: Expr ::= e::Decorated Expr q::Decorated QNameAttrOccur
 */
public final class PinhDecoratedAccessHandler extends NExpr {
	public static final String[] childNames = new String[] {"e", "q"};
	/**
	 * Both entries are null, where an undecorated Expr child would carry its nonterminal name.
	 */
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Two slots, neither allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	private Object child_e;
	private Object child_q;

	/**
	 * c_e and c_q must yield DecoratedNode values once demanded, because the accessors cast to
	 * that class.
	 */
	public PinhDecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_q = c_q;
	}

	public PinhDecoratedAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) { this(null, isUniqueInvocation, c_e, c_q); }
	public PinhDecoratedAccessHandler(final Object c_e, final Object c_q) { this(null, false, c_e, c_q); }
	/**
	 * Each accessor demands once, caches the result in the field and casts it to DecoratedNode;
	 * anything else throws ClassCastException.
	 */
	public final DecoratedNode getChild_e() { return (DecoratedNode) (child_e = Util.demand(child_e)); }
	public final DecoratedNode getChild_q() { return (DecoratedNode) (child_q = Util.demand(child_q)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		// Index 0 is e and 1 is q; other indices give null.
		switch (index) {
			case 0: return getChild_e();
			case 1: return getChild_q();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_e;
			case 1: return child_q;
			default: return null;
		}
	}

	/**
	 * Returns null for both indices as allocated here; an index of 2 or more throws.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:inhDecoratedAccessHandler"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/**
	 * Empty: this production sets no attribute equations in the shared table.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PinhDecoratedAccessHandler> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PinhDecoratedAccessHandler> prodleton = new RTTIManager.Prodleton<PinhDecoratedAccessHandler>("silver:compiler:definition:core:inhDecoratedAccessHandler", "top::Expr ::= e::Decorated Expr q::Decorated QNameAttrOccur", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NExpr.nonterminalton) {
		@Override
		public PinhDecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] and c[1] are the converted, already-decorated e and q.
			return new PinhDecoratedAccessHandler(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PinhDecoratedAccessHandler constructDirect(final Object[] children, final Object[] annos) { return new PinhDecoratedAccessHandler(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Uses a fresh construction origin from the context; children[0] is e and children[1] is
		 * q.
		 */
		@Override public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PinhDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Type Decorated Expr -> Decorated QNameAttrOccur -> Expr, with a DecoratedTypeRep
		 * wrapping each child's base type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:inhDecoratedAccessHandler"; }
	}
}
