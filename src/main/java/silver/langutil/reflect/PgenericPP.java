/*
 * Pretty-prints any value as its reflected AST, followed by " :: " and a document for its type
 * name. invoke first decorates a fresh instance holding the argument, so that the typeNamePP
 * local, whose equation and slot index come from Init, can be read. The left part is the pp
 * attribute of the AST that reflect builds from the same argument. The static arrays describe the
 * function's local attributes and are sized by a count kept in Init.
 */
package silver.langutil.reflect;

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
import common.VarTypeRep;
import common.exceptions.TraceException;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.util.Preflect;

/**
 * Function silver:langutil:reflect:genericPP: Document ::= x::a. A call decorates a node of this class so the body can read its locals.
 */
public final class PgenericPP extends FunctionNode {
	/**
	 * The count of locals comes from Init, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_genericPP;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry for the single child x.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	private Object child_x;

	public PgenericPP(final Object c_x) { this.child_x = c_x; }
	/**
	 * Forces and caches the argument; no cast, since x may be of any type.
	 */
	public final Object getChild_x() { return (child_x = Util.demand(child_x)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_x();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_x;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:langutil:reflect:genericPP"; }

	public static silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object c_x) {
		try {
			// Decorating must happen before localAsIs, because the locals are read through this
			// decorated node.
			final DecoratedNode context = new PgenericPP(c_x).decorate(originCtx);
			// The result has the shape cat(pp of reflect(x), cat(text(" :: "), typeNamePP));
			// reflect is called on the argument directly rather than through the node's child.
			return new Pcat(false, Preflect.invoke(originCtx, c_x).synthesized(Init.silver_langutil_pp__ON__silver_core_AST),
				new Pcat(false, new Ptext(false, new StringCatter(" :: ")), context.localAsIs(Init.silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:reflect:genericPP", t);
		}
	}

	public static final NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.langutil.pp.NDocument> {
		@Override public silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PgenericPP.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			// A fresh type variable makes the signature a -> Document for any argument type.
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new BaseTypeRep("silver:langutil:pp:Document"));
		}

		@Override public String toString() { return "silver:langutil:reflect:genericPP"; }
	}
}
