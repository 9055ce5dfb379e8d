/*
 * Models the empty case of the Grammars nonterminal as a production with no children. Every
 * instance shares the static attribute tables. initProductionAttributeDefinitions must run before
 * any attribute is demanded, because it is the only place that fills the grammarList slot, and it
 * fills it with the empty list. Instances come from the constructors, from Factory.invoke with a
 * fresh construction origin, or from the prodleton when it reifies an AST or constructs directly.
 */
package silver.compiler.driver.util;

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
 * Production silver:compiler:driver:util:nilGrammars: Grammars ::= 
 */
public final class PnilGrammars extends NGrammars {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Shared by every instance and indexed by Init's slot numbers. Only the grammarList slot gets
	 * a value here, so any other slot read through getSynthesized stays null unless other code
	 * sets it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has zero rows because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	/**
	 * isUniqueInvocation is forwarded to NGrammars. The shorter constructors pass a null origin,
	 * and the no-argument one also passes false.
	 */
	public PnilGrammars(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PnilGrammars(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PnilGrammars() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// With no children, every index, including a negative one, falls to default and yields
		// null instead of throwing.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:util:nilGrammars"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:Grammars"); }

	static void initProductionAttributeDefinitions() {
		// The lambda ignores its context and returns ConsCell.nil, so an empty Grammars always
		// reports an empty grammar list.
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars] = context -> ConsCell.nil;
	}

	@Override public RTTIManager.Prodleton<PnilGrammars> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PnilGrammars> prodleton = new RTTIManager.Prodleton<PnilGrammars>("silver:compiler:driver:util:nilGrammars", "top::Grammars ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NGrammars.nonterminalton) {
		@Override
		public PnilGrammars reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The new node's origin records the source AST and the rules, tagged as set from
			// reification; there are no children to reify.
			return new PnilGrammars(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		@Override public PnilGrammars constructDirect(final Object[] children, final Object[] annos) { return new PnilGrammars(null, false); }
	};

	public static final NodeFactory<NGrammars> factory = new Factory();

	public static final class Factory extends NodeFactory<NGrammars> {
		/**
		 * The children and annotations arrays are ignored; only the origin comes from the calling
		 * context.
		 */
		@Override public NGrammars invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnilGrammars(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * The type has arity zero and no named annotations, and its result type is Grammars.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:driver:util:Grammars")); }
		@Override public String toString() { return "silver:compiler:driver:util:nilGrammars"; }
	}
}
