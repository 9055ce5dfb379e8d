/*
 * Implements a State production that replaces the threaded state with a given value and yields
 * unit. Its single child, newState, is stored lazily and forced on first demand. Once installed by
 * initProductionAttributeDefinitions, the equations set stateOut to the child as stored and
 * stateVal to a new unit value. Nodes are built by the factory with a construction origin, by
 * reify from reflected ASTs, or by constructDirect with no origin.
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
 * Production silver:core:setState: State<s Unit> ::= newState::s
 */
public final class PsetState extends NState {
	public static final String[] childNames = new String[] {"newState"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for newState. It stays null because no inherited equations are given for the child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds either the value or an unevaluated thunk until getChild_newState forces it.
	 */
	private Object child_newState;

	public PsetState(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_newState) {
		super(origin, isUniqueInvocation);
		this.child_newState = c_newState;
	}

	public PsetState(final boolean isUniqueInvocation, final Object c_newState) { this(null, isUniqueInvocation, c_newState); }
	public PsetState(final Object c_newState) { this(null, false, c_newState); }
	/**
	 * Util.demand evaluates a pending thunk and the result is written back, so later calls reuse
	 * the forced value.
	 */
	public final Object getChild_newState() { return (child_newState = Util.demand(child_newState)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_newState();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field without forcing it, so an unevaluated thunk stays unevaluated.
			case 0: return child_newState;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:setState"; }

	@Override
	public TypeRep getType() {
		// A new type variable on each call lets every use choose its own s. The result is State<s
		// Unit>.
		final VarTypeRep tv_s = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), new BaseTypeRep("silver:core:Unit"));
	}

	static void initProductionAttributeDefinitions() {
		// childAsIs(0) passes newState through as stored, so the outgoing state is exactly the
		// value the caller supplied.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = c -> c.childAsIs(0);
		// stateVal is always a new Punit, matching the Unit result type.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = c -> new Punit();
	}

	@Override public RTTIManager.Prodleton<PsetState> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PsetState> prodleton = new RTTIManager.Prodleton<PsetState>("silver:core:setState", "top::State<s Unit> ::= newState::s", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NState.nonterminalton) {
		@Override
		public PsetState reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] holds the reified newState argument.
			return new PsetState(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// children must contain at least one element; an empty array throws
		// ArrayIndexOutOfBoundsException.
		@Override public PsetState constructDirect(final Object[] children, final Object[] annos) { return new PsetState(null, false, children[0]); }
	};

	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {
		@Override public NState invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PsetState(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_s = new VarTypeRep();
			// The same tv_s is both the argument type and the state type in the result. This ties
			// them together as s -> State<s Unit>.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_s), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), new BaseTypeRep("silver:core:Unit")));
		}

		@Override public String toString() { return "silver:core:setState"; }
	}
}
