/*
 * Repeatedly applies a step until the value stops changing, using the Eq dictionary to compare.
 * Each round builds and decorates a fresh node for f and x and reads the local fx from it. It
 * returns x when eq reports x and fx equal, and otherwise starts a new round with fx in place of
 * x. f and the dictionary pass through every round unchanged.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:core:fixpoint: a ::= f::(a ::= a) x::a. A call decorates a node of this class so the body can read its locals.
 */
public final class Pfixpoint extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_fixpoint;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * The Eq dictionary whose eq member decides when the iteration stops.
	 */
	public final CEq d_silver_core_Eq_a0;
	private Object child_f;
	private Object child_x;

	public Pfixpoint(final CEq d_silver_core_Eq_a0, final Object c_f, final Object c_x) {
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.child_f = c_f;
		this.child_x = c_x;
	}

	public final NodeFactory getChild_f() { return (NodeFactory) (child_f = Util.demand(child_f)); }
	public final Object getChild_x() { return (child_x = Util.demand(child_x)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_f();
			case 1: return getChild_x();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_f;
			case 1: return child_x;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:fixpoint"; }

	public static Object invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_f, final Object c_x) {
		try {
			// Decoration makes locals readable, and the next line needs that.
			final DecoratedNode context = new Pfixpoint(d_silver_core_Eq_a0, c_f, c_x).decorate(originCtx);
			final Object fx = context.localAsIs(Init.silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint);
			// x is passed to eq unforced. If x and fx never compare equal, invoke keeps recursing
			// and returns no value. If eq first holds on the third round, three nested invoke
			// calls run and the innermost x is returned.
			return d_silver_core_Eq_a0.getMember_eq().invoke(originCtx, new Object[] {context.childAsIsLazy(1), fx}, null) ? context.childAsIs(1) : invoke(originCtx, d_silver_core_Eq_a0, c_f, fx);
		} catch (Throwable t) {
			// Every round wraps its own failures, so an error in a deep round arrives nested
			// inside one TraceException per enclosing round.
			throw new TraceException("Error while evaluating function silver:core:fixpoint", t);
		}
	}

}
