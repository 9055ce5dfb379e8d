/*
 * Provides three initialization phases, each guarded by its own flag so that repeat calls return
 * at once; here each phase only sets its flag and delegates to nothing.
 */
package silver.compiler.extension.autoattr.convenience;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
	}

	public static void init() {
		if (init) return;
		init = true;
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
	}
}
