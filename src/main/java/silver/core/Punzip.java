/*
 * Splits a list of pairs into a pair of lists while keeping their order. invoke decorates a node
 * over the list so the body can read its local rest. It then builds the result from the list's
 * head and from rest. The empty case puts the empty list itself in both slots, so no new cells are
 * made. The factory exposes the function to reflective calls with one positional argument.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:unzip: Pair<[a] [b]> ::= l::[Pair<a b>]. A call decorates a node of this class so the body can read its locals.
 */
public final class Punzip extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_unzip;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	private Object child_l;

	public Punzip(final Object c_l) { this.child_l = c_l; }
	/**
	 * Forces the list argument on first access and caches the forced cell in the field.
	 */
	public final ConsCell getChild_l() { return (ConsCell) (child_l = Util.demand(child_l)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_l();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_l;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:unzip"; }

	public static silver.core.NPair invoke(final OriginContext originCtx, final Object c_l) {
		try {
			final DecoratedNode context = new Punzip(c_l).decorate(originCtx);
			// The child is read as the forced cons cell so it can be tested for the empty list.
			final ConsCell l = (ConsCell) context.childAsIs(0);
			// The head is taken only when the list is non-empty, and rest is fetched through its
			// lazy accessor rather than as a forced value.
			final Object h = l.nil() ? null : l.headLazy(), r = context.localAsIsLazy(Init.silver_core_List_sv_368_8_rest__ON__silver_core_unzip);
			// If rest holds the pair for the tail, [(1,"x"),(2,"y")] yields ([1,2], ["x","y"]): 1
			// goes in front of rest's first list and "x" in front of its second.
			return l.nil() ? new Ppair(l, l) : new Ppair(new ConsCell(CoreUtil.fst(h), CoreUtil.fst(r)), new ConsCell(CoreUtil.snd(h), CoreUtil.snd(r)));
		} catch (Throwable t) {
			// Any failure is rethrown wrapped with the function name for the trace.
			throw new TraceException("Error while evaluating function silver:core:unzip", t);
		}
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		@Override public silver.core.NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Punzip.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			// Type [Pair<a b>] -> Pair<[a] [b]>, with a and b each shared between input and output
			// so element types carry through.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_b)));
		}

		@Override public String toString() { return "silver:core:unzip"; }
	}
}
