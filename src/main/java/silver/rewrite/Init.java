/*
 * Runs the three start-up phases for the rewrite grammar. Each phase is guarded by its own flag so
 * repeat calls return at once, and each first delegates to silver.core.Init. The init phase
 * registers the Strategy nonterminal, then each of its three productions after that production's
 * attribute definitions are installed.
 */
package silver.rewrite;

import common.RTTIManager;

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
		// Each production's definitions are set before its prodleton is registered.
		RTTIManager.registerNonterminal(NStrategy.nonterminalton);
		PrequireType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrequireType.prodleton);
		Psequence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Psequence.prodleton);
		Prule.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prule.prodleton);
	}

	/**
	 * Nothing increments these counters, so Strategy has zero inherited and zero synthesized
	 * slots.
	 */
	public static int count_inh__ON__Strategy = 0;
	public static int count_syn__ON__Strategy = 0;
}
