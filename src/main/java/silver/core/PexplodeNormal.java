/*
 * Splits a string one piece at a time. Each call decorates a node for its two string children,
 * reads an integer local from that node, and cuts the string at it. The rest of the list is left
 * to a thunk that calls invoke again on the remaining text.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:core:explodeNormal: [String] ::= sep::String s::String. A call decorates a node of this class so the body can read its locals.
 */
public final class PexplodeNormal extends FunctionNode {
	/**
	 * The local arrays are sized from this Init count, which includes the integer local that
	 * invoke reads.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_explodeNormal;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	private Object child_sep;
	private Object child_s;

	public PexplodeNormal(final Object c_sep, final Object c_s) {
		this.child_sep = c_sep;
		this.child_s = c_s;
	}

	public final StringCatter getChild_sep() { return (StringCatter) (child_sep = Util.demand(child_sep)); }
	public final StringCatter getChild_s() { return (StringCatter) (child_s = Util.demand(child_s)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_sep();
			case 1: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_sep;
			case 1: return child_s;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:explodeNormal"; }

	/**
	 * The result is built lazily, one cell per call, so a long input is split only as far as its
	 * consumer goes.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_sep, final Object c_s) {
		try {
			final DecoratedNode context = new PexplodeNormal(c_sep, c_s).decorate(originCtx);
			// The local's value comes from its definition in localAttributes and is computed by
			// the decorated context.
			final int i = (Integer) context.localAsIs(Init.silver_core_String_sv_50_18_i__ON__silver_core_explodeNormal);
			final StringCatter sep = (StringCatter) context.childAsIs(0);
			final String s = context.childAsIs(1).toString();
			// A negative position means the split stops here, and the whole remaining string
			// becomes the last element.
			if (i < 0)
				return new ConsCell(new StringCatter(s), ConsCell.nil);
			// The head is the text before position i. The tail skips sep.length() characters from
			// i and splits what follows, reusing the already-forced sep. Example: with sep "," and
			// i=1 on "a,b", the head is "a" and the next call gets "b".
			return new ConsCell(new StringCatter(s.substring(0, i)), new Thunk<ConsCell>(() -> invoke(originCtx, sep, new StringCatter(s.substring(i + sep.length())))));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:explodeNormal", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PexplodeNormal.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }
		@Override public String toString() { return "silver:core:explodeNormal"; }
	}
}
