/*
 * Sets up the rewriting extension's runtime tables in three once-only phases, initAllStatics, init
 * and postInit, and each phase first runs the matching silver.core.Init phase. Only init installs
 * definitions. It sizes the inherited slots of PruleExpr's checkExpr local, runs PruleExpr's
 * setup, defines three synthesized attributes on PmRuleList_one and registers three productions
 * with RTTIManager. The transform attribute builds a rewrite rule whose Boolean is true only when
 * the first pattern's sort key prints exactly as "true". It wraps the rule's expression in an
 * anyASTExpr call through PantiquoteASTExpr. The static int fields are attribute indexes claimed
 * from counters when the class initializes.
 */
package silver.compiler.extension.rewriting;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkFunctionInvocation;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// The flag is set before delegating, so a nested call made during the delegation returns
		// at once instead of recursing into the same phase.
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
	}

	private static void initProductionAttributeDefinitions() {
		// Gives the checkExpr local, an Expr, one slot per Expr inherited attribute, allocated
		// here ahead of PruleExpr's own definition setup.
		PruleExpr.localInheritedAttributes[silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr] = new Lazy[NExpr.num_inh_attrs];
		PruleExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PruleExpr.prodleton);
		// wrappedMatchRuleList is the list's own matchRuleList value passed through unchanged.
		PmRuleList_one.synthesizedAttributes[silver_compiler_extension_rewriting_wrappedMatchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList] = c -> c.synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList);
		// A rule list counts as polymorphic exactly when its first rule's first pattern reports
		// patternIsVariable.
		PmRuleList_one.synthesizedAttributes[silver_compiler_extension_rewriting_isPolymorphic__ON__silver_compiler_extension_patternmatching_MRuleList] = c -> pattern(c).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern);
		// rule(lhs, rhs): the term the rule's Boolean pattern matches becomes the value of its expression
		PmRuleList_one.synthesizedAttributes[silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList] = c -> new silver.rewrite.Prule(
			new silver.core.PbooleanAST(pattern(c).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern).toString().equals("true")),
			new PantiquoteASTExpr(PmkFunctionInvocation.invoke(c.originCtx, new PbaseExpr(PqName.invoke(c.originCtx, new StringCatter("silver:rewrite:anyASTExpr"))), new ConsCell(rule(c).getChild_e(), ConsCell.nil))));
		// Each helper production runs its definition setup before it is registered, in the same
		// order used for PruleExpr above.
		PantiquoteASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteASTExpr.prodleton);
		PhackExprType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PhackExprType.prodleton);
	}

	/**
	 * Takes the head of the node's matchRuleList; a ClassCastException results if that value is
	 * not a cons list or its head is not a PmatchRule.
	 */
	private static PmatchRule rule(final DecoratedNode c) {
		return (PmatchRule) ((ConsCell) c.synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList)).head();
	}

	/**
	 * The first entry of that rule's pattern list, as the decorated node that the attribute
	 * lambdas query.
	 */
	private static DecoratedNode pattern(final DecoratedNode c) {
		return (DecoratedNode) rule(c).getChild_pl().head();
	}

	/**
	 * Counter for PruleExpr's locals. Each index below takes its current value and then increments
	 * it, so in declaration order freeTyVars gets 0, checkExpr 1 and so on up to fwrd at 5,
	 * leaving the counter at 6.
	 */
	public static int count_local__ON__silver_compiler_extension_rewriting_ruleExpr = 0;

	public static final int silver_compiler_extension_rewriting_Rewriting_sv_201_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_234_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_246_8_finalRuleType__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_250_8_transform__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_259_8_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	/**
	 * These indexes come from counters owned by the core and patternmatching Init classes. Their
	 * values depend on how many slots those counters had already handed out when this class
	 * initialized. Reordering these declarations changes which index each attribute gets.
	 */
	public static final int silver_compiler_extension_rewriting_boundVars__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_inh__ON__Expr++);
	public static final int silver_compiler_extension_rewriting_decRuleExprsIn__ON__silver_compiler_extension_patternmatching_MRuleList = (silver.compiler.extension.patternmatching.Init.count_inh__ON__MRuleList++);
	public static final int silver_compiler_extension_rewriting_decRuleExprs__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_syn__ON__Expr++);
	public static final int silver_compiler_extension_rewriting_isPolymorphic__ON__silver_compiler_extension_patternmatching_MRuleList = (silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++);
	public static final int silver_compiler_extension_rewriting_ruleIndex__ON__silver_compiler_extension_patternmatching_MRuleList = (silver.compiler.extension.patternmatching.Init.count_inh__ON__MRuleList++);
	public static final int silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList = (silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++);
	public static final int silver_compiler_extension_rewriting_wrappedMatchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList = (silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++);
}

