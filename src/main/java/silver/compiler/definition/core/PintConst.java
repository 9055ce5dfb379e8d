/*
 * Defines the integer literal expression, whose only child is the lexed Int_t token. Its unparse
 * is the token's lexeme, its type is the int type, and type checking passes the incoming
 * substitution straight back out because a literal adds no constraints. Errors and free variables
 * are set up as collection attributes with no base or contributions given by this production. The
 * token child is never decorated, so it receives no inherited attributes.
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
 * Production silver:compiler:definition:core:intConst: Expr ::= i::Int_t
 */
public final class PintConst extends NExpr {
	public static final String[] childNames = new String[] {"i"};
	/**
	 * Null because the child is a terminal token, not a nonterminal.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The single inner array is never allocated; a token takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds the token or an unforced value for it until getChild_i forces it.
	 */
	private Object child_i;

	public PintConst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i) {
		super(origin, isUniqueInvocation);
		this.child_i = c_i;
	}

	public PintConst(final boolean isUniqueInvocation, final Object c_i) { this(null, isUniqueInvocation, c_i); }
	public PintConst(final Object c_i) { this(null, false, c_i); }
	/**
	 * Forces and caches the token; a value that is not a TInt_t fails at the cast.
	 */
	public final silver.compiler.definition.core.TInt_t getChild_i() { return (silver.compiler.definition.core.TInt_t) (child_i = Util.demand(child_i)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_i();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_i;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:intConst"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// Read with childAsIs since the token is not decorated; a literal lexed as "42" unparses
		// to the same "42".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = c -> ((TInt_t) c.childAsIs(0)).lexeme;
		// Builds a new int type on each evaluation; no type variables are involved.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = c -> new silver.compiler.definition.type.PintType();
		// The outgoing substitution equals the incoming one, so a literal never changes the
		// unification state.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = c -> c.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
		// No setBase call accompanies this collection attribute in this production.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		// Set up the same way as errors, with no base given by this production.
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}

	@Override public RTTIManager.Prodleton<PintConst> getProdleton() { return prodleton; }

	/**
	 * Its signature must agree with the one-argument factory type used during reification.
	 */
	public static final RTTIManager.Prodleton<PintConst> prodleton = new RTTIManager.Prodleton<PintConst>("silver:compiler:definition:core:intConst", "top::Expr ::= i::Int_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NExpr.nonterminalton) {
		@Override
		public PintConst reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified token becomes child 0; the origin marks the node as built from
			// reification.
			return new PintConst(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PintConst constructDirect(final Object[] children, final Object[] annos) { return new PintConst(null, false, children[0]); }
	};

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Annotations are ignored; only children[0] is read.
		 */
		@Override public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PintConst(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried type Int_t -> Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Int_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:intConst"; }
	}
}
