/*
 * A tree node for the one-child production that wraps a value as an EitherT. It stores its child
 * unevaluated, forcing and caching it on demand, and exposes it through index-based accessors. Its
 * only attribute definition makes the run attribute return the child as given. Nodes come from
 * three paths: the Factory when called from code, reify when rebuilt from an AST, and
 * constructDirect from raw child values.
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
 * Production silver:core:eitherT: EitherT<e m a> ::= run::m
 */
public final class PeitherT extends NEitherT {
	public static final String[] childNames = new String[] {"run"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * Indexed by Init attribute constants; each slot stays null until
	 * initProductionAttributeDefinitions stores a definition in it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds either a thunk or, after the first getChild_run call, the forced value.
	 */
	private Object child_run;

	public PeitherT(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_run) {
		super(origin, isUniqueInvocation);
		this.child_run = c_run;
	}

	public PeitherT(final boolean isUniqueInvocation, final Object c_run) { this(null, isUniqueInvocation, c_run); }
	public PeitherT(final Object c_run) { this(null, false, c_run); }
	/**
	 * Overwriting the field with the demanded value means later calls skip re-evaluation.
	 */
	public final Object getChild_run() { return (child_run = Util.demand(child_run)); }
	@Override public final int getNumberOfChildren() { return 1; }

	/**
	 * Only index 0 exists; any other index returns null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_run();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_run;
			default: return null;
		}
	}

	/**
	 * The array has length 1, so an index other than 0 throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:eitherT"; }

	/**
	 * New type variables are made on every call, so two results never share variables.
	 */
	@Override
	public TypeRep getType() {
		final VarTypeRep tv_e = new VarTypeRep();
		final VarTypeRep tv_m = new VarTypeRep();
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// childAsIs(0) passes the child through as it is, so run yields the wrapped value.
		synthesizedAttributes[Init.silver_core_run__ON__silver_core_EitherT] = c -> c.childAsIs(0);
	}

	@Override public RTTIManager.Prodleton<PeitherT> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PeitherT> prodleton = new RTTIManager.Prodleton<PeitherT>("silver:core:eitherT", "top::EitherT<e m a> ::= run::m", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NEitherT.nonterminalton) {
		@Override
		public PeitherT reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The factory's function type is used to check and convert each child AST into a
			// runtime value.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PeitherT(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds the node with no origin information.
		@Override public PeitherT constructDirect(final Object[] children, final Object[] annos) { return new PeitherT(null, false, children[0]); }
	};

	public static final NodeFactory<NEitherT> factory = new Factory();

	public static final class Factory extends NodeFactory<NEitherT> {
		/**
		 * Unlike constructDirect, this path records a construction origin taken from the caller's
		 * context.
		 */
		@Override public NEitherT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PeitherT(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_e = new VarTypeRep();
			final VarTypeRep tv_m = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// The argument type is tied to m, while e and a occur only in the result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_m), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_a));
		}

		@Override public String toString() { return "silver:core:eitherT"; }
	}
}
