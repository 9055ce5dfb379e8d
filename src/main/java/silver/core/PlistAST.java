/*
 * Represents an AST node that wraps a sequence of AST values, with a single child of nonterminal
 * type ASTs. This child is marked decorable and gets an inherited-attribute array sized by the
 * ASTs nonterminal. The prodleton rebuilds the node from reflected ASTs, and the factory builds it
 * from an origin context. No attribute equations are set here.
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
 * Production silver:core:listAST: AST ::= vals::ASTs
 */
public final class PlistAST extends NAST {
	public static final String[] childNames = new String[] {"vals"};
	public static final String[] childTypes = new String[] {"silver:core:ASTs"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Sizes the child's inherited-attribute slots from NASTs.num_inh_attrs, so
		// getChildInheritedAttributes(0) returns a usable array.
		childInheritedAttributes[0] = new Lazy[silver.core.NASTs.num_inh_attrs];
	}

	private Object child_vals;

	public PlistAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_vals) {
		super(origin, isUniqueInvocation);
		this.child_vals = c_vals;
	}

	public PlistAST(final boolean isUniqueInvocation, final Object c_vals) { this(null, isUniqueInvocation, c_vals); }
	public PlistAST(final Object c_vals) { this(null, false, c_vals); }
	/**
	 * Forces the stored child, writes it back and casts it to NASTs, so a child of another type
	 * fails here with ClassCastException.
	 */
	public final silver.core.NASTs getChild_vals() { return (silver.core.NASTs) (child_vals = Util.demand(child_vals)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_vals();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the child unforced.
			case 0: return child_vals;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				// Only child 0 is decorable, and any other index gives false.
				return true;
			default: return false;
		}
	}

	/**
	 * The index must be 0, because the outer array has length 1 and any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:listAST"; }
	/**
	 * Returns a fixed type with no type variables, unlike the generic productions.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PlistAST> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PlistAST> prodleton = new RTTIManager.Prodleton<PlistAST>("silver:core:listAST", "top::AST ::= vals::ASTs", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAST.nonterminalton) {
		@Override
		public PlistAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified node's origin records origAST and the rules, and the unique-invocation
			// flag is false.
			return new PlistAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds the node with no origin, and annos is ignored.
		@Override public PlistAST constructDirect(final Object[] children, final Object[] annos) { return new PlistAST(null, false, children[0]); }
	};

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		/**
		 * Passes true to makeNewConstructionOrigin, and annotations are ignored.
		 */
		@Override public NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PlistAST(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Gives a function type of arity 1 from ASTs to AST.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:ASTs")), new BaseTypeRep("silver:core:AST")); }
		@Override public String toString() { return "silver:core:listAST"; }
	}
}
