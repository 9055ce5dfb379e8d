/*
 * Builds an AGDcl node with no children. It sets two equations, errors and occursDefs, both to the
 * empty list, so the declaration adds no messages and no occurs definitions. With no children,
 * getChild and getChildLazy return null for every index, and the inherited-attribute table has
 * length zero. The prodleton and Factory build the node with a reification origin, a construction
 * origin or none, in the same way as the productions that have children.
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
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:emptyAGDcl: AGDcl ::= 
 */
public final class PemptyAGDcl extends NAGDcl {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * A zero-length outer array, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for every index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	/**
	 * Only the origin and isUniqueInvocation are stored; the shorter constructors pass a null
	 * origin, and the no-argument one also passes false.
	 */
	public PemptyAGDcl(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PemptyAGDcl(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PemptyAGDcl() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// There are no case labels, so every index, including 0, returns null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:emptyAGDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	static void initProductionAttributeDefinitions() {
		// The empty declaration reports no errors.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = context -> ConsCell.nil;
		// It also contributes no occurs definitions.
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = context -> ConsCell.nil;
	}

	@Override public RTTIManager.Prodleton<PemptyAGDcl> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PemptyAGDcl> prodleton = new RTTIManager.Prodleton<PemptyAGDcl>("silver:compiler:definition:core:emptyAGDcl", "top::AGDcl ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAGDcl.nonterminalton) {
		@Override
		public PemptyAGDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Builds the node with only an origin marked as set by reification, since there are no
			// children to pass.
			return new PemptyAGDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		@Override public PemptyAGDcl constructDirect(final Object[] children, final Object[] annos) { return new PemptyAGDcl(null, false); }
	};

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		/**
		 * Both the children and annotations arrays are ignored.
		 */
		@Override public NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PemptyAGDcl(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A zero-argument FunctionTypeRep applied only to the result type, i.e. a production that
		 * takes nothing and yields AGDcl.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
		@Override public String toString() { return "silver:compiler:definition:core:emptyAGDcl"; }
	}
}
