/*
 * Builds the tree node for a let's assignment list when it holds one assignment, wrapping a single
 * AssignExpr child. The child is stored unevaluated and forced by getChild_a. Position 0 is the
 * only child; it is decorable and has an inherited-attribute array sized to AssignExpr's inherited
 * count. Unparse simply forwards the child's unparse. Nodes come from the factory, from
 * prodleton.reify or from constructDirect, the same three routes as the other productions here.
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
 * Production silver:compiler:modification:let_fix:assignListSingle: LetAssigns ::= a::AssignExpr
 */
public final class PassignListSingle extends NLetAssigns {
	public static final String[] childNames = new String[] {"a"};
	public static final String[] childTypes = new String[] {"silver:compiler:modification:let_fix:AssignExpr"};
	/**
	 * Only the LetAssigns unparse slot is set, by initProductionAttributeDefinitions; every other
	 * slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
	}

	private Object child_a;

	public PassignListSingle(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a) {
		super(origin, isUniqueInvocation);
		this.child_a = c_a;
	}

	public PassignListSingle(final boolean isUniqueInvocation, final Object c_a) { this(null, isUniqueInvocation, c_a); }
	public PassignListSingle(final Object c_a) { this(null, false, c_a); }
	/**
	 * Writes Util.demand's result back into child_a, so getChildLazy afterwards returns the forced
	 * value.
	 */
	public final silver.compiler.modification.let_fix.NAssignExpr getChild_a() { return (silver.compiler.modification.let_fix.NAssignExpr) (child_a = Util.demand(child_a)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_a();
			// Any index other than 0 yields null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_a;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	/**
	 * Index 0 returns the child's array. Any other index throws ArrayIndexOutOfBoundsException,
	 * because the table has a single row.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:let_fix:assignListSingle"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"); }

	static void initProductionAttributeDefinitions() {
		// No text is added around the child, so a single assignment x::Integer = 1 unparses as
		// exactly x::Integer = 1.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns] = c -> c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr);
	}

	@Override public RTTIManager.Prodleton<PassignListSingle> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PassignListSingle> prodleton = new RTTIManager.Prodleton<PassignListSingle>("silver:compiler:modification:let_fix:assignListSingle", "top::LetAssigns ::= a::AssignExpr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NLetAssigns.nonterminalton) {
		@Override
		public PassignListSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c[0] is the reified AssignExpr child. The origin built below marks the node as
			// coming from reification with the given rules.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PassignListSingle(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// No origin is attached, because the constructor is given null.
		@Override public PassignListSingle constructDirect(final Object[] children, final Object[] annos) { return new PassignListSingle(null, false, children[0]); }
	};

	public static final NodeFactory<NLetAssigns> factory = new Factory();

	public static final class Factory extends NodeFactory<NLetAssigns> {
		/**
		 * Only children[0] is read, and the annotations are ignored.
		 */
		@Override public NLetAssigns invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PassignListSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * The type of a one-argument function from AssignExpr to LetAssigns, with no named
		 * parameters.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr")), new BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns")); }
		@Override public String toString() { return "silver:compiler:modification:let_fix:assignListSingle"; }
	}
}
