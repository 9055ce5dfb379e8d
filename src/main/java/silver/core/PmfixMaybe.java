/*
 * Evaluates a function whose result is a Maybe: it wraps the argument f as the single child of a
 * new node, decorates that node with the caller's origin context, and returns one local attribute
 * as an NMaybe. The local tables are static, sized from a count in Init, and shared by every call.
 * Anything thrown along the way, Errors included, comes out as a TraceException naming the
 * function. The Factory exposes the same call as a NodeFactory value.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:mfixMaybe: Maybe<a> ::= f::(Maybe<a> ::= a). A call decorates a node of this class so the body can read its locals.
 */
public final class PmfixMaybe extends FunctionNode {
	/**
	 * All four local tables share this length and index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mfixMaybe;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One child slot, for f, not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	private Object child_f;

	public PmfixMaybe(final Object c_f) { this.child_f = c_f; }
	/**
	 * Demands f and caches it; it must be a NodeFactory or the cast throws.
	 */
	public final NodeFactory getChild_f() { return (NodeFactory) (child_f = Util.demand(child_f)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_f();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_f;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Local accessors index the shared tables directly; indexes must be below num_local_attrs.
	 */
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:mfixMaybe"; }

	public static silver.core.NMaybe invoke(final OriginContext originCtx, final Object c_f) {
		try {
			// The decorated context is what the body's locals are evaluated in.
			final DecoratedNode context = new PmfixMaybe(c_f).decorate(originCtx);
			// Reads the result local, cast to NMaybe.
			return (NMaybe) context.localAsIs(Init.silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe);
		} catch (Throwable t) {
			// The original Throwable is kept as the cause.
			throw new TraceException("Error while evaluating function silver:core:mfixMaybe", t);
		}
	}

	public static final NodeFactory<silver.core.NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NMaybe> {
		/**
		 * Takes f from args[0] and does not read namedArgs.
		 */
		@Override public silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmfixMaybe.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Reads as (a to Maybe<a>) to Maybe<a>, with one type variable shared by every
			// occurrence.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a));
		}

		@Override public String toString() { return "silver:core:mfixMaybe"; }
	}
}
