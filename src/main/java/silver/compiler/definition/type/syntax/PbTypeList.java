/*
 * Node class for a bracketed list of type expressions between < and > tokens, with the middle
 * TypeExprs as its only decorable child. Most of its attribute definitions pass data up from that
 * child. unparse wraps the child's text, types forwards the child's list, and freeVariables is
 * folded from those types. missingCount is constant, and envBindingTyVars hands back the inherited
 * initialEnv unchanged. As with the other productions, the definitions live in static tables
 * indexed by Init's slot numbers and are installed during Init.init before the prodleton is
 * registered.
 */
package silver.compiler.definition.type.syntax;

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
 * Production silver:compiler:definition:type:syntax:bTypeList: BracketedTypeExprs ::= lt::LT_t tl::TypeExprs gt::GT_t
 */
public final class PbTypeList extends NBracketedTypeExprs {
	public static final String[] childNames = new String[] {"lt", "tl", "gt"};
	/**
	 * The two bracket tokens are terminals, so they have no nonterminal type name here.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:syntax:TypeExprs", null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only entry 1 is allocated. Entries 0 and 2 stay null, so getChildInheritedAttributes returns
	 * null for the tokens.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
	}

	private Object child_lt;
	private Object child_tl;
	private Object child_gt;

	public PbTypeList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lt, final Object c_tl, final Object c_gt) {
		super(origin, isUniqueInvocation);
		this.child_lt = c_lt;
		this.child_tl = c_tl;
		this.child_gt = c_gt;
	}

	public PbTypeList(final boolean isUniqueInvocation, final Object c_lt, final Object c_tl, final Object c_gt) { this(null, isUniqueInvocation, c_lt, c_tl, c_gt); }
	public PbTypeList(final Object c_lt, final Object c_tl, final Object c_gt) { this(null, false, c_lt, c_tl, c_gt); }
	/**
	 * Each getter stores the demanded child in its field, so later calls return the stored value.
	 */
	public final silver.compiler.definition.core.TLT_t getChild_lt() { return (silver.compiler.definition.core.TLT_t) (child_lt = Util.demand(child_lt)); }
	public final silver.compiler.definition.type.syntax.NTypeExprs getChild_tl() { return (silver.compiler.definition.type.syntax.NTypeExprs) (child_tl = Util.demand(child_tl)); }
	public final silver.compiler.definition.core.TGT_t getChild_gt() { return (silver.compiler.definition.core.TGT_t) (child_gt = Util.demand(child_gt)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_lt();
			case 1: return getChild_tl();
			case 2: return getChild_gt();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_lt;
			case 1: return child_tl;
			case 2: return child_gt;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the TypeExprs child is decorated; the bracket tokens and any out-of-range index
		// report false.
		switch (index) {
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:bTypeList"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"); }

	static void initProductionAttributeDefinitions() {
		// unparse is the child's unparse between angle brackets, so a child unparse of Integer
		// gives <Integer>.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = c -> new common.StringCatter("<" + c.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs) + ">");
		// types is the TypeExprs child's types list, passed up unchanged; freeVariables below
		// reads it through this slot.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs);
		// Folds left over the types list, starting from nil and merging each type's freeVariables
		// into the accumulator with setUnionTyVars. For two types the result is
		// setUnionTyVars(setUnionTyVars(nil, fv1), fv2), and an empty list gives nil. Each element
		// is cast to Node, so it must carry the freeVariables attribute of Type.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> {
			Object fv = ConsCell.nil;
			for (final Object t : ((ConsCell) context.synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)).toList())
				fv = silver.compiler.definition.type.PsetUnionTyVars.invoke(context.originCtx, fv, ((common.Node) t).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
			return fv;
		};
		// the type expressions in this tree hold their types: none is `_` and none names a type variable to bind
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> 0;
		// Returns the inherited initialEnv as is: this production adds no bindings, so the
		// environment it passes on is the one it was given.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> context.inherited(Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
	}

	@Override public RTTIManager.Prodleton<PbTypeList> getProdleton() { return prodleton; }

	/**
	 * Registered by Init after the definitions above are installed; reify and constructDirect
	 * below build nodes for it.
	 */
	public static final RTTIManager.Prodleton<PbTypeList> prodleton = new RTTIManager.Prodleton<PbTypeList>("silver:compiler:definition:type:syntax:bTypeList", "top::BracketedTypeExprs ::= lt::LT_t tl::TypeExprs gt::GT_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NBracketedTypeExprs.nonterminalton) {
		@Override
		public PbTypeList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The three child ASTs are converted against Factory's type, then wrapped with an
			// origin marked as coming from reification.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PbTypeList(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// No origin is attached and annotations are not read.
		@Override public PbTypeList constructDirect(final Object[] children, final Object[] annos) { return new PbTypeList(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NBracketedTypeExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NBracketedTypeExprs> {
		/**
		 * The new node's origin is made from the caller's context, and children are passed in the
		 * order lt, tl, gt.
		 */
		@Override public NBracketedTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PbTypeList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * Type LT_t -> TypeExprs -> GT_t -> BracketedTypeExprs, built by applying the
		 * three-argument function constructor to each parameter type in order, then to the result
		 * type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:LT_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new BaseTypeRep("silver:compiler:definition:core:GT_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")); }
		@Override public String toString() { return "silver:compiler:definition:type:syntax:bTypeList"; }
	}
}
