/*
 * Compares two lists with the element Eq dictionary given at construction, walking both lists in
 * step.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;

/**
 * instance Eq a => Eq [a]: the same length and equal elements in order.
 */
public final class Isilver_core_Eq_List_a0 extends EqInstance {
	private final CEq d_silver_core_Eq_a0;

	public Isilver_core_Eq_List_a0(final CEq d_silver_core_Eq_a0) {
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
	}

	@Override
	boolean equal(final OriginContext originCtx, final Object x, final Object y) {
		ConsCell a = (ConsCell) x, b = (ConsCell) y;
		// The loop stops at the first unequal pair or when either list ends; each pair of elements
		// goes to eq still lazy.
		for (; !a.nil() && !b.nil(); a = a.tail(), b = b.tail())
			if (!d_silver_core_Eq_a0.getMember_eq().invoke(originCtx, new Object[] {a.headLazy(), b.headLazy()}, null))
				return false;
		// The lists are equal only if both ended together, so [1,2] against [1,2,3] gives false.
		return a.nil() && b.nil();
	}
}
