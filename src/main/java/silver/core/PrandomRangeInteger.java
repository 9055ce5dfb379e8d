/*
 * A RandomGen<Integer> production with two Integer children, lo and hi. Each child is held lazily,
 * possibly as a thunk, until its getter forces it and caches the value.
 * initProductionAttributeDefinitions installs nothing. The prodleton rebuilds nodes from an AST or
 * from raw children with lo at index 0 and hi at index 1, and Factory builds one from a call's
 * origin context and reports the Integer -> Integer -> RandomGen<Integer> type.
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
 * Production silver:core:randomRangeInteger: RandomGen<Integer> ::= lo::Integer hi::Integer
 */
public final class PrandomRangeInteger extends NRandomGen {
	/**
	 * Child order is fixed here: index 0 is lo and index 1 is hi. Every other table and accessor
	 * follows this order.
	 */
	public static final String[] childNames = new String[] {"lo", "hi"};
	/**
	 * Both type entries are null.
	 */
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, in the same lo, hi order.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * The argument as given, left unforced until getChild_lo is called.
	 */
	private Object child_lo;
	private Object child_hi;

	public PrandomRangeInteger(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lo, final Object c_hi) {
		super(origin, isUniqueInvocation);
		this.child_lo = c_lo;
		this.child_hi = c_hi;
	}

	public PrandomRangeInteger(final boolean isUniqueInvocation, final Object c_lo, final Object c_hi) { this(null, isUniqueInvocation, c_lo, c_hi); }
	/**
	 * No origin and isUniqueInvocation false; lo comes first.
	 */
	public PrandomRangeInteger(final Object c_lo, final Object c_hi) { this(null, false, c_lo, c_hi); }
	/**
	 * Forces lo once and writes it back; the cast requires an Integer.
	 */
	public final Integer getChild_lo() { return (Integer) (child_lo = Util.demand(child_lo)); }
	/**
	 * Same as getChild_lo, but for hi.
	 */
	public final Integer getChild_hi() { return (Integer) (child_hi = Util.demand(child_hi)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_lo();
			case 1: return getChild_hi();
			// Indices outside 0..1 give null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Index 0 gives lo unforced, index 1 gives hi unforced.
			case 0: return child_lo;
			case 1: return child_hi;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:randomRangeInteger"; }
	/**
	 * A fixed type with no variables: RandomGen of Integer.
	 */
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Integer")); }

	/**
	 * The body is empty, so no attribute equations are installed here.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PrandomRangeInteger> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PrandomRangeInteger> prodleton = new RTTIManager.Prodleton<PrandomRangeInteger>("silver:core:randomRangeInteger", "top::RandomGen<Integer> ::= lo::Integer hi::Integer", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NRandomGen.nonterminalton) {
		@Override
		public PrandomRangeInteger reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the two child ASTs to values using the factory's two-parameter type, the
			// rules and the expected result type.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] becomes lo and c[1] becomes hi; the origin records the source AST and rules
			// with the reification marker.
			return new PrandomRangeInteger(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// children[0] is lo and children[1] is hi; annos is ignored and no origin is attached.
		@Override public PrandomRangeInteger constructDirect(final Object[] children, final Object[] annos) { return new PrandomRangeInteger(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NRandomGen> factory = new Factory();

	public static final class Factory extends NodeFactory<NRandomGen> {
		/**
		 * The origin comes from the call's context; the two positional children map to lo and hi
		 * in order, and annotations is ignored.
		 */
		@Override public NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PrandomRangeInteger(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * FunctionTypeRep(2, ...) applied first to Integer for lo, then Integer for hi, then to
		 * the result RandomGen<Integer>.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Integer"))); }
		@Override public String toString() { return "silver:core:randomRangeInteger"; }
	}
}
