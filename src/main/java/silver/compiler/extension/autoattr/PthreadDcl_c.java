/*
 * Represents a ProductionStmt tree node with no children and no local attributes. A node is made
 * by a constructor, by Factory.invoke with an origin from an OriginContext, or by the prodleton
 * from an AST or argument arrays. The synthesized and inherited tables are static and shared by
 * every instance. Each node stores just the origin and uniqueness flag passed to the superclass.
 */
package silver.compiler.extension.autoattr;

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
 * Production silver:compiler:extension:autoattr:threadDcl_c: ProductionStmt ::= 
 */
public final class PthreadDcl_c extends silver.compiler.definition.core.NProductionStmt {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Shared by all instances and sized by num_syn_attrs; getSynthesized reads it directly.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * With zero rows, any index passed to getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PthreadDcl_c(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PthreadDcl_c(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	/**
	 * No origin, and isUniqueInvocation false.
	 */
	public PthreadDcl_c() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// Always null, because there are no children.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:threadDcl_c"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PthreadDcl_c> getProdleton() { return prodleton; }

	/**
	 * Statics initialize in textual order, so the arrays passed here must remain declared above
	 * this field.
	 */
	public static final RTTIManager.Prodleton<PthreadDcl_c> prodleton = new RTTIManager.Prodleton<PthreadDcl_c>("silver:compiler:extension:autoattr:threadDcl_c", "top::ProductionStmt ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NProductionStmt.nonterminalton) {
		@Override
		public PthreadDcl_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the AST and rules as set from reification.
			return new PthreadDcl_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Arrays ignored; no origin.
		@Override public PthreadDcl_c constructDirect(final Object[] children, final Object[] annos) { return new PthreadDcl_c(null, false); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		/**
		 * Origin from the context; children and annotations are ignored.
		 */
		@Override public silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PthreadDcl_c(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * Zero parameters, with result ProductionStmt.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override public String toString() { return "silver:compiler:extension:autoattr:threadDcl_c"; }
	}
}
