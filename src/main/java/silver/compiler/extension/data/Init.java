/*
 * Initializes the data-constructor grammar in three flag-guarded phases, each of which calls
 * silver.core's matching phase first. The init phase also registers DataConstructor and its
 * production, and the class numbers DataConstructor's inherited attribute slots.
 */
package silver.compiler.extension.data;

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
		RTTIManager.registerNonterminal(NDataConstructor.nonterminalton);
		PdataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataConstructor.prodleton);
	}

	public static int count_inh__ON__DataConstructor = 0;
	public static int count_syn__ON__DataConstructor = 0;

	/**
	 * Each index takes the current counter value and then increments it. During this class's
	 * static initialization, grammarName gets 0 and config gets 1, leaving the counter at 2; the
	 * counters are declared above so that they are initialized first.
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor = (count_inh__ON__DataConstructor++);
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_data_DataConstructor = (count_inh__ON__DataConstructor++);
}
