/*
 * Defines the State production that leaves the state unchanged and yields its single child x as
 * the value. initProductionAttributeDefinitions uses State attribute indices from Init: stateOut
 * is the inherited stateIn, and stateVal is child 0. Its type is State<s a> with fresh s and a.
 * The factory's type is a -> State<s a>, so the argument does not constrain s. Nodes come from the
 * factory, the prodleton's reify or constructDirect, which differ only in origin.
 */
package silver.core;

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
import common.VarTypeRep;

/**
 * Production silver:core:returnState: State<s a> ::= x::a
 */
public final class PreturnState extends NState {
	public static final String[] childNames = new String[] {"x"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * A single slot for child x, starting null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds x unevaluated until getChild_x stores its demanded value.
	 */
	private Object child_x;

	public PreturnState(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_x) {
		super(origin, isUniqueInvocation);
		this.child_x = c_x;
	}

	public PreturnState(final boolean isUniqueInvocation, final Object c_x) { this(null, isUniqueInvocation, c_x); }
	public PreturnState(final Object c_x) { this(null, false, c_x); }
	/**
	 * Writes the demanded value back, so getChildLazy afterwards returns it too.
	 */
	public final Object getChild_x() { return (child_x = Util.demand(child_x)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_x();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_x;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:returnState"; }

	@Override
	public TypeRep getType() {
		// Both variables are made fresh on each call; s appears only in the State type and in no
		// child.
		final VarTypeRep tv_s = new VarTypeRep();
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		final int in = Init.silver_core_stateIn__ON__silver_core_State, out = Init.silver_core_stateOut__ON__silver_core_State, val = Init.silver_core_stateVal__ON__silver_core_State;
		// The input state is copied straight to the output: whatever state value comes in becomes
		// the new state.
		synthesizedAttributes[out] = c -> c.inherited(in);
		// The value is x, taken through childAsIs; nothing in this lambda demands it.
		synthesizedAttributes[val] = c -> c.childAsIs(0);
	}

	@Override public RTTIManager.Prodleton<PreturnState> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PreturnState> prodleton = new RTTIManager.Prodleton<PreturnState>("silver:core:returnState", "top::State<s a> ::= x::a", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NState.nonterminalton) {
		@Override
		public PreturnState reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the reified x, stored without being demanded.
			return new PreturnState(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PreturnState constructDirect(final Object[] children, final Object[] annos) { return new PreturnState(null, false, children[0]); }
	};

	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {
		@Override public NState invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PreturnState(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_s = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// tv_a links the parameter to the value type; tv_s occurs only in the result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a));
		}

		@Override public String toString() { return "silver:core:returnState"; }
	}
}
