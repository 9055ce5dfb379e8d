/*
 * An AST node holding a single Float child. Unlike the IO and function nodes beside it, this node
 * has no local attributes, and initProductionAttributeDefinitions installs no equations. The child
 * stays possibly unevaluated until getChild_f forces and caches it. The prodleton rebuilds nodes
 * from reified ASTs or raw child arrays, and Factory builds them with an origin from an
 * OriginContext.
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
 * Production silver:core:floatAST: AST ::= f::Float
 */
public final class PfloatAST extends NAST {
	/**
	 * Parallel to childTypes, which holds null at the same index. The only entry matches
	 * getNumberOfChildren returning 1.
	 */
	public static final String[] childNames = new String[] {"f"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * Sized by NAST's synthesized-attribute count. This class sets no slot in it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one slot for the Float child. The inner array is not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_f;

	public PfloatAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_f = c_f;
	}

	public PfloatAST(final boolean isUniqueInvocation, final Object c_f) { this(null, isUniqueInvocation, c_f); }
	public PfloatAST(final Object c_f) { this(null, false, c_f); }
	/**
	 * Forces and caches the child. The cast fails unless the forced value is a Float.
	 */
	public final Float getChild_f() { return (Float) (child_f = Util.demand(child_f)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_f();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// getChildLazy returns the stored field without forcing it, while getChild goes through
		// getChild_f and forces it.
		switch (index) {
			case 0: return child_f;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:floatAST"; }
	/**
	 * Always returns the plain AST type, with no type arguments.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PfloatAST> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PfloatAST> prodleton = new RTTIManager.Prodleton<PfloatAST>("silver:core:floatAST", "top::AST ::= f::Float", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAST.nonterminalton) {
		@Override
		public PfloatAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs into argument values, guided by the Float-to-AST function
			// type from Factory.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the original AST and the rules, and the node is not marked as a
			// unique invocation.
			return new PfloatAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Direct construction carries no origin and ignores annos.
		@Override public PfloatAST constructDirect(final Object[] children, final Object[] annos) { return new PfloatAST(null, false, children[0]); }
	};

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		/**
		 * Annotations are ignored, and children[0] becomes the Float child.
		 */
		@Override public NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PfloatAST(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Describes a function of one argument that takes a Float and returns an AST.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Float")), new BaseTypeRep("silver:core:AST")); }
		@Override public String toString() { return "silver:core:floatAST"; }
	}
}
