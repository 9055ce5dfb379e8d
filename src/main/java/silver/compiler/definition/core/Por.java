/*
 * Models the binary `or` expression node: a left Expr, the Or_t operator token and a right Expr.
 * Children are kept as passed in, possibly unevaluated, and forced on first typed access. The
 * static child tables, the prodleton and the Factory let generic runtime code build, reify and
 * walk these nodes by child index and by a curried function type.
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
 * Production silver:compiler:definition:core:or: Expr ::= e1::Expr op::Or_t e2::Expr
 */
public final class Por extends NExpr {
	public static final String[] childNames = new String[] {"e1", "op", "e2"};
	/**
	 * The null at index 1 marks the op child as a terminal token rather than a nonterminal, so it
	 * has no nonterminal type name.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Rows 0 and 2 are allocated in the static block; row 1 stays null because the token child
	 * takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Holds the value given to the constructor, possibly not yet evaluated, until a typed getter
	 * overwrites it with the demanded result.
	 */
	private Object child_e1;
	private Object child_op;
	private Object child_e2;

	public Por(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
		super(origin, isUniqueInvocation);
		this.child_e1 = c_e1;
		this.child_op = c_op;
		this.child_e2 = c_e2;
	}

	public Por(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) { this(null, isUniqueInvocation, c_e1, c_op, c_e2); }
	public Por(final Object c_e1, final Object c_op, final Object c_e2) { this(null, false, c_e1, c_op, c_e2); }
	/**
	 * Writing the demanded value back into the field means a deferred child is evaluated once,
	 * with later calls reusing the stored result.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e1() { return (silver.compiler.definition.core.NExpr) (child_e1 = Util.demand(child_e1)); }
	public final silver.compiler.definition.core.TOr_t getChild_op() { return (silver.compiler.definition.core.TOr_t) (child_op = Util.demand(child_op)); }
	public final silver.compiler.definition.core.NExpr getChild_e2() { return (silver.compiler.definition.core.NExpr) (child_e2 = Util.demand(child_e2)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_e1();
			case 1: return getChild_op();
			case 2: return getChild_e2();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without demanding it, so a child never read through a getter comes
	 * back exactly as it was passed in.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_e1;
			case 1: return child_op;
			case 2: return child_e2;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			case 2:
				return true;
			default: return false;
		}
	}

	/**
	 * Index 1 gives the null row; an index outside 0 to 2 throws ArrayIndexOutOfBoundsException
	 * instead of returning null as getChild does.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:or"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Por> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Por> prodleton = new RTTIManager.Prodleton<Por>("silver:compiler:definition:core:or", "top::Expr ::= e1::Expr op::Or_t e2::Expr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NExpr.nonterminalton) {
		@Override
		public Por reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The Factory's curried type serves as the expected signature; c then holds the
			// converted children in the order e1, op, e2.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new Por(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		@Override public Por constructDirect(final Object[] children, final Object[] annos) { return new Por(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Por(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * Encodes Expr -> Or_t -> Expr -> Expr: the innermost AppTypeRep applies the
		 * three-argument function type to the first child type, and the outermost adds the result
		 * type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Or_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:or"; }
	}
}
