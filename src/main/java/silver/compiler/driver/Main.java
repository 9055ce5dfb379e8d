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
		silver.reflect.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.core.Init.init();
		silver.reflect.Init.init();
		silver.langutil.reflect.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.core.Init.postInit();
		silver.reflect.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
	}
}
