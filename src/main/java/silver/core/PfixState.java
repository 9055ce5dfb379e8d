/*
 * Builds a State<s a> computation that receives its own result: the function child gets a thunk
 * that reads the value of the computation it produces. That produced computation is local st, and
 * it is handed this node's incoming state. This node's outgoing state and value are copied from
 * st. The thunk must stay unforced while st is being built, since forcing it would re-enter the
 * construction of st. Nodes come from the prodleton, for reified ASTs and raw arrays, or from
 * Factory, which adds a construction origin.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Production silver:core:fixState: State<s a> ::= f::(State<s a> ::= a)
 */
public final class PfixState extends NState {
	/**
	 * Names the single child, and childTypes keeps a null entry at the same position.
	 */
	public static final String[] childNames = new String[] {"f"};
	public static final String[] childTypes = new String[] {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_fixState;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Allocates only the outer array, one slot per child. The inner array for the function child
	 * stays null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_f;

	public PfixState(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_f = c_f;
	}

	public PfixState(final boolean isUniqueInvocation, final Object c_f) { this(null, isUniqueInvocation, c_f); }
	public PfixState(final Object c_f) { this(null, false, c_f); }
	/**
	 * Forces the function child on first use and stores the result, so later reads do not force it
	 * again. A non-NodeFactory value makes the cast throw.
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
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:fixState"; }

	@Override
	public TypeRep getType() {
		// Creates two fresh type variables, s for the state and a for the value, and applies them
		// to State in that order.
		final VarTypeRep tv_s = new VarTypeRep();
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// The state and value attribute numbers come from the State nonterminal, not from IO,
		// although the equations below have the same shape as those in fixIO.
		final int in = Init.silver_core_stateIn__ON__silver_core_State, out = Init.silver_core_stateOut__ON__silver_core_State, val = Init.silver_core_stateVal__ON__silver_core_State;
		final int st = Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState;
		// Invokes f with one argument: a thunk that, when forced, reads st's own value. Creating
		// the thunk does not evaluate it, and this is what lets st be defined in terms of itself.
		localAttributes[st] = c -> ((NodeFactory<?>) c.childAsIs(0)).invoke(c.originCtx, new Object[] {new Thunk<Object>(() -> c.localDecorated(st).synthesized(val))}, null);
		// st's state input is this node's state input, so the inner computation starts from the
		// state this node receives.
		localInheritedAttributes[st][in] = c -> c.inherited(in);
		// This node's outgoing state and value are both taken from st, which makes the node a
		// pass-through wrapper around f's result.
		synthesizedAttributes[out] = c -> c.localDecorated(st).synthesized(out);
		synthesizedAttributes[val] = c -> c.localDecorated(st).synthesized(val);
	}

	@Override public RTTIManager.Prodleton<PfixState> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PfixState> prodleton = new RTTIManager.Prodleton<PfixState>("silver:core:fixState", "top::State<s a> ::= f::(State<s a> ::= a)", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NState.nonterminalton) {
		@Override
		public PfixState reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PfixState(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PfixState constructDirect(final Object[] children, final Object[] annos) { return new PfixState(null, false, children[0]); }
	};

	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {
		/**
		 * The origin comes from the caller's OriginContext, and any annotations are ignored.
		 */
		@Override public NState invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PfixState(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_s = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// Describes a function of one argument, itself a function from a to State<s a>, that
			// returns State<s a>. tv_s and tv_a are shared across both State occurrences.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a));
		}

		@Override public String toString() { return "silver:core:fixState"; }
	}
}
