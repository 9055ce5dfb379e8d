/*
 * Defines the production statement that gives an equation: a left-hand side, an attribute
 * occurrence and a defining expression. The first two children arrive already decorated. The
 * expression is the only child this node decorates, so it is the only one with an
 * inherited-attribute array, receiving env. The statement's errors attribute joins, in order, the
 * left side's errors, the attribute's errors and the expression's errors.
 */
package silver.compiler.definition.core;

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
 * Production silver:compiler:definition:core:inheritedAttributeDef: ProductionStmt ::= dl::Decorated DefLHS attr::Decorated QNameAttrOccur e::Expr
 */
public final class PinheritedAttributeDef extends NProductionStmt {
	public static final String[] childNames = new String[] {"dl", "attr", "e"};
	/**
	 * Only the expression child names a type, because it is the only child this node decorates.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Only child 2 gets an array, sized by Expr's inherited-attribute count; slots 0 and 1
		// stay null.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_dl;
	private Object child_attr;
	private Object child_e;

	public PinheritedAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}

	public PinheritedAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) { this(null, isUniqueInvocation, c_dl, c_attr, c_e); }
	public PinheritedAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) { this(null, false, c_dl, c_attr, c_e); }
	public final DecoratedNode getChild_dl() { return (DecoratedNode) (child_dl = Util.demand(child_dl)); }
	public final DecoratedNode getChild_attr() { return (DecoratedNode) (child_attr = Util.demand(child_attr)); }
	/**
	 * Returns the undecorated expression; its decorated form is obtained through the decoration
	 * context, as initErrors does.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() { return (silver.compiler.definition.core.NExpr) (child_e = Util.demand(child_e)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_dl();
			case 1: return getChild_attr();
			case 2: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_dl;
			case 1: return child_attr;
			case 2: return child_e;
			default: return null;
		}
	}

	/**
	 * Only the expression is decorable; the other two children are already decorated nodes.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:inheritedAttributeDef"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	static void initProductionAttributeDefinitions() {
		// Separate from initErrors so the same equations can be installed into any pair of tables
		// passed in.
		initErrors(synthesizedAttributes, childInheritedAttributes);
	}

	/** An equation's errors: its left side's, its attribute's and its expression's, the expression seeing the statement's environment. */
	static void initErrors(final Lazy[] synthesized, final Lazy[][] childInherited) {
		// The collection's base is a lazy append. The left side's errors come first, and a thunk
		// defers the attribute's and expression's errors until the list is walked past them.
		// Children 0 and 1 are read as-is since they are already decorated, while child 2 is
		// decorated here. For example, left-side errors [a], none from the attribute and [b] from
		// the expression give [a, b].
		synthesized[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((common.CollectionAttribute) synthesized[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(c -> common.AppendCell.append((ConsCell) ((DecoratedNode) c.childAsIs(0)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS),
			new common.Thunk<Object>(() -> common.AppendCell.append((ConsCell) ((DecoratedNode) c.childAsIs(1)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur), c.childDecoratedSynthesizedLazy(2, Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr)))));
		// The expression's env is simply the env this statement receives, demanded only when the
		// expression asks for it.
		childInherited[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = c -> c.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
	}

	@Override public RTTIManager.Prodleton<PinheritedAttributeDef> getProdleton() { return prodleton; }

	/**
	 * The signature string must match childNames and the three-argument factory type.
	 */
	public static final RTTIManager.Prodleton<PinheritedAttributeDef> prodleton = new RTTIManager.Prodleton<PinheritedAttributeDef>("silver:compiler:definition:core:inheritedAttributeDef", "top::ProductionStmt ::= dl::Decorated DefLHS attr::Decorated QNameAttrOccur e::Expr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NProductionStmt.nonterminalton) {
		@Override
		public PinheritedAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Children come back in dl, attr, e order and are passed straight to the constructor.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PinheritedAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		@Override public PinheritedAttributeDef constructDirect(final Object[] children, final Object[] annos) { return new PinheritedAttributeDef(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		/**
		 * Annotations are ignored; the construction origin comes from the context.
		 */
		@Override public NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PinheritedAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * Curried type Decorated DefLHS -> Decorated QNameAttrOccur -> Expr -> ProductionStmt.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override public String toString() { return "silver:compiler:definition:core:inheritedAttributeDef"; }
	}
}
