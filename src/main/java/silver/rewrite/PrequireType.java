/*
 * Builds Strategy nodes with one AST child, ty, held lazily and forced on first access. The
 * runtime reaches the node through getChild, getChildLazy and the per-class attribute tables,
 * which are static and shared by all instances. Nodes come from the constructors, from
 * Factory.invoke, which attaches a construction origin, or from the prodleton. The prodleton
 * rebuilds a node from an AST through reify, or from plain values through constructDirect.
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
 * Production silver:rewrite:requireType: Strategy ::= ty::AST
 */
public final class PrequireType extends NStrategy {
	public static final String[] childNames = new String[] {"ty"};
	public static final String[] childTypes = new String[] {"silver:core:AST"};
	/**
	 * Its length is Strategy's synthesized count, zero, so this production defines no synthesized
	 * equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Sized by AST's inherited count, since the child is an AST.
		childInheritedAttributes[0] = new Lazy[silver.core.NAST.num_inh_attrs];
	}

	/**
	 * Holds either a thunk or, once getChild_ty has run, the forced value.
	 */
	private Object child_ty;

	public PrequireType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_ty = c_ty;
	}

	public PrequireType(final boolean isUniqueInvocation, final Object c_ty) { this(null, isUniqueInvocation, c_ty); }
	public PrequireType(final Object c_ty) { this(null, false, c_ty); }
	/**
	 * Writing the demanded value back means the thunk is forced at most once; later calls reuse
	 * the value.
	 */
	public final silver.core.NAST getChild_ty() { return (silver.core.NAST) (child_ty = Util.demand(child_ty)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_ty();
			// Any index other than 0 gives null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored object without forcing it, so callers may get a thunk.
			case 0: return child_ty;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:rewrite:requireType"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:rewrite:Strategy"); }

	/**
	 * Init calls this before registering the prodleton; there are no attribute equations to
	 * install.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PrequireType> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PrequireType> prodleton = new RTTIManager.Prodleton<PrequireType>("silver:rewrite:requireType", "top::Strategy ::= ty::AST", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NStrategy.nonterminalton) {
		@Override
		public PrequireType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs into values checked against this production's function type,
			// AST -> Strategy. The rules are passed through.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and marks the node as set by reification.
			return new PrequireType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds the node without an origin from already-computed child values.
		@Override public PrequireType constructDirect(final Object[] children, final Object[] annos) { return new PrequireType(null, false, children[0]); }
	};

	public static final NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategy> {
		/**
		 * The origin comes from the calling context. Annotations are ignored, since this
		 * production has none.
		 */
		@Override public NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PrequireType(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:rewrite:Strategy")); }
		@Override public String toString() { return "silver:rewrite:requireType"; }
	}
}
