/*
 * Sets up the pretty-printing grammar's runtime tables in three flag-guarded phases, each first
 * triggering the matching silver.core phase. Only init does work of its own: it registers the
 * Document nonterminal and the text and cat productions. Nothing is added to Location or other
 * core nonterminals here.
 */
package silver.langutil.pp;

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
		RTTIManager.registerNonterminal(NDocument.nonterminalton);
		Ptext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptext.prodleton);
		Pcat.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pcat.prodleton);
	}

	/**
	 * NDocument copies these into its array sizes at class initialisation; as shown both stay 0.
	 */
	public static int count_inh__ON__Document = 0;
	public static int count_syn__ON__Document = 0;
}
