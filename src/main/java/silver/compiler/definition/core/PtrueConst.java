/*
 * Represents an Expr node for the literal true, with one terminal child t of type True_kwd. The
 * child is stored lazily and forced on demand. Because it is a terminal, it gets no
 * inherited-attribute row and no isChildDecorable override. initProductionAttributeDefinitions
 * fills five synthesized-attribute slots with lambdas or attribute objects evaluated against the
 * decorated node. The slot indexes come from Init and from the typechecking Init. The prodleton
 * and Factory build instances from an AST or an origin context.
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
 * Production silver:compiler:definition:core:trueConst: Expr ::= t::True_kwd
 */
public final class PtrueConst extends NExpr {
	public static final String[] childNames = new String[] {"t"};
	/**
	 * Null because t is a terminal, not a nonterminal child.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row that is never allocated, so getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_t;

	public PtrueConst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
	}

	public PtrueConst(final boolean isUniqueInvocation, final Object c_t) { this(null, isUniqueInvocation, c_t); }
	public PtrueConst(final Object c_t) { this(null, false, c_t); }
	/**
	 * Forces t, caches it back into child_t, and casts it to TTrue_kwd.
	 */
	public final silver.compiler.definition.core.TTrue_kwd getChild_t() { return (silver.compiler.definition.core.TTrue_kwd) (child_t = Util.demand(child_t)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_t;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:trueConst"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// Unparse ignores the token's lexeme and always yields the text true, building a new
		// StringCatter on each evaluation.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = c -> new common.StringCatter("true");
		// errors and freeVars get attribute objects constructed with their own slot index instead
		// of lambdas.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		// The type is a fresh PboolType on each evaluation.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = c -> new silver.compiler.definition.type.PboolType();
		// upSubst passes the inherited downSubst through unchanged. The literal adds no
		// constraints of its own, so the substitution leaving this node equals the one entering
		// it.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = c -> c.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
	}

	@Override public RTTIManager.Prodleton<PtrueConst> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PtrueConst> prodleton = new RTTIManager.Prodleton<PtrueConst>("silver:compiler:definition:core:trueConst", "top::Expr ::= t::True_kwd", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NExpr.nonterminalton) {
		@Override
		public PtrueConst reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Reifies the single child AST against the one-argument factory type before building
			// the node.
			return new PtrueConst(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PtrueConst constructDirect(final Object[] children, final Object[] annos) { return new PtrueConst(null, false, children[0]); }
	};

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Reads only children[0] and takes the origin from the caller's context.
		 */
		@Override public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtrueConst(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * A one-argument function type from True_kwd to Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:True_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:trueConst"; }
	}
}
