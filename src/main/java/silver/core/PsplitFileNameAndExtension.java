/*
 * Splits a path string into a name and an extension around the position given by the node's
 * indexOfLastDot local. invoke decorates a node so that local can be computed from the path child,
 * then cuts the path's text with substring. When the index is negative, the whole path becomes the
 * name and the extension is empty. Any exception, including one from an index beyond the string,
 * is rethrown as a TraceException naming the function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:core:splitFileNameAndExtension: Pair<String String> ::= path::String. A call decorates a node of this class so the body can read its locals.
 */
public final class PsplitFileNameAndExtension extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_splitFileNameAndExtension;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * Holds the path or a thunk for it. getChild_path forces it and caches the result.
	 */
	private Object child_path;

	public PsplitFileNameAndExtension(final Object c_path) { this.child_path = c_path; }
	public final StringCatter getChild_path() { return (StringCatter) (child_path = Util.demand(child_path)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_path();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_path;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:splitFileNameAndExtension"; }

	public static silver.core.NPair invoke(final OriginContext originCtx, final Object c_path) {
		try {
			final DecoratedNode context = new PsplitFileNameAndExtension(c_path).decorate(originCtx);
			// The local is read first; a negative value means there is no split point.
			final int i = (Integer) context.localAsIs(Init.silver_core_IOMisc_sv_106_18_indexOfLastDot__ON__silver_core_splitFileNameAndExtension);
			// The child is converted to a plain String once, so both substrings work on the same
			// text.
			final String p = context.childAsIs(0).toString();
			// The dot itself is dropped. For p = "a.tar.gz" with i = 5, the name is "a.tar" and
			// the extension "gz". If i is the last index, the extension is "".
			return i < 0 ? new Ppair(new StringCatter(p), new StringCatter("")) : new Ppair(new StringCatter(p.substring(0, i)), new StringCatter(p.substring(i + 1)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:splitFileNameAndExtension", t);
		}
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		/**
		 * args[0] is the path; namedArgs is ignored.
		 */
		@Override public silver.core.NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PsplitFileNameAndExtension.invoke(originCtx, args[0]); }
		/**
		 * Encodes String -> Pair<String String> as a one-argument function type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))); }
		@Override public String toString() { return "silver:core:splitFileNameAndExtension"; }
	}
}
