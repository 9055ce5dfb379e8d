/*
 * Numbers the attribute slots of this grammar's nonterminals, names those slots, and installs the
 * grammar's production attribute definitions and runtime type registrations after the same steps
 * in silver.core and silver.compiler.definition.type. Each slot index is a static final int taken
 * from a per-nonterminal counter in textual order. The N* classes size their attribute tables from
 * those counters, so adding or reordering a declaration shifts every later index on that
 * nonterminal. Each of the three public phases runs its body at most once because of its flag.
 * init fills the shared occurs_inh/occurs_syn name arrays and the productions'
 * synthesizedAttributes tables, which production nodes later read when attributes are demanded.
 */
package silver.compiler.definition.type.syntax;

public class Init {
	/**
	 * Guards for the three phases. Each is set before its phase calls into other grammars, so a
	 * call that re-enters the same phase meanwhile returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Runs the initAllStatics of the two grammars this one builds on, silver.core first, and does
	 * no work of its own for this grammar.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
	}

	/**
	 * Fills the slot-name arrays first and then runs the dependency grammars' init. This grammar's
	 * attribute definitions and RTTI registrations are installed last, after silver.core and
	 * silver.compiler.definition.type have completed their own init.
	 */
	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.type.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Only forwards to the two dependency grammars; this grammar has no post-init work of its own.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
	}

	/**
	 * Records the fully qualified attribute name for each slot index in the nonterminal classes'
	 * occurs arrays, which back getNameOfInhAttr and getNameOfSynAttr. Despite the method name, it
	 * fills synthesized slots as well as inherited ones.
	 */
	private static void setupInheritedAttributes() {
		// By Init's numbering, grammarName, config, env and flowEnv take inherited slots 0 to 3 of
		// TypeExpr, so the four lines starting here name every entry of its length-4 occurs_inh.
		NTypeExpr.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:definition:core:grammarName";
		NTypeExpr.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:definition:env:config";
		NTypeExpr.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:definition:env:env";
		NTypeExpr.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:definition:flow:env:flowEnv";
		// TypeExpr's synthesized slots run from 0 to 4 in the order errorsKindStar,
		// lexicalTypeVariables, typerep, errors, unparse.
		NTypeExpr.occurs_syn[silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:definition:type:syntax:errorsKindStar";
		NTypeExpr.occurs_syn[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:definition:type:syntax:lexicalTypeVariables";
		NTypeExpr.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:definition:type:typerep";
		NTypeExpr.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:langutil:errors";
		NTypeExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:langutil:unparse";
		// types is synthesized slot 1 on TypeExprs; slot 0 is unparse.
		NTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs] = "silver:compiler:definition:type:syntax:types";
		// BracketedOptTypeExprs has inherited slots env 0, appArgKinds 1 and initialEnv 2. Its
		// synthesized slots run from freeVariables at 0 to unparse at 5.
		NBracketedOptTypeExprs.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:env:env";
		NBracketedOptTypeExprs.occurs_inh[silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:appArgKinds";
		NBracketedOptTypeExprs.occurs_inh[silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:initialEnv";
		NBracketedOptTypeExprs.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:freeVariables";
		NBracketedOptTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:envBindingTyVars";
		NBracketedOptTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:errorsTyVars";
		NBracketedOptTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:missingCount";
		NBracketedOptTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:types";
		NBracketedOptTypeExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:langutil:unparse";
		// BracketedTypeExprs has the inherited slots appArgKinds 0 and initialEnv 1, and five
		// synthesized slots. It has no errorsTyVars slot, unlike BracketedOptTypeExprs.
		NBracketedTypeExprs.occurs_inh[silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:syntax:appArgKinds";
		NBracketedTypeExprs.occurs_inh[silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:syntax:initialEnv";
		NBracketedTypeExprs.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:freeVariables";
		NBracketedTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:syntax:envBindingTyVars";
		NBracketedTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:syntax:missingCount";
		NBracketedTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:syntax:types";
		NBracketedTypeExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:langutil:unparse";
	}

	/**
	 * Registers the six nonterminals and the integer keyword terminal with RTTIManager. Then, for
	 * each of the eleven productions, it installs the attribute definitions before registering the
	 * prodleton, so each production's tables are already populated when it is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerNonterminal(NTypeExpr.nonterminalton);
		common.RTTIManager.registerNonterminal(NTypeExprs.nonterminalton);
		common.RTTIManager.registerNonterminal(NBracketedTypeExprs.nonterminalton);
		common.RTTIManager.registerNonterminal(NBracketedOptTypeExprs.nonterminalton);
		common.RTTIManager.registerNonterminal(NSignature.nonterminalton);
		common.RTTIManager.registerNonterminal(NSignatureLhs.nonterminalton);
		common.RTTIManager.registerTerminal(TInteger_tkwd.terminalton);
		PappTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PappTypeExpr.prodleton);
		PbTypeList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbTypeList.prodleton);
		PbotlNone.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbotlNone.prodleton);
		PbotlSome.initProductionAttributeDefinitions();
		// Assigned after PbotlSome's own definitions, so after init this lambda is what the
		// errorsTyVars slot holds. It walks the production's types list in order and yields one
		// error for each element that is not a PvarType. For example, a varType followed by one
		// non-variable type gives a one-element list for the second. When every element is a
		// variable, no error is collected.
		PbotlSome.synthesizedAttributes[silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = context -> {
			final java.util.List<Object> errs = new java.util.ArrayList<>();
			// Reads this same node's types attribute, so evaluating errorsTyVars forces types
			// first.
			for (final Object t : ((common.ConsCell) context.synthesized(silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)).toList())
				if (!(t instanceof silver.compiler.definition.type.PvarType))
					errs.add(silver.langutil.PerrFromOrigin.invoke(context.originCtx, context, new common.StringCatter(silver.compiler.definition.type.PprettyType.invoke(context.originCtx, t) + " is not a type variable")));
			// Errors keep the order of the offending types in the list.
			return common.ConsCell.fromList(errs);
		};
		common.RTTIManager.registerProduction(PbotlSome.prodleton);
		PfunTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfunTypeExpr.prodleton);
		PintegerTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PintegerTypeExpr.prodleton);
		PnominalTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnominalTypeExpr.prodleton);
		PpresentSignatureLhs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpresentSignatureLhs.prodleton);
		Ppsignature.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Ppsignature.prodleton);
		PtypeListSingle.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeListSingle.prodleton);
		PtyperepTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtyperepTypeExpr.prodleton);
	}

	/**
	 * These per-nonterminal counters are incremented by the slot constants below as they
	 * initialise. After Init's static initialisation, each counter holds the slot count for its
	 * nonterminal, and the N* classes read it to size their tables.
	 */
	public static int count_inh__ON__TypeExpr = 0;
	public static int count_syn__ON__TypeExpr = 0;
	public static int count_inh__ON__TypeExprs = 0;
	public static int count_syn__ON__TypeExprs = 0;
	public static int count_inh__ON__BracketedTypeExprs = 0;
	public static int count_syn__ON__BracketedTypeExprs = 0;
	public static int count_inh__ON__BracketedOptTypeExprs = 0;
	public static int count_syn__ON__BracketedOptTypeExprs = 0;
	public static int count_inh__ON__Signature = 0;
	public static int count_syn__ON__Signature = 0;
	public static int count_inh__ON__SignatureLhs = 0;
	public static int count_syn__ON__SignatureLhs = 0;
	public static int count_local__ON__silver_compiler_definition_type_syntax_botlSome = 0;
	/**
	 * These constants rely on Java's textual order of static initialisation: each takes the
	 * counter's current value and then increments it. So the first TypeExpr inherited slot is 0
	 * and the fourth is 3, leaving count_inh__ON__TypeExpr at 4. Moving a line changes the indexes
	 * that the occurs arrays and synthesizedAttributes tables are addressed by.
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr = count_inh__ON__TypeExpr++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr = count_inh__ON__TypeExpr++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr = count_inh__ON__TypeExpr++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr = count_inh__ON__TypeExpr++;
	public static final int silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
	public static final int silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
	/**
	 * The counters interleave here. unparse takes TypeExprs synthesized slot 0, the Signature and
	 * SignatureLhs unparse each take slot 0 on their own counter, and types then takes TypeExprs
	 * slot 1.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs = count_syn__ON__TypeExprs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature = count_syn__ON__Signature++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLhs = count_syn__ON__SignatureLhs++;
	public static final int silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs = count_syn__ON__TypeExprs++;
	/**
	 * Three inherited and six synthesized slots on BracketedOptTypeExprs, numbered in the order
	 * written.
	 */
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_inh__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_inh__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_inh__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	/**
	 * Two inherited and five synthesized slots on BracketedTypeExprs, numbered in the order
	 * written.
	 */
	public static final int silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_inh__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_inh__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_syn__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_syn__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_syn__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_syn__ON__BracketedTypeExprs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_syn__ON__BracketedTypeExprs++;
}
