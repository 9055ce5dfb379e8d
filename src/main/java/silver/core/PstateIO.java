/*
 * Implements an IO production that wraps a function from an IO token to an IOVal, turning it into
 * the IO nonterminal's state-passing attributes. A local attribute, out, applies the stored
 * function f to the node's inherited stateIn, which is passed lazily. The synthesized stateOut and
 * stateVal then read the io and iovalue attributes of the IOVal held in that local.
 * initProductionAttributeDefinitions must run before decoration so the local and synthesized
 * tables hold these equations. Nodes come from the factory, from reify or from constructDirect.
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
 * Production silver:core:stateIO: IO<a> ::= f::(IOVal<a> ::= IOToken)
 */
public final class PstateIO extends NIO {
	public static final String[] childNames = new String[] {"f"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * The local count comes from Init, so the local tables below line up with the indices used in
	 * initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_stateIO;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds f or a thunk for it until getChild_f forces and caches it.
	 */
	private Object child_f;

	public PstateIO(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_f = c_f;
	}

	public PstateIO(final boolean isUniqueInvocation, final Object c_f) { this(null, isUniqueInvocation, c_f); }
	public PstateIO(final Object c_f) { this(null, false, c_f); }
	/**
	 * The cast requires f to be a NodeFactory once forced; any other value raises
	 * ClassCastException here.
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
			// Returns f without forcing it.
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
	@Override public String getName() { return "silver:core:stateIO"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		// A new type variable on each call gives IO<a> for an unconstrained a.
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// o indexes the local named out. Both synthesized equations below read that same slot.
		final int o = Init.silver_core_IO_sv_116_8_out__ON__silver_core_stateIO;
		// Invokes f with a one-element argument array holding stateIn lazily, so the incoming
		// state is forced only if f demands it. null is passed for the named arguments.
		localAttributes[o] = c -> ((NodeFactory<?>) c.childAsIs(0)).invoke(c.originCtx, new Object[] {c.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO)}, null);
		// stateOut forwards the io attribute of the IOVal that out computed.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = c -> ((NIOVal) c.localAsIs(o)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
		// stateVal forwards that IOVal's iovalue attribute, so both outputs are drawn from the
		// same local.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = c -> ((NIOVal) c.localAsIs(o)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
	}

	@Override public RTTIManager.Prodleton<PstateIO> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PstateIO> prodleton = new RTTIManager.Prodleton<PstateIO>("silver:core:stateIO", "top::IO<a> ::= f::(IOVal<a> ::= IOToken)", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PstateIO reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the reified f.
			return new PstateIO(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Takes f from children[0] and gives the node a null origin.
		@Override public PstateIO constructDirect(final Object[] children, final Object[] annos) { return new PstateIO(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * children[0] is f; annotations are ignored.
		 */
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PstateIO(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is (IOVal<a> ::= IOToken) -> IO<a>, with tv_a shared between the function's
			// result and IO's parameter.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a));
		}

		@Override public String toString() { return "silver:core:stateIO"; }
	}
}
