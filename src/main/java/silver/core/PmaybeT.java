/*
 * Defines a tree node with one child, run, held unevaluated until first demanded and then cached.
 * It is the only production shown that defines a synthesized attribute: run on MaybeT, whose
 * equation yields child 0. That equation sits in the static synthesizedAttributes table, so
 * initProductionAttributeDefinitions has to run before any node's run attribute is read, and once
 * set it serves every instance. Nodes are built through the constructors, through factory.invoke,
 * or through the prodleton's reify.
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
 * Production silver:core:maybeT: MaybeT<m a> ::= run::m
 */
public final class PmaybeT extends NMaybeT {
	/**
	 * The single child run gets a null type entry; its declared type is the variable m.
	 */
	public static final String[] childNames = new String[] {"run"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; the slot for run is not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_run;

	public PmaybeT(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_run) {
		super(origin, isUniqueInvocation);
		this.child_run = c_run;
	}

	public PmaybeT(final boolean isUniqueInvocation, final Object c_run) { this(null, isUniqueInvocation, c_run); }
	public PmaybeT(final Object c_run) { this(null, false, c_run); }
	/**
	 * Demands the child and caches the result in the field.
	 */
	public final Object getChild_run() { return (child_run = Util.demand(child_run)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_run();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the child without demanding it.
		switch (index) {
			case 0: return child_run;
			default: return null;
		}
	}

	/**
	 * An index other than 0 throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:maybeT"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_m = new VarTypeRep();
		final VarTypeRep tv_a = new VarTypeRep();
		// MaybeT is applied first to m and then to a, giving MaybeT<m a>, with fresh variables on
		// each call.
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// Stores, at the run attribute's index, an equation that yields child 0 through the
		// decorated node c, so reading run on any of these nodes gives back the child it was built
		// with.
		synthesizedAttributes[Init.silver_core_run__ON__silver_core_MaybeT] = c -> c.childAsIs(0);
	}

	@Override public RTTIManager.Prodleton<PmaybeT> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PmaybeT> prodleton = new RTTIManager.Prodleton<PmaybeT>("silver:core:maybeT", "top::MaybeT<m a> ::= run::m", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NMaybeT.nonterminalton) {
		@Override
		public PmaybeT reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c[0] becomes run.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PmaybeT(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PmaybeT constructDirect(final Object[] children, final Object[] annos) { return new PmaybeT(null, false, children[0]); }
	};

	public static final NodeFactory<NMaybeT> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybeT> {
		/**
		 * A new construction origin is taken from originCtx on each call; annotations is not read.
		 */
		@Override public NMaybeT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmaybeT(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_m = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// A one-argument function from m to MaybeT<m a>; tv_a appears only in the result, so
			// the argument does not fix it.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_m), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a));
		}

		@Override public String toString() { return "silver:core:maybeT"; }
	}
}
