/*
 * Defines the mulOperation node of the Operation type, which has no children, so every child
 * accessor returns null for any index and the inherited-attribute table is empty. Nodes come from
 * Factory.invoke with a fresh construction origin or from the prodleton, which rebuilds them from
 * an AST or directly; the static tables are shared by all instances.
 */
package silver.compiler.modification.collection;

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
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:modification:collection:mulOperation: Operation ::= 
 */
public final class PmulOperation extends NOperation {
	/**
	 * Empty name and type arrays match the zero child count reported by getNumberOfChildren.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Sized by num_syn_attrs and shared by all mulOperation nodes through getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero-length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	/**
	 * Only the origin and the unique-invocation flag are kept; the shorter constructors pass null
	 * and false.
	 */
	public PmulOperation(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PmulOperation(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PmulOperation() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// With no children, every index falls to the default and gives null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:collection:mulOperation"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:collection:Operation"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PmulOperation> getProdleton() { return prodleton; }

	/**
	 * Registered with empty child arrays and a signature that lists no children.
	 */
	public static final RTTIManager.Prodleton<PmulOperation> prodleton = new RTTIManager.Prodleton<PmulOperation>("silver:compiler:modification:collection:mulOperation", "top::Operation ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NOperation.nonterminalton) {
		@Override
		public PmulOperation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The node takes no children, so only the origin built from the AST and rules, marked
			// as set by reification, reaches the constructor.
			return new PmulOperation(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Both arrays are ignored and no origin is set.
		@Override public PmulOperation constructDirect(final Object[] children, final Object[] annos) { return new PmulOperation(null, false); }
	};

	public static final NodeFactory<NOperation> factory = new Factory();

	public static final class Factory extends NodeFactory<NOperation> {
		/**
		 * children and annotations are ignored; only the origin comes from originCtx.
		 */
		@Override public NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmulOperation(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A zero-argument function type applied once to the result gives the type of a nullary
		 * constructor yielding Operation.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:modification:collection:Operation")); }
		@Override public String toString() { return "silver:compiler:modification:collection:mulOperation"; }
	}
}
