package silver.compiler.extension.rewriting;

import common.Lazy;
import common.RTTIManager;
import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.patternmatching.PmRuleList_one;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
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
		PruleExpr.localInheritedAttributes[silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr] = new Lazy[NExpr.num_inh_attrs];
		PruleExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PruleExpr.prodleton);
		PmRuleList_one.synthesizedAttributes[silver_compiler_extension_rewriting_wrappedMatchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList] = c -> c.synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList);
		PantiquoteASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteASTExpr.prodleton);
		PhackExprType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PhackExprType.prodleton);
	}

	public static int count_local__ON__silver_compiler_extension_rewriting_ruleExpr = 0;

	public static final int silver_compiler_extension_rewriting_Rewriting_sv_201_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_234_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_246_8_finalRuleType__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_250_8_transform__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_Rewriting_sv_259_8_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr = (count_local__ON__silver_compiler_extension_rewriting_ruleExpr++);
	public static final int silver_compiler_extension_rewriting_boundVars__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_inh__ON__Expr++);
	public static final int silver_compiler_extension_rewriting_decRuleExprsIn__ON__silver_compiler_extension_patternmatching_MRuleList = (silver.compiler.extension.patternmatching.Init.count_inh__ON__MRuleList++);
	public static final int silver_compiler_extension_rewriting_decRuleExprs__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_syn__ON__Expr++);
	public static final int silver_compiler_extension_rewriting_isPolymorphic__ON__silver_compiler_extension_patternmatching_MRuleList = (silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++);
	public static final int silver_compiler_extension_rewriting_ruleIndex__ON__silver_compiler_extension_patternmatching_MRuleList = (silver.compiler.extension.patternmatching.Init.count_inh__ON__MRuleList++);
	public static final int silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList = (silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++);
	public static final int silver_compiler_extension_rewriting_wrappedMatchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList = (silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++);
}

