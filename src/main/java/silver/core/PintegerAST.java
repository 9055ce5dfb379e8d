/*
 * Defines the AST production that wraps a single Integer child. It defines no attribute equations,
 * so its job is to hold the value: getChild demands and caches it, and getChildLazy returns the
 * field as currently stored. The prodleton and the factory build instances from reified arguments,
 * from plain child arrays, or from a factory call with a construction origin.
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
 * Production silver:core:integerAST: AST ::= i::Integer
 */
public final class PintegerAST extends NAST {
	public static final String[] childNames = new String[] {"i"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Indexed by child position through getChildInheritedAttributes; its single slot belongs to
	 * child i.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_i;

	public PintegerAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i) {
		super(origin, isUniqueInvocation);
		this.child_i = c_i;
	}

	public PintegerAST(final boolean isUniqueInvocation, final Object c_i) { this(null, isUniqueInvocation, c_i); }
	public PintegerAST(final Object c_i) { this(null, false, c_i); }
	/**
	 * Replaces the stored argument with the demanded value and casts it to Integer, so a child
	 * that is not an Integer fails here with ClassCastException rather than at construction.
	 */
	public final Integer getChild_i() { return (Integer) (child_i = Util.demand(child_i)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_i();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_i;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:integerAST"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

	/**
	 * Puts nothing into synthesizedAttributes, because the production has no synthesized equations
	 * of its own.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PintegerAST> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PintegerAST> prodleton = new RTTIManager.Prodleton<PintegerAST>("silver:core:integerAST", "top::AST ::= i::Integer", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAST.nonterminalton) {
		@Override
		public PintegerAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c holds the reified child values in parameter order; c[0] becomes child i, and the
			// origin records the original AST and rules as set from reification.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PintegerAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PintegerAST constructDirect(final Object[] children, final Object[] annos) { return new PintegerAST(null, false, children[0]); }
	};

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		/**
		 * children[0] becomes child i unchanged; annotations are ignored.
		 */
		@Override public NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PintegerAST(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:core:AST")); }
		@Override public String toString() { return "silver:core:integerAST"; }
	}
}
