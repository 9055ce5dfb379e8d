/*
 * Sets up the PrimPattern nonterminal's attribute slots and the string pattern production's
 * equations in three guarded phases. Static initialization numbers the slots: each constant takes
 * the current value of a per-nonterminal counter and increments it, so the counters end as the
 * slot counts that NPrimPattern reads. init() first runs silver.core.Init.init(). It then
 * registers the nonterminal, allocates the local arrays, installs the equations and registers the
 * production.
 */
package silver.compiler.modification.primitivepattern;

import common.Lazy;
import common.RTTIManager;
import silver.compiler.analysis.typechecking.core.NTypeCheck;

public class Init {
	/**
	 * Each flag makes its phase run at most once. The flag is set before the dependency call, so a
	 * reentrant call returns at once.
	 */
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
		RTTIManager.registerNonterminal(NPrimPattern.nonterminalton);
		// Gives each of the two stringPattern locals an inherited-attribute array sized for
		// TypeCheck. This happens before PstringPattern installs its own definitions.
		PstringPattern.localInheritedAttributes[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_431_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern] = new Lazy[NTypeCheck.num_inh_attrs];
		PstringPattern.localInheritedAttributes[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_432_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern] = new Lazy[NTypeCheck.num_inh_attrs];
		PstringPattern.initProductionAttributeDefinitions();
		// Child e's env equals the env inherited by the enclosing PrimPattern, so the environment
		// is copied down unchanged.
		PstringPattern.childInheritedAttributes[PstringPattern.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		RTTIManager.registerProduction(PstringPattern.prodleton);
	}

	/**
	 * These are declared before the constants because Java runs static initializers in text order.
	 * Declaring the counters later would reset them to 0 after the constants had incremented them.
	 */
	public static int count_inh__ON__PrimPattern = 0;
	public static int count_syn__ON__PrimPattern = 0;
	public static int count_local__ON__silver_compiler_modification_primitivepattern_stringPattern = 0;

	/**
	 * Slots follow declaration order per counter. Inherited: downSubst 0, finalSubst 1, env 2,
	 * returnType 3, scrutineeType 4. Synthesized: upSubst 0, translation 1, errors 2, unparse 3.
	 * Locals: errCheck1 0, errCheck2 1. The counters thus finish at 5, 4 and 2.
	 */
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern = (count_inh__ON__PrimPattern++);
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern = (count_inh__ON__PrimPattern++);
	public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern = (count_syn__ON__PrimPattern++);
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern = (count_inh__ON__PrimPattern++);
	public static final int silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_431_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern = (count_local__ON__silver_compiler_modification_primitivepattern_stringPattern++);
	public static final int silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_432_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern = (count_local__ON__silver_compiler_modification_primitivepattern_stringPattern++);
	public static final int silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern = (count_inh__ON__PrimPattern++);
	public static final int silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern = (count_inh__ON__PrimPattern++);
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern = (count_syn__ON__PrimPattern++);
	public static final int silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern = (count_syn__ON__PrimPattern++);
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern = (count_syn__ON__PrimPattern++);
}

