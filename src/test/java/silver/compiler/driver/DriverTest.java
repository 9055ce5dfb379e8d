/*
 * End-to-end tests of the compiler driver: option parsing, error and usage output, version
 * printing, reading grammar files, extracting code from literate .sv.md files, and the interface
 * files written under the generation directory. run evaluates the driver's IO action and captures
 * standard output into the static out, which each test reads right after its run call. Tests that
 * touch files use a fresh JUnit temporary directory as both search path and generation location.
 */
package silver.compiler.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.IOToken;
import common.OriginContext;
import common.StringCatter;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import silver.core.NIOVal;
import silver.core.PevalIO;
import silver.core.Pright;

class DriverTest {
	private static final OriginContext CTX = OriginContext.GLOBAL_CONTEXT;
	/**
	 * The usage header that every option error is expected to print after its own message and a
	 * blank line.
	 */
	private static final String USAGE = "Usage: silver [options] [grammar:to:build ...]";
	/**
	 * Output of the latest run, overwritten by each call and set in the finally block so it is
	 * filled even when evaluation throws.
	 */
	private static String out;

	@TempDir
	Path dir;

	@BeforeAll
	static void init() {
		Main.init();
	}

	private static ConsCell list(final String... items) {
		// Built from the last element back to the first, so the ConsCell keeps the argument order.
		ConsCell l = ConsCell.nil;
		for (int i = items.length - 1; i >= 0; i--)
			l = new ConsCell(new StringCatter(items[i]), l);
		return l;
	}

	/** Runs the driver as the start does; keeps what it printed in out and gives its code. */
	private static int run(final String... args) {
		// System.out is swapped globally, so the old stream is kept to be restored afterwards.
		final PrintStream old = System.out;
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Auto-flush is on so that everything printed is already in buf when it is read.
		System.setOut(new PrintStream(buf, true));
		try {
			// cmdLineRun turns the arguments and parser into an IO action; evalIO runs it starting
			// from the IO token.
			final NIOVal r = PevalIO.invoke(CTX, PcmdLineRun.invoke(CTX, list(args), StandInParser.INSTANCE), IOToken.SINGLETON);
			// Demanding io forces the action's effects before the exit code is read from iovalue.
			r.synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
			return (Integer) r.synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal);
		} finally {
			System.setOut(old);
			out = buf.toString();
		}
	}

	@Test
	void goodOptionsGiveTheirCmdArgs() {
		// A full set of valued and boolean flags, followed by two grammar names.
		final Object r = PparseArgs.invoke(CTX, list("-I", "p", "-I", "q", "-o", "o", "-G", "g", "--silver-home", "h", "--clean", "--dont-analyze",
			"--warn-error", "--no-redex", "--tracing-origins", "--force-origins", "a:b", "c"));
		// On success parseArgs gives a Pright whose child is the decorated CmdArgs.
		final DecoratedNode a = (DecoratedNode) ((Pright) r).getChild(0);
		// Repeated -I values collect in the order given.
		assertEquals(List.of("p", "q"), strings(a.synthesized(Init.silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs)));
		assertEquals(List.of("o"), strings(a.synthesized(Init.silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs)));
		assertEquals(List.of("g"), strings(a.synthesized(Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs)));
		assertEquals(List.of("h"), strings(a.synthesized(Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs)));
		assertEquals(List.of("a:b", "c"), strings(a.synthesized(Init.silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs)));
		for (final int on : new int[] {Init.silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs, Init.silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs,
				Init.silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs, Init.silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs,
				Init.silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs, Init.silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs})
			assertEquals(true, a.synthesized(on));
		// Flags not given stay false.
		assertEquals(false, a.synthesized(Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs));
		assertEquals(false, a.synthesized(Init.silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs));
	}

	private static List<String> strings(final Object l) {
		return ((ConsCell) l).toList().stream().map(Object::toString).toList();
	}

	@Test
	void optionErrorsGiveTheirMessageAndTheUsage() {
		// Each row holds the expected first line of output, followed by the arguments that cause
		// it.
		final String[][] cases = {{"Multiple options given for -o flag: a b", "-o", "a", "-o", "b"}, {"Multiple options given for -G flag: a b", "-G", "a", "-G", "b"},
			{"Multiple options given for --silver-home flag: a b", "--silver-home", "a", "--silver-home", "b"},
			{"Can't specify --no-origins and --force-origins", "--no-origins", "--force-origins"}, {"Unrecognized flag: --bogus", "--bogus", "x:y"},
			{"Missing value for flag -I", "-I"}};
		for (final String[] c : cases) {
			// Every error exits with code 1 and prints its message, a blank line, the usage
			// header, and then the option descriptions.
			assertEquals(1, run(java.util.Arrays.copyOfRange(c, 1, c.length)));
			assertTrue(out.startsWith(c[0] + "\n\n" + USAGE), out);
			assertTrue(out.contains("  --tracing-origins    attach source locations"), out);
		}
	}

	@Test
	void versionIsPrinted() {
		// --version prints only the version and exits 0, even though a grammar is also named.
		assertEquals(0, run("--version", "a:b"));
		assertEquals(PcmdLineRunInitial.VERSION + "\n", out);
	}

	@Test
	void grammarFilesAreReadAndTheirParseFailuresPrinted() throws Exception {
		Files.createDirectories(dir.resolve("a/b"));
		Files.writeString(dir.resolve("a/b/x.sv"), "grammar a:b;\n");
		// A markdown file with three fences: a silver block, a silver imports block, and a block
		// with no info string.
		final String md = "# Doc\n```silver\nfunction f\n```\n```silver imports\nimports c;\n```\n```\nplain\n```\ntext\n";
		Files.writeString(dir.resolve("a/b/y.sv.md"), md);
		assertEquals(1, run("-I", dir.toString(), "-G", dir.resolve("gen").toString(), "a:b"));
		final String none = ": error: no parser for the language is in this build\n";
		// Both files of grammar a:b fail to parse, and each is reported by its full path with the
		// same message.
		assertEquals("Parse errors in grammar a:b:\n" + dir.resolve("a/b/x.sv") + none + dir.resolve("a/b/y.sv.md") + none, out);
		assertEquals("#line 6\nimports c;\n#line 3\nfunction f\n#line 9\n#warn Code block with no info string; this won't be compiled",
			PextractSilverCodeBlocks.invoke(CTX, new StringCatter("y.sv.md"), new StringCatter(md)).toString());
	}

	@Test
	void aGrammarNotOnThePathGivesItsError() {
		// A grammar missing from every search path exits 1 with this one line of output.
		assertEquals(1, run("-I", dir.toString(), "-G", dir.toString(), "no:such"));
		assertEquals("Grammar not found on the search path: no:such\n", out);
	}

	@Test
	void interfacesAreTouchedAndUsedUnlessClean() throws Exception {
		final String gen = dir.resolve("gen").toString();
		Files.createDirectories(dir.resolve("e.f"));
		// With --dont-analyze the run prints nothing and writes interface.svi under gen/src/e/f.
		assertEquals(0, run("--dont-analyze", "-I", dir.toString(), "-G", gen, "e:f"));
		assertEquals("", out);
		assertTrue(Files.exists(dir.resolve("gen/src/e/f/interface.svi")));
		Files.createDirectories(dir.resolve("g/h"));
		Files.createDirectories(dir.resolve("gen/src/g/h"));
		final Path sv = Files.writeString(dir.resolve("g/h/z.sv"), "x");
		final Path iface = Files.writeString(dir.resolve("gen/src/g/h/interface.svi"), "");
		// The interface is set ten seconds newer than z.sv, so the run uses it instead of parsing
		// the source, which is not valid code; only the binding-check message is printed.
		Files.setLastModifiedTime(iface, FileTime.fromMillis(Files.getLastModifiedTime(sv).toMillis() + 10000));
		assertEquals(0, run("-I", dir.toString(), "-G", gen, "g:h"));
		assertEquals("Checking for binding errors.\n", out);
		// --clean ignores the interface, so z.sv is parsed, fails, and the exit code is 1.
		assertEquals(1, run("--clean", "-I", dir.toString(), "-G", gen, "g:h"));
	}
}
