/*
 * Builds the tree node for a let expression: the let keyword, an assignment list, the in keyword,
 * a body expression and the end keyword. It is a subtype of the core Expr nonterminal, so its slot
 * counts and tables are sized by NExpr's counts. Children are held unevaluated until a typed
 * getter forces them. Only the assignment list and the body are decorable and carry
 * inherited-attribute arrays. Unparse rebuilds the source text around those two children, and the
 * factory, prodleton.reify and constructDirect create instances.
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
 * Production silver:compiler:modification:let_fix:letp_c: Expr ::= l::Let_kwd la::LetAssigns i::In_kwd e::Expr en::End_kwd
 */
public final class Pletp_c extends silver.compiler.definition.core.NExpr {
	public static final String[] childNames = new String[] {"l", "la", "i", "e", "en"};
	/**
	 * Null entries mark the three keyword terminals, which are not decorated.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:modification:let_fix:LetAssigns", null, "silver:compiler:definition:core:Expr", null};
	/**
	 * Sized by NExpr's synthesized count as read when NExpr initialized. This class fills only the
	 * unparse slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Rows for the keyword positions 0, 2 and 4 are left null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[1] = new Lazy[silver.compiler.modification.let_fix.NLetAssigns.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_l;
	private Object child_la;
	private Object child_i;
	private Object child_e;
	private Object child_en;

	public Pletp_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_la, final Object c_i, final Object c_e, final Object c_en) {
		super(origin, isUniqueInvocation);
		this.child_l = c_l;
		this.child_la = c_la;
		this.child_i = c_i;
		this.child_e = c_e;
		this.child_en = c_en;
	}

	public Pletp_c(final boolean isUniqueInvocation, final Object c_l, final Object c_la, final Object c_i, final Object c_e, final Object c_en) { this(null, isUniqueInvocation, c_l, c_la, c_i, c_e, c_en); }
	public Pletp_c(final Object c_l, final Object c_la, final Object c_i, final Object c_e, final Object c_en) { this(null, false, c_l, c_la, c_i, c_e, c_en); }
	public final silver.compiler.modification.let_fix.TLet_kwd getChild_l() { return (silver.compiler.modification.let_fix.TLet_kwd) (child_l = Util.demand(child_l)); }
	/**
	 * Forcing stores the result back into child_la. child_l, child_i and child_en are handled the
	 * same way in their own getters.
	 */
	public final silver.compiler.modification.let_fix.NLetAssigns getChild_la() { return (silver.compiler.modification.let_fix.NLetAssigns) (child_la = Util.demand(child_la)); }
	public final silver.compiler.modification.let_fix.TIn_kwd getChild_i() { return (silver.compiler.modification.let_fix.TIn_kwd) (child_i = Util.demand(child_i)); }
	public final silver.compiler.definition.core.NExpr getChild_e() { return (silver.compiler.definition.core.NExpr) (child_e = Util.demand(child_e)); }
	/**
	 * The end keyword is the core grammar's TEnd_kwd, while the let and in keywords are this
	 * grammar's own terminals.
	 */
	public final silver.compiler.definition.core.TEnd_kwd getChild_en() { return (silver.compiler.definition.core.TEnd_kwd) (child_en = Util.demand(child_en)); }
	@Override public final int getNumberOfChildren() { return 5; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_l();
			case 1: return getChild_la();
			case 2: return getChild_i();
			case 3: return getChild_e();
			case 4: return getChild_en();
			// Indices outside 0 to 4 give null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_l;
			case 1: return child_la;
			case 2: return child_i;
			case 3: return child_e;
			case 4: return child_en;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Matches the rows of childInheritedAttributes that hold arrays.
		switch (index) {
			case 1:
			case 3:
				return true;
			default: return false;
		}
	}

	/**
	 * Returns null for positions 0, 2 and 4, and throws ArrayIndexOutOfBoundsException outside 0
	 * to 4.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:let_fix:letp_c"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// Wraps the list's unparse and the body's unparse in fixed keyword text and does not read
		// the keyword children's lexemes. A single assignment x::Integer = 1 with body x gives let
		// x::Integer = 1 in x end.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = c -> new common.StringCatter("let " + c.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns) + " in " + c.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + " end");
	}

	@Override public RTTIManager.Prodleton<Pletp_c> getProdleton() { return prodleton; }

	/**
	 * Links the production to the core Expr nonterminalton rather than a let_fix one, which
	 * matches its result type.
	 */
	public static final RTTIManager.Prodleton<Pletp_c> prodleton = new RTTIManager.Prodleton<Pletp_c>("silver:compiler:modification:let_fix:letp_c", "top::Expr ::= l::Let_kwd la::LetAssigns i::In_kwd e::Expr en::End_kwd", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NExpr.nonterminalton) {
		@Override
		public Pletp_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Children are rebuilt from their ASTs using the factory's type, and the node is then
			// made with a reification origin.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new Pletp_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4]);
		}

		@Override public Pletp_c constructDirect(final Object[] children, final Object[] annos) { return new Pletp_c(null, false, children[0], children[1], children[2], children[3], children[4]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * Reads children[0] to children[4] in order and ignores the annotations.
		 */
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pletp_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]); }
		/**
		 * A curried shape: a five-argument function type applied to Let_kwd, LetAssigns, In_kwd,
		 * Expr and End_kwd, ending in Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")), new BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns")), new BaseTypeRep("silver:compiler:modification:let_fix:In_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:modification:let_fix:letp_c"; }
	}
}
