/*
 * Tree node for genArbTerminalNoLocExpr, an Expr written as keyword, parenthesis, type expression,
 * comma, underscore and closing parenthesis. Every child is stored lazily and forced by its typed
 * getter. Only the type expression te is a decorable nonterminal, so it alone has
 * inherited-attribute slots and a childTypes name. initProductionAttributeDefinitions defines the
 * unparse attribute from te's own unparse. The prodleton and Factory create nodes with children
 * passed positionally in childNames order, which both must keep.
 */
package silver.compiler.extension.treegen;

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
 * Production silver:compiler:extension:treegen:genArbTerminalNoLocExpr: Expr ::= kwd::GenArbTerminal_t lp::LParen_t te::TypeExpr c::Comma_t u::UnderScore_t rp::RParen_t
 */
public final class PgenArbTerminalNoLocExpr extends silver.compiler.definition.core.NExpr {
	public static final String[] childNames = new String[] {"kwd", "lp", "te", "c", "u", "rp"};
	/**
	 * Terminal children have null type names; only te names a nonterminal.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		// te at index 2 is the only decorable child, so only slot 2 gets an inherited-attribute
		// array; the other five slots stay null.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	private Object child_kwd;
	private Object child_lp;
	private Object child_te;
	private Object child_c;
	private Object child_u;
	private Object child_rp;

	public PgenArbTerminalNoLocExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_lp, final Object c_te, final Object c_c, final Object c_u, final Object c_rp) {
		super(origin, isUniqueInvocation);
		this.child_kwd = c_kwd;
		this.child_lp = c_lp;
		this.child_te = c_te;
		this.child_c = c_c;
		this.child_u = c_u;
		this.child_rp = c_rp;
	}

	public PgenArbTerminalNoLocExpr(final boolean isUniqueInvocation, final Object c_kwd, final Object c_lp, final Object c_te, final Object c_c, final Object c_u, final Object c_rp) { this(null, isUniqueInvocation, c_kwd, c_lp, c_te, c_c, c_u, c_rp); }
	public PgenArbTerminalNoLocExpr(final Object c_kwd, final Object c_lp, final Object c_te, final Object c_c, final Object c_u, final Object c_rp) { this(null, false, c_kwd, c_lp, c_te, c_c, c_u, c_rp); }
	/**
	 * Each getter forces its child, caches the result in the field and casts to the declared token
	 * or nonterminal type.
	 */
	public final silver.compiler.extension.treegen.TGenArbTerminal_t getChild_kwd() { return (silver.compiler.extension.treegen.TGenArbTerminal_t) (child_kwd = Util.demand(child_kwd)); }
	public final silver.compiler.definition.core.TLParen_t getChild_lp() { return (silver.compiler.definition.core.TLParen_t) (child_lp = Util.demand(child_lp)); }
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() { return (silver.compiler.definition.type.syntax.NTypeExpr) (child_te = Util.demand(child_te)); }
	public final silver.compiler.definition.core.TComma_t getChild_c() { return (silver.compiler.definition.core.TComma_t) (child_c = Util.demand(child_c)); }
	public final silver.compiler.definition.core.TUnderScore_t getChild_u() { return (silver.compiler.definition.core.TUnderScore_t) (child_u = Util.demand(child_u)); }
	public final silver.compiler.definition.core.TRParen_t getChild_rp() { return (silver.compiler.definition.core.TRParen_t) (child_rp = Util.demand(child_rp)); }
	@Override public final int getNumberOfChildren() { return 6; }

	@Override
	public Object getChild(final int index) {
		// Indexes follow childNames order, 0 for kwd through 5 for rp; anything else yields null.
		switch (index) {
			case 0: return getChild_kwd();
			case 1: return getChild_lp();
			case 2: return getChild_te();
			case 3: return getChild_c();
			case 4: return getChild_u();
			case 5: return getChild_rp();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_kwd;
			case 1: return child_lp;
			case 2: return child_te;
			case 3: return child_c;
			case 4: return child_u;
			case 5: return child_rp;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2:
				return true;
			default: return false;
		}
	}

	/**
	 * Returns null for indexes other than 2, whose arrays were never allocated; indexes past 5
	 * throw.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// Prints the fixed keyword, the unparsed type expression and a literal underscore, never
		// reading the underscore child. If te unparses as Foo_t, the result is
		// genArbTerminal(Foo_t, _). The hard-coded index 2 must stay te's position.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = c -> new common.StringCatter("genArbTerminal(" + c.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + ", _)");
	}

	@Override public RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> prodleton = new RTTIManager.Prodleton<PgenArbTerminalNoLocExpr>("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "top::Expr ::= kwd::GenArbTerminal_t lp::LParen_t te::TypeExpr c::Comma_t u::UnderScore_t rp::RParen_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NExpr.nonterminalton) {
		@Override
		public PgenArbTerminalNoLocExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Child ASTs are converted against the Factory's six-parameter signature, and c[0] to
			// c[5] then map to kwd through rp.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PgenArbTerminalNoLocExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4], c[5]);
		}

		// Builds without an origin from a children array already in childNames order.
		@Override public PgenArbTerminalNoLocExpr constructDirect(final Object[] children, final Object[] annos) { return new PgenArbTerminalNoLocExpr(null, false, children[0], children[1], children[2], children[3], children[4], children[5]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PgenArbTerminalNoLocExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]); }
		/**
		 * Six-parameter curried type, applied once per child in child order and ending in Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr"; }
	}
}
