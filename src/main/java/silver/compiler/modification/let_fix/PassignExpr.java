/*
 * Builds and describes the tree node for an assignment item written as a name, '::', a type, '='
 * and an expression. Its five children are kept as possibly unevaluated objects and are forced one
 * at a time by the typed getters. The generic getChild, getChildLazy and isChildDecorable switches
 * expose the children to the runtime by position. Per-production static tables hold the unparse
 * equation and the inherited-attribute arrays for the three nonterminal children. New nodes come
 * from the factory (a fresh construction origin), from prodleton.reify (an origin marking
 * reification) or from constructDirect (no origin).
 */
package silver.compiler.modification.let_fix;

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
 * Production silver:compiler:modification:let_fix:assignExpr: AssignExpr ::= id::Name dc::ColonColon_t t::TypeExpr eq::Equal_t e::Expr
 */
public final class PassignExpr extends NAssignExpr {
	public static final String[] childNames = new String[] {"id", "dc", "t", "eq", "e"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr"};
	/**
	 * Empty until initProductionAttributeDefinitions fills the unparse slot; before that,
	 * getSynthesized returns null for every index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child position. Only rows 0, 2 and 4, the nonterminal children, get arrays, so
	 * rows 1 and 3 (the terminals, whose childTypes entries are null) stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_id;
	private Object child_dc;
	private Object child_t;
	private Object child_eq;
	private Object child_e;

	public PassignExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_dc, final Object c_t, final Object c_eq, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child_dc = c_dc;
		this.child_t = c_t;
		this.child_eq = c_eq;
		this.child_e = c_e;
	}

	public PassignExpr(final boolean isUniqueInvocation, final Object c_id, final Object c_dc, final Object c_t, final Object c_eq, final Object c_e) { this(null, isUniqueInvocation, c_id, c_dc, c_t, c_eq, c_e); }
	public PassignExpr(final Object c_id, final Object c_dc, final Object c_t, final Object c_eq, final Object c_e) { this(null, false, c_id, c_dc, c_t, c_eq, c_e); }
	/**
	 * Each getter stores Util.demand's result back into the field, so later calls and getChildLazy
	 * return that stored value rather than the original argument. The cast throws
	 * ClassCastException if the child is not of the named type.
	 */
	public final silver.compiler.definition.core.NName getChild_id() { return (silver.compiler.definition.core.NName) (child_id = Util.demand(child_id)); }
	public final silver.compiler.definition.core.TColonColon_t getChild_dc() { return (silver.compiler.definition.core.TColonColon_t) (child_dc = Util.demand(child_dc)); }
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() { return (silver.compiler.definition.type.syntax.NTypeExpr) (child_t = Util.demand(child_t)); }
	public final silver.compiler.definition.core.TEqual_t getChild_eq() { return (silver.compiler.definition.core.TEqual_t) (child_eq = Util.demand(child_eq)); }
	public final silver.compiler.definition.core.NExpr getChild_e() { return (silver.compiler.definition.core.NExpr) (child_e = Util.demand(child_e)); }
	@Override public final int getNumberOfChildren() { return 5; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_id();
			case 1: return getChild_dc();
			case 2: return getChild_t();
			case 3: return getChild_eq();
			case 4: return getChild_e();
			// Any index outside 0 to 4 yields null rather than an exception.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_id;
			case 1: return child_dc;
			case 2: return child_t;
			case 3: return child_eq;
			case 4: return child_e;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			case 2:
			case 4:
				return true;
			default: return false;
		}
	}

	/**
	 * Returns null for the terminal positions 1 and 3, and throws ArrayIndexOutOfBoundsException
	 * outside 0 to 4.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:let_fix:assignExpr"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"); }

	static void initProductionAttributeDefinitions() {
		// Joins the name child's name, the type child's unparse and the expression's unparse with
		// '::' and ' = '. A name x, type Integer and expression 1 give x::Integer = 1. The
		// terminal children 1 and 3 are not read; fixed text stands in for them.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr] = c -> new common.StringCatter(c.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) + "::" + c.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + " = " + c.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
	}

	@Override public RTTIManager.Prodleton<PassignExpr> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PassignExpr> prodleton = new RTTIManager.Prodleton<PassignExpr>("silver:compiler:modification:let_fix:assignExpr", "top::AssignExpr ::= id::Name dc::ColonColon_t t::TypeExpr eq::Equal_t e::Expr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAssignExpr.nonterminalton) {
		@Override
		public PassignExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs into child values, guided by the factory's function type; c
			// holds them in child order.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PassignExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4]);
		}

		@Override public PassignExpr constructDirect(final Object[] children, final Object[] annos) { return new PassignExpr(null, false, children[0], children[1], children[2], children[3], children[4]); }
	};

	public static final NodeFactory<NAssignExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NAssignExpr> {
		/**
		 * The annotations array is not read, and children must hold at least five entries or this
		 * throws ArrayIndexOutOfBoundsException.
		 */
		@Override public NAssignExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PassignExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]); }
		/**
		 * A five-argument function type with no named parameters, applied in turn to Name,
		 * ColonColon_t, TypeExpr, Equal_t and Expr, with AssignExpr as the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr")); }
		@Override public String toString() { return "silver:compiler:modification:let_fix:assignExpr"; }
	}
}
