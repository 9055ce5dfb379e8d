/*
 * Represents a lambda expression made of the lambda keyword, a parameter list, the arrow token and
 * a body expression. Only the parameter list and the body are nonterminal children, so only
 * positions 1 and 3 are decorable and get inherited-attribute tables. Its unparse puts a backslash
 * before the parameter list's text and joins it to the body's text with " -> ", drawing on the
 * parameter-list productions' unparse. Children stay as stored values until the typed getters
 * force them. The factory creates nodes during normal construction, and the prodleton creates them
 * during reflection.
 */
package silver.compiler.modification.lambda_fn;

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
 * Production silver:compiler:modification:lambda_fn:lambda_c: Expr ::= l::Lambda_kwd params::LambdaRHS arr::Arrow_t e::Expr
 */
public final class Plambda_c extends silver.compiler.definition.core.NExpr {
	public static final String[] childNames = new String[] {"l", "params", "arr", "e"};
	/**
	 * Nulls mark the keyword and arrow token positions, which carry no nonterminal type name.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:modification:lambda_fn:LambdaRHS", null, "silver:compiler:definition:core:Expr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Positions 0 and 2 stay null; the parameter list gets a LambdaRHS-sized table and the
		// body an Expr-sized one.
		childInheritedAttributes[1] = new Lazy[silver.compiler.modification.lambda_fn.NLambdaRHS.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_l;
	private Object child_params;
	private Object child_arr;
	private Object child_e;

	public Plambda_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_params, final Object c_arr, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_l = c_l;
		this.child_params = c_params;
		this.child_arr = c_arr;
		this.child_e = c_e;
	}

	public Plambda_c(final boolean isUniqueInvocation, final Object c_l, final Object c_params, final Object c_arr, final Object c_e) { this(null, isUniqueInvocation, c_l, c_params, c_arr, c_e); }
	public Plambda_c(final Object c_l, final Object c_params, final Object c_arr, final Object c_e) { this(null, false, c_l, c_params, c_arr, c_e); }
	/**
	 * Each getter forces its stored child via Util.demand, stores the result back, and casts it to
	 * the class for that position.
	 */
	public final silver.compiler.modification.lambda_fn.TLambda_kwd getChild_l() { return (silver.compiler.modification.lambda_fn.TLambda_kwd) (child_l = Util.demand(child_l)); }
	public final silver.compiler.modification.lambda_fn.NLambdaRHS getChild_params() { return (silver.compiler.modification.lambda_fn.NLambdaRHS) (child_params = Util.demand(child_params)); }
	public final silver.compiler.modification.lambda_fn.TArrow_t getChild_arr() { return (silver.compiler.modification.lambda_fn.TArrow_t) (child_arr = Util.demand(child_arr)); }
	public final silver.compiler.definition.core.NExpr getChild_e() { return (silver.compiler.definition.core.NExpr) (child_e = Util.demand(child_e)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_l();
			case 1: return getChild_params();
			case 2: return getChild_arr();
			case 3: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored values unforced; unlike getChild, this never evaluates a child.
		switch (index) {
			case 0: return child_l;
			case 1: return child_params;
			case 2: return child_arr;
			case 3: return child_e;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Positions 1 (parameter list) and 3 (body) are decorable; the two tokens and any
		// out-of-range index are not.
		switch (index) {
			case 1:
			case 3:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambda_c"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// The Java literal "\\" is a single backslash, and neither token child is read. Parameters
		// that unparse to "x::Integer" with a body that unparses to "x" give "\x::Integer -> x".
		// An empty parameter list gives "\ -> x".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = c -> new common.StringCatter("\\" + c.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS) + " -> " + c.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
	}

	@Override public RTTIManager.Prodleton<Plambda_c> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Plambda_c> prodleton = new RTTIManager.Prodleton<Plambda_c>("silver:compiler:modification:lambda_fn:lambda_c", "top::Expr ::= l::Lambda_kwd params::LambdaRHS arr::Arrow_t e::Expr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NExpr.nonterminalton) {
		@Override
		public Plambda_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c holds the keyword, parameter list, arrow token and body, in that order.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin is built from the source AST and rules and marked as set from
			// reification.
			return new Plambda_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		// Builds with a null origin and ignores annos.
		@Override public Plambda_c constructDirect(final Object[] children, final Object[] annos) { return new Plambda_c(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Plambda_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		/**
		 * Curried constructor type: a four-argument function applied to Lambda_kwd, LambdaRHS,
		 * Arrow_t and Expr, producing Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:modification:lambda_fn:Lambda_kwd")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")), new BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:modification:lambda_fn:lambda_c"; }
	}
}
