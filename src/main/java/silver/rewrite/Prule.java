/*
 * Builds Strategy nodes from two AST children, lhs and rhs, each kept unevaluated until read. In
 * every accessor, index 0 is lhs and index 1 is rhs. So the order in childNames, childTypes, the
 * reify result and the Factory arguments must all match. The attribute tables are static and sized
 * from the Strategy and AST slot counts. The constructors, Factory.invoke and the prodleton's
 * reify and constructDirect all end in the four-argument constructor.
 */
package silver.rewrite;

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
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:rewrite:rule: Strategy ::= lhs::AST rhs::AST
 */
public final class Prule extends NStrategy {
	/**
	 * This order defines child indexes 0 and 1.
	 */
	public static final String[] childNames = new String[] {"lhs", "rhs"};
	public static final String[] childTypes = new String[] {"silver:core:AST", "silver:core:AST"};
	/**
	 * Zero-length, because Strategy has no synthesized attributes.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Each child is an AST, so both rows use AST's inherited count.
		childInheritedAttributes[0] = new Lazy[silver.core.NAST.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.core.NAST.num_inh_attrs];
	}

	private Object child_lhs;
	private Object child_rhs;

	public Prule(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs) {
		super(origin, isUniqueInvocation);
		this.child_lhs = c_lhs;
		this.child_rhs = c_rhs;
	}

	public Prule(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs) { this(null, isUniqueInvocation, c_lhs, c_rhs); }
	public Prule(final Object c_lhs, final Object c_rhs) { this(null, false, c_lhs, c_rhs); }
	/**
	 * Forcing stores the result back into the field, so the thunk runs only once.
	 */
	public final silver.core.NAST getChild_lhs() { return (silver.core.NAST) (child_lhs = Util.demand(child_lhs)); }
	/**
	 * Same caching as for lhs; forcing one child never forces the other.
	 */
	public final silver.core.NAST getChild_rhs() { return (silver.core.NAST) (child_rhs = Util.demand(child_rhs)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_lhs();
			case 1: return getChild_rhs();
			// Any index outside 0 and 1 yields null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Unforced access: returns the thunk if the child has not been demanded yet.
			case 0: return child_lhs;
			case 1: return child_rhs;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both AST children are decorable; index 2 or higher is not.
		switch (index) {
			case 0:
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:rewrite:rule"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:rewrite:Strategy"); }

	/**
	 * This production has no equations; Init still runs this before registration.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Prule> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Prule> prodleton = new RTTIManager.Prodleton<Prule>("silver:rewrite:rule", "top::Strategy ::= lhs::AST rhs::AST", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NStrategy.nonterminalton) {
		@Override
		public Prule reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c holds the reified children in childNames order, so c[0] is lhs and c[1] is rhs.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new Prule(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// children must hold at least two entries, in lhs, rhs order.
		@Override public Prule constructDirect(final Object[] children, final Object[] annos) { return new Prule(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategy> {
		@Override public NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Prule(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Curried type AST -> AST -> Strategy: the arity-2 function type applied to each argument
		 * type, then to the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:rewrite:Strategy")); }
		@Override public String toString() { return "silver:rewrite:rule"; }
	}
}
