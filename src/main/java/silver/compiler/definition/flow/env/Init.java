/*
 * Starts up the flow environment package in three flag-guarded phases that forward to silver.core
 * and the flow AST package. Loading this class claims slot numbers: sixteen synthesized slots on
 * FlowEnv from its own counter, and five inherited slots on DefLHS, Expr and ProductionStmt by
 * advancing counters kept in the core definition Init. init then writes each attribute's full name
 * into the matching occurs array before the FlowEnv nonterminal and its production are registered
 * with RTTIManager.
 */
package silver.compiler.definition.flow.env;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Each phase flag is set before the forwarding calls, so a cycle that re-enters the same phase
	 * returns immediately instead of recursing.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		// The AST package's statics are prepared after silver.core's, the same order init and
		// postInit use.
		silver.compiler.definition.flow.ast.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
	}

	private static void setupInheritedAttributes() {
		// Touching NDefLHS, NExpr and NProductionStmt here creates their occurs arrays if they are
		// not yet loaded; each array is sized from the core counter at that moment, so it must be
		// created after this class has claimed its slots, or these writes fall outside it.
		silver.compiler.definition.core.NDefLHS.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:definition:flow:env:flowEnv";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:flow:env:flowEnv";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:flow:env:flowEnv";
		// Expr receives three names, at the three slots this class claimed in turn on the shared
		// Expr counter.
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:flow:env:alwaysDecorated";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:flow:env:decSiteVertexInfo";
		// FlowEnv's synthesized slots are 0 through 15 in declaration order, so this first write
		// fills index 0 and the last fills index 15 of the sixteen-entry array.
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_defTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:defTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_fwdInhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:fwdInhTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_fwdTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:fwdTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_hostSynTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:hostSynTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_inhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:inhTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_localInhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:localInhTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_localTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:localTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_nonSuspectTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:nonSuspectTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_prodGraphTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:prodGraphTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_prodTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:prodTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_refDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:refDecSiteTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_refPossibleDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:refPossibleDecSiteTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_refTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:refTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_specTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:specTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_synTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:synTree";
		NFlowEnv.occurs_syn[silver_compiler_definition_flow_env_uniqueRefTree__ON__silver_compiler_definition_flow_env_FlowEnv] = "silver:compiler:definition:flow:env:uniqueRefTree";
	}

	private static void initProductionAttributeDefinitions() {
		// Registration pairs the FlowEnv nonterminalton with the flowEnv production, whose own
		// definitions are set up between the two RTTIManager calls.
		common.RTTIManager.registerNonterminal(NFlowEnv.nonterminalton);
		PflowEnv.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PflowEnv.prodleton);
	}

	/**
	 * Both start at zero when the class loads; the synthesized counter ends at 16 after the
	 * declarations below, while this class does not advance the inherited one.
	 */
	public static int count_inh__ON__FlowEnv = 0;
	public static int count_syn__ON__FlowEnv = 0;
	public static int count_local__ON__silver_compiler_definition_flow_env_flowEnv = 0;
	/**
	 * Java runs these static initializers in textual order, so each post-increment hands out the
	 * counter's current value: defTree gets 0, fwdInhTree 1, and so on to uniqueRefTree at 15.
	 */
	public static final int silver_compiler_definition_flow_env_defTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_fwdInhTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_fwdTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_hostSynTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_inhTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_localInhTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_localTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_nonSuspectTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_prodGraphTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_prodTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_refDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_refPossibleDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_refTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_specTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_synTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_uniqueRefTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	/**
	 * These take slots on nonterminals owned by the core definition package by post-incrementing
	 * its public counters, so the numbers depend on how many slots were claimed first; if Expr's
	 * counter stood at 7, flowEnv, alwaysDecorated and decSiteVertexInfo would get 7, 8 and 9,
	 * leaving the counter at 10.
	 */
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS = silver.compiler.definition.core.Init.count_inh__ON__DefLHS++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_inh__ON__Expr++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_inh__ON__ProductionStmt++;
	public static final int silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_inh__ON__Expr++;
	public static final int silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_inh__ON__Expr++;
}
