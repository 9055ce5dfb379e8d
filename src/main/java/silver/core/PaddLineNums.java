/*
 * Builds a numbered listing one line per call. Each call decorates a node holding line, width and
 * the remaining lines, and returns an empty string once the list is empty. Otherwise it emits one
 * text line made from the Init-indexed locals (pad first, then ln), then ": ", the head and a
 * newline. It concatenates that text with a recursive call on line+1 and the tail. The width child
 * is forwarded through childAsIsLazy, and the static tables hold the local definitions shared by
 * every call.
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
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:core:addLineNums: String ::= line::Integer width::Integer lines::[String]. A call decorates a node of this class so the body can read its locals.
 */
public final class PaddLineNums extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_core_addLineNums;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * There are three rows, one per child. None is allocated here, so getChildInheritedAttributes
	 * returns null for each.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	private Object child_line;
	private Object child_width;
	private Object child_lines;

	public PaddLineNums(final Object c_line, final Object c_width, final Object c_lines) {
		this.child_line = c_line;
		this.child_width = c_width;
		this.child_lines = c_lines;
	}

	/**
	 * Each getter demands its child once, writes the result back over the field and casts it. A
	 * wrongly typed argument fails with ClassCastException at first access.
	 */
	public final Integer getChild_line() { return (Integer) (child_line = Util.demand(child_line)); }
	public final Integer getChild_width() { return (Integer) (child_width = Util.demand(child_width)); }
	public final ConsCell getChild_lines() { return (ConsCell) (child_lines = Util.demand(child_lines)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_line();
			case 1: return getChild_width();
			case 2: return getChild_lines();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_line;
			case 1: return child_width;
			case 2: return child_lines;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:addLineNums"; }

	public static StringCatter invoke(final OriginContext originCtx, final Object c_line, final Object c_width, final Object c_lines) {
		try {
			final DecoratedNode context = new PaddLineNums(c_line, c_width, c_lines).decorate(originCtx);
			// Child 2 is the remaining list. Reading it as a ConsCell lets the base case below
			// test for emptiness.
			final ConsCell l = (ConsCell) context.childAsIs(2);
			// Base case. A three-element list makes three emitting calls, and the fourth call, on
			// the empty tail, returns "" to end the chain.
			if (l.nil())
				return new StringCatter("");
			// The leading "" forces string concatenation for the local values. If pad read as " "
			// and ln as "7" with head "x", the line would be " 7: x\n".
			final String line = "" + context.localAsIs(Init.silver_core_String_sv_393_8_pad__ON__silver_core_addLineNums) + context.localAsIs(Init.silver_core_String_sv_392_8_ln__ON__silver_core_addLineNums) + ": " + l.head() + "\n";
			// Each level nests one StringCatter around the result of the next call. A list of n
			// lines therefore adds n Java stack frames of invoke. The line number is unboxed,
			// incremented and reboxed.
			return new StringCatter(new StringCatter(line), invoke(originCtx, (Integer) context.childAsIs(0) + 1, context.childAsIsLazy(1), l.tail()));
		} catch (Throwable t) {
			// The recursive call sits inside this try, so an error at depth k is wrapped k+1
			// times, once by each enclosing level.
			throw new TraceException("Error while evaluating function silver:core:addLineNums", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PaddLineNums.invoke(originCtx, args[0], args[1], args[2]); }
		/**
		 * Encodes Integer, Integer and a list of String into String: a three-argument function
		 * type applied to each parameter in turn and then to the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:core:addLineNums"; }
	}
}
