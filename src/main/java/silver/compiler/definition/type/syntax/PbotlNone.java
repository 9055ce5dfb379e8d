/*
 * Represents an empty bracketed list of optional type expressions: a node with no children. Its
 * attribute equations are installed by initProductionAttributeDefinitions into a static table that
 * every instance shares. They give an empty unparse string, empty lists for types, free variables
 * and type-variable errors, a missing count of zero, and an envBindingTyVars that is the inherited
 * initialEnv unchanged. Until that method runs, getSynthesized returns null for every index. Nodes
 * are built through the constructors, through Factory.invoke with an origin from an OriginContext,
 * or through the prodleton's reify and constructDirect.
 */
package silver.compiler.definition.type.syntax;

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
 * Production silver:compiler:definition:type:syntax:botlNone: BracketedOptTypeExprs ::= 
 */
public final class PbotlNone extends NBracketedOptTypeExprs {
	/**
	 * There are no children, so both arrays are empty; they are handed to the prodleton below so
	 * reflection sees a zero-child production.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Holds one slot per synthesized attribute of the nonterminal, indexed by the Init constants.
	 * initProductionAttributeDefinitions fills it, and all instances read the same array.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has zero rows because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index, including 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	/**
	 * Origin and the uniqueness flag go to the superclass as given; the shorter constructors
	 * default origin to null and the flag to false.
	 */
	public PbotlNone(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PbotlNone(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PbotlNone() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// Every index reaches default and yields null, consistent with getNumberOfChildren
		// returning 0.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:botlNone"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"); }

	static void initProductionAttributeDefinitions() {
		// Unparses to the empty string because the production matches no tokens.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = context -> new common.StringCatter("");
		// Chained assignment stores one lambda in three slots, and each returns the empty list
		// ConsCell.nil.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = context -> ConsCell.nil;
		// No type expressions are present, so none can be counted as missing.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = context -> 0;
		// Binds no type variables itself, so the environment it reports is exactly the initialEnv
		// it inherited.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = context -> context.inherited(Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
	}

	@Override public RTTIManager.Prodleton<PbotlNone> getProdleton() { return prodleton; }

	/**
	 * Bundles the production name, its signature text, the child tables and the nonterminal's
	 * inherited-attribute occurrences for runtime reflection.
	 */
	public static final RTTIManager.Prodleton<PbotlNone> prodleton = new RTTIManager.Prodleton<PbotlNone>("silver:compiler:definition:type:syntax:botlNone", "top::BracketedOptTypeExprs ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NBracketedOptTypeExprs.nonterminalton) {
		@Override
		public PbotlNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules and is marked as set from reification;
			// the node itself carries no data from the AST.
			return new PbotlNone(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Children and annotations are ignored, since there is nothing to store.
		@Override public PbotlNone constructDirect(final Object[] children, final Object[] annos) { return new PbotlNone(null, false); }
	};

	public static final NodeFactory<NBracketedOptTypeExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NBracketedOptTypeExprs> {
		/**
		 * Ignores children and annotations; the origin comes from makeNewConstructionOrigin(true).
		 */
		@Override public NBracketedOptTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PbotlNone(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * Describes a zero-argument function producing BracketedOptTypeExprs: a FunctionTypeRep of
		 * arity 0 applied directly to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")); }
		@Override public String toString() { return "silver:compiler:definition:type:syntax:botlNone"; }
	}
}
