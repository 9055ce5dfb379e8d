/*
 * Runs each of the three setup stages at most once, passing each on to definition.core's matching
 * stage; the flag is set first, so a re-entrant call returns at once.
 */
package silver.compiler.definition.concrete_syntax;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		silver.compiler.definition.core.Init.init();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
	}
}
