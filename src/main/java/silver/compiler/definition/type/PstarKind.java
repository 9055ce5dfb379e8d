/*
 * Node for the base kind of ordinary types, written "*". It has no children, so its child
 * accessors return null for every index, and its inherited-attribute table is empty. Its attribute
 * definitions print it as "*" and decide equality by comparing printed forms. Nodes come from the
 * prodleton's reify during reification or from the factory, which takes no arguments, at run time.
 */
package silver.compiler.definition.type;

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
import common.StringCatter;
import common.TypeRep;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:type:starKind: Kind ::= 
 */
public final class PstarKind extends NKind {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The table has zero entries, so calling getChildInheritedAttributes with any index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PstarKind(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PstarKind(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PstarKind() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// A switch with only a default branch returns null for every index, which matches
		// getNumberOfChildren being 0.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:starKind"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Kind"); }

	static void initProductionAttributeDefinitions() {
		// This printed form is also the value that the equality rule below compares.
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind] = context -> new StringCatter("*");
		// kinds are equal when they print the same
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind] = context -> context.synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind).toString().equals(((common.DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind)).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind).toString());
	}

	@Override public RTTIManager.Prodleton<PstarKind> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PstarKind> prodleton = new RTTIManager.Prodleton<PstarKind>("silver:compiler:definition:type:starKind", "top::Kind ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NKind.nonterminalton) {
		@Override
		public PstarKind reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The new node needs no children, so only the origin from the reified AST is passed
			// on.
			return new PstarKind(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		@Override public PstarKind constructDirect(final Object[] children, final Object[] annos) { return new PstarKind(null, false); }
	};

	public static final NodeFactory<NKind> factory = new Factory();

	public static final class Factory extends NodeFactory<NKind> {
		/**
		 * Each call builds a new node, and the origin comes from the calling context.
		 */
		@Override public NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PstarKind(originCtx.makeNewConstructionOrigin(true), false); }
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Kind")); }
		@Override public String toString() { return "silver:compiler:definition:type:starKind"; }
	}
}
