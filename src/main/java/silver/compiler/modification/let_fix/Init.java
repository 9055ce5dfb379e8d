/*
 * Sets up the let_fix grammar at startup in three guarded phases. Each phase first runs the same
 * phase for the core and type-syntax grammars it depends on. The init phase records which
 * attribute each slot index names, then registers the grammar's nonterminals, terminals and
 * productions.
 */
package silver.compiler.modification.let_fix;

import common.RTTIManager;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// The flag is set before the dependencies are called, so a cycle of Init calls returns
		// here instead of recursing without end.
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
		// Labels synthesized slot 0 of each nonterminal with the attribute name it holds.
		NLetAssigns.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns] = "silver:langutil:unparse";
		NAssignExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:langutil:unparse";
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NLetAssigns.nonterminalton);
		RTTIManager.registerNonterminal(NAssignExpr.nonterminalton);
		RTTIManager.registerTerminal(TLet_kwd.terminalton);
		RTTIManager.registerTerminal(TIn_kwd.terminalton);
		// Each production's attribute definitions are filled in before its prodleton is
		// registered.
		Pletp_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pletp_c.prodleton);
		PassignListSingle.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PassignListSingle.prodleton);
		PassignExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PassignExpr.prodleton);
	}

	public static int count_inh__ON__LetAssigns = 0;
	public static int count_syn__ON__LetAssigns = 0;
	public static int count_inh__ON__AssignExpr = 0;
	public static int count_syn__ON__AssignExpr = 0;

	/**
	 * Static initializers run in textual order, so each index reads its counter as 0 and leaves it
	 * at 1.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns = (count_syn__ON__LetAssigns++);
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr = (count_syn__ON__AssignExpr++);
}
