/*
 * Runs an IO computation outside the IO chain and hands back its plain result. A call to invoke
 * builds a node over the lazy st argument and decorates it so the body's locals can be read. It
 * then takes the local IOVal result, demands its io attribute and finally returns its iovalue. The
 * static tables describe the locals and the child's inherited attributes, and every node of the
 * class shares them. The factory lets the runtime call the function reflectively with a single
 * positional argument.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:unsafeEvalIO: a ::= st::IO<a>. A call decorates a node of this class so the body can read its locals.
 */
public final class PunsafeEvalIO extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_unsafeEvalIO;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Sizes the child's inherited-attribute row to every inherited attribute of IO, so
		// definitions can be stored by attribute index.
		childInheritedAttributes[0] = new Lazy[silver.core.NIO.num_inh_attrs];
	}
	private Object child_st;

	public PunsafeEvalIO(final Object c_st) { this.child_st = c_st; }
	/**
	 * Forces the lazy argument on first use and stores the forced value back, so later calls skip
	 * the thunk.
	 */
	public final silver.core.NIO getChild_st() { return (silver.core.NIO) (child_st = Util.demand(child_st)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_st();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_st;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:unsafeEvalIO"; }

	public static Object invoke(final OriginContext originCtx, final Object c_st) {
		try {
			final DecoratedNode context = new PunsafeEvalIO(c_st).decorate(originCtx);
			// The body's result is a local holding an IOVal, read as it stands rather than through
			// a lazy wrapper.
			final NIOVal res = (NIOVal) context.localAsIs(Init.silver_core_IO_sv_95_8_res__ON__silver_core_unsafeEvalIO);
			// Demands io before iovalue and discards its value, so the state side of the action is
			// evaluated before the value is returned.
			res.synthesized(Init.silver_core_io__ON__silver_core_IOVal);
			return res.synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
		} catch (Throwable t) {
			// Any failure, including a failed cast of the local, is rethrown wrapped with the
			// function name so the trace shows where it arose.
			throw new TraceException("Error while evaluating function silver:core:unsafeEvalIO", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PunsafeEvalIO.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The same type variable is the IO's element and the result, so IO<a> -> a ties them
			// together: an IO<Integer> argument gives an Integer.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a)), tv_a);
		}

		@Override public String toString() { return "silver:core:unsafeEvalIO"; }
	}
}
