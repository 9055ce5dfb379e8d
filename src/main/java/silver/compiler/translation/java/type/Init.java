/*
 * Defines the transType synthesized attribute on Type, which gives the Java type name used for
 * each kind of Type. Boolean, Integer and String map to Java classes, type variables and skolems
 * map to Object, application types delegate to their first child, and nonterminals get a derived
 * class name. Each of the three phases, initAllStatics, init and postInit, runs at most once
 * behind its own flag and first runs the same phase of silver.core. Only init installs the
 * equations, writing them into the Type productions' synthesizedAttributes arrays at the slot this
 * class reserves.
 */
package silver.compiler.translation.java.type;

public class Init {
	/**
	 * There is one flag per phase. Each is set before the phase does its work, so a repeated or
	 * re-entrant call returns at once.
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

	/**
	 * Each lambda fills one production's transType slot and is evaluated on demand with that
	 * node's context.
	 */
	private static void initProductionAttributeDefinitions() {
		silver.compiler.definition.type.PintType.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Integer");
		silver.compiler.definition.type.PstringType.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("common.StringCatter");
		silver.compiler.definition.type.PboolType.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Boolean");
		// For an application type the result is just child 0's transType, so the other children
		// play no part in the Java type.
		silver.compiler.definition.type.PappType.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(0).synthesized(silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
		silver.compiler.definition.type.PvarType.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Object");
		silver.compiler.definition.type.PskolemType.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Object");
		// a nonterminal's class: its grammar's package and N before its short name
		silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = context -> {
			// Child 0 is read as is, and its string form is the full name. For "a:b:Expr" the
			// result is "a.b.NExpr"; a name with no ':' gives "N" followed by the whole name.
			final String n = context.childAsIs(0).toString();
			return new common.StringCatter(n.substring(0, n.lastIndexOf(':') + 1).replace(':', '.') + "N" + n.substring(n.lastIndexOf(':') + 1));
		};
	}

	/**
	 * Reserves the next synthesized-attribute slot on Type by post-incrementing the shared
	 * counter, so each grammar that does this gets its own index.
	 */
	public static final int silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type = (silver.compiler.definition.type.Init.count_syn__ON__Type++);
}
