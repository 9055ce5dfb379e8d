/*
 * Represents the one-child Maybe variant, which holds a value of any type. The child is stored as
 * a possibly unevaluated object and is forced on first typed access. The prodleton rebuilds nodes
 * from reflected ASTs, and the factory builds them from an origin context. No synthesized
 * equations are set in this file.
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
 * Production silver:core:just: Maybe<a> ::= _G_0::a
 */
public final class Pjust extends NMaybe {
	public static final String[] childNames = new String[] {"_G_0"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one inner slot for the single child, and it is left null here, unlike productions
	 * in this package that size it for a decorable child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child__G_0;

	public Pjust(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}

	public Pjust(final boolean isUniqueInvocation, final Object c__G_0) { this(null, isUniqueInvocation, c__G_0); }
	public Pjust(final Object c__G_0) { this(null, false, c__G_0); }
	/**
	 * Forces the stored child with Util.demand and writes the result back into the field, so later
	 * calls reuse the forced value.
	 */
	public final Object getChild__G_0() { return (child__G_0 = Util.demand(child__G_0)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			// Any index other than 0 yields null instead of throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field as stored, without forcing it, so callers can pass the child on
			// lazily.
			case 0: return child__G_0;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:just"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		// A fresh type variable is made on each call, so each request gets Maybe<a> with an
		// unconstrained a.
		return new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Pjust> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Pjust> prodleton = new RTTIManager.Prodleton<Pjust>("silver:core:just", "top::Maybe<a> ::= _G_0::a", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NMaybe.nonterminalton) {
		@Override
		public Pjust reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// A reified node gets an origin built from the original AST and the rules, and its
			// unique-invocation flag is false.
			return new Pjust(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds the node with no origin, and annos is ignored.
		@Override public Pjust constructDirect(final Object[] children, final Object[] annos) { return new Pjust(null, false, children[0]); }
	};

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override public NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pjust(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The same tv_a is used for the argument and inside Maybe, which ties the result's
			// element type to the argument's type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a));
		}

		@Override public String toString() { return "silver:core:just"; }
	}
}
