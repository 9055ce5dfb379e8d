/*
 * Adds Java-translation attributes to nonterminals of the core and env grammars and installs their
 * equations on existing productions. The constants reserve synthesized slots by incrementing
 * counters in those grammars' Init classes. init() runs silver.core.Init.init() before
 * initProductionAttributeDefinitions writes lambdas into the productions' static
 * synthesizedAttributes tables. The equations build Java names as strings: the class of a
 * function, the child-inherited array of a definition target, and the Init slot of an attribute
 * occurrence or a local, plus literal translations.
 */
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
		// a function g:f is the class g.Pf
		silver.compiler.definition.core.PfunctionContext.synthesizedAttributes[silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext] = context -> {
			final String n = ((silver.compiler.definition.env.NNamedSignature) context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature).toString();
			// Splits the full name at its last colon and turns the colons in the prefix into dots:
			// silver:core:f gives silver.core.Pf. A name without a colon gets an empty prefix, so
			// f gives Pf.
			return new common.StringCatter(n.substring(0, n.lastIndexOf(':') + 1).replace(':', '.') + "P" + n.substring(n.lastIndexOf(':') + 1));
		};
		// child c of g:f: g.Pf.childInheritedAttributes[g.Pf.i_c]
		silver.compiler.definition.core.PchildDefLHS.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS] = context -> {
			// The inherited frame is decorated with this context as parent and null for the
			// inherited-attribute argument. Its className gives the class name, as built above for
			// a function context.
			final Object cls = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS)).decorate(context, null).synthesized(silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext);
			// Child 0's name selects the i_ constant, so child e of g:f yields
			// g.Pf.childInheritedAttributes[g.Pf.i_e].
			return new common.StringCatter(cls + ".childInheritedAttributes[" + cls + ".i_" + context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName) + "]");
		};
		// attribute g:a on nonterminal h:N: g.Init.g_a__ON__h_N
		silver.compiler.definition.core.PqNameAttrOccur.synthesizedAttributes[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> {
			final String a = ((common.Decorable) context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString();
			final Object nt = ((common.Node) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
			// The package is the attribute name up to its last colon, with dots for colons. The
			// slot constant is the attribute and nonterminal names joined by __ON__, with colons
			// turned into underscores. For example, silver:langutil:unparse on
			// silver:compiler:definition:core:Expr gives
			// silver.langutil.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr.
			// Math.max keeps a colon-free name from passing -1 to substring, which leaves an empty
			// package.
			return new common.StringCatter(a.substring(0, Math.max(a.lastIndexOf(':'), 0)).replace(':', '.') + ".Init." + (a + "__ON__" + nt).replace(':', '_'));
		};
		// the local p:local:g:n is the slot g_n__ON__p of its grammar's Init
		silver.compiler.definition.env.PlocalDcl.synthesizedAttributes[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo] = context -> {
			// Expects :local: in the name. Without it, split returns one element and n[1] throws
			// ArrayIndexOutOfBoundsException.
			final String[] n = context.childAsIs(0).toString().split(":local:");
			// Only the slot constant's name is produced, with no package or Init prefix:
			// p:local:g:n gives g_n__ON__p, the same shape as the errCheck slot names of
			// stringPattern.
			return new common.StringCatter(n[1].replace(':', '_') + "__ON__" + n[0].replace(':', '_'));
		};
		// An empty declaration contributes no generated files.
		silver.compiler.definition.core.PemptyAGDcl.synthesizedAttributes[silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = context -> common.ConsCell.nil;
		// The lexeme is pasted verbatim as the constructor argument, so the Java text relies on it
		// being a valid Java string literal.
		silver.compiler.definition.core.PstringConst.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter("new common.StringCatter(" + ((silver.compiler.definition.core.TString_t) context.childAsIs(0)).lexeme + ")");
		// An integer lexeme 42 becomes Integer.valueOf(42).
		silver.compiler.definition.core.PintConst.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter("Integer.valueOf(" + ((silver.compiler.definition.core.TInt_t) context.childAsIs(0)).lexeme + ")");
		silver.compiler.definition.core.PtrueConst.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter("true");
		silver.compiler.definition.core.PfalseConst.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter("false");
	}

	/**
	 * Each constant claims the next synthesized slot on another grammar's nonterminal. That
	 * nonterminal's class counts the slot only if this class is initialized before that class
	 * reads the counter.
	 */
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur = (silver.compiler.definition.core.Init.count_syn__ON__QNameAttrOccur++);
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo = (silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++);
	public static final int silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext = (silver.compiler.definition.core.Init.count_syn__ON__BlockContext++);
	public static final int silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl = (silver.compiler.definition.core.Init.count_syn__ON__AGDcl++);
	/**
	 * Expr gets two slots here, lazyTranslation first and translation after, numbered from
	 * wherever the core counter stood.
	 */
	public static final int silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_syn__ON__Expr++);
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt = (silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++);
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS = (silver.compiler.definition.core.Init.count_syn__ON__DefLHS++);
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr = (silver.compiler.definition.core.Init.count_syn__ON__Expr++);
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt = (silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++);
}
