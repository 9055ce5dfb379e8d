/*
 * Defines a tree node with a single child, x, which is held unevaluated until first read and then
 * cached in place. It adds no attribute equations of its own, since
 * initProductionAttributeDefinitions is empty. A node can be built three ways: through the
 * constructors, through factory.invoke, which attaches a fresh construction origin, or through the
 * prodleton's reify, which converts child ASTs guided by factory.getType. The static tables are
 * shared by every instance and are indexed by child or attribute number.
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
 * Production silver:core:mPowerHelper: MPowerHelper<a> ::= x::a
 */
public final class PmPowerHelper extends NMPowerHelper {
	/**
	 * childNames and childTypes run parallel, one entry per child; x gets a null type entry, and
	 * its declared type is the variable a.
	 */
	public static final String[] childNames = new String[] {"x"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; slot 0 is not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds either the unevaluated child or, after getChild_x, its demanded value.
	 */
	private Object child_x;

	/**
	 * The origin may be null, as the two shorter constructors pass it.
	 */
	public PmPowerHelper(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_x) {
		super(origin, isUniqueInvocation);
		this.child_x = c_x;
	}

	public PmPowerHelper(final boolean isUniqueInvocation, final Object c_x) { this(null, isUniqueInvocation, c_x); }
	public PmPowerHelper(final Object c_x) { this(null, false, c_x); }
	/**
	 * Demands the child and writes the result back into the field, so later calls and getChildLazy
	 * see the evaluated value.
	 */
	public final Object getChild_x() { return (child_x = Util.demand(child_x)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index yields null rather than throwing.
		switch (index) {
			case 0: return getChild_x();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field without demanding it, so a caller can pass the child on as it
			// stands.
			case 0: return child_x;
			default: return null;
		}
	}

	/**
	 * Indexes the array directly, so any index other than 0 throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:mPowerHelper"; }

	@Override
	public TypeRep getType() {
		// A fresh type variable is made on each call.
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PmPowerHelper> getProdleton() { return prodleton; }

	/**
	 * Registers the production's name, its signature text and the child tables with the runtime
	 * type information, tied to the MPowerHelper nonterminalton.
	 */
	public static final RTTIManager.Prodleton<PmPowerHelper> prodleton = new RTTIManager.Prodleton<PmPowerHelper>("silver:core:mPowerHelper", "top::MPowerHelper<a> ::= x::a", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NMPowerHelper.nonterminalton) {
		@Override
		public PmPowerHelper reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs into values, guided by the factory's function type and the
			// expected resultType; c[0] becomes x.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules and marks the node as set from
			// reification.
			return new PmPowerHelper(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds with no origin; annos is not read.
		@Override public PmPowerHelper constructDirect(final Object[] children, final Object[] annos) { return new PmPowerHelper(null, false, children[0]); }
	};

	public static final NodeFactory<NMPowerHelper> factory = new Factory();

	public static final class Factory extends NodeFactory<NMPowerHelper> {
		/**
		 * Each call gets a new construction origin from originCtx; annotations is not read.
		 */
		@Override public NMPowerHelper invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmPowerHelper(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// A one-argument function type from a to MPowerHelper<a>; the same tv_a object on both
			// sides ties the argument type to the result's parameter.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), tv_a));
		}

		@Override public String toString() { return "silver:core:mPowerHelper"; }
	}
}
