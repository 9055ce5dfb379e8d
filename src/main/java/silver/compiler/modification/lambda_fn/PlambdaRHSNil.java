/*
 * Represents the empty end of a lambda parameter list, a production with no children. Every child
 * accessor therefore has nothing to return. Its unparse is the empty string, which lambdaRHSCons
 * tests for so that it adds no trailing space. The factory builds nodes during normal
 * construction, and the prodleton builds them when reflecting from an AST.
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
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:modification:lambda_fn:lambdaRHSNil: LambdaRHS ::= 
 */
public final class PlambdaRHSNil extends NLambdaRHS {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Only the unparse slot of this table is filled, by initProductionAttributeDefinitions below.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero-length outer array, so no index is valid for getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PlambdaRHSNil(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PlambdaRHSNil(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PlambdaRHSNil() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// With no children, any index falls to the default and returns null; getChildLazy behaves
		// the same way.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSNil"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"); }

	static void initProductionAttributeDefinitions() {
		// Yields an empty StringCatter. The cons production checks for this empty text and omits
		// the separating space, so "x::Integer" followed by the empty list stays "x::Integer".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = c -> new common.StringCatter("");
	}

	@Override public RTTIManager.Prodleton<PlambdaRHSNil> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PlambdaRHSNil> prodleton = new RTTIManager.Prodleton<PlambdaRHSNil>("silver:compiler:modification:lambda_fn:lambdaRHSNil", "top::LambdaRHS ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NLambdaRHS.nonterminalton) {
		@Override
		public PlambdaRHSNil reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The node gets an origin built from the source AST and rules, marked as set from
			// reification.
			return new PlambdaRHSNil(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Direct construction ignores both arrays and uses a null origin.
		@Override public PlambdaRHSNil constructDirect(final Object[] children, final Object[] annos) { return new PlambdaRHSNil(null, false); }
	};

	public static final NodeFactory<NLambdaRHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NLambdaRHS> {
		@Override public NLambdaRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A zero-argument function type applied only to the result type LambdaRHS.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")); }
		@Override public String toString() { return "silver:compiler:modification:lambda_fn:lambdaRHSNil"; }
	}
}
