/*
 * Combines a value with itself n times, by squaring, under the append and mempty of a CGroup
 * instance. invoke decorates a node that carries the instance, x and n, and returns mempty for n =
 * 0. Otherwise it reads a local half result, appends it to itself, and appends x once more when n
 * is odd.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:core:powerHelper: a ::= x::a n::Integer. A call decorates a node of this class so the body can read its locals.
 */
public final class PpowerHelper extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_powerHelper;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * The CGroup instance whose append and mempty members drive the computation; fixed for the
	 * node's lifetime.
	 */
	public final CGroup d_silver_core_Group_a0;
	private Object child_x;
	private Object child_n;

	public PpowerHelper(final CGroup d_silver_core_Group_a0, final Object c_x, final Object c_n) {
		this.d_silver_core_Group_a0 = d_silver_core_Group_a0;
		this.child_x = c_x;
		this.child_n = c_n;
	}

	public final Object getChild_x() { return (child_x = Util.demand(child_x)); }
	/**
	 * Forces n once and caches it; the cast requires an Integer.
	 */
	public final Integer getChild_n() { return (Integer) (child_n = Util.demand(child_n)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_x();
			case 1: return getChild_n();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_x;
			case 1: return child_n;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:powerHelper"; }

	public static Object invoke(final OriginContext originCtx, final CGroup d_silver_core_Group_a0, final Object c_x, final Object c_n) {
		try {
			final DecoratedNode context = new PpowerHelper(d_silver_core_Group_a0, c_x, c_n).decorate(originCtx);
			// Unboxes to int; the parity test below depends on Java's remainder rules.
			final int n = (Integer) context.childAsIs(1);
			// n = 0 is the base case and yields the identity element, forced before it is
			// returned.
			if (n == 0)
				return Util.demand(d_silver_core_Group_a0.getMember_mempty());
			// Forced at once through localAsIs, because both operands of the next append need it.
			final Object half = context.localAsIs(Init.silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper);
			// Appends the half result to itself; the same object is passed twice, so it is
			// computed only once.
			final Object sq = d_silver_core_Group_a0.getMember_append().invoke(originCtx, new Object[] {half, half}, null);
			// Even n returns the square, and odd n appends x once more. For n = 5, n % 2 is 1, so
			// the result is append(append(half, half), x). A negative odd n has remainder -1 in
			// Java, so it also takes the odd branch.
			return n % 2 == 0 ? sq : d_silver_core_Group_a0.getMember_append().invoke(originCtx, new Object[] {sq, context.childAsIsLazy(0)}, null);
		} catch (Throwable t) {
			// Any failure, such as a null n on unboxing, is rethrown with this function's name.
			throw new TraceException("Error while evaluating function silver:core:powerHelper", t);
		}
	}

}
