/*
 * Implements monadic bind over State nodes by wiring attribute equations between the st child, a
 * local node and this node. The incoming stateIn passes down to st. st's stateVal is handed lazily
 * to fn, which produces a local newState node. newState is decorated with st's stateOut as its
 * stateIn, and this node's stateOut and stateVal are read back from newState. The equations live
 * in static tables that initProductionAttributeDefinitions fills, so lookups made before it runs
 * find null entries. Construction, reification and the factory follow the same pattern as the
 * other production classes.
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
 * Production silver:core:bindState: State<s b> ::= st::State<s a> fn::(State<s b> ::= a)
 */
public final class PbindState extends NState {
	public static final String[] childNames = new String[] {"st", "fn"};
	/**
	 * fn is a function rather than a nonterminal, so its entry is null. Only st is decorable.
	 */
	public static final String[] childTypes = new String[] {"silver:core:State", null};
	/**
	 * The local count comes from Init. The one local used here, newState, is addressed through the
	 * ns index below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_bindState;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only st gets an inherited-attribute table. Slot 1 stays null because fn is never
		// decorated.
		childInheritedAttributes[0] = new Lazy[silver.core.NState.num_inh_attrs];
	}

	private Object child_st;
	private Object child_fn;

	public PbindState(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_st, final Object c_fn) {
		super(origin, isUniqueInvocation);
		this.child_st = c_st;
		this.child_fn = c_fn;
	}

	public PbindState(final boolean isUniqueInvocation, final Object c_st, final Object c_fn) { this(null, isUniqueInvocation, c_st, c_fn); }
	public PbindState(final Object c_st, final Object c_fn) { this(null, false, c_st, c_fn); }
	public final silver.core.NState getChild_st() { return (silver.core.NState) (child_st = Util.demand(child_st)); }
	public final NodeFactory getChild_fn() { return (NodeFactory) (child_fn = Util.demand(child_fn)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_st();
			case 1: return getChild_fn();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_st;
			case 1: return child_fn;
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

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:bindState"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_s = new VarTypeRep();
		final VarTypeRep tv_b = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b);
	}

	static void initProductionAttributeDefinitions() {
		// These are the three State attribute slots: incoming state, outgoing state and produced
		// value.
		final int in = Init.silver_core_stateIn__ON__silver_core_State, out = Init.silver_core_stateOut__ON__silver_core_State, val = Init.silver_core_stateVal__ON__silver_core_State;
		// This is the slot of the local newState attribute that holds the State tree returned by
		// fn.
		final int ns = Init.silver_core_State_sv_13_8_newState__ON__silver_core_bindState;
		// st receives exactly the state this node was given, so st runs first on that state.
		childInheritedAttributes[0][in] = c -> c.inherited(in);
		// fn is called with a lazy reference to st's stateVal rather than the value itself. st's
		// value is therefore computed only if the tree fn returns actually demands it. The current
		// origin context is reused for the call.
		localAttributes[ns] = c -> ((NodeFactory<?>) c.childAsIs(1)).invoke(c.originCtx, new Object[] {c.childDecoratedSynthesizedLazy(0, val)}, null);
		// Threads the state: the tree fn built starts from the state st left behind. For example,
		// if this node gets s0 and st yields s1, newState is decorated with s1.
		localInheritedAttributes[ns][in] = c -> c.childDecorated(0).synthesized(out);
		// Continuing that trace, if newState ends in s2, this node's stateOut is s2. The final
		// state is the one after both steps.
		synthesizedAttributes[out] = c -> c.localDecorated(ns).synthesized(out);
		// The value of the whole bind is newState's value, not st's. st's value only feeds fn.
		synthesizedAttributes[val] = c -> c.localDecorated(ns).synthesized(val);
	}

	@Override public RTTIManager.Prodleton<PbindState> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PbindState> prodleton = new RTTIManager.Prodleton<PbindState>("silver:core:bindState", "top::State<s b> ::= st::State<s a> fn::(State<s b> ::= a)", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NState.nonterminalton) {
		@Override
		public PbindState reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PbindState(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PbindState constructDirect(final Object[] children, final Object[] annos) { return new PbindState(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {
		@Override public NState invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PbindState(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_s = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is curried: State<s a>, then (State<s b> ::= a), yielding State<s b>. The
			// same tv_s is shared by all three, so the state type cannot change across the bind.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b));
		}

		@Override public String toString() { return "silver:core:bindState"; }
	}
}
