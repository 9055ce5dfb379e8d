/*
 * Builds the driver's whole run as one IO action. invoke decorates a node holding the arguments
 * and parser, then binds on a local whose result is either a run error or a compilation. On an
 * error it prints the message and yields the error's code; otherwise it runs the compilation's
 * post-operations in order. runAll stops at the first action that yields a non-zero code, and an
 * empty list yields 0. An exception thrown while the action is being built is rethrown wrapped
 * with the function's name.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import silver.core.NIO;
import silver.core.Pleft;
import silver.core.Pprint;
import silver.core.Pright;

/**
 * Function silver:compiler:driver:cmdLineRun: IO<Integer> ::= args::[String] svParser::(ParseResult<Root> ::= String String). A call decorates a node of this class so the body can read its locals.
 */
public final class PcmdLineRun extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_cmdLineRun;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Local equations, shared by every call and indexed by local slot numbers from Init, such as
	 * the slot invoke reads.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One row per child; neither row is set in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	private Object child_args;
	private Object child_svParser;

	public PcmdLineRun(final Object c_args, final Object c_svParser) {
		this.child_args = c_args;
		this.child_svParser = c_svParser;
	}

	/**
	 * Forces the argument list on first use and caches it in child_args.
	 */
	public final ConsCell getChild_args() { return (ConsCell) (child_args = Util.demand(child_args)); }
	/**
	 * The parser function is held as a NodeFactory and is forced and cached like args.
	 */
	public final NodeFactory getChild_svParser() { return (NodeFactory) (child_svParser = Util.demand(child_svParser)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_args();
			case 1: return getChild_svParser();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_args;
			case 1: return child_svParser;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:cmdLineRun"; }

	public static silver.core.NIO invoke(final OriginContext originCtx, final Object c_args, final Object c_svParser) {
		try {
			// The caller's origin context is used for decoration, and the locals are read from
			// this decorated node.
			final DecoratedNode context = new PcmdLineRun(c_args, c_svParser).decorate(originCtx);
			// The local's IO result is expected to be either a Pleft holding a PrunError or a
			// Pright holding a decorated Compilation.
			return Bind.bind(context.localAsIs(Init.silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun), r -> {
				if (r instanceof Pleft) {
					final PrunError e = (PrunError) ((Pleft) r).getChild(0);
					// Prints the message with a trailing newline, then yields the error's code,
					// which Main uses as the exit status.
					return Bind.bind(new Pprint(false, new StringCatter(e.getChild_msg() + "\n")), u -> Bind.ret(e.getChild_code()));
				}
				// postOps is read from the decorated Compilation as a list of DriverAction nodes
				// and run in list order.
				return runAll((ConsCell) ((DecoratedNode) ((Pright) r).getChild(0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation));
			});
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:cmdLineRun", t);
		}
	}

	/**
	 * Runs the driver actions in order until one gives a code other than 0; gives that code.
	 */
	private static NIO runAll(final ConsCell actions) {
		// Example: for actions yielding 0, 2 and 1, the first runs, the second yields 2, and 2 is
		// returned without running the third; if every action yields 0, the result is 0.
		return actions.nil() ? Bind.ret(0) : Bind.bind(((Node) actions.head()).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_run__ON__silver_compiler_driver_util_DriverAction), code -> (Integer) code != 0 ? Bind.ret(code) : runAll(actions.tail()));
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		/**
		 * args[0] is the list and args[1] the parser; both are passed through unforced.
		 */
		@Override public silver.core.NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PcmdLineRun.invoke(originCtx, args[0], args[1]); }
		/**
		 * Each two-argument function type is FunctionTypeRep(2) applied to its two argument types
		 * and then to its result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer"))); }
		@Override public String toString() { return "silver:compiler:driver:cmdLineRun"; }
	}
}
