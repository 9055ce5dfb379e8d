/*
 * Represents an IO action that yields Unit and passes a state token through the function child f.
 * Once initProductionAttributeDefinitions has run, the out local applies f to the stateIn value
 * inherited from the context, and stateOut returns that local unchanged. stateVal is a fresh
 * Punit, so the action's only effect is whatever f does to the token. The child is stored possibly
 * undemanded and is forced on first access through getChild_f. The prodleton rebuilds nodes from
 * reified ASTs or raw child arrays, and Factory builds them with a new construction origin.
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

/**
 * Production silver:core:stateIOUnit: IO<Unit> ::= f::(IOToken ::= IOToken)
 */
public final class PstateIOUnit extends NIO {
	public static final String[] childNames = new String[] {"f"};
	public static final String[] childTypes = new String[] {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_stateIOUnit;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are shared by every instance, and their slots stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row for the single child, and nothing in this class fills it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_f;

	public PstateIOUnit(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_f = c_f;
	}

	public PstateIOUnit(final boolean isUniqueInvocation, final Object c_f) { this(null, isUniqueInvocation, c_f); }
	public PstateIOUnit(final Object c_f) { this(null, false, c_f); }
	/**
	 * Demands the stored value and writes the result back into child_f, so later calls skip the
	 * demand; the cast throws ClassCastException if the value is not a NodeFactory.
	 */
	public final NodeFactory getChild_f() { return (NodeFactory) (child_f = Util.demand(child_f)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_f();
			// Any index other than 0 yields null rather than an exception.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored value as it is, without demanding it, unlike getChild.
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
	@Override public String getName() { return "silver:core:stateIOUnit"; }
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

	static void initProductionAttributeDefinitions() {
		// Index of the out local, shared by both definitions below so that stateOut reads the same
		// slot the out lambda fills.
		final int o = Init.silver_core_IO_sv_124_8_out__ON__silver_core_stateIOUnit;
		// Invokes f with one positional argument, the inherited stateIn attribute taken lazily
		// from the context, and with null for named arguments.
		localAttributes[o] = c -> ((NodeFactory<?>) c.childAsIs(0)).invoke(c.originCtx, new Object[] {c.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO)}, null);
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = c -> c.localAsIs(o);
		// Builds a new Punit on each demand; the value never depends on f.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = c -> new Punit();
	}

	@Override public RTTIManager.Prodleton<PstateIOUnit> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PstateIOUnit> prodleton = new RTTIManager.Prodleton<PstateIOUnit>("silver:core:stateIOUnit", "top::IO<Unit> ::= f::(IOToken ::= IOToken)", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PstateIOUnit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Turns the child ASTs into one value per child, guided by the Factory's function
			// type.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and the rules, with reification as its source;
			// isUniqueInvocation is false.
			return new PstateIOUnit(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PstateIOUnit constructDirect(final Object[] children, final Object[] annos) { return new PstateIOUnit(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PstateIOUnit(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Encodes (IOToken ::= IOToken) ::= IO<Unit> as nested applications: a one-argument
		 * function constructor applied to the argument type, then to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("IOToken")), new BaseTypeRep("IOToken"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"))); }
		@Override public String toString() { return "silver:core:stateIOUnit"; }
	}
}
