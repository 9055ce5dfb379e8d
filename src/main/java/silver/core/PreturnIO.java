/*
 * Defines the IO production that performs no effect and yields its single child as the value.
 * initProductionAttributeDefinitions wires two synthesized attributes using indices from Init. The
 * outgoing state is the inherited incoming state, unchanged, and the value is child 0. Sequencing
 * this node therefore passes the state through untouched. Nodes come from the factory, the
 * prodleton's reify or constructDirect, which differ only in origin.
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
 * Production silver:core:returnIO: IO<a> ::= v::a
 */
public final class PreturnIO extends NIO {
	public static final String[] childNames = new String[] {"v"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot for child v, initially null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds v unevaluated until getChild_v stores its demanded value here.
	 */
	private Object child_v;

	public PreturnIO(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
		super(origin, isUniqueInvocation);
		this.child_v = c_v;
	}

	public PreturnIO(final boolean isUniqueInvocation, final Object c_v) { this(null, isUniqueInvocation, c_v); }
	public PreturnIO(final Object c_v) { this(null, false, c_v); }
	/**
	 * Assigns the demanded value back to the field, so later reads, including getChildLazy, get
	 * that value.
	 */
	public final Object getChild_v() { return (child_v = Util.demand(child_v)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_v();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_v;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:returnIO"; }

	@Override
	public TypeRep getType() {
		// A fresh type variable is made on each call, so the result is IO<a> with a new a.
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		final int in = Init.silver_core_stateIn__ON__silver_core_IO, out = Init.silver_core_stateOut__ON__silver_core_IO, val = Init.silver_core_stateVal__ON__silver_core_IO;
		// Returning the inherited stateIn as stateOut passes the state token through without
		// change.
		synthesizedAttributes[out] = c -> c.inherited(in);
		// The value is child 0 as returned by childAsIs; nothing in this lambda demands it.
		synthesizedAttributes[val] = c -> c.childAsIs(0);
	}

	@Override public RTTIManager.Prodleton<PreturnIO> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PreturnIO> prodleton = new RTTIManager.Prodleton<PreturnIO>("silver:core:returnIO", "top::IO<a> ::= v::a", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PreturnIO reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PreturnIO(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PreturnIO constructDirect(final Object[] children, final Object[] annos) { return new PreturnIO(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PreturnIO(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The parameter and the IO result share tv_a, which gives the type a -> IO<a>.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a));
		}

		@Override public String toString() { return "silver:core:returnIO"; }
	}
}
