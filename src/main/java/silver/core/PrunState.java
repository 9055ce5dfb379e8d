/*
 * Implements runState. invoke wraps the st and initial arguments in a node of this class,
 * decorates it with the caller's OriginContext, and builds a Pair from two synthesized attributes
 * of the decorated st child. The first element of the Pair is stateOut and the second is stateVal.
 * Both are taken lazily through childDecoratedSynthesizedLazy, so neither is evaluated when the
 * Pair is built. The static tables are shared by every call, and the Factory lets the function be
 * called with an argument array.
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
 * Function silver:core:runState: Pair<s a> ::= st::State<s a> initial::s. A call decorates a node of this class so the body can read its locals.
 */
public final class PrunState extends FunctionNode {
	/**
	 * These tables are sized by the count in Init, but nothing in this class assigns their
	 * elements; the getters below read them by index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_runState;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only row 0 gets a table, sized for State's inherited attributes. Row 1 stays null, which
		// matches initial being the child that isChildDecorable rejects.
		childInheritedAttributes[0] = new Lazy[silver.core.NState.num_inh_attrs];
	}
	private Object child_st;
	private Object child_initial;

	public PrunState(final Object c_st, final Object c_initial) {
		this.child_st = c_st;
		this.child_initial = c_initial;
	}

	public final silver.core.NState getChild_st() { return (silver.core.NState) (child_st = Util.demand(child_st)); }
	/**
	 * initial has no fixed type, so after it is demanded it is returned as a plain Object with no
	 * cast.
	 */
	public final Object getChild_initial() { return (child_initial = Util.demand(child_initial)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_st();
			case 1: return getChild_initial();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_st;
			case 1: return child_initial;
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
	@Override public String getName() { return "silver:core:runState"; }

	public static silver.core.NPair invoke(final OriginContext originCtx, final Object c_st, final Object c_initial) {
		try {
			// Decoration happens inside the try. Any Throwable raised here, or while the pair is
			// being built, is rethrown as a TraceException that names runState.
			final DecoratedNode context = new PrunState(c_st, c_initial).decorate(originCtx);
			// Both elements are read from child 0, the st argument; initial is not read directly
			// at this point.
			return new Ppair(context.childDecoratedSynthesizedLazy(0, Init.silver_core_stateOut__ON__silver_core_State), context.childDecoratedSynthesizedLazy(0, Init.silver_core_stateVal__ON__silver_core_State));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:runState", t);
		}
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		@Override public silver.core.NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PrunState.invoke(originCtx, args[0], args[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_s = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// tv_s and tv_a are created fresh on each call. The same objects are used in the State
			// argument, the s argument and the Pair result, which ties those positions together:
			// State<s a>, then s, giving Pair<s a>.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a)), tv_s), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_s), tv_a));
		}

		@Override public String toString() { return "silver:core:runState"; }
	}
}
