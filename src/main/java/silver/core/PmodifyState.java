/*
 * Defines a State node with a single child, f, a function from state to state, held unevaluated
 * until first demanded. Its equations set the outgoing state to f applied to the incoming
 * inherited state, and set the produced value to a new unit. Both equations sit in the static
 * synthesizedAttributes table, so initProductionAttributeDefinitions must run before either is
 * read, and they then serve every instance. For example, with an incoming state of 3 and an f that
 * adds one, the outgoing state is 4 and the value is unit.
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
 * Production silver:core:modifyState: State<s Unit> ::= f::(s ::= s)
 */
public final class PmodifyState extends NState {
	public static final String[] childNames = new String[] {"f"};
	/**
	 * f gets a null type entry, since its type is a function.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One child slot, for f, not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_f;

	public PmodifyState(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_f = c_f;
	}

	public PmodifyState(final boolean isUniqueInvocation, final Object c_f) { this(null, isUniqueInvocation, c_f); }
	public PmodifyState(final Object c_f) { this(null, false, c_f); }
	/**
	 * The demanded f must be a NodeFactory, or the cast throws ClassCastException.
	 */
	public final NodeFactory getChild_f() { return (NodeFactory) (child_f = Util.demand(child_f)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_f();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_f;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:modifyState"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_s = new VarTypeRep();
		// Only s is a variable; the value type is fixed to Unit.
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), new BaseTypeRep("silver:core:Unit"));
	}

	static void initProductionAttributeDefinitions() {
		// Calls f through NodeFactory.invoke, reusing c's origin context and passing the incoming
		// state in the form returned by contextInheritedLazy as the only argument, with null
		// annotations.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = c -> ((NodeFactory<?>) c.childAsIs(0)).invoke(c.originCtx, new Object[] {c.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_State)}, null);
		// A new Punit is built on each evaluation, whatever the state.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = c -> new Punit();
	}

	@Override public RTTIManager.Prodleton<PmodifyState> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PmodifyState> prodleton = new RTTIManager.Prodleton<PmodifyState>("silver:core:modifyState", "top::State<s Unit> ::= f::(s ::= s)", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NState.nonterminalton) {
		@Override
		public PmodifyState reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] becomes f.
			return new PmodifyState(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PmodifyState constructDirect(final Object[] children, final Object[] annos) { return new PmodifyState(null, false, children[0]); }
	};

	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {
		/**
		 * A new construction origin per call; annotations is not read.
		 */
		@Override public NState invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmodifyState(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_s = new VarTypeRep();
			// Reads as (s to s) to State<s Unit>, the same tv_s in all three places.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_s), tv_s)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), new BaseTypeRep("silver:core:Unit")));
		}

		@Override public String toString() { return "silver:core:modifyState"; }
	}
}
