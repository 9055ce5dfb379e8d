/*
 * Represents a match-rule list that holds exactly one match rule, as a node whose single child is
 * stored unevaluated until it is first requested. Each of its four synthesized attributes
 * (unparse, errors, freeVars and matchRuleList) is copied from the same attribute on that child,
 * so the list adds no value of its own. Instances are made in three ways: the Factory builds them
 * with a fresh construction origin, the prodleton's reify rebuilds them from an AST, and
 * constructDirect builds them with no origin. initProductionAttributeDefinitions must run before
 * getSynthesized is useful, because it fills the shared static table that getSynthesized reads.
 */
package silver.compiler.extension.patternmatching;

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
 * Production silver:compiler:extension:patternmatching:mRuleList_one: MRuleList ::= m::MatchRule
 */
public final class PmRuleList_one extends NMRuleList {
	/**
	 * childNames and childTypes are indexed like the children, so index 0 pairs the name "m" with
	 * its nonterminal type, and the prodleton receives both arrays for reflection.
	 */
	public static final String[] childNames = new String[] {"m"};
	public static final String[] childTypes = new String[] {"silver:compiler:extension:patternmatching:MatchRule"};
	/**
	 * There is one slot per synthesized attribute of the nonterminal, and the table is shared by
	 * every instance; initProductionAttributeDefinitions fills it at the indices given by the Init
	 * constants.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one table of inherited-attribute equations per child; child 0 gets a table sized to
	 * MatchRule's inherited-attribute count because that child is decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.extension.patternmatching.NMatchRule.num_inh_attrs];
	}

	/**
	 * Holds either the child value or a value that Util.demand still has to force; getChild_m
	 * overwrites it with the forced result.
	 */
	private Object child_m;

	public PmRuleList_one(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_m) {
		super(origin, isUniqueInvocation);
		this.child_m = c_m;
	}

	public PmRuleList_one(final boolean isUniqueInvocation, final Object c_m) { this(null, isUniqueInvocation, c_m); }
	public PmRuleList_one(final Object c_m) { this(null, false, c_m); }
	/**
	 * Forces the child and writes the result back to the field, so later calls reuse the stored
	 * value; getChildLazy returns whatever the field holds at that moment.
	 */
	public final silver.compiler.extension.patternmatching.NMatchRule getChild_m() { return (silver.compiler.extension.patternmatching.NMatchRule) (child_m = Util.demand(child_m)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_m();
			// Any index other than 0 gives null rather than an exception.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_m;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	/**
	 * An index other than 0 throws ArrayIndexOutOfBoundsException, whereas getChild returns null
	 * for the same index.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:mRuleList_one"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"); }

	static void initProductionAttributeDefinitions() {
		// Each equation decorates child 0 and reads the matching attribute from it; for
		// matchRuleList, the child's list becomes this list's value unchanged.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList] = c -> c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule);
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MRuleList] = c -> c.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule);
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MRuleList] = c -> c.childDecorated(0).synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule);
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList] = c -> c.childDecorated(0).synthesized(Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule);
	}

	@Override public RTTIManager.Prodleton<PmRuleList_one> getProdleton() { return prodleton; }

	/**
	 * Registers the production's name, its signature, the child metadata and the nonterminal
	 * descriptor for runtime reflection.
	 */
	public static final RTTIManager.Prodleton<PmRuleList_one> prodleton = new RTTIManager.Prodleton<PmRuleList_one>("silver:compiler:extension:patternmatching:mRuleList_one", "top::MRuleList ::= m::MatchRule", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NMRuleList.nonterminalton) {
		@Override
		public PmRuleList_one reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// reifyArguments converts the child ASTs against the Factory's function type, so
			// Factory.getType must stay in step with the constructor's child order.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records that the node was set by reification, and it keeps the source AST
			// and the rules that were passed in.
			return new PmRuleList_one(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PmRuleList_one constructDirect(final Object[] children, final Object[] annos) { return new PmRuleList_one(null, false, children[0]); }
	};

	public static final NodeFactory<NMRuleList> factory = new Factory();

	public static final class Factory extends NodeFactory<NMRuleList> {
		/**
		 * Only children[0] is read, and the annotations array is not used.
		 */
		@Override public NMRuleList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmRuleList_one(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * A curried function type: the arity-1 function constructor is applied to MatchRule, and
		 * the result type is MRuleList.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")); }
		@Override public String toString() { return "silver:compiler:extension:patternmatching:mRuleList_one"; }
	}
}
