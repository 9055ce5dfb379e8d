/*
 * Prepares the treegen extension in three once-only phases, each running the core definition Init
 * and then the lambda_fn Init. The init phase gives PgenTermLocalDecl two local attributes, te and
 * termDominated, then registers the GenArbTerminal_t terminal and the genArbTerminalNoLocExpr
 * production. The local slot indexes are claimed from a counter when the class initializes.
 * qNameType turns a colon-separated terminal name into a nested qualified type name for te.
 */
package silver.compiler.extension.treegen;

import common.RTTIManager;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		silver.compiler.definition.core.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
	}

	private static void initProductionAttributeDefinitions() {
		// Each local gets a name, a decorable flag and a defining lambda, all stored at the same
		// index.
		PgenTermLocalDecl.occurs_local[silver_compiler_extension_treegen_Arbitrary_sv_237_8_te__ON__silver_compiler_extension_treegen_genTermLocalDecl] = "te";
		PgenTermLocalDecl.localDecorable[silver_compiler_extension_treegen_Arbitrary_sv_237_8_te__ON__silver_compiler_extension_treegen_genTermLocalDecl] = true;
		// the terminal's type, named by its full name
		PgenTermLocalDecl.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_237_8_te__ON__silver_compiler_extension_treegen_genTermLocalDecl] = c -> new silver.compiler.definition.type.syntax.PnominalTypeExpr(c.originCtx.makeNewConstructionOrigin(true), false, qNameType(c.originCtx, c.childAsIs(PgenTermLocalDecl.i_t).toString().split(":"), 0));
		PgenTermLocalDecl.occurs_local[silver_compiler_extension_treegen_Arbitrary_sv_254_8_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl] = "termDominated";
		PgenTermLocalDecl.localDecorable[silver_compiler_extension_treegen_Arbitrary_sv_254_8_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl] = true;
		// whether the generated term would lex as a terminal that dominates t
		PgenTermLocalDecl.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_254_8_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl] = c -> {
			// Looks up the terminal child in the node's dominatingTerminals mapping; a missing
			// entry and an empty list are treated alike.
			final common.ConsCell dom = ((PgenTermLocalDecl) c.getNode()).getChild_dominatingTerminals().get(c.childAsIs(PgenTermLocalDecl.i_t));
			if (dom == null || dom.nil())
				return new silver.compiler.definition.core.PfalseConst(c.originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TFalse_kwd(new common.StringCatter("false"), silver.core.PbogusLoc.invoke(c.originCtx)));
			// Any nonempty list of dominating terminals ends evaluation with this error instead of
			// a value.
			throw new common.exceptions.SilverError("Terminals dominating " + c.childAsIs(PgenTermLocalDecl.i_t) + " are read from the concrete syntax AST, which is not in this build");
		};
		RTTIManager.registerTerminal(TGenArbTerminal_t.terminalton);
		PgenArbTerminalNoLocExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgenArbTerminalNoLocExpr.prodleton);
	}

	/**
	 * te takes index 0 and termDominated index 1, leaving the counter at 2.
	 */
	public static int count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl = 0;

	public static final int silver_compiler_extension_treegen_Arbitrary_sv_237_8_te__ON__silver_compiler_extension_treegen_genTermLocalDecl = (count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl++);
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_254_8_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl = (count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl++);

	/**
	 * Builds the name right-recursively. For parts a, b, Foo it returns qNameTypeCons(a, :,
	 * qNameTypeCons(b, :, qNameTypeId(Foo))), with lower-case identifiers for every prefix and an
	 * upper-case identifier for the last part. A single part gives just qNameTypeId.
	 */
	private static silver.compiler.definition.core.NQNameType qNameType(final common.OriginContext o, final String[] parts, final int i) {
		// Each recursion level makes its own bogus location, shared by the tokens it creates.
		final silver.core.NLocation l = silver.core.PbogusLoc.invoke(o);
		if (i == parts.length - 1)
			return new silver.compiler.definition.core.PqNameTypeId(o.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TIdUpper_t(new common.StringCatter(parts[i]), l));
		return new silver.compiler.definition.core.PqNameTypeCons(o.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(o.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TIdLower_t(new common.StringCatter(parts[i]), l)), new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), l), qNameType(o, parts, i + 1));
	}
}
