/*
 * Sets up the pattern-matching grammar's runtime tables in three phases and numbers the attribute
 * slots that the nonterminals and productions here index by. initAllStatics, init and postInit
 * each run at most once, and each first runs the same phase of silver.core.Init. init then
 * installs two Pattern defaults and registers seven nonterminals. For each of ten productions it
 * then fills that production's equations before registering its prodleton. The counters and slot
 * constants below are assigned during this class's static initialization. The N* classes and
 * PcaseExpr size their arrays from the counters, which reading Init triggers, so they always see
 * the final counts.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import silver.langutil.CAerrors;

public class Init {
	/**
	 * One guard flag per phase. Each flag is set before delegating, so a second call, or a cycle
	 * that re-enters the phase, returns at once instead of repeating the work.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Pre-initialization phase: it only forwards to silver.core.Init.initAllStatics, since this
	 * grammar has no statics of its own to prepare here.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	/**
	 * Main phase: silver.core is initialized first, so its definitions exist before this grammar's
	 * defaults, nonterminals and productions are installed.
	 */
	public static void init() {
		if (init) return;
		init = true;
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Post-initialization phase, which here only forwards to silver.core.Init.postInit.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
	}

	/**
	 * Each production's initProductionAttributeDefinitions fills its static equation tables and is
	 * called just before its prodleton is registered, so a production is never registered with
	 * empty tables.
	 */
	private static void initProductionAttributeDefinitions() {
		// Pattern's errors default is a CAerrors collection keyed by its own slot, index 8 of
		// Pattern's synthesized slots. NPattern.getDefaultSynthesized returns it for that index.
		NPattern.defaultSynthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		// Default for patternIsVariable, Pattern synthesized slot 3: false for whatever context c
		// is given.
		NPattern.defaultSynthesizedAttributes[silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = c -> false;
		// Registers each nonterminal singleton with RTTIManager under the name its getName
		// returns.
		RTTIManager.registerNonterminal(NPattern.nonterminalton);
		RTTIManager.registerNonterminal(NNamedPattern.nonterminalton);
		RTTIManager.registerNonterminal(NNamedPatternList.nonterminalton);
		RTTIManager.registerNonterminal(NMRuleList.nonterminalton);
		RTTIManager.registerNonterminal(NMatchRule.nonterminalton);
		RTTIManager.registerNonterminal(NPatternList.nonterminalton);
		RTTIManager.registerNonterminal(NAbstractMatchRule.nonterminalton);
		PmatchRule.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmatchRule.prodleton);
		PerrorPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorPattern.prodleton);
		PfalsePattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfalsePattern.prodleton);
		PnamedPatternList_one.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedPatternList_one.prodleton);
		PtruePattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtruePattern.prodleton);
		PcaseExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcaseExpr.prodleton);
		PnamedPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedPattern.prodleton);
		PmRuleList_one.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmRuleList_one.prodleton);
		PmatchRule_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmatchRule_c.prodleton);
		PpatternList_one.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpatternList_one.prodleton);
	}

	/**
	 * Per-kind counters, each starting at 0 and bumped once by every slot constant below that
	 * targets it, so each ends as that kind's slot count. Counters with no constant below stay 0:
	 * AbstractMatchRule's two, the inherited ones of MatchRule, PatternList and Pattern, and the
	 * last four locals. Those kinds get empty arrays. The counters must stay above the constants,
	 * because the constants use them by simple name, and Java rejects that before the declaration.
	 */
	public static int count_inh__ON__MRuleList = 0;
	public static int count_syn__ON__MRuleList = 0;
	public static int count_inh__ON__NamedPattern = 0;
	public static int count_syn__ON__NamedPattern = 0;
	public static int count_inh__ON__NamedPatternList = 0;
	public static int count_syn__ON__NamedPatternList = 0;
	public static int count_inh__ON__AbstractMatchRule = 0;
	public static int count_syn__ON__AbstractMatchRule = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_caseExpr = 0;
	public static int count_inh__ON__MatchRule = 0;
	public static int count_syn__ON__MatchRule = 0;
	public static int count_inh__ON__PatternList = 0;
	public static int count_syn__ON__PatternList = 0;
	public static int count_inh__ON__Pattern = 0;
	public static int count_syn__ON__Pattern = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_errorPattern = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_falsePattern = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_namedPatternList_one = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_truePattern = 0;

	/**
	 * Each constant takes its counter's current value and then increments it, so the slots of one
	 * kind are numbered 0, 1, 2 in declaration order. Worked for MRuleList: inherited frame=0,
	 * config=1, env=2, matchRulePatternSize=3, leaving count_inh__ON__MRuleList at 4. Synthesized
	 * slots are freeVars=0, matchRuleList=1, errors=2, unparse=3. Moving or inserting a line
	 * renumbers the later slots of the same kind.
	 */
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList = (count_inh__ON__MRuleList++);
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MRuleList = (count_syn__ON__MRuleList++);
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList = (count_inh__ON__MRuleList++);
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList = (count_inh__ON__MRuleList++);
	/**
	 * NamedPatternList synthesized slots are count=0, namedPatternList=1, patternVars=2 and
	 * unparse=3. NamedPattern's are namedPatternList=0, patternVars=1 and unparse=2.
	 */
	public static final int silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList = (count_syn__ON__NamedPatternList++);
	/**
	 * Pattern's synthesized slots run from isBoolPattern=0 to unparse=9 across the interleaved
	 * lines below, so count_syn__ON__Pattern ends at 10. Along the way patternIsVariable takes 3
	 * and errors takes 8.
	 */
	public static final int silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern = (count_syn__ON__Pattern++);
	public static final int silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern = (count_syn__ON__Pattern++);
	public static final int silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern = (count_syn__ON__Pattern++);
	public static final int silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList = (count_syn__ON__MRuleList++);
	public static final int silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MRuleList = (count_inh__ON__MRuleList++);
	public static final int silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPattern = (count_syn__ON__NamedPattern++);
	public static final int silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList = (count_syn__ON__NamedPatternList++);
	public static final int silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern = (count_syn__ON__Pattern++);
	public static final int silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern = (count_syn__ON__Pattern++);
	public static final int silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern = (count_syn__ON__Pattern++);
	/**
	 * patternVarEnv is the only inherited slot of NamedPattern and of NamedPatternList, index 0 on
	 * each, so both inherited counts end at 1.
	 */
	public static final int silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPattern = (count_inh__ON__NamedPattern++);
	public static final int silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPatternList = (count_inh__ON__NamedPatternList++);
	public static final int silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern = (count_syn__ON__Pattern++);
	public static final int silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern = (count_syn__ON__NamedPattern++);
	public static final int silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList = (count_syn__ON__NamedPatternList++);
	public static final int silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern = (count_syn__ON__Pattern++);
	public static final int silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MRuleList = (count_syn__ON__MRuleList++);
	public static final int silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern = (count_syn__ON__Pattern++);
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList = (count_syn__ON__MRuleList++);
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPattern = (count_syn__ON__NamedPattern++);
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList = (count_syn__ON__NamedPatternList++);
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern = (count_syn__ON__Pattern++);
	/**
	 * ruleChecks is caseExpr's only local slot and gets index 0, so PcaseExpr holds exactly one
	 * local attribute.
	 */
	public static final int silver_compiler_extension_patternmatching_ruleChecks__ON__silver_compiler_extension_patternmatching_caseExpr = (count_local__ON__silver_compiler_extension_patternmatching_caseExpr++);
	/**
	 * MatchRule synthesized slots: unparse=0, errors=1, freeVars=2, matchRuleList=3.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule = (count_syn__ON__MatchRule++);
	public static final int silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule = (count_syn__ON__MatchRule++);
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule = (count_syn__ON__MatchRule++);
	public static final int silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule = (count_syn__ON__MatchRule++);
	/**
	 * PatternList synthesized slots: unparse=0, errors=1, patternVars=2, patternList=3.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList = (count_syn__ON__PatternList++);
	public static final int silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList = (count_syn__ON__PatternList++);
	public static final int silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList = (count_syn__ON__PatternList++);
	public static final int silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList = (count_syn__ON__PatternList++);
}
