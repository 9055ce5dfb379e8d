package silver.compiler.driver;

/**
 * The program's start.
 */
public final class Main {
	private Main() {}

	/**
	 * Initialises every grammar in the build: all slot numbering first, then the equations, then
	 * the registrations.
	 */
	public static void init() {
		silver.core.Init.initAllStatics();
		silver.core.Init.init();
		silver.core.Init.postInit();
	}
}
