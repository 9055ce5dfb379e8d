/*
 * Node for a CommentItem built from three strings and an already decorated DclComment. Children
 * are stored as passed, possibly unevaluated. Each typed getter forces its child with Util.demand
 * and stores the result back, so through the getters a child is evaluated at most once. Its only
 * attribute definition sets stub to false; it is installed by initProductionAttributeDefinitions,
 * which this grammar's Init calls. The prodleton and Factory give the runtime two more ways to
 * build the node: from reified ASTs, or from an array of children.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:extension:doc:core:dclCommentItem: CommentItem ::= forName::String unparse::String grammarName::String body::Decorated DclComment
 */
public final class PdclCommentItem extends NCommentItem {
	/**
	 * This order fixes the child positions used by getChild, getChildLazy, the constructors and
	 * both builders: forName 0, unparse 1, grammarName 2, body 3.
	 */
	public static final String[] childNames = new String[] {"forName", "unparse", "grammarName", "body"};
	public static final String[] childTypes = new String[] {null, null, null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child for inherited-attribute definitions; this class fills none of them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	private Object child_forName;
	private Object child_unparse;
	private Object child_grammarName;
	private Object child_body;

	public PdclCommentItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_forName, final Object c_unparse, final Object c_grammarName, final Object c_body) {
		super(origin, isUniqueInvocation);
		this.child_forName = c_forName;
		this.child_unparse = c_unparse;
		this.child_grammarName = c_grammarName;
		this.child_body = c_body;
	}

	public PdclCommentItem(final boolean isUniqueInvocation, final Object c_forName, final Object c_unparse, final Object c_grammarName, final Object c_body) { this(null, isUniqueInvocation, c_forName, c_unparse, c_grammarName, c_body); }
	public PdclCommentItem(final Object c_forName, final Object c_unparse, final Object c_grammarName, final Object c_body) { this(null, false, c_forName, c_unparse, c_grammarName, c_body); }
	/**
	 * The stored thunk is replaced by its value, so later calls and getChildLazy(0) see the forced
	 * StringCatter.
	 */
	public final StringCatter getChild_forName() { return (StringCatter) (child_forName = Util.demand(child_forName)); }
	public final StringCatter getChild_unparse() { return (StringCatter) (child_unparse = Util.demand(child_unparse)); }
	public final StringCatter getChild_grammarName() { return (StringCatter) (child_grammarName = Util.demand(child_grammarName)); }
	public final DecoratedNode getChild_body() { return (DecoratedNode) (child_body = Util.demand(child_body)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_forName();
			case 1: return getChild_unparse();
			case 2: return getChild_grammarName();
			case 3: return getChild_body();
			// An index outside 0 to 3 yields null, not an exception.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored child as it is, which stays a thunk until a getter or getChild
			// has forced it.
			case 0: return child_forName;
			case 1: return child_unparse;
			case 2: return child_grammarName;
			case 3: return child_body;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:doc:core:dclCommentItem"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"); }

	static void initProductionAttributeDefinitions() {
		// stub is a constant false for this production and forces no child.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = context -> false;
	}

	@Override public RTTIManager.Prodleton<PdclCommentItem> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PdclCommentItem> prodleton = new RTTIManager.Prodleton<PdclCommentItem>("silver:compiler:extension:doc:core:dclCommentItem", "top::CommentItem ::= forName::String unparse::String grammarName::String body::Decorated DclComment", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NCommentItem.nonterminalton) {
		@Override
		public PdclCommentItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs into runtime values checked against the factory's type,
			// giving c[0] to c[3] in childNames order.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the AST the node was rebuilt from and the rules, marked as set by
			// reification.
			return new PdclCommentItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		// Builds with no origin and ignores annos; children are taken by position, so the array
		// must follow childNames order.
		@Override public PdclCommentItem constructDirect(final Object[] children, final Object[] annos) { return new PdclCommentItem(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<NCommentItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NCommentItem> {
		@Override public NCommentItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PdclCommentItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		/**
		 * A curried type built inside out: a 4-argument function applied to String, String, String
		 * and Decorated DclComment, yielding CommentItem.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"))), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")); }
		@Override public String toString() { return "silver:compiler:extension:doc:core:dclCommentItem"; }
	}
}
