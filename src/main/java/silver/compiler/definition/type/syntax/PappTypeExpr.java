/*
 * Node class for a type application: a TypeExpr followed by a bracketed argument list, with the
 * static tables and descriptors the runtime uses to build, reify and evaluate it. Children are
 * stored as values that may be unevaluated, and they are evaluated on first access through the
 * typed getters. Attribute evaluation goes through the static synthesizedAttributes table. That
 * table is indexed by Init's slot numbers and filled by initProductionAttributeDefinitions during
 * Init.init, so a node has only the definitions installed there. Nodes come from the constructors,
 * from Factory with an origin made from the caller's OriginContext, or from the prodleton when an
 * AST is reified.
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
 * Production silver:compiler:definition:type:syntax:appTypeExpr: TypeExpr ::= ty::TypeExpr tl::BracketedTypeExprs
 */
public final class PappTypeExpr extends NTypeExpr {
	public static final String[] childNames = new String[] {"ty", "tl"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:type:syntax:BracketedTypeExprs"};
	/**
	 * Shared by all nodes of this production and sized by TypeExpr's synthesized count; slots left
	 * unset stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inherited-attribute table per child: TypeExpr's 4 slots for ty and BracketedTypeExprs's
	 * 2 slots for tl.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.syntax.NBracketedTypeExprs.num_inh_attrs];
	}

	private Object child_ty;
	private Object child_tl;

	public PappTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty, final Object c_tl) {
		super(origin, isUniqueInvocation);
		this.child_ty = c_ty;
		this.child_tl = c_tl;
	}

	public PappTypeExpr(final boolean isUniqueInvocation, final Object c_ty, final Object c_tl) { this(null, isUniqueInvocation, c_ty, c_tl); }
	public PappTypeExpr(final Object c_ty, final Object c_tl) { this(null, false, c_ty, c_tl); }
	/**
	 * Stores the demanded value back into the field, so later calls, and getChildLazy, see the
	 * evaluated child.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_ty() { return (silver.compiler.definition.type.syntax.NTypeExpr) (child_ty = Util.demand(child_ty)); }
	public final silver.compiler.definition.type.syntax.NBracketedTypeExprs getChild_tl() { return (silver.compiler.definition.type.syntax.NBracketedTypeExprs) (child_tl = Util.demand(child_tl)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_ty();
			case 1: return getChild_tl();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored, which may still be unevaluated if the typed getter has not
		// run.
		switch (index) {
			case 0: return child_ty;
			case 1: return child_tl;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are nonterminals and can be decorated; any other index reports false.
		switch (index) {
			case 0:
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:appTypeExpr"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }

	static void initProductionAttributeDefinitions() {
		// unparse concatenates the children's unparse strings with no separator: if ty unparses to
		// Maybe and tl to <a>, the result is Maybe<a>.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = c -> new common.StringCatter("" + c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + c.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs));
	}

	@Override public RTTIManager.Prodleton<PappTypeExpr> getProdleton() { return prodleton; }

	/**
	 * Ties this production to its name, signature, child metadata, inherited slot names and the
	 * TypeExpr nonterminal for runtime type information. Init registers it after this class's
	 * attribute definitions are installed.
	 */
	public static final RTTIManager.Prodleton<PappTypeExpr> prodleton = new RTTIManager.Prodleton<PappTypeExpr>("silver:compiler:definition:type:syntax:appTypeExpr", "top::TypeExpr ::= ty::TypeExpr tl::BracketedTypeExprs", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NTypeExpr.nonterminalton) {
		@Override
		public PappTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Child ASTs are converted against the Factory's declared type and the rules, giving
			// one value per child in order.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// A reified node gets an origin that records the source AST and rules and is marked as
			// set from reification.
			return new PappTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Builds a node without an origin. The annotation array is not read, and the declared type
		// lists no annotations.
		@Override public PappTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PappTypeExpr(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeExpr> {
		/**
		 * The origin comes from the calling context; annotations are not read.
		 */
		@Override public NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PappTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Type TypeExpr -> BracketedTypeExprs -> TypeExpr, built by applying the two-argument
		 * function constructor to each parameter type and then to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")); }
		@Override public String toString() { return "silver:compiler:definition:type:syntax:appTypeExpr"; }
	}
}
