/*
 * Starts up the type package in three flag-guarded phases that forward to silver.core, and on load
 * numbers the attribute slots of the Type, PolyType, Kind and Context nonterminals from
 * per-nonterminal counters. During init it writes each slot's full attribute name, registers six
 * nonterminals and sixteen productions with RTTIManager, and installs attribute equations as
 * lambdas over the node's decoration context. These equations give fixed printed names for the
 * Integer, String and Boolean types, default values for several Type attributes, isData on
 * monoType and isEqual on polyType. Two globals hold node factories behind thunks.
 */
package silver.compiler.definition.type;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	/**
	 * setupInheritedAttributes indexes the arrays of NType, NPolyType, NKind and NContext, so
	 * those classes load here if not already loaded, taking their sizes from the counters this
	 * class has already advanced.
	 */
	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
	}

	/**
	 * Each write uses the slot number assigned below, so array index and attribute name line up;
	 * for Type the synthesized names fill indexes 0 to 7 and substitution takes inherited index 0.
	 */
	private static void setupInheritedAttributes() {
		NType.occurs_syn[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:flatRenamed";
		NType.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeVariables";
		NType.occurs_syn[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:inputTypes";
		NType.occurs_syn[silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isError";
		NType.occurs_syn[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isNonterminal";
		NType.occurs_syn[silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isUniqueDecorated";
		NType.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:kindrep";
		NType.occurs_syn[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:typepp";
		NType.occurs_inh[silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:substitution";
		NPolyType.occurs_syn[silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:boundVars";
		NPolyType.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:contexts";
		NPolyType.occurs_syn[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:isData";
		NPolyType.occurs_syn[silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:monoType";
		NPolyType.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:typerep";
		// compareTo is an inherited slot and isEqual a synthesized one on the same nonterminal;
		// Kind repeats the pattern, and polyType's isEqual equation reads compareTo to find the
		// value it is compared with.
		NPolyType.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_PolyType] = "silver:core:compareTo";
		NPolyType.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_PolyType] = "silver:core:isEqual";
		NKind.occurs_syn[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind] = "silver:compiler:definition:type:typepp";
		NKind.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_Kind] = "silver:core:compareTo";
		NKind.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_Kind] = "silver:core:isEqual";
		NContext.occurs_syn[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:flatRenamed";
		NContext.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:freeVariables";
		NContext.occurs_inh[silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:substitution";
	}

	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerNonterminal(NType.nonterminalton);
		common.RTTIManager.registerNonterminal(NPolyType.nonterminalton);
		common.RTTIManager.registerNonterminal(NKind.nonterminalton);
		common.RTTIManager.registerNonterminal(NContext.nonterminalton);
		common.RTTIManager.registerNonterminal(NTyVar.nonterminalton);
		common.RTTIManager.registerNonterminal(NSubstitution.nonterminalton);
		// Each production's own definitions are initialized just before it is registered, and all
		// six nonterminals are registered before any production.
		PappType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PappType.prodleton);
		ParrowKind.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(ParrowKind.prodleton);
		PboolType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PboolType.prodleton);
		PconstraintType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconstraintType.prodleton);
		PerrorType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PerrorType.prodleton);
		PintType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PintType.prodleton);
		PmonoType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmonoType.prodleton);
		PnonterminalType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnonterminalType.prodleton);
		PpolyType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpolyType.prodleton);
		PskolemType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PskolemType.prodleton);
		PstarKind.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PstarKind.prodleton);
		PstringType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PstringType.prodleton);
		Psubstitution.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Psubstitution.prodleton);
		PtyVar.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtyVar.prodleton);
		PvarType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PvarType.prodleton);
		// These assignments run after PintType, PstringType and PboolType set up their own
		// definitions, so the lambdas here are what remain in the typepp slot; each call builds a
		// new StringCatter.
		PintType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Integer");
		PstringType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("String");
		PboolType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Boolean");
		// Defaults go into NType's table, one per Type slot index, separate from any single
		// production's synthesizedAttributes array; seven of the eight synthesized Type attributes
		// get one here, and typepp does not.
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type] = context -> false;
		// flatRenamed defaults to the node itself with its decoration removed, so by default
		// flattening returns the undecorated node unchanged.
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		// Each read of the default kind builds a new star kind node.
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> new PstarKind();
		// isData is true only when child 0 is a nonterminal type whose data child is true, so
		// monoType over a data nonterminal gives true and monoType over intType gives false.
		PmonoType.synthesizedAttributes[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_PolyType] = context -> context.childAsIs(0) instanceof PnonterminalType n && n.getChild_data();
		// instContext is initialized and registered after the equations above, not alongside the
		// other productions.
		PinstContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinstContext.prodleton);
		// equal: the same bound variables and a type that prints the same
		PpolyType.synthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_type_PolyType] = context -> {
			// compareTo holds a decorated node; undecorating it gives the node to compare against,
			// and anything other than a polyType is unequal.
			final common.Node o = ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_type_PolyType)).undecorate();
			if (!(o instanceof PpolyType))
				return false;
			// Walks both bound-variable lists in step and stops at the first pair of type
			// variables whose ids differ.
			common.ConsCell a = (common.ConsCell) context.childAsIs(0), b = ((PpolyType) o).getChild_bound();
			for (; !a.nil() && !b.nil(); a = a.tail(), b = b.tail())
				if (!((PtyVar) a.head()).getChild_id().equals(((PtyVar) b.head()).getChild_id()))
					return false;
			// Lists of different length leave one side non-empty, so [a] against [a, b] fails here
			// even though a matched; only equal-length lists with equal ids go on to compare the
			// two types' typepp strings.
			return a.nil() && b.nil() && context.childDecorated(1).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type).toString()
				.equals(((PpolyType) o).getChild_ty().synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type).toString());
		};
	}

	/**
	 * Every counter starts at zero; the declarations below claim none for TyVar or Substitution.
	 */
	public static int count_inh__ON__Type = 0;
	public static int count_syn__ON__Type = 0;
	public static int count_inh__ON__PolyType = 0;
	public static int count_syn__ON__PolyType = 0;
	public static int count_inh__ON__Kind = 0;
	public static int count_syn__ON__Kind = 0;
	public static int count_inh__ON__Context = 0;
	public static int count_syn__ON__Context = 0;
	public static int count_inh__ON__TyVar = 0;
	public static int count_syn__ON__TyVar = 0;
	public static int count_inh__ON__Substitution = 0;
	public static int count_syn__ON__Substitution = 0;
	public static int count_local__ON__silver_compiler_definition_type_intType = 0;
	public static int count_local__ON__silver_compiler_definition_type_monoType = 0;
	public static int count_local__ON__silver_compiler_definition_type_polyType = 0;
	/**
	 * Static initializers run in order, so Type's synthesized slots are numbered 0 to 7 from
	 * flatRenamed to typepp and the counter ends at 8, while substitution takes inherited slot 0.
	 */
	public static final int silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type = count_inh__ON__Type++;
	/**
	 * PolyType's synthesized slots run boundVars 0, contexts 1, isData 2, monoType 3, typerep 4
	 * and isEqual 5, since compareTo between them advances the separate inherited counter.
	 */
	public static final int silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_PolyType = count_inh__ON__PolyType++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	/**
	 * Kind has typepp at synthesized 0 and isEqual at 1, with compareTo alone at inherited 0;
	 * Context has flatRenamed 0 and freeVariables 1, and substitution at inherited 0.
	 */
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_Kind = count_inh__ON__Kind++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context = count_inh__ON__Context++;
	/**
	 * The factory is read inside a lambda, so PappTypes is not touched while this class loads,
	 * only when the thunk is evaluated.
	 */
	public static final common.Thunk<common.NodeFactory<NType>> global_appTypes = new common.Thunk<common.NodeFactory<NType>>(() -> PappTypes.factory);
	/**
	 * Same deferral for PfreshTyVar's factory.
	 */
	public static final common.Thunk<common.NodeFactory<NTyVar>> global_freshTyVar = new common.Thunk<common.NodeFactory<NTyVar>>(() -> PfreshTyVar.factory);
}
