/*
 * Holds the two arguments of a function call as children that may arrive unevaluated: a string and
 * a NamedSignatureElement. It exposes those children and the function's local attributes to the
 * runtime through index-based accessors. The child and local tables are static arrays shared by
 * every call. Index 1 is the only decorable child and the only one given an inherited-attribute
 * array.
 */
package silver.compiler.extension.autoattr;

import common.FunctionNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

/**
 * Function silver:compiler:extension:autoattr:makeAnnoArg: Expr ::= s::String input::NamedSignatureElement. A call decorates a node of this class so the body can read its locals.
 */
public final class PmakeAnnoArg extends FunctionNode {
	/**
	 * The count comes from Init. The four local tables below are all sized by it, so a local index
	 * valid in one is valid in all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only child 1, the decorable input, receives an array, sized to NamedSignatureElement's
		// inherited attributes. Slot 0 stays null because the string child is never decorated.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
	}
	private Object child_s;
	private Object child_input;

	/**
	 * Either argument may be an already-computed value or something Util.demand must still force.
	 * Each is stored untouched.
	 */
	public PmakeAnnoArg(final Object c_s, final Object c_input) {
		this.child_s = c_s;
		this.child_input = c_input;
	}

	/**
	 * Forces the stored value with Util.demand and writes the result back into child_s, so later
	 * calls reuse it without forcing again. The cast throws ClassCastException if the forced value
	 * is not a StringCatter.
	 */
	public final StringCatter getChild_s() { return (StringCatter) (child_s = Util.demand(child_s)); }
	public final silver.compiler.definition.env.NNamedSignatureElement getChild_input() { return (silver.compiler.definition.env.NNamedSignatureElement) (child_input = Util.demand(child_input)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			// Goes through the forcing getter, so calling getChild(1) evaluates the input child if
			// it was still pending.
			case 1: return getChild_input();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored field as is, so the caller may receive an unforced value.
			case 0: return child_s;
			case 1: return child_input;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The true case mirrors the static block, where only index 1 has an
			// inherited-attribute array.
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:makeAnnoArg"; }
}
