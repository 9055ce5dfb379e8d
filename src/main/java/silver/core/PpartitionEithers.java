/*
 * Splits a list of Either values into a pair of lists: payloads of Pleft values go in the first,
 * payloads of all others in the second. invoke decorates a PpartitionEithers node for the list and
 * returns a pair of empty lists when the list is empty. Otherwise it forces the head, reads a lazy
 * local pair r and puts the head's payload in front of the matching side. Static tables shared by
 * all instances back the local and child-attribute accessors, and Factory exposes the call and its
 * type through NodeFactory.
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
 * Function silver:core:partitionEithers: Pair<[a] [b]> ::= l::[Either<a b>]. A call decorates a node of this class so the body can read its locals.
 */
public final class PpartitionEithers extends FunctionNode {
	/**
	 * Length of every local table below; the tables are static and so common to all calls.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_partitionEithers;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * A single row, for the list child l.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	private Object child_l;

	public PpartitionEithers(final Object c_l) { this.child_l = c_l; }
	/**
	 * Forces the argument once and caches it in the field; the cast fails if it is not a ConsCell.
	 */
	public final ConsCell getChild_l() { return (ConsCell) (child_l = Util.demand(child_l)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_l();
			// Any index other than 0 yields null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the argument unforced.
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
	@Override public String getName() { return "silver:core:partitionEithers"; }

	public static silver.core.NPair invoke(final OriginContext originCtx, final Object c_l) {
		try {
			final DecoratedNode context = new PpartitionEithers(c_l).decorate(originCtx);
			final ConsCell l = (ConsCell) context.childAsIs(0);
			// An empty input list gives a pair of empty lists.
			if (l.nil())
				return new Ppair(ConsCell.nil, ConsCell.nil);
			// The head must be forced so its constructor can pick the side; only its payload is
			// kept, still unforced, through getChildLazy(0).
			final NEither h = (NEither) l.head();
			final Object r = context.localAsIsLazy(Init.silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers);
			// A Pleft head's payload goes in front of the first list, and any other NEither puts
			// its payload in front of the second. For example, head Pleft(1) with r = ([], ["x"])
			// gives ([1], ["x"]).
			return h instanceof Pleft ? new Ppair(new ConsCell(h.getChildLazy(0), CoreUtil.fst(r)), CoreUtil.snd(r)) : new Ppair(CoreUtil.fst(r), new ConsCell(h.getChildLazy(0), CoreUtil.snd(r)));
		} catch (Throwable t) {
			// Failures are rethrown wrapped with this function's name for the trace.
			throw new TraceException("Error while evaluating function silver:core:partitionEithers", t);
		}
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		/**
		 * Only args[0] is used, as the list; namedArgs is ignored.
		 */
		@Override public silver.core.NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PpartitionEithers.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			// Two fresh variables, one per Either parameter, reused throughout the tree so each
			// result list matches its side.
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			// Encodes [Either<a, b>] -> Pair<[a], [b]> as a one-parameter function type applied to
			// its argument and result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_b)));
		}

		@Override public String toString() { return "silver:core:partitionEithers"; }
	}
}
