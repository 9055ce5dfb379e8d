/*
 * Represents the error type as a childless Type node that answers true for isError and prints as
 * "<error>". It can be built in three ways: by the Factory with a new construction origin, by
 * reify from an AST with a reification origin, or by constructDirect with no origin. The static
 * attribute tables are shared by every instance. They only hold definitions after
 * initProductionAttributeDefinitions has run, and any slot it does not fill stays null.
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
import common.TypeRep;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:type:errorType: Type ::= 
 */
public final class PerrorType extends NType {
	/**
	 * Empty because the production has no children; the prodleton receives these same arrays for
	 * reflection.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * One slot per synthesized attribute of Type, indexed by the Init constants; only isError and
	 * typepp are filled for this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PerrorType(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PerrorType(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PerrorType() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// With no children, every index, including 0, yields null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:errorType"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

	static void initProductionAttributeDefinitions() {
		// Neither definition reads context, so all error types answer alike, and prettyType on any
		// of them returns "<error>".
		synthesizedAttributes[Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = context -> true;
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("<error>");
	}

	@Override public RTTIManager.Prodleton<PerrorType> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PerrorType> prodleton = new RTTIManager.Prodleton<PerrorType>("silver:compiler:definition:type:errorType", "top::Type ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NType.nonterminalton) {
		@Override
		public PerrorType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules and is marked as set from reification;
			// no child values are passed because the production has none.
			return new PerrorType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Children and annotations are ignored and no origin is kept.
		@Override public PerrorType constructDirect(final Object[] children, final Object[] annos) { return new PerrorType(null, false); }
	};

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		/**
		 * The origin comes from the caller's context; the child and annotation arrays are not
		 * read.
		 */
		@Override public NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PerrorType(originCtx.makeNewConstructionOrigin(true), false); }
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")); }
		@Override public String toString() { return "silver:compiler:definition:type:errorType"; }
	}
}
