/*
 * Maps an Integer into any type that has a Semiring dictionary by binary splitting. Zero gives the
 * dictionary's zero. Any other n adds the local fromN2 to itself, then adds one more when n is
 * odd. Each call builds and decorates a node so that this local can be read.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:core:fromNonnegativeInteger: a ::= n::Integer. A call decorates a node of this class so the body can read its locals.
 */
public final class PfromNonnegativeInteger extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_fromNonnegativeInteger;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * The Semiring dictionary that supplies zero, one and add.
	 */
	public final CSemiring d_silver_core_Semiring_a0;
	private Object child_n;

	public PfromNonnegativeInteger(final CSemiring d_silver_core_Semiring_a0, final Object c_n) {
		this.d_silver_core_Semiring_a0 = d_silver_core_Semiring_a0;
		this.child_n = c_n;
	}

	public final Integer getChild_n() { return (Integer) (child_n = Util.demand(child_n)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_n();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_n;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:fromNonnegativeInteger"; }

	public static Object invoke(final OriginContext originCtx, final CSemiring d_silver_core_Semiring_a0, final Object c_n) {
		try {
			final DecoratedNode context = new PfromNonnegativeInteger(d_silver_core_Semiring_a0, c_n).decorate(originCtx);
			// Reads child n through the decorated node and unboxes it.
			final int n = (Integer) context.childAsIs(0);
			if (n == 0)
				return Util.demand(d_silver_core_Semiring_a0.getMember_zero());
			final Object half = context.localAsIs(Init.silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger);
			// The same value is passed as both operands, so the local is read only once.
			final Object twice = d_silver_core_Semiring_a0.getMember_add().invoke(originCtx, new Object[] {half, half}, null);
			// n % 2 picks the branch: for n = 6 the result is add(h, h), and for n = 7 it is
			// add(add(h, h), one), where h is the local's value. For a negative odd n, n % 2 is
			// -1, so such n take the odd branch.
			return n % 2 == 0 ? twice : d_silver_core_Semiring_a0.getMember_add().invoke(originCtx, new Object[] {twice, d_silver_core_Semiring_a0.getMember_one()}, null);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:fromNonnegativeInteger", t);
		}
	}

}
