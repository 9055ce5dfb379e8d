/*
 * Sets up the lambda grammar in three flag-guarded phases, each first running the same phase of
 * the core definition and type syntax grammars. Loading the class claims slot indices from its own
 * per-nonterminal counters. init writes the unparse attribute name into those slots and then
 * registers two nonterminals, two terminals and five productions. Each production's attribute
 * definitions are installed before it is registered.
 */
package silver.compiler.modification.lambda_fn;

import common.RTTIManager;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// Setting the flag before delegating makes repeated or re-entrant calls return at once.
		if (preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		// Names the unparse slot on each nonterminal; this relies on the occurs_syn arrays being
		// sized from the counters after the slots below were claimed.
		NLambdaRHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:langutil:unparse";
		NLambdaRHSElem.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:langutil:unparse";
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
	}

	private static void initProductionAttributeDefinitions() {
		// Nonterminals and terminals are registered before the productions that use them.
		RTTIManager.registerNonterminal(NLambdaRHS.nonterminalton);
		RTTIManager.registerNonterminal(NLambdaRHSElem.nonterminalton);
		RTTIManager.registerTerminal(TLambda_kwd.terminalton);
		RTTIManager.registerTerminal(TArrow_t.terminalton);
		Plambda_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Plambda_c.prodleton);
		PlambdaRHSCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaRHSCons.prodleton);
		PlambdaRHSNil.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaRHSNil.prodleton);
		PlambdaRHSElemIdTy.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaRHSElemIdTy.prodleton);
		PlambdaRHSElemTy.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaRHSElemTy.prodleton);
	}

	/**
	 * Per-nonterminal slot counters; the final fields below bump them when this class loads, and
	 * NLambdaRHS and NLambdaRHSElem size their arrays from the final values.
	 */
	public static int count_inh__ON__LambdaRHS = 0;
	public static int count_syn__ON__LambdaRHS = 0;
	public static int count_inh__ON__LambdaRHSElem = 0;
	public static int count_syn__ON__LambdaRHSElem = 0;

	/**
	 * Reads 0 and leaves the counter at 1, so unparse is synthesized slot 0 on LambdaRHS; the next
	 * line does the same for LambdaRHSElem.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS = (count_syn__ON__LambdaRHS++);
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = (count_syn__ON__LambdaRHSElem++);
}
