/*
 * Represents an environment with no declarations: a childless Env node whose five lookup trees
 * (values, types, attributes, occurs and instances) each evaluate to the empty list. The static
 * tables are shared by every instance, so initProductionAttributeDefinitions must run before
 * getSynthesized returns those definitions; until then each slot is null. Nodes come from the
 * Factory at run time, from the prodleton when rebuilt from an AST, or from constructDirect with
 * no origin.
 */
package silver.compiler.definition.env;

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
 * Production silver:compiler:definition:env:emptyEnv: Env ::= 
 */
public final class PemptyEnv extends NEnv {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Sized for every synthesized attribute of Env, but only the five tree slots get a definition
	 * here; any other index stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows because the production has no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PemptyEnv(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PemptyEnv(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PemptyEnv() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// With no children, every index, including 0 or a negative one, falls to default and
		// yields null; getChildLazy below behaves the same.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:emptyEnv"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Env"); }

	static void initProductionAttributeDefinitions() {
		// Each tree is ConsCell.nil, so reading any of these five attributes from an empty
		// environment gives an empty list.
		synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = context -> ConsCell.nil;
	}

	@Override public RTTIManager.Prodleton<PemptyEnv> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PemptyEnv> prodleton = new RTTIManager.Prodleton<PemptyEnv>("silver:compiler:definition:env:emptyEnv", "top::Env ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NEnv.nonterminalton) {
		@Override
		public PemptyEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the AST it was rebuilt from and the rules, flagged as set by
			// reification, and the node is built with isUniqueInvocation false.
			return new PemptyEnv(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		@Override public PemptyEnv constructDirect(final Object[] children, final Object[] annos) { return new PemptyEnv(null, false); }
	};

	public static final NodeFactory<NEnv> factory = new Factory();

	public static final class Factory extends NodeFactory<NEnv> {
		/**
		 * Children and annotations are ignored; only the origin comes from the caller's context.
		 */
		@Override public NEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PemptyEnv(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * The type is a function of zero arguments that yields Env.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:Env")); }
		@Override public String toString() { return "silver:compiler:definition:env:emptyEnv"; }
	}
}
