/*
 * Entry point that initialises every grammar, turns the command-line arguments into a Silver list
 * of strings and runs the driver as a single IO action. The action from cmdLineRun is evaluated
 * with the single IO token. The Integer it yields becomes the process exit status through
 * System.exit.
 */
package silver.compiler.driver;

/**
 * The program's start.
 */
public final class Main {
	private Main() {}

	/**
	 * Runs the driver on the arguments with the stand-in parser and exits with its code.
	 */
	public static void main(final String[] args) {
		// Runs before any argument list or driver node is built, so every grammar's three Init
		// passes are complete first.
		init();
		common.ConsCell l = common.ConsCell.nil;
		// Walks from the last argument to the first and conses each onto the front, so the list
		// keeps command-line order, e.g. [a, b] becomes cons(a, cons(b, nil)); each argument is
		// wrapped in a StringCatter.
		for (int i = args.length - 1; i >= 0; i--)
			l = new common.ConsCell(new common.StringCatter(args[i]), l);
		// cmdLineRun only builds the IO action; evalIO runs it and gives an IOVal whose io and
		// iovalue attributes are read below.
		final silver.core.NIOVal result = silver.core.PevalIO.invoke(common.OriginContext.GLOBAL_CONTEXT, PcmdLineRun.invoke(common.OriginContext.GLOBAL_CONTEXT, l, StandInParser.INSTANCE), common.IOToken.SINGLETON);
		// Read only to force the final IO state before the result is taken; the value is
		// discarded.
		result.synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
		// The Integer yielded by the driver is unboxed as the exit status, so a non-zero code from
		// cmdLineRun becomes a non-zero exit status.
		System.exit((Integer) result.synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal));
	}

	/**
	 * Initialises every grammar in the build: all slot numbering first, then the equations, then
	 * the registrations.
	 */
	public static void init() {
		// First pass: autoattr and convenience come first here but last in the init and postInit
		// passes.
		silver.compiler.extension.autoattr.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
		silver.compiler.modification.collection.java.Init.initAllStatics();
		silver.rewrite.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.modification.primitivepattern.Init.initAllStatics();
		silver.compiler.extension.rewriting.Init.initAllStatics();
		silver.compiler.extension.data.Init.initAllStatics();
		silver.compiler.extension.doc.core.doclang.Init.initAllStatics();
		silver.compiler.extension.doc.core.Init.initAllStatics();
		silver.compiler.extension.implicit_monads.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.compiler.extension.treegen.Init.initAllStatics();
		silver.compiler.modification.copper.Init.initAllStatics();
		// The init pass starts with silver.core; a grammar added to the build needs a matching
		// call in each of the three passes.
		silver.core.Init.init();
		silver.reflect.Init.init();
		silver.langutil.reflect.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.compiler.translation.java.type.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.modification.collection.Init.init();
		silver.compiler.modification.collection.java.Init.init();
		silver.rewrite.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.modification.primitivepattern.Init.init();
		silver.compiler.extension.rewriting.Init.init();
		silver.compiler.extension.data.Init.init();
		silver.compiler.extension.doc.core.doclang.Init.init();
		silver.compiler.extension.doc.core.Init.init();
		silver.compiler.extension.implicit_monads.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.compiler.extension.treegen.Init.init();
		silver.compiler.modification.copper.Init.init();
		silver.compiler.extension.autoattr.Init.init();
		silver.compiler.extension.convenience.Init.init();
		// postInit follows the same grammar order as the init pass.
		silver.core.Init.postInit();
		silver.reflect.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		silver.compiler.modification.collection.java.Init.postInit();
		silver.rewrite.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.modification.primitivepattern.Init.postInit();
		silver.compiler.extension.rewriting.Init.postInit();
		silver.compiler.extension.data.Init.postInit();
		silver.compiler.extension.doc.core.doclang.Init.postInit();
		silver.compiler.extension.doc.core.Init.postInit();
		silver.compiler.extension.implicit_monads.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.compiler.extension.treegen.Init.postInit();
		silver.compiler.modification.copper.Init.postInit();
		silver.compiler.extension.autoattr.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
	}
}
