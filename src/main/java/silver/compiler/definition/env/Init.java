package silver.compiler.definition.env;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.type.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
	}

	private static void setupInheritedAttributes() {
		NContexts.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:compiledGrammars";
		NContexts.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:config";
		NContexts.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:env";
		NContexts.occurs_inh[silver_compiler_definition_type_substitution__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:substitution";
		NContexts.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:contexts";
		NContexts.occurs_syn[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:flatRenamed";
		NContexts.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:config";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:env";
		NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementName";
		NNamedSignatureElement.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:type:typerep";
		NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementNames";
		NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementShortNames";
		NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementTypes";
		NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elements";
		NNamedSignatureElements.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:type:freeVariables";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:freshenNamedSignature";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:fullName";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputElements";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputNames";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:namedInputElements";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:outputElement";
		NNamedSignature.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:typeScheme";
		NNamedSignature.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:contexts";
		NNamedSignature.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:freeVariables";
		NNamedSignature.occurs_syn[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:inputTypes";
		NNamedSignature.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:typerep";
		NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:fullName";
		NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isAnnotation";
		NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isInherited";
		NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isSynthesized";
		NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isTranslation";
		NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:typeScheme";
		NAttributeDclInfo.occurs_syn[silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:compareKey";
		NAttributeDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:isEqual";
		NAttributeDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:compareTo";
		NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:env:typeName";
		PglobalSignature.occurs_local[silver_compiler_definition_env_NamedSignature_sv_79_8_freshSubst__ON__silver_compiler_definition_env_globalSignature] = "silver:compiler:definition:env:globalSignature:local:silver:compiler:definition:env:NamedSignature_sv:79:8:freshSubst";
	}

	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerNonterminal(NEnv.nonterminalton);
		common.RTTIManager.registerNonterminal(NNamedSignature.nonterminalton);
		common.RTTIManager.registerNonterminal(NNamedSignatureElements.nonterminalton);
		common.RTTIManager.registerNonterminal(NNamedSignatureElement.nonterminalton);
		common.RTTIManager.registerNonterminal(NContexts.nonterminalton);
		common.RTTIManager.registerNonterminal(NAttributeDclInfo.nonterminalton);
		common.RTTIManager.registerNonterminal(NTypeDclInfo.nonterminalton);
		common.RTTIManager.registerNonterminal(NValueDclInfo.nonterminalton);
		common.RTTIManager.registerNonterminal(NOccursDclInfo.nonterminalton);
		PannoInstanceDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PannoInstanceDcl.prodleton);
		PconsContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsContext.prodleton);
		PglobalSignature.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PglobalSignature.prodleton);
		PinhDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhDcl.prodleton);
		PnewScopeEnv.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnewScopeEnv.prodleton);
		PnilContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilContext.prodleton);
		PnilNamedSignatureElement.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilNamedSignatureElement.prodleton);
		PntDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PntDcl.prodleton);
		PoccursDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PoccursDcl.prodleton);
	}

	public static int count_inh__ON__Env = 0;
	public static int count_syn__ON__Env = 0;
	public static int count_inh__ON__NamedSignature = 0;
	public static int count_syn__ON__NamedSignature = 0;
	public static int count_inh__ON__NamedSignatureElements = 0;
	public static int count_syn__ON__NamedSignatureElements = 0;
	public static int count_inh__ON__NamedSignatureElement = 0;
	public static int count_syn__ON__NamedSignatureElement = 0;
	public static int count_inh__ON__Contexts = 0;
	public static int count_syn__ON__Contexts = 0;
	public static int count_inh__ON__AttributeDclInfo = 0;
	public static int count_syn__ON__AttributeDclInfo = 0;
	public static int count_inh__ON__TypeDclInfo = 0;
	public static int count_syn__ON__TypeDclInfo = 0;
	public static int count_inh__ON__ValueDclInfo = 0;
	public static int count_syn__ON__ValueDclInfo = 0;
	public static int count_inh__ON__OccursDclInfo = 0;
	public static int count_syn__ON__OccursDclInfo = 0;
	public static int count_local__ON__silver_compiler_definition_env_globalSignature = 0;
	public static int count_local__ON__silver_compiler_definition_env_nilNamedSignatureElement = 0;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_type_substitution__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts = count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_env_Contexts = count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts = count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo = count_inh__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
	public static final int silver_compiler_definition_env_NamedSignature_sv_79_8_freshSubst__ON__silver_compiler_definition_env_globalSignature = count_local__ON__silver_compiler_definition_env_globalSignature++;
	public static final common.Thunk<common.NodeFactory<NContexts>> global_foldContexts = new common.Thunk<common.NodeFactory<NContexts>>(() -> PfoldContexts.factory);
}
