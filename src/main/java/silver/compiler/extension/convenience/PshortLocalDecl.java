/*
 * Represents a short local declaration statement with seven children: the local keyword, a name, a
 * double colon, a type expression, an equals sign, an expression and a semicolon. Children are
 * held lazily and forced on first access through the typed getters, which getChild also uses,
 * while getChildLazy returns them unforced. The only equation installed builds the statement's
 * unparse text from the decorated name, type and expression children. Nodes are created directly
 * through Factory or rebuilt from an AST through the prodleton, and both paths pass the children
 * in the same positional order.
 */
package silver.compiler.extension.convenience;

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
 * Production silver:compiler:extension:convenience:shortLocalDecl: ProductionStmt ::= kwd::Local_kwd a::Name cl::ColonColon_t te::TypeExpr eq::Equal_t e::Expr s::Semi_t
 */
public final class PshortLocalDecl extends silver.compiler.definition.core.NProductionStmt {
	public static final String[] childNames = new String[] {"kwd", "a", "cl", "te", "eq", "e", "s"};
	/**
	 * Terminal children have null type entries; only the three nonterminal positions 1, 3 and 5
	 * name a type.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Seven rows, one per child, indexed in the same order as childNames.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	static {
		// Only decorable children get an inherited-attribute row, sized to that nonterminal's
		// inherited attribute count; rows 0, 2, 4 and 6 stay null.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds whatever was passed in until its getter runs. The getter then overwrites
	 * the field with the result of Util.demand and casts it to the child's type.
	 */
	private Object child_kwd;
	private Object child_a;
	private Object child_cl;
	private Object child_te;
	private Object child_eq;
	private Object child_e;
	private Object child_s;

	/**
	 * Stores the seven children as given, without forcing or checking them; the superclass
	 * receives the origin and the uniqueness flag.
	 */
	public PshortLocalDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_a, final Object c_cl, final Object c_te, final Object c_eq, final Object c_e, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_kwd = c_kwd;
		this.child_a = c_a;
		this.child_cl = c_cl;
		this.child_te = c_te;
		this.child_eq = c_eq;
		this.child_e = c_e;
		this.child_s = c_s;
	}

	/**
	 * These convenience overloads default the origin to null, and the shortest form also defaults
	 * isUniqueInvocation to false.
	 */
	public PshortLocalDecl(final boolean isUniqueInvocation, final Object c_kwd, final Object c_a, final Object c_cl, final Object c_te, final Object c_eq, final Object c_e, final Object c_s) { this(null, isUniqueInvocation, c_kwd, c_a, c_cl, c_te, c_eq, c_e, c_s); }
	public PshortLocalDecl(final Object c_kwd, final Object c_a, final Object c_cl, final Object c_te, final Object c_eq, final Object c_e, final Object c_s) { this(null, false, c_kwd, c_a, c_cl, c_te, c_eq, c_e, c_s); }
	public final silver.compiler.definition.core.TLocal_kwd getChild_kwd() { return (silver.compiler.definition.core.TLocal_kwd) (child_kwd = Util.demand(child_kwd)); }
	public final silver.compiler.definition.core.NName getChild_a() { return (silver.compiler.definition.core.NName) (child_a = Util.demand(child_a)); }
	public final silver.compiler.definition.core.TColonColon_t getChild_cl() { return (silver.compiler.definition.core.TColonColon_t) (child_cl = Util.demand(child_cl)); }
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() { return (silver.compiler.definition.type.syntax.NTypeExpr) (child_te = Util.demand(child_te)); }
	public final silver.compiler.definition.core.TEqual_t getChild_eq() { return (silver.compiler.definition.core.TEqual_t) (child_eq = Util.demand(child_eq)); }
	public final silver.compiler.definition.core.NExpr getChild_e() { return (silver.compiler.definition.core.NExpr) (child_e = Util.demand(child_e)); }
	public final silver.compiler.definition.core.TSemi_t getChild_s() { return (silver.compiler.definition.core.TSemi_t) (child_s = Util.demand(child_s)); }
	@Override public final int getNumberOfChildren() { return 7; }

	/**
	 * Forces the child through its typed getter, so a child of the wrong type fails here with a
	 * ClassCastException; indexes outside 0 to 6 give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_kwd();
			case 1: return getChild_a();
			case 2: return getChild_cl();
			case 3: return getChild_te();
			case 4: return getChild_eq();
			case 5: return getChild_e();
			case 6: return getChild_s();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so before any getter runs this may be the
	 * unforced value passed to the constructor.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_kwd;
			case 1: return child_a;
			case 2: return child_cl;
			case 3: return child_te;
			case 4: return child_eq;
			case 5: return child_e;
			case 6: return child_s;
			default: return null;
		}
	}

	/**
	 * True only for the Name, TypeExpr and Expr positions, which matches the rows allocated in the
	 * static block.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1:
			case 3:
			case 5:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:convenience:shortLocalDecl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	/**
	 * Installs the unparse equation at the core grammar's unparse slot for ProductionStmt. It
	 * reads the name attribute of the decorated Name child and the unparse of the TypeExpr and
	 * Expr children, and never consults the terminal children. For example, a name x, type text
	 * Integer and expression text 1 produce local x::Integer = 1;
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = c -> new common.StringCatter("local "
			+ c.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) + "::"
			+ c.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + " = "
			+ c.childDecorated(5).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + ";");
	}

	@Override public RTTIManager.Prodleton<PshortLocalDecl> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PshortLocalDecl> prodleton = new RTTIManager.Prodleton<PshortLocalDecl>("silver:compiler:extension:convenience:shortLocalDecl", "top::ProductionStmt ::= kwd::Local_kwd a::Name cl::ColonColon_t te::TypeExpr eq::Equal_t e::Expr s::Semi_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NProductionStmt.nonterminalton) {
		@Override
		public PshortLocalDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Children come back positionally, so c[0] through c[6] feed the constructor in
			// childNames order.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PshortLocalDecl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4], c[5], c[6]);
		}

		// Expects at least seven entries in children, ignores annos, and gives the node no origin.
		@Override public PshortLocalDecl constructDirect(final Object[] children, final Object[] annos) { return new PshortLocalDecl(null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		/**
		 * Reads children[0] through children[6] in childNames order, ignores annotations, and
		 * takes its origin from originCtx.
		 */
		@Override public silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PshortLocalDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]); }
		/**
		 * A seven-argument function type applied in turn to the seven child types, innermost
		 * first, and then to ProductionStmt. This order must match the constructor's parameters,
		 * because reify hands this type to reifyArguments.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Local_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override public String toString() { return "silver:compiler:extension:convenience:shortLocalDecl"; }
	}
}
