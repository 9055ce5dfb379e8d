/*
 * Expr production for e followed by empty parentheses. The Expr child is the only decorable child.
 * initProductionAttributeDefinitions sets its errors to the child's errors and passes the parent's
 * env down to that child. The two parenthesis tokens are stored and forced like any child but get
 * no inherited attributes.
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
 * Production silver:compiler:definition:core:applicationEmpty: Expr ::= e::Expr lp::LParen_t rp::RParen_t
 */
public final class PapplicationEmpty extends NExpr {
	public static final String[] childNames = new String[] {"e", "lp", "rp"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Expr", null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Three rows, but the static block below allocates only row 0. Rows 1 and 2 for the
	 * parenthesis tokens remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_e;
	private Object child_lp;
	private Object child_rp;

	/**
	 * Stores the children exactly as given; none is forced here.
	 */
	public PapplicationEmpty(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_lp, final Object c_rp) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_lp = c_lp;
		this.child_rp = c_rp;
	}

	public PapplicationEmpty(final boolean isUniqueInvocation, final Object c_e, final Object c_lp, final Object c_rp) { this(null, isUniqueInvocation, c_e, c_lp, c_rp); }
	public PapplicationEmpty(final Object c_e, final Object c_lp, final Object c_rp) { this(null, false, c_e, c_lp, c_rp); }
	/**
	 * Forcing through Util.demand writes the result back, so each child is evaluated at most once
	 * through its getter.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() { return (silver.compiler.definition.core.NExpr) (child_e = Util.demand(child_e)); }
	public final silver.compiler.definition.core.TLParen_t getChild_lp() { return (silver.compiler.definition.core.TLParen_t) (child_lp = Util.demand(child_lp)); }
	public final silver.compiler.definition.core.TRParen_t getChild_rp() { return (silver.compiler.definition.core.TRParen_t) (child_rp = Util.demand(child_rp)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_e();
			case 1: return getChild_lp();
			case 2: return getChild_rp();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_e;
			case 1: return child_lp;
			case 2: return child_rp;
			default: return null;
		}
	}

	/**
	 * Only index 0 is decorable, matching the one allocated inherited-attribute row.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:applicationEmpty"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/**
	 * Calling this static method first initializes the class, so the static block has already
	 * allocated row 0. Writing an equation into row 1 or 2 would throw NullPointerException
	 * because those rows are never allocated.
	 */
	static void initProductionAttributeDefinitions() {
		// errors is a collection attribute. Here its base is the decorated Expr child's errors,
		// read at the slot Init assigns to errors on Expr.
		final silver.langutil.CAerrors errors = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		errors.setBase(c -> c.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr));
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = errors;
		// The child's env is the parent's inherited env, unchanged, evaluated only when the child
		// demands it.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = c -> c.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
	}

	@Override public RTTIManager.Prodleton<PapplicationEmpty> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PapplicationEmpty> prodleton = new RTTIManager.Prodleton<PapplicationEmpty>("silver:compiler:definition:core:applicationEmpty", "top::Expr ::= e::Expr lp::LParen_t rp::RParen_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NExpr.nonterminalton) {
		@Override
		public PapplicationEmpty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Child ASTs are converted using the Factory's type. The node's origin records the AST
			// and rules as set from reification.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PapplicationEmpty(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// Builds the node without an origin, taking children at positions 0, 1 and 2.
		@Override public PapplicationEmpty constructDirect(final Object[] children, final Object[] annos) { return new PapplicationEmpty(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Origin from the OriginContext; children ordered e, lp, rp.
		 */
		@Override public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PapplicationEmpty(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * Curried type of three arguments, Expr, LParen_t and RParen_t, returning Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:applicationEmpty"; }
	}
}
