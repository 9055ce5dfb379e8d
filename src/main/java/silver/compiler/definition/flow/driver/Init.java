/*
 * Runs this package's start-up in three phases, each guarded by a flag so a repeat call returns at
 * once; init forwards to silver.core and then registers the ProductionGraph nonterminal and
 * production with RTTIManager.
 */
package silver.compiler.definition.flow.driver;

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
	}

	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerNonterminal(NProductionGraph.nonterminalton);
		PproductionGraph.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PproductionGraph.prodleton);
	}

	/**
	 * NProductionGraph sizes its attribute arrays from these counts when it loads.
	 */
	public static int count_inh__ON__ProductionGraph = 0;
	public static int count_syn__ON__ProductionGraph = 0;
}
