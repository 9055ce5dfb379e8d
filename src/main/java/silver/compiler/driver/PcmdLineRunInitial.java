/*
 * Turns command-line arguments into a decorated compilation of the requested grammars, or into a
 * run error. Argument errors and version requests are handled first. Three environment variables
 * then shape the grammar search path and the generated-files location. These feed a compile
 * function that eatGrammars applies to each queued grammar. The resulting specs are split into
 * interface and source lists for the Compilation node, whose config is the parsed arguments.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.exceptions.TraceException;
import java.util.ArrayList;
import java.util.List;
import silver.compiler.driver.util.NCompilation;
import silver.compiler.driver.util.NGrammars;
import silver.compiler.driver.util.PbuildEnv;
import silver.compiler.driver.util.Pcompilation;
import silver.compiler.driver.util.PconsGrammars;
import silver.compiler.driver.util.PinterfaceRootSpec;
import silver.compiler.driver.util.PnilGrammars;
import silver.core.NEither;
import silver.core.PenvVar;
import silver.core.Pleft;
import silver.core.Pright;

/**
 * Function silver:compiler:driver:cmdLineRunInitial: IO<Either<RunError Decorated Compilation>> ::= args::[String] svParser::(ParseResult<Root> ::= String String)
 */
public final class PcmdLineRunInitial {
	public static silver.core.NIO invoke(final OriginContext originCtx, final Object c_args, final Object c_svParser) {
		try {
			// A parse failure becomes run error code 1 carrying the parser's message, and nothing
			// else runs.
			final NEither a = PparseArgs.invoke(originCtx, c_args);
			if (a instanceof Pleft)
				return Bind.ret(new Pleft(false, new PrunError(false, 1, a.getChild(0))));
			final DecoratedNode cfg = (DecoratedNode) a.getChild(0);
			// A version request is returned on the error side with code 0 and the version text, so
			// the run stops before any build setup.
			if ((Boolean) cfg.synthesized(Init.silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs))
				return Bind.ret(new Pleft(false, new PrunError(false, 0, new StringCatter(VERSION))));
			return Bind.bind(new PenvVar(false, new StringCatter("SILVER_HOME")), envHome -> Bind.bind(new PenvVar(false, new StringCatter("GRAMMAR_PATH")), envPath -> Bind.bind(new PenvVar(false, new StringCatter("SILVER_GEN")), envGen -> {
				// Home prefers the command-line option, then SILVER_HOME, then the current
				// directory.
				final String home = first(cfg.synthesized(Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs), envHome, ".");
				// Search order is the option entries, then GRAMMAR_PATH split on colons with empty
				// pieces skipped, then home plus '/grammars'; for example, 'a::b' adds 'a' and
				// 'b'.
				final List<Object> path = new ArrayList<>(((ConsCell) cfg.synthesized(Init.silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs)).toList());
				for (final String p : envPath.toString().split(":"))
					if (!p.isEmpty())
						path.add(p);
				path.add(home + "/grammars");
				// Adds a trailing slash only where one is missing: 'lib' becomes 'lib/' and 'lib/'
				// stays as it is.
				path.replaceAll(p -> new StringCatter(p.toString().endsWith("/") ? p.toString() : p + "/"));
				// The generated location follows the same option, environment, default order and
				// then has a slash appended, which ifaceDir relies on when it adds 'src/'.
				final PbuildEnv benv = new PbuildEnv(false, ConsCell.fromList(path), new StringCatter(first(cfg.synthesized(Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs), envGen, home + "/generated") + "/"));
				// Fixes argument positions 0, 1 and 3 (parser, build environment, clean flag),
				// leaving the grammar name at position 2 to be supplied per grammar.
				final NodeFactory<?> compile = PcompileGrammar.factory.invokePartial(new int[] {0, 1, 3}, new Object[] {c_svParser, benv, cfg.synthesized(Init.silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs)});
				final ConsCell build = (ConsCell) cfg.synthesized(Init.silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs);
				// The requested grammars start as both the seen list and the work queue, with no
				// specs yet.
				return Bind.bind(PeatGrammars.next(originCtx, compile, build, ConsCell.nil, build), r -> {
					if (r instanceof Pleft)
						return Bind.ret(r);
					NGrammars ifaces = new PnilGrammars(false), srcs = new PnilGrammars(false);
					final List<Object> specs = ((ConsCell) ((Pright) r).getChild(0)).toList();
					// Walking backwards and consing onto the front keeps each list in its original
					// order, so specs [I1, S1, I2] give interfaces [I1, I2] and sources [S1].
					for (int i = specs.size() - 1; i >= 0; i--) {
						if (specs.get(i) instanceof PinterfaceRootSpec)
							ifaces = new PconsGrammars(false, specs.get(i), ifaces);
						else
							srcs = new PconsGrammars(false, specs.get(i), srcs);
					}
					// Only the config inherited attribute is supplied before the compilation is
					// decorated as a root.
					final Lazy[] inh = new Lazy[NCompilation.num_inh_attrs];
					inh[silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Compilation] = context -> cfg;
					return Bind.ret(new Pright(false, new Pcompilation(false, ifaces, srcs, build, benv).decorate(TopNode.singleton, inh)));
				});
			})));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:cmdLineRunInitial", t);
		}
	}

	static final String VERSION = "silver 1.0-SNAPSHOT";

	/**
	 * The option's value if it was given, else the environment variable's if it is set, else the default.
	 */
	private static String first(final Object option, final Object env, final String dflt) {
		final ConsCell o = (ConsCell) option;
		// Any element in the option list wins by its head, and an environment value with empty
		// text counts as absent.
		return !o.nil() ? o.head().toString() : !env.toString().isEmpty() ? env.toString() : dflt;
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		/**
		 * Passes the two positional arguments through and ignores named arguments.
		 */
		@Override public silver.core.NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PcmdLineRunInitial.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("silver:compiler:driver:RunError")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))))); }
		@Override public String toString() { return "silver:compiler:driver:cmdLineRunInitial"; }
	}
}
