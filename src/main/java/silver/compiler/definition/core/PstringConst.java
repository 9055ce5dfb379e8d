/*
 * Represents a string literal expression whose only child is the String_t token. Its equations
 * give the literal a fixed string type and report its unparse as the token's lexeme. They also let
 * the type-checking substitution pass through unchanged. The errors and freeVars entries use
 * attribute objects built with their own index instead of lambdas. No inherited rows are
 * allocated, and every equation that reads the token reads it as is.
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
 * Production silver:compiler:definition:core:stringConst: Expr ::= s::String_t
 */
public final class PstringConst extends NExpr {
	public static final String[] childNames = new String[] {"s"};
	/**
	 * The token child has no nonterminal type name, so the entry is null.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot for the token child, left unallocated because no inherited equation is stored for
	 * it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_s;

	public PstringConst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}

	public PstringConst(final boolean isUniqueInvocation, final Object c_s) { this(null, isUniqueInvocation, c_s); }
	public PstringConst(final Object c_s) { this(null, false, c_s); }
	/**
	 * Forces child_s once through Util.demand and caches it back in the field before the cast.
	 */
	public final silver.compiler.definition.core.TString_t getChild_s() { return (silver.compiler.definition.core.TString_t) (child_s = Util.demand(child_s)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_s;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:stringConst"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// Reads the token with childAsIs, so it is not decorated, and uses its lexeme directly as
		// the unparse.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> ((TString_t) context.childAsIs(0)).lexeme;
		// The type never depends on the literal's text: any String_t lexeme gives a string type.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = context -> new silver.compiler.definition.type.PstringType();
		// upSubst is exactly the inherited downSubst, so this literal adds nothing to the
		// substitution seen by the expressions checked after it.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
		// errors is given an attribute object constructed with the errors index instead of a
		// lambda; freeVars below follows the same form.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}

	@Override public RTTIManager.Prodleton<PstringConst> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PstringConst> prodleton = new RTTIManager.Prodleton<PstringConst>("silver:compiler:definition:core:stringConst", "top::Expr ::= s::String_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NExpr.nonterminalton) {
		@Override
		public PstringConst reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified token is c[0]; the origin marks the node as rebuilt from origAST.
			return new PstringConst(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PstringConst constructDirect(final Object[] children, final Object[] annos) { return new PstringConst(null, false, children[0]); }
	};

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Annotations are ignored; the origin comes from originCtx as a fresh construction origin.
		 */
		@Override public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PstringConst(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * String_t -> Expr as an arity-1 curried function type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:stringConst"; }
	}
}
