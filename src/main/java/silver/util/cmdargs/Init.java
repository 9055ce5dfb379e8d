/*
 * Start-up phases for the cmdargs grammar, each run at most once by its flag and each delegating
 * to silver.core.Init. The init phase first records the cmdError attribute name in CmdArgs's
 * synthesized name table. It then registers the CmdArgs, Flag and FlagSpec nonterminals along with
 * their productions. Slot numbers come from the static counters declared at the end.
 */
package silver.util.cmdargs;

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
		// Runs before any production is registered, so the name table is filled by then.
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
		NCmdArgs.occurs_syn[silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs] = "silver:util:cmdargs:cmdError";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NCmdArgs.nonterminalton);
		// Only the two CmdArgs productions install attribute definitions here; the Flag and
		// FlagSpec productions are only registered.
		PendCmdArgs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PendCmdArgs.prodleton);
		PerrorCmdArgs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorCmdArgs.prodleton);
		RTTIManager.registerNonterminal(NFlag.nonterminalton);
		RTTIManager.registerProduction(Pflag.prodleton);
		RTTIManager.registerProduction(Poption.prodleton);
		RTTIManager.registerNonterminal(NFlagSpec.nonterminalton);
		RTTIManager.registerProduction(PflagSpec.prodleton);
	}

	public static int count_inh__ON__CmdArgs = 0;
	public static int count_syn__ON__CmdArgs = 0;
	public static int count_inh__ON__Flag = 0;
	public static int count_syn__ON__Flag = 0;
	public static int count_inh__ON__FlagSpec = 0;
	public static int count_syn__ON__FlagSpec = 0;
	/**
	 * Takes the counter's current value, 0, and bumps count_syn__ON__CmdArgs to 1. It must follow
	 * the counter declarations, because static fields initialize in textual order; NCmdArgs then
	 * reads the count as 1.
	 */
	public static final int silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs = count_syn__ON__CmdArgs++;
}
