/*
 * Node for a CommentItem whose only child is an already decorated DclComment. The child is kept as
 * passed and forced by getChild_body, which stores the value back.
 * initProductionAttributeDefinitions, called from this grammar's Init, sets stub to false, as
 * dclCommentItem does. The prodleton rebuilds nodes from ASTs, and the Factory builds them from a
 * one-element array of children.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:extension:doc:core:standaloneDclCommentItem: CommentItem ::= body::Decorated DclComment
 */
public final class PstandaloneDclCommentItem extends NCommentItem {
	/**
	 * The single child sits at position 0, matching getChild, getChildLazy and both builders.
	 */
	public static final String[] childNames = new String[] {"body"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot for the body child's inherited-attribute definitions; this class fills none.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_body;

	public PstandaloneDclCommentItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_body) {
		super(origin, isUniqueInvocation);
		this.child_body = c_body;
	}

	public PstandaloneDclCommentItem(final boolean isUniqueInvocation, final Object c_body) { this(null, isUniqueInvocation, c_body); }
	public PstandaloneDclCommentItem(final Object c_body) { this(null, false, c_body); }
	/**
	 * Forcing replaces the stored value, so afterwards getChildLazy(0) returns the DecoratedNode
	 * instead of the thunk.
	 */
	public final DecoratedNode getChild_body() { return (DecoratedNode) (child_body = Util.demand(child_body)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_body();
			// Any index other than 0 gives null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_body;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:doc:core:standaloneDclCommentItem"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"); }

	static void initProductionAttributeDefinitions() {
		// A constant false, computed without touching body.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = context -> false;
	}

	@Override public RTTIManager.Prodleton<PstandaloneDclCommentItem> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PstandaloneDclCommentItem> prodleton = new RTTIManager.Prodleton<PstandaloneDclCommentItem>("silver:compiler:extension:doc:core:standaloneDclCommentItem", "top::CommentItem ::= body::Decorated DclComment", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NCommentItem.nonterminalton) {
		@Override
		public PstandaloneDclCommentItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c[0] is the reified body, checked against the factory's type Decorated DclComment ->
			// CommentItem.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PstandaloneDclCommentItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Only children[0] is read; annotations are ignored.
		@Override public PstandaloneDclCommentItem constructDirect(final Object[] children, final Object[] annos) { return new PstandaloneDclCommentItem(null, false, children[0]); }
	};

	public static final NodeFactory<NCommentItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NCommentItem> {
		@Override public NCommentItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PstandaloneDclCommentItem(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * A 1-argument function type applied to Decorated DclComment, yielding CommentItem.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"))), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")); }
		@Override public String toString() { return "silver:compiler:extension:doc:core:standaloneDclCommentItem"; }
	}
}
