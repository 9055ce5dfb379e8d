/*
 * Runs the typechecking grammar's three setup stages, each at most once, passing each stage on to
 * silver.core's matching stage. Also numbers the attribute slots this grammar adds to TypeCheck,
 * Expr and ProductionStmt. The slot constants take their values from counters that are incremented
 * as the class initializes, in textual order. So any table sized from one of those counters counts
 * these slots only if this class was initialized before the table was sized. init also registers
 * the TypeCheck nonterminal and check's equations.
 */
package silver.compiler.analysis.typechecking.core;

import common.RTTIManager;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// The flag is set before delegating, so if setup calls back into this method it returns at
		// once instead of recursing.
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

	/**
	 * Reached only through init, whose flag guards it, so check's equation table is filled once
	 * before the production is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NTypeCheck.nonterminalton);
		Pcheck.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pcheck.prodleton);
	}

	public static int count_inh__ON__TypeCheck = 0;
	public static int count_syn__ON__TypeCheck = 0;

	/**
	 * The inherited slots on TypeCheck are downSubst at 0 and finalSubst at 1, because the counter
	 * starts at 0 and each initializer takes the next value.
	 */
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck = (count_inh__ON__TypeCheck++);
	/**
	 * Takes the next free inherited slot on Expr from definition.core's counter. The number it
	 * gets depends on how many slots were taken before this class initialized.
	 */
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_inh__ON__Expr++);
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt = (silver.compiler.definition.core.Init.count_inh__ON__ProductionStmt++);
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck = (count_inh__ON__TypeCheck++);
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_inh__ON__Expr++);
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt = (silver.compiler.definition.core.Init.count_inh__ON__ProductionStmt++);
	/**
	 * The synthesized slots on TypeCheck, in textual order, are leftpp 0, rightpp 1, typeerror 2
	 * and upSubst 3, which leaves count_syn__ON__TypeCheck at 4.
	 */
	public static final int silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck = (count_syn__ON__TypeCheck++);
	public static final int silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck = (count_syn__ON__TypeCheck++);
	public static final int silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck = (count_syn__ON__TypeCheck++);
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck = (count_syn__ON__TypeCheck++);
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_syn__ON__Expr++);
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt = (silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++);
}
