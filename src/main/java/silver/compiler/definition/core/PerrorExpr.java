/*
 * Represents an Expr node whose only content is a list of messages, which become its errors. The
 * child is kept as given until getChild_msg demands it, after which the demanded value replaces it
 * in the field. Equations live in the static synthesizedAttributes table that every instance
 * shares. Its entries stay null until initProductionAttributeDefinitions fills them, and
 * getSynthesized only reads them. The prodleton and Factory are the generic ways to build a node:
 * one from a reflected AST, the other from an argument array and an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
 * Production silver:compiler:definition:core:errorExpr: Expr ::= msg::[Message]
 */
public final class PerrorExpr extends NExpr {
	public static final String[] childNames = new String[] {"msg"};
	/**
	 * The msg entry has a null type name, unlike decorable Expr children, and its
	 * childInheritedAttributes slot is never allocated here.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_msg;

	public PerrorExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg) {
		super(origin, isUniqueInvocation);
		this.child_msg = c_msg;
	}

	public PerrorExpr(final boolean isUniqueInvocation, final Object c_msg) { this(null, isUniqueInvocation, c_msg); }
	public PerrorExpr(final Object c_msg) { this(null, false, c_msg); }
	/**
	 * Stores what Util.demand returns back into child_msg, so later calls and getChildLazy see
	 * that value. A value that is not a ConsCell makes the cast throw ClassCastException.
	 */
	public final ConsCell getChild_msg() { return (ConsCell) (child_msg = Util.demand(child_msg)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		// Index 0 goes through the accessor, so callers get the demanded value; any other index
		// gives null instead of throwing.
		switch (index) {
			case 0: return getChild_msg();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_msg;
			default: return null;
		}
	}

	/**
	 * A plain array read: index 0 holds null as allocated here, and any higher index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:errorExpr"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// errors is a collection. A CAerrors object is created only when the slot is empty, so any
		// existing one is kept. Either way its base is set to child 0 taken undecorated, so the
		// messages given at construction are this node's base errors.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(context -> context.childAsIs(0));
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = c -> new silver.compiler.definition.type.PerrorType();
		// upSubst is the inherited downSubst unchanged, so the substitution leaves this node as it
		// came in.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = c -> c.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
	}

	@Override public RTTIManager.Prodleton<PerrorExpr> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PerrorExpr> prodleton = new RTTIManager.Prodleton<PerrorExpr>("silver:compiler:definition:core:errorExpr", "top::Expr ::= msg::[Message]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NExpr.nonterminalton) {
		@Override
		public PerrorExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs into values checked against factory.getType(); c[0] is msg.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PerrorExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PerrorExpr constructDirect(final Object[] children, final Object[] annos) { return new PerrorExpr(null, false, children[0]); }
	};

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PerrorExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried type [Message] -> Expr: the one-argument function type applied to the list of
		 * Message, then to Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:errorExpr"; }
	}
}
