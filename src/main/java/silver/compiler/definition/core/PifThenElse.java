/*
 * Represents a conditional Expr with six children in source order. The if, then and else keywords
 * sit at 0, 2 and 4, and the condition and the two branches at 1, 3 and 5. Only the three Expr
 * children are decorable, so only their childInheritedAttributes slots are allocated, and
 * isChildDecorable agrees with this. Each child is stored as given and cached once an accessor
 * demands it. initProductionAttributeDefinitions defines only unparse here: it decorates the three
 * Expr children and joins their own unparse strings. The prodleton and Factory pass the six values
 * through in the same order.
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
 * Production silver:compiler:definition:core:ifThenElse: Expr ::= ifKwd::If_kwd e1::Expr thenKwd::Then_kwd e2::Expr elseKwd::Else_kwd e3::Expr
 */
public final class PifThenElse extends NExpr {
	public static final String[] childNames = new String[] {"ifKwd", "e1", "thenKwd", "e2", "elseKwd", "e3"};
	/**
	 * The null names line up with the keyword positions 0, 2 and 4. The Expr names at 1, 3 and 5
	 * match isChildDecorable and the allocated slots.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Six slots, one per child; the keyword slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		// Each Expr child gets an array sized for Expr's inherited attributes, holding the
		// equations this production gives that child.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_ifKwd;
	private Object child_e1;
	private Object child_thenKwd;
	private Object child_e2;
	private Object child_elseKwd;
	private Object child_e3;

	/**
	 * Arguments come in source order: keyword, condition, keyword, then-branch, keyword,
	 * else-branch. Any of them may still be a value that has not been demanded.
	 */
	public PifThenElse(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_elseKwd, final Object c_e3) {
		super(origin, isUniqueInvocation);
		this.child_ifKwd = c_ifKwd;
		this.child_e1 = c_e1;
		this.child_thenKwd = c_thenKwd;
		this.child_e2 = c_e2;
		this.child_elseKwd = c_elseKwd;
		this.child_e3 = c_e3;
	}

	public PifThenElse(final boolean isUniqueInvocation, final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_elseKwd, final Object c_e3) { this(null, isUniqueInvocation, c_ifKwd, c_e1, c_thenKwd, c_e2, c_elseKwd, c_e3); }
	public PifThenElse(final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_elseKwd, final Object c_e3) { this(null, false, c_ifKwd, c_e1, c_thenKwd, c_e2, c_elseKwd, c_e3); }
	/**
	 * Each accessor demands its child once, writes the result back to the field and casts it; a
	 * value of the wrong class throws ClassCastException.
	 */
	public final silver.compiler.definition.core.TIf_kwd getChild_ifKwd() { return (silver.compiler.definition.core.TIf_kwd) (child_ifKwd = Util.demand(child_ifKwd)); }
	public final silver.compiler.definition.core.NExpr getChild_e1() { return (silver.compiler.definition.core.NExpr) (child_e1 = Util.demand(child_e1)); }
	public final silver.compiler.definition.core.TThen_kwd getChild_thenKwd() { return (silver.compiler.definition.core.TThen_kwd) (child_thenKwd = Util.demand(child_thenKwd)); }
	public final silver.compiler.definition.core.NExpr getChild_e2() { return (silver.compiler.definition.core.NExpr) (child_e2 = Util.demand(child_e2)); }
	public final silver.compiler.definition.core.TElse_kwd getChild_elseKwd() { return (silver.compiler.definition.core.TElse_kwd) (child_elseKwd = Util.demand(child_elseKwd)); }
	public final silver.compiler.definition.core.NExpr getChild_e3() { return (silver.compiler.definition.core.NExpr) (child_e3 = Util.demand(child_e3)); }
	@Override public final int getNumberOfChildren() { return 6; }

	@Override
	public Object getChild(final int index) {
		// Indices follow the constructor order; anything outside 0 to 5 returns null.
		switch (index) {
			case 0: return getChild_ifKwd();
			case 1: return getChild_e1();
			case 2: return getChild_thenKwd();
			case 3: return getChild_e2();
			case 4: return getChild_elseKwd();
			case 5: return getChild_e3();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Same mapping as getChild, but without demanding.
		switch (index) {
			case 0: return child_ifKwd;
			case 1: return child_e1;
			case 2: return child_thenKwd;
			case 3: return child_e2;
			case 4: return child_elseKwd;
			case 5: return child_e3;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the Expr children at 1, 3 and 5 can be decorated; keyword positions and
		// out-of-range indices give false.
		switch (index) {
			case 1:
			case 3:
			case 5:
				return true;
			default: return false;
		}
	}

	/**
	 * Slots 0, 2 and 4 are null as allocated here; an index of 6 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:ifThenElse"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// Joins fixed words with each decorated Expr child's unparse. If the three children
		// unparse as b, 1 and 2, the result is if b then 1 else 2, with the single spaces supplied
		// by the literals. The keyword children are never read, so their text does not affect the
		// output.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = c -> new common.StringCatter("if " + c.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + " then " + c.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + " else " + c.childDecorated(5).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
	}

	@Override public RTTIManager.Prodleton<PifThenElse> getProdleton() { return prodleton; }

	/**
	 * The signature string lists the six children in the same order as childNames.
	 */
	public static final RTTIManager.Prodleton<PifThenElse> prodleton = new RTTIManager.Prodleton<PifThenElse>("silver:compiler:definition:core:ifThenElse", "top::Expr ::= ifKwd::If_kwd e1::Expr thenKwd::Then_kwd e2::Expr elseKwd::Else_kwd e3::Expr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NExpr.nonterminalton) {
		@Override
		public PifThenElse reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c holds the six converted children, c[0] to c[5] in constructor order.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PifThenElse(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4], c[5]);
		}

		// Direct construction with no origin; the children must arrive in constructor order.
		@Override public PifThenElse constructDirect(final Object[] children, final Object[] annos) { return new PifThenElse(null, false, children[0], children[1], children[2], children[3], children[4], children[5]); }
	};

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Uses a fresh construction origin from the context and passes the children through
		 * unchanged, in order.
		 */
		@Override public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PifThenElse(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]); }
		/**
		 * Curried type If_kwd -> Expr -> Then_kwd -> Expr -> Else_kwd -> Expr -> Expr. The
		 * six-argument function type is applied to each argument type in order, innermost first,
		 * and finally to the result Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Else_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:ifThenElse"; }
	}
}
