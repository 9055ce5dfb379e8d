/*
 * Sets up the DclComment grammar in three phases, each run at most once and each running
 * silver.core's matching phase first. init() registers the DclComment nonterminal, then installs
 * dclComment's attribute definitions before registering that production. The fields below number
 * DclComment's attribute slots by incrementing two counters in declaration order.
 */
package silver.compiler.extension.doc.core.doclang;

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
		RTTIManager.registerNonterminal(NDclComment.nonterminalton);
		PdclComment.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdclComment.prodleton);
	}

	/**
	 * After static initialization these hold 7 and 3, the sizes NDclComment reads for its
	 * attribute tables.
	 */
	public static int count_inh__ON__DclComment = 0;
	public static int count_syn__ON__DclComment = 0;

	/**
	 * Inherited slots 0 to 6, in this order. downDocConfig appears twice, once from doclang and
	 * once from core, and each gets its own slot (1 and 6).
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment = (count_inh__ON__DclComment++);
	public static final int silver_compiler_extension_doc_core_doclang_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = (count_inh__ON__DclComment++);
	public static final int silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment = (count_inh__ON__DclComment++);
	public static final int silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment = (count_inh__ON__DclComment++);
	public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment = (count_inh__ON__DclComment++);
	public static final int silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment = (count_inh__ON__DclComment++);
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = (count_inh__ON__DclComment++);
	/**
	 * Synthesized slots: upDocConfig 0, body 1, errors 2.
	 */
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = (count_syn__ON__DclComment++);
	public static final int silver_compiler_extension_doc_core_doclang_body__ON__silver_compiler_extension_doc_core_doclang_DclComment = (count_syn__ON__DclComment++);
	public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment = (count_syn__ON__DclComment++);
}
