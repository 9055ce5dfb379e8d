/*
 * Builds the list of groups for groupBy from a comparison function, a current group element and
 * the remaining list. Each call decorates a fresh node so the body can read a local that holds the
 * recursive result. invoke picks one of three cases: an empty list gives a single empty group. A
 * head that fails the comparison closes the current group and restarts with that head as the new
 * group element, and a matching head is prepended to the first group of the local result.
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
 * Function silver:core:groupByHelp: [[a]] ::= eq::(Boolean ::= a a) group::a l::[a]. A call decorates a node of this class so the body can read its locals.
 */
public final class PgroupByHelp extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_groupByHelp;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	private Object child_eq;
	private Object child_group;
	private Object child_l;

	public PgroupByHelp(final Object c_eq, final Object c_group, final Object c_l) {
		this.child_eq = c_eq;
		this.child_group = c_group;
		this.child_l = c_l;
	}

	public final NodeFactory getChild_eq() { return (NodeFactory) (child_eq = Util.demand(child_eq)); }
	/**
	 * Unlike eq and l, the group element is not cast, since its type is the list's element type.
	 */
	public final Object getChild_group() { return (child_group = Util.demand(child_group)); }
	public final ConsCell getChild_l() { return (ConsCell) (child_l = Util.demand(child_l)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_eq();
			case 1: return getChild_group();
			case 2: return getChild_l();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_eq;
			case 1: return child_group;
			case 2: return child_l;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:groupByHelp"; }

	public static ConsCell invoke(final OriginContext originCtx, final Object c_eq, final Object c_group, final Object c_l) {
		try {
			final DecoratedNode context = new PgroupByHelp(c_eq, c_group, c_l).decorate(originCtx);
			final ConsCell l = (ConsCell) context.childAsIs(2);
			if (l.nil())
				return new ConsCell(ConsCell.nil, ConsCell.nil);
			// eq is called as eq(group, head), with both arguments left lazy.
			if (!(Boolean) CoreUtil.call(originCtx, context.childAsIs(0), context.childAsIsLazy(1), l.headLazy()))
				return new ConsCell(ConsCell.nil, new Thunk<ConsCell>(() -> invoke(originCtx, c_eq, l.headLazy(), l)));
			final ConsCell r = (ConsCell) context.localAsIs(Init.silver_core_List_sv_443_18_recurse__ON__silver_core_groupByHelp);
			// The matching head joins the first group of the local result; for example, if that
			// result is [[2],[3]] and the head is 2, this returns [[2,2],[3]].
			return new ConsCell(new ConsCell(l.headLazy(), r.headLazy()), r.tail());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:groupByHelp", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PgroupByHelp.invoke(originCtx, args[0], args[1], args[2]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_a), tv_a), new BaseTypeRep("Boolean"))), tv_a), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), tv_a)));
		}

		@Override public String toString() { return "silver:core:groupByHelp"; }
	}
}
