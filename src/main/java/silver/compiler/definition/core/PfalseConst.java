/*
 * Represents the false literal as an Expr, with a keyword value as its only child. That child is
 * not decorated: its type name is null and no inherited-attribute array is allocated for it.
 * initProductionAttributeDefinitions fills the static synthesizedAttributes table that every
 * instance reads through getSynthesized. It gives the literal its text, its Bool type, new
 * collection objects for errors and freeVars, and an unchanged substitution. The prodleton and
 * Factory are the generic builders.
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
 * Production silver:compiler:definition:core:falseConst: Expr ::= f::False_kwd
 */
public final class PfalseConst extends NExpr {
	public static final String[] childNames = new String[] {"f"};
	/**
	 * f has a null entry, as do the other children in these productions that are not decorated.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_f;

	public PfalseConst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_f = c_f;
	}

	public PfalseConst(final boolean isUniqueInvocation, final Object c_f) { this(null, isUniqueInvocation, c_f); }
	public PfalseConst(final Object c_f) { this(null, false, c_f); }
	/**
	 * Demanded once, stored back, and cast to TFalse_kwd; any other value makes the cast throw.
	 */
	public final silver.compiler.definition.core.TFalse_kwd getChild_f() { return (silver.compiler.definition.core.TFalse_kwd) (child_f = Util.demand(child_f)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		// Indices other than 0 return null.
		switch (index) {
			case 0: return getChild_f();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_f;
			default: return null;
		}
	}

	/**
	 * Reads the shared array: index 0 is null as allocated here, and higher indices throw
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:falseConst"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// unparse is the constant text false; the keyword child is not read.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = c -> new common.StringCatter("false");
		// Assigns a new CAerrors unconditionally, replacing any object in the slot; no base is set
		// in this method.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		// freeVars is likewise a collection object, CAfreeVars, created new under its own index.
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		// The type is Bool, built as a fresh PboolType on each evaluation.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = c -> new silver.compiler.definition.type.PboolType();
		// upSubst equals the inherited downSubst, so this constant leaves the substitution
		// untouched.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = c -> c.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
	}

	@Override public RTTIManager.Prodleton<PfalseConst> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PfalseConst> prodleton = new RTTIManager.Prodleton<PfalseConst>("silver:compiler:definition:core:falseConst", "top::Expr ::= f::False_kwd", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NExpr.nonterminalton) {
		@Override
		public PfalseConst reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c[0] is the keyword value.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PfalseConst(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PfalseConst constructDirect(final Object[] children, final Object[] annos) { return new PfalseConst(null, false, children[0]); }
	};

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Builds with a fresh construction origin from the context; children[0] is stored as the
		 * keyword child.
		 */
		@Override public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PfalseConst(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Type False_kwd -> Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:False_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:falseConst"; }
	}
}
