/*
 * Represents a concrete match rule of the form patterns -> expression, and derives its attributes
 * from the pattern-list child and the expression child; no equation reads the arrow terminal
 * child, which is only stored. unparse joins the two children's text around " -> ", errors come
 * only from the pattern list, and freeVars is the expression's free variables minus the variables
 * the patterns bind. matchRuleList turns the rule into a one-element list holding an abstract
 * matchRule. It gives that rule the pattern list's patternList attribute and the expression child
 * as it was given, without decorating it here. Nodes are built through the Factory, reify or
 * constructDirect, as in the sibling productions.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import java.util.TreeSet;
import common.StringCatter;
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
 * Production silver:compiler:extension:patternmatching:matchRule_c: MatchRule ::= pt::PatternList arr::Arrow_kwd e::Expr
 */
public final class PmatchRule_c extends NMatchRule {
	public static final String[] childNames = new String[] {"pt", "arr", "e"};
	/**
	 * The arrow terminal's entry is null because it is a terminal, not a nonterminal child.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:extension:patternmatching:PatternList", null, "silver:compiler:definition:core:Expr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Slot 1, for the terminal, stays null; slots 0 and 2 are sized to the inherited-attribute
	 * counts of PatternList and Expr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_pt;
	/**
	 * The terminal child is stored like the others and is forced only when getChild_arr runs.
	 */
	private Object child_arr;
	private Object child_e;

	public PmatchRule_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pt, final Object c_arr, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_pt = c_pt;
		this.child_arr = c_arr;
		this.child_e = c_e;
	}

	public PmatchRule_c(final boolean isUniqueInvocation, final Object c_pt, final Object c_arr, final Object c_e) { this(null, isUniqueInvocation, c_pt, c_arr, c_e); }
	public PmatchRule_c(final Object c_pt, final Object c_arr, final Object c_e) { this(null, false, c_pt, c_arr, c_e); }
	public final silver.compiler.extension.patternmatching.NPatternList getChild_pt() { return (silver.compiler.extension.patternmatching.NPatternList) (child_pt = Util.demand(child_pt)); }
	public final silver.compiler.extension.patternmatching.TArrow_kwd getChild_arr() { return (silver.compiler.extension.patternmatching.TArrow_kwd) (child_arr = Util.demand(child_arr)); }
	public final silver.compiler.definition.core.NExpr getChild_e() { return (silver.compiler.definition.core.NExpr) (child_e = Util.demand(child_e)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_pt();
			case 1: return getChild_arr();
			case 2: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_pt;
			case 1: return child_arr;
			case 2: return child_e;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Indices 0 and 2 share one branch, while the terminal at index 1 is not decorable.
			case 0:
			case 2:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:matchRule_c"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"); }

	static void initProductionAttributeDefinitions() {
		// Concatenates the pattern-list text, " -> " and the expression text; for patterns that
		// unparse to "x, y" and an expression that unparses to "x + y", the result is "x, y -> x +
		// y".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule] = c -> new StringCatter((StringCatter) c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList), new StringCatter(new StringCatter(" -> "), (StringCatter) c.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)));
		// Only the pattern list's errors are passed up; this equation does not include the
		// expression's errors.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = c -> c.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList);
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] = c -> {
			// Copies the expression's set into a new TreeSet, so the removeAll below cannot change
			// the set that the expression child returned.
			final TreeSet<Object> s = new TreeSet<Object>((TreeSet<?>) c.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
			// Removes each pattern variable from the copy; for expression free vars {x, y, z} and
			// pattern vars [x, z], the result is {y}, and a pattern variable that is not free in
			// the expression has no effect.
			s.removeAll(((ConsCell) c.childDecorated(0).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList)).toList());
			return s;
		};
		// Builds the abstract rule lazily: the pattern list's patternList, a list of decorated
		// patterns, becomes pl, and childAsIsLazy(2) passes the expression child without
		// decorating it; the cell ends in nil, so the list always has exactly one element.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule] = c -> new ConsCell(new PmatchRule(false, c.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList), c.childAsIsLazy(2)), ConsCell.nil);
	}

	@Override public RTTIManager.Prodleton<PmatchRule_c> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PmatchRule_c> prodleton = new RTTIManager.Prodleton<PmatchRule_c>("silver:compiler:extension:patternmatching:matchRule_c", "top::MatchRule ::= pt::PatternList arr::Arrow_kwd e::Expr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NMatchRule.nonterminalton) {
		@Override
		public PmatchRule_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Reification checks the three child ASTs against Factory.getType, so the order
			// PatternList, Arrow_kwd, Expr must match the constructor.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PmatchRule_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		@Override public PmatchRule_c constructDirect(final Object[] children, final Object[] annos) { return new PmatchRule_c(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NMatchRule> factory = new Factory();

	public static final class Factory extends NodeFactory<NMatchRule> {
		/**
		 * Passes the three children in declaration order; the getters' casts depend on that order.
		 */
		@Override public NMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * An arity-3 function type from PatternList, Arrow_kwd and Expr to MatchRule, applied one
		 * parameter type at a time.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")); }
		@Override public String toString() { return "silver:compiler:extension:patternmatching:matchRule_c"; }
	}
}
