/*
 * A function whose call builds a node with an IO child and a token child and decorates it. The
 * result pairs two synthesized attributes of that child: the state after the action and the value
 * it produced. The static arrays hold the child-inheritance and local-attribute definitions that
 * decoration reads.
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
 * Function silver:core:evalIO: IOVal<a> ::= st::IO<a> token::IOToken. A call decorates a node of this class so the body can read its locals.
 */
public final class PevalIO extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_evalIO;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Slot 0 gets room for every inherited attribute of IO, so the st child can be given inherited
	 * values. Slot 1 is never allocated and stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.core.NIO.num_inh_attrs];
	}
	private Object child_st;
	private Object child_token;

	public PevalIO(final Object c_st, final Object c_token) {
		this.child_st = c_st;
		this.child_token = c_token;
	}

	/**
	 * Forces the child, then casts it to NIO and caches it.
	 */
	public final silver.core.NIO getChild_st() { return (silver.core.NIO) (child_st = Util.demand(child_st)); }
	public final Object getChild_token() { return (child_token = Util.demand(child_token)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_st();
			case 1: return getChild_token();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_st;
			case 1: return child_token;
			default: return null;
		}
	}

	/**
	 * Only st is decorated as a tree. The token is handled as a plain value.
	 */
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
	@Override public String getName() { return "silver:core:evalIO"; }

	public static silver.core.NIOVal invoke(final OriginContext originCtx, final Object c_st, final Object c_token) {
		try {
			// Decorating first gives a context whose child 0 can be asked for synthesized
			// attributes.
			final DecoratedNode context = new PevalIO(c_st, c_token).decorate(originCtx);
			// stateOut and stateVal are both read from the decorated child 0 through its lazy
			// accessor and placed in a new Pioval.
			return new Pioval(context.childDecoratedSynthesizedLazy(0, Init.silver_core_stateOut__ON__silver_core_IO), context.childDecoratedSynthesizedLazy(0, Init.silver_core_stateVal__ON__silver_core_IO));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:evalIO", t);
		}
	}

	public static final NodeFactory<silver.core.NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIOVal> {
		@Override public silver.core.NIOVal invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PevalIO.invoke(originCtx, args[0], args[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The result's value type is the IO's tv_a; the token has the fixed base type IOToken.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a)), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a));
		}

		@Override public String toString() { return "silver:core:evalIO"; }
	}
}
