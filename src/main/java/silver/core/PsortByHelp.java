/*
 * Merges two lists that the node's front_half and back_half locals provide, using a
 * caller-supplied lte comparison, and returns a list of n elements. The result is ordered whenever
 * both halves are ordered by lte. invoke decorates a node so those locals can be read from the
 * three children. It handles n of 0 and 1 directly and otherwise delegates to merge. merge builds
 * its output lazily, with each cell's tail a Thunk, so comparisons happen only as the result is
 * walked. Any failure is rethrown as a TraceException naming the function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:sortByHelp: [a] ::= lte::(Boolean ::= a a) l::[a] n::Integer. A call decorates a node of this class so the body can read its locals.
 */
public final class PsortByHelp extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_sortByHelp;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's local constants; invoke reads the front_half and back_half slots.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	/**
	 * Each child field holds a value or a thunk until its getter forces and caches it.
	 */
	private Object child_lte;
	private Object child_l;
	private Object child_n;

	public PsortByHelp(final Object c_lte, final Object c_l, final Object c_n) {
		this.child_lte = c_lte;
		this.child_l = c_l;
		this.child_n = c_n;
	}

	public final NodeFactory getChild_lte() { return (NodeFactory) (child_lte = Util.demand(child_lte)); }
	public final ConsCell getChild_l() { return (ConsCell) (child_l = Util.demand(child_l)); }
	public final Integer getChild_n() { return (Integer) (child_n = Util.demand(child_n)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_lte();
			case 1: return getChild_l();
			case 2: return getChild_n();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_lte;
			case 1: return child_l;
			case 2: return child_n;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:sortByHelp"; }

	public static ConsCell invoke(final OriginContext originCtx, final Object c_lte, final Object c_l, final Object c_n) {
		try {
			final DecoratedNode context = new PsortByHelp(c_lte, c_l, c_n).decorate(originCtx);
			// n is read before any local, so the base cases never force the halves.
			final int n = (Integer) context.childAsIs(2);
			// For n of 0 the result is nil. For n of 1 it is a one-element list of l's head, kept
			// unevaluated through headLazy.
			if (n < 2)
				return n == 0 ? ConsCell.nil : new ConsCell(((ConsCell) context.childAsIs(1)).headLazy(), ConsCell.nil);
			// lte is passed to merge as stored and is not forced here.
			return merge(originCtx, context.childAsIs(0), (ConsCell) context.localAsIs(Init.silver_core_List_sv_412_18_front_half__ON__silver_core_sortByHelp), (ConsCell) context.localAsIs(Init.silver_core_List_sv_415_18_back_half__ON__silver_core_sortByHelp));
		} catch (Throwable t) {
			// Catching Throwable means errors such as StackOverflowError also arrive wrapped with
			// this message.
			throw new TraceException("Error while evaluating function silver:core:sortByHelp", t);
		}
	}

	/**
	 * Stops as soon as either list is empty and returns the other. If both are empty, b (nil) is
	 * returned.
	 */
	private static ConsCell merge(final OriginContext originCtx, final Object lte, final ConsCell a, final ConsCell b) {
		if (a.nil() || b.nil())
			return a.nil() ? b : a;
		// Ties go to a: when lte(aHead, bHead) is true, a's head comes first. For a = [1,3] and b
		// = [2], 1 is emitted, then lte(3,2) is false so 2 follows, then b is empty and [3] is
		// appended, giving [1,2,3].
		if ((Boolean) CoreUtil.call(originCtx, lte, a.headLazy(), b.headLazy()))
			return new ConsCell(a.headLazy(), new Thunk<ConsCell>(() -> merge(originCtx, lte, a.tail(), b)));
		return new ConsCell(b.headLazy(), new Thunk<ConsCell>(() -> merge(originCtx, lte, a, b.tail())));
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PsortByHelp.invoke(originCtx, args[0], args[1], args[2]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Encodes a three-argument function type: (Boolean ::= a a), [a] and Integer,
			// returning [a]. One tv_a is shared across all positions.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_a), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override public String toString() { return "silver:core:sortByHelp"; }
	}
}
