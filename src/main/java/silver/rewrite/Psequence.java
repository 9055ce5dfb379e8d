/*
 * Builds a Strategy node that pairs two Strategy children, s1 and s2, so sequences nest as trees
 * of this same nonterminal. Children stay lazy until getChild or the typed getters force and cache
 * them. The Node overrides expose the children, attribute tables and name to the runtime.
 * Factory.invoke and the prodleton's reify supply an origin, while the plain constructors and
 * constructDirect leave it null.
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
 * Production silver:rewrite:sequence: Strategy ::= s1::Strategy s2::Strategy
 */
public final class Psequence extends NStrategy {
	public static final String[] childNames = new String[] {"s1", "s2"};
	/**
	 * Both children are Strategy nodes, unlike rule and requireType, whose children are AST.
	 */
	public static final String[] childTypes = new String[] {"silver:rewrite:Strategy", "silver:rewrite:Strategy"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Rows use Strategy's inherited count, zero, so each child's inherited table is empty.
		childInheritedAttributes[0] = new Lazy[silver.rewrite.NStrategy.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.rewrite.NStrategy.num_inh_attrs];
	}

	private Object child_s1;
	private Object child_s2;

	public Psequence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		super(origin, isUniqueInvocation);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}

	/**
	 * Defaults the origin to null.
	 */
	public Psequence(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) { this(null, isUniqueInvocation, c_s1, c_s2); }
	public Psequence(final Object c_s1, final Object c_s2) { this(null, false, c_s1, c_s2); }
	/**
	 * The cast expects the forced value to be a Strategy node; any other value throws
	 * ClassCastException.
	 */
	public final silver.rewrite.NStrategy getChild_s1() { return (silver.rewrite.NStrategy) (child_s1 = Util.demand(child_s1)); }
	public final silver.rewrite.NStrategy getChild_s2() { return (silver.rewrite.NStrategy) (child_s2 = Util.demand(child_s2)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Reading a child through getChild evaluates it.
			case 0: return getChild_s1();
			case 1: return getChild_s2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored child as it is, forced or not.
			case 0: return child_s1;
			case 1: return child_s2;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both Strategy children may be decorated.
		switch (index) {
			case 0:
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:rewrite:sequence"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:rewrite:Strategy"); }

	/**
	 * Nothing to set up, since Strategy carries no attributes.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Psequence> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Psequence> prodleton = new RTTIManager.Prodleton<Psequence>("silver:rewrite:sequence", "top::Strategy ::= s1::Strategy s2::Strategy", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NStrategy.nonterminalton) {
		@Override
		public Psequence reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The expected type is this production's own factory type, so the child ASTs are
			// checked as Strategy values.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] becomes s1 and c[1] becomes s2, following childNames order.
			return new Psequence(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public Psequence constructDirect(final Object[] children, final Object[] annos) { return new Psequence(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategy> {
		/**
		 * children[0] and children[1] map to s1 and s2; a shorter array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override public NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Psequence(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Type Strategy -> Strategy -> Strategy.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")); }
		@Override public String toString() { return "silver:rewrite:sequence"; }
	}
}
