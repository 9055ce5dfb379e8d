/*
 * Implements argument parsing as a function. invoke wraps the argument list in a node, decorates
 * it, and reads the node's locals to choose the result. If the errors local is empty, the caller
 * gets Right holding the decorated cmdArgs local. Otherwise it gets Left holding the error text
 * followed by the usage message. The local-attribute tables are static, shared by every call and
 * sized from Init's count of locals for this function, and any failure during evaluation is
 * rethrown wrapped with the function's name.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import silver.core.Pleft;
import silver.core.Pright;

/**
 * Function silver:compiler:driver:parseArgs: Either<String Decorated CmdArgs> ::= args::[String]. A call decorates a node of this class so the body can read its locals.
 */
public final class PparseArgs extends FunctionNode {
	/**
	 * All five local tables below are indexed by the same local-attribute numbers from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_parseArgs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry for the single args child. It is never filled here, so this class defines no
	 * inherited attributes for that child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	private Object child_args;

	public PparseArgs(final Object c_args) { this.child_args = c_args; }
	/**
	 * Demands the list and writes it back, so a thunk is forced at most once per node.
	 */
	public final ConsCell getChild_args() { return (ConsCell) (child_args = Util.demand(child_args)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_args();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_args;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	/**
	 * Returns the shared definition of the local at this index; the index is not range-checked.
	 */
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:parseArgs"; }

	public static silver.core.NEither invoke(final OriginContext originCtx, final Object c_args) {
		try {
			// A fresh node is decorated on each call, which is what lets the body read its locals.
			final DecoratedNode context = new PparseArgs(c_args).decorate(originCtx);
			// localAsIs reads the error list without decorating it, which is all the emptiness
			// test and the string building need.
			final ConsCell errors = (ConsCell) context.localAsIs(Init.silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs);
			if (errors.nil())
				return new Pright(false, context.localDecorated(Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs));
			final StringBuilder sb = new StringBuilder();
			for (final Object e : errors.toList())
				sb.append(e).append("\n");
			// Each error is followed by a newline, and one more newline separates the errors from
			// the usage text. For example, errors ["bad flag"] give "bad flag\n\n" plus usage.
			return new Pleft(false, new StringCatter(sb + "\n" + context.localAsIs(Init.silver_compiler_driver_Command_sv_162_8_usage__ON__silver_compiler_driver_parseArgs)));
		} catch (Throwable t) {
			// Catching Throwable means errors as well as exceptions come back as a TraceException
			// that names this function and keeps the cause.
			throw new TraceException("Error while evaluating function silver:compiler:driver:parseArgs", t);
		}
	}

	public static final NodeFactory<silver.core.NEither> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NEither> {
		/**
		 * args[0] is the string list, and named arguments are ignored.
		 */
		@Override public silver.core.NEither invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PparseArgs.invoke(originCtx, args[0]); }
		/**
		 * Type [String] -> Either<String, Decorated CmdArgs>, arity 1.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs")))); }
		@Override public String toString() { return "silver:compiler:driver:parseArgs"; }
	}
}
