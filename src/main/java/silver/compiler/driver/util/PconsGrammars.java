/*
 * Cons node of a Grammars list, pairing a RootSpec head h with a Grammars tail t. Its only
 * equation builds grammarList by putting the decorated head in front of the tail's own
 * grammarList. A chain of these nodes therefore yields the decorated RootSpecs in head order. Both
 * children are nonterminals, so each gets an inherited slot row and is reported decorable. Every
 * construction route takes the head first.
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
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:driver:util:consGrammars: Grammars ::= h::RootSpec t::Grammars
 */
public final class PconsGrammars extends NGrammars {
	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] {"silver:compiler:driver:util:RootSpec", "silver:compiler:driver:util:Grammars"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row 0 is sized by RootSpec's inherited count and row 1 by the Grammars count, matching the
	 * child types at those indexes. getChildInheritedAttributes returns these rows by index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.driver.util.NRootSpec.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.driver.util.NGrammars.num_inh_attrs];
	}

	private Object child_h;
	private Object child_t;

	/**
	 * Children are stored as given. getChild_h and getChild_t demand them on first access and keep
	 * the result in the field.
	 */
	public PconsGrammars(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsGrammars(final boolean isUniqueInvocation, final Object c_h, final Object c_t) { this(null, isUniqueInvocation, c_h, c_t); }
	public PconsGrammars(final Object c_h, final Object c_t) { this(null, false, c_h, c_t); }
	public final silver.compiler.driver.util.NRootSpec getChild_h() { return (silver.compiler.driver.util.NRootSpec) (child_h = Util.demand(child_h)); }
	public final silver.compiler.driver.util.NGrammars getChild_t() { return (silver.compiler.driver.util.NGrammars) (child_t = Util.demand(child_t)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_h;
			case 1: return child_t;
			default: return null;
		}
	}

	/**
	 * Both indexes report true, matching the two rows filled in the static block.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:util:consGrammars"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:Grammars"); }

	static void initProductionAttributeDefinitions() {
		// The head comes from the decorated-lazy accessor and the tail's grammarList from the
		// synthesized-lazy one. For example, h1 in front of a tail whose list is [h2] gives [h1,
		// h2], always one element longer than the tail's list.
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars] = context -> new ConsCell(context.childDecoratedLazy(0), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars));
	}

	@Override public RTTIManager.Prodleton<PconsGrammars> getProdleton() { return prodleton; }

	/**
	 * Head then tail is the order shared by childNames, childTypes, the signature string and the
	 * constructor parameters. The 0 count matches the other annotation-free productions.
	 */
	public static final RTTIManager.Prodleton<PconsGrammars> prodleton = new RTTIManager.Prodleton<PconsGrammars>("silver:compiler:driver:util:consGrammars", "top::Grammars ::= h::RootSpec t::Grammars", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NGrammars.nonterminalton) {
		@Override
		public PconsGrammars reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c[0] becomes the head and c[1] the tail.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PconsGrammars(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PconsGrammars constructDirect(final Object[] children, final Object[] annos) { return new PconsGrammars(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NGrammars> factory = new Factory();

	public static final class Factory extends NodeFactory<NGrammars> {
		@Override public NGrammars invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PconsGrammars(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * A two-argument function type applied to RootSpec and then Grammars, yielding Grammars.
		 * The result type equals the tail's type, which is what lets these nodes chain.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:driver:util:RootSpec")), new BaseTypeRep("silver:compiler:driver:util:Grammars")), new BaseTypeRep("silver:compiler:driver:util:Grammars")); }
		@Override public String toString() { return "silver:compiler:driver:util:consGrammars"; }
	}
}
