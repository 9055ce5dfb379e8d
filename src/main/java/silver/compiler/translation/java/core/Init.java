package silver.compiler.translation.java.core;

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
		silver.compiler.definition.core.PstringConst.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter("new common.StringCatter(" + ((silver.compiler.definition.core.TString_t) context.childAsIs(0)).lexeme + ")");
	}

	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur = (silver.compiler.definition.core.Init.count_syn__ON__QNameAttrOccur++);
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo = (silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++);
	public static final int silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext = (silver.compiler.definition.core.Init.count_syn__ON__BlockContext++);
	public static final int silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl = (silver.compiler.definition.core.Init.count_syn__ON__AGDcl++);
	public static final int silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_syn__ON__Expr++);
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt = (silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++);
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS = (silver.compiler.definition.core.Init.count_syn__ON__DefLHS++);
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_syn__ON__Expr++);
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt = (silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++);
}
