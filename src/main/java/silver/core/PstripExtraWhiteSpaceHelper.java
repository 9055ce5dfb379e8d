/*
 * Removes consecutive whitespace entries from a list of strings. invoke decorates a node holding
 * the list and returns a list of zero or one element as it is. Otherwise it reads the hd and nxt
 * locals: when both satisfy isSpace it drops the head and recurses on the tail at once. If not, it
 * keeps hd in front of a Thunk that recurses on the tail only when demanded. Each call builds its
 * own decorated node, so the locals belong to one position in the list, and failures are wrapped
 * in a TraceException naming this function.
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
import common.exceptions.TraceException;

/**
 * Function silver:core:stripExtraWhiteSpaceHelper: [String] ::= l::[String]. A call decorates a node of this class so the body can read its locals.
 */
public final class PstripExtraWhiteSpaceHelper extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_stripExtraWhiteSpaceHelper;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * The list argument, possibly undemanded until the node reads child 0.
	 */
	private Object child_l;

	public PstripExtraWhiteSpaceHelper(final Object c_l) { this.child_l = c_l; }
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
	@Override public String getName() { return "silver:core:stripExtraWhiteSpaceHelper"; }

	public static ConsCell invoke(final OriginContext originCtx, final Object c_l) {
		try {
			final DecoratedNode context = new PstripExtraWhiteSpaceHelper(c_l).decorate(originCtx);
			// childAsIs gives the child through the decorated node, and the cast fails for
			// anything but a ConsCell.
			final ConsCell l = (ConsCell) context.childAsIs(0);
			// Tested before the locals, so hd and nxt are demanded only when at least two elements
			// exist.
			if (l.nil() || l.tail().nil())
				return l;
			final Object hd = context.localAsIs(Init.silver_core_String_sv_352_18_hd__ON__silver_core_stripExtraWhiteSpaceHelper);
			// If hd and nxt hold the first two elements, [" ", " ", "x"] loses its head here, and
			// the next call on [" ", "x"] keeps " " because "x" is not a space, giving [" ", "x"].
			if (PisSpace.invoke(originCtx, hd) && PisSpace.invoke(originCtx, context.localAsIs(Init.silver_core_String_sv_355_18_nxt__ON__silver_core_stripExtraWhiteSpaceHelper)))
				return invoke(originCtx, l.tail());
			// The rest of the list is processed only when a consumer demands the Thunk.
			return new ConsCell(hd, new Thunk<ConsCell>(() -> invoke(originCtx, l.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:stripExtraWhiteSpaceHelper", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * Only args[0] is used; named arguments are ignored.
		 */
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PstripExtraWhiteSpaceHelper.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }
		@Override public String toString() { return "silver:core:stripExtraWhiteSpaceHelper"; }
	}
}
