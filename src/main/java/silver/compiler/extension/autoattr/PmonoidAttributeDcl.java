/*
 * Defines a childless AGDcl node type that carries its own local attributes. It can be created
 * through Factory, which builds an origin from the caller's context, or through the prodleton,
 * from an AST or directly. The tables for synthesized, inherited and local attributes are all
 * static, so every instance reads the same Lazy entries by index. The prodleton initializer passes
 * in the child tables declared above it, which is why they must be initialized first.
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
 * Production silver:compiler:extension:autoattr:monoidAttributeDcl: AGDcl ::= 
 */
public final class PmonoidAttributeDcl extends silver.compiler.definition.core.NAGDcl {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Init supplies this count. All four local tables are sized by it, so getLocal,
	 * isLocalDecorable, getNameOfLocalAttr and getLocalInheritedAttributes accept the same index
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl;
	/**
	 * Holds one name per local attribute. Entries read as null until assigned, and
	 * getNameOfLocalAttr returns them by index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * A Java boolean array starts all false, so a local counts as decorable only once its entry is
	 * set to true.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * The outer array has one entry per local, and each inner array starts null.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * num_syn_attrs is inherited from NAGDcl, giving one shared slot per synthesized attribute.
	 * The slots stay null until assigned.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There are no children, so this array is empty and any index passed to
	 * getChildInheritedAttributes throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PmonoidAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PmonoidAttributeDcl(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	/**
	 * Chains to the main constructor with a null origin and isUniqueInvocation false.
	 */
	public PmonoidAttributeDcl() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// The switch has only a default branch, so getChild returns null for any index.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:monoidAttributeDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	/**
	 * The body is empty, so no attribute definitions are registered here for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PmonoidAttributeDcl> getProdleton() { return prodleton; }

	/**
	 * Passes arity 0 together with the empty name and type arrays, plus occurs_inh and the
	 * nonterminalton from NAGDcl.
	 */
	public static final RTTIManager.Prodleton<PmonoidAttributeDcl> prodleton = new RTTIManager.Prodleton<PmonoidAttributeDcl>("silver:compiler:extension:autoattr:monoidAttributeDcl", "top::AGDcl ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NAGDcl.nonterminalton) {
		@Override
		public PmonoidAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// reifyArguments is invoked with the factory's nullary type before construction. The
			// node itself keeps only origAST and rules, through its origin.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PmonoidAttributeDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Both arrays are ignored, and the resulting node has no origin.
		@Override public PmonoidAttributeDcl constructDirect(final Object[] children, final Object[] annos) { return new PmonoidAttributeDcl(null, false); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		/**
		 * The children and annotations arrays are ignored. The origin comes from
		 * makeNewConstructionOrigin(true) on the given context.
		 */
		@Override public silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmonoidAttributeDcl(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A function type with zero parameters applied to AGDcl, meaning a constructor that takes
		 * nothing and yields an AGDcl.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
		@Override public String toString() { return "silver:compiler:extension:autoattr:monoidAttributeDcl"; }
	}
}
