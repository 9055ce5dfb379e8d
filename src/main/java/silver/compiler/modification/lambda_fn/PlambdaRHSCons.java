/*
 * Represents one non-empty link of a lambda's parameter list: a head parameter element followed by
 * the rest of the list. Both children are held as possibly unevaluated values until a getter
 * forces them. Generic tree code reaches the children by index through getChild, getChildLazy and
 * isChildDecorable. The attribute tables are filled by initProductionAttributeDefinitions, and the
 * unparse joins the head's text to the tail's text with a single space. The prodleton rebuilds
 * nodes from reflected ASTs, and the factory builds them from an origin context and a child array.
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
 * Production silver:compiler:modification:lambda_fn:lambdaRHSCons: LambdaRHS ::= h::LambdaRHSElem t::LambdaRHS
 */
public final class PlambdaRHSCons extends NLambdaRHS {
	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] {"silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:LambdaRHS"};
	/**
	 * One slot per synthesized attribute of LambdaRHS; each slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Indexed by child position; both children are nonterminals, so each gets a table sized by its
	 * own nonterminal's inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.modification.lambda_fn.NLambdaRHSElem.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.modification.lambda_fn.NLambdaRHS.num_inh_attrs];
	}

	private Object child_h;
	private Object child_t;

	public PlambdaRHSCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PlambdaRHSCons(final boolean isUniqueInvocation, final Object c_h, final Object c_t) { this(null, isUniqueInvocation, c_h, c_t); }
	public PlambdaRHSCons(final Object c_h, final Object c_t) { this(null, false, c_h, c_t); }
	/**
	 * Forces the stored head through Util.demand and writes the result back into the field, so
	 * later calls and getChildLazy see that result rather than the original value.
	 */
	public final silver.compiler.modification.lambda_fn.NLambdaRHSElem getChild_h() { return (silver.compiler.modification.lambda_fn.NLambdaRHSElem) (child_h = Util.demand(child_h)); }
	public final silver.compiler.modification.lambda_fn.NLambdaRHS getChild_t() { return (silver.compiler.modification.lambda_fn.NLambdaRHS) (child_t = Util.demand(child_t)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it, unlike getChild; any index other than 0 or
		// 1 gives null.
		switch (index) {
			case 0: return child_h;
			case 1: return child_t;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSCons"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"); }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = c -> {
			// The tail's text is computed first so its emptiness can be tested. A head
			// "x::Integer" and a tail "y::String" give "x::Integer y::String". A tail that
			// unparses to "", as the empty list does, yields just "x::Integer" with no trailing
			// space.
			final String t = c.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS).toString();
			return new common.StringCatter(c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem) + (t.isEmpty() ? "" : " " + t));
		};
	}

	@Override public RTTIManager.Prodleton<PlambdaRHSCons> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PlambdaRHSCons> prodleton = new RTTIManager.Prodleton<PlambdaRHSCons>("silver:compiler:modification:lambda_fn:lambdaRHSCons", "top::LambdaRHS ::= h::LambdaRHSElem t::LambdaRHS", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NLambdaRHS.nonterminalton) {
		@Override
		public PlambdaRHSCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The returned array holds the rebuilt children in production order: c[0] is the head
			// and c[1] is the tail.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PlambdaRHSCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Builds with a null origin and ignores the annos array.
		@Override public PlambdaRHSCons constructDirect(final Object[] children, final Object[] annos) { return new PlambdaRHSCons(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NLambdaRHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NLambdaRHS> {
		@Override public NLambdaRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Curried constructor type: a two-argument function type applied to LambdaRHSElem, then
		 * LambdaRHS, then the result LambdaRHS.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")); }
		@Override public String toString() { return "silver:compiler:modification:lambda_fn:lambdaRHSCons"; }
	}
}
