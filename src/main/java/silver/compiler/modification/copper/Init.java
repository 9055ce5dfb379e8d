/*
 * Sets up this grammar's runtime tables in three phases (initAllStatics, init and postInit), each
 * guarded by its own flag so repeated calls do nothing. Each phase first runs the same phase of
 * the core definition Init. The static int fields at the end claim slot indices when the class
 * loads: each one reads a counter and increments it. Some of these counters are local to this
 * class and some belong to core's ProductionStmt and BlockContext. init then writes attribute
 * names and local-attribute tables at those slots and calls initProductionAttributeDefinitions.
 * That method registers the terminals and productions, after setting each production's attribute
 * definitions.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// The flag is set before calling into core, so a re-entrant call during that call returns
		// at once.
		if (preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		silver.compiler.definition.core.Init.init();
		// Records the attribute's name at the slot claimed below, so lookups by index on
		// ProductionStmt report containsPluck.
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:modification:copper:containsPluck";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:modification:copper:permitActions";
		// The local errCheck1 on ifElseStmt gets an inherited slot array sized to TypeCheck's
		// inherited count and is marked decorable and named; the next three lines do the same for
		// insertSemanticTokenStmt.
		PifElseStmt.localInheritedAttributes[silver_compiler_modification_copper_ProductionStmt_sv_210_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		PifElseStmt.localDecorable[silver_compiler_modification_copper_ProductionStmt_sv_210_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt] = true;
		PifElseStmt.occurs_local[silver_compiler_modification_copper_ProductionStmt_sv_210_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt] = "errCheck1";
		PinsertSemanticTokenStmt.localInheritedAttributes[silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		PinsertSemanticTokenStmt.localDecorable[silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt] = true;
		PinsertSemanticTokenStmt.occurs_local[silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt] = "errCheck1";
		// Runs only after the name and local tables above are filled.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TInsert_kwd.terminalton);
		RTTIManager.registerTerminal(TSemantic_kwd.terminalton);
		RTTIManager.registerTerminal(TToken_kwd.terminalton);
		RTTIManager.registerTerminal(TAt_kwd.terminalton);
		// Every BlockContext production without its own equation gives false for permitActions;
		// actionContext overrides it with true.
		silver.compiler.definition.core.NBlockContext.defaultSynthesizedAttributes[silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext] = c -> false;
		// Each production's attribute definitions are installed before its prodleton is
		// registered.
		PactionContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PactionContext.prodleton);
		PactionChildReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PactionChildReference.prodleton);
		PifElseStmt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PifElseStmt.prodleton);
		PinsertSemanticTokenStmt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinsertSemanticTokenStmt.prodleton);
	}

	/**
	 * Counters start at 0 and are bumped by the final fields below in textual order. The
	 * actionChildReference counter is not incremented by any field shown here, so it stays 0.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_actionChildReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_ifElseStmt = 0;
	public static int count_local__ON__silver_compiler_modification_copper_insertSemanticTokenStmt = 0;

	/**
	 * Reads 0 from its counter and leaves it at 1, so errCheck1 sits at local index 0 on
	 * insertSemanticTokenStmt; the next line does the same for ifElseStmt.
	 */
	public static final int silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt = (count_local__ON__silver_compiler_modification_copper_insertSemanticTokenStmt++);
	public static final int silver_compiler_modification_copper_ProductionStmt_sv_210_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt = (count_local__ON__silver_compiler_modification_copper_ifElseStmt++);
	/**
	 * Takes the next free synthesized slot from core's shared counter; its value depends on how
	 * many slots were claimed before this class loaded.
	 */
	public static final int silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt = (silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++);
	public static final int silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext = (silver.compiler.definition.core.Init.count_syn__ON__BlockContext++);
}
