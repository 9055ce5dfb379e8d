/*
 * Sets up attribute tables and runtime type registrations for the driver util nonterminals in
 * three phases: preInit, init and postInit. Each phase is guarded by its own flag, so a repeated
 * call returns at once, and each one calls silver.core's matching phase. init first writes
 * attribute names into the nonterminals' occurs tables, then runs silver.core's init, then
 * registers nonterminals and productions with RTTIManager. Attribute slot numbers are fixed when
 * the class loads: each index constant takes its nonterminal's current counter and increments it,
 * and the nonterminal classes size their tables from the final counts.
 */
package silver.compiler.driver.util;

import common.RTTIManager;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// The flag is set before delegating, so a re-entrant call made during silver.core's setup
		// returns instead of recursing.
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Runs before any production's definitions are installed, so the occurs name tables are
		// complete by the time productions are set up.
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
		// Each entry stores an attribute's full name at its slot index; getNameOfInhAttr and
		// getNameOfSynAttr return these names later.
		NCompilation.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:definition:env:config";
		NCompilation.occurs_syn[silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:driver:util:postOps";
		NCompilation.occurs_syn[silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:driver:util:allGrammars";
		NGrammars.occurs_syn[silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars] = "silver:compiler:driver:util:grammarList";
		NRootSpec.occurs_syn[silver_compiler_driver_util_declaredName__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:driver:util:declaredName";
		NRootSpec.occurs_syn[silver_compiler_driver_util_moduleNames__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:driver:util:moduleNames";
		NRootSpec.occurs_syn[silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:driver:util:parsingErrors";
		NRootSpec.occurs_syn[silver_langutil_errors__ON__silver_compiler_driver_util_RootSpec] = "silver:langutil:errors";
		NDriverAction.occurs_syn[silver_compiler_driver_util_run__ON__silver_compiler_driver_util_DriverAction] = "silver:compiler:driver:util:run";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NCompilation.nonterminalton);
		// Each nonterminal is registered before its productions. Each production's attribute
		// definitions are installed before its prodleton is registered.
		Pcompilation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pcompilation.prodleton);
		RTTIManager.registerNonterminal(NGrammars.nonterminalton);
		PconsGrammars.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsGrammars.prodleton);
		PnilGrammars.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilGrammars.prodleton);
		RTTIManager.registerNonterminal(NRootSpec.nonterminalton);
		PgrammarRootSpec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgrammarRootSpec.prodleton);
		PinterfaceRootSpec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinterfaceRootSpec.prodleton);
		RTTIManager.registerNonterminal(NBuildEnv.nonterminalton);
		RTTIManager.registerProduction(PbuildEnv.prodleton);
		RTTIManager.registerNonterminal(NDriverAction.nonterminalton);
	}

	/**
	 * These counters must stay above the index constants, because static initializers run in
	 * textual order. If they were declared after them, their = 0 would reset the counts after the
	 * indices had bumped them, and every nonterminal would report zero attributes.
	 */
	public static int count_inh__ON__Compilation = 0;
	public static int count_syn__ON__Compilation = 0;
	public static int count_inh__ON__Grammars = 0;
	public static int count_syn__ON__Grammars = 0;
	public static int count_inh__ON__RootSpec = 0;
	public static int count_syn__ON__RootSpec = 0;
	public static int count_inh__ON__BuildEnv = 0;
	public static int count_syn__ON__BuildEnv = 0;
	public static int count_inh__ON__DriverAction = 0;
	public static int count_syn__ON__DriverAction = 0;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Compilation = count_inh__ON__Compilation++;
	/**
	 * On Compilation, postOps takes synthesized slot 0 and allGrammars takes slot 1, which leaves
	 * count_syn__ON__Compilation at 2.
	 */
	public static final int silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation = count_syn__ON__Compilation++;
	public static final int silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation = count_syn__ON__Compilation++;
	public static final int silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars = count_syn__ON__Grammars++;
	/**
	 * RootSpec takes synthesized slots 0 to 3 in this order, so its count ends at 4. BuildEnv has
	 * no index here, so both of its counts stay 0.
	 */
	public static final int silver_compiler_driver_util_declaredName__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_driver_util_moduleNames__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_langutil_errors__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_driver_util_run__ON__silver_compiler_driver_util_DriverAction = count_syn__ON__DriverAction++;
}
