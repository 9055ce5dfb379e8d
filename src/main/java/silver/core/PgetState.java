/*
 * Defines a State production with no children whose out and val attributes both equal its
 * inherited in attribute, so it passes the incoming state through unchanged and also exposes it as
 * the result value. Nodes come from the factory with a construction origin, from the prodleton by
 * reification or direct construction, or from the constructors with no origin. The attribute
 * equations sit in a static table that initProductionAttributeDefinitions fills and getSynthesized
 * reads, shared by every instance.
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
import common.VarTypeRep;

/**
 * Production silver:core:getState: State<s s> ::= 
 */
public final class PgetState extends NState {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds no entries, since the production has no children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PgetState(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PgetState(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PgetState() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// No children exist, so every index yields null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:getState"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_s = new VarTypeRep();
		// The same variable object fills both positions, which ties the two type arguments of
		// State together: the state type and the value type are one type.
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_s);
	}

	static void initProductionAttributeDefinitions() {
		final int in = Init.silver_core_stateIn__ON__silver_core_State, out = Init.silver_core_stateOut__ON__silver_core_State, val = Init.silver_core_stateVal__ON__silver_core_State;
		// Both equations read the in attribute when evaluated; for example, a node decorated with
		// in = 5 gives out = 5 and val = 5.
		synthesizedAttributes[out] = c -> c.inherited(in);
		synthesizedAttributes[val] = c -> c.inherited(in);
	}

	@Override public RTTIManager.Prodleton<PgetState> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PgetState> prodleton = new RTTIManager.Prodleton<PgetState>("silver:core:getState", "top::State<s s> ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NState.nonterminalton) {
		@Override
		public PgetState reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Reification has no child values to pass on, so the rules and original AST go only
			// into the origin record, which is marked as set from reification.
			return new PgetState(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		@Override public PgetState constructDirect(final Object[] children, final Object[] annos) { return new PgetState(null, false); }
	};

	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {
		/**
		 * Any children or annotations passed in are ignored; the only input used is originCtx,
		 * which supplies the new node's origin.
		 */
		@Override public NState invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PgetState(originCtx.makeNewConstructionOrigin(true), false); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_s = new VarTypeRep();
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_s));
		}

		@Override public String toString() { return "silver:core:getState"; }
	}
}
