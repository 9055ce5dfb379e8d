/*
 * Defines ambientOrigin, a production of AmbientOriginNT that has no children. Its
 * attribute-definition hook sets nothing, so its synthesized table keeps only the empty slots
 * sized from num_syn_attrs. Nodes arise in three ways. The factory asks the OriginContext for a
 * new construction origin. Reification records the source AST and rules in a PoriginOriginInfo.
 * constructDirect builds one with no origin. The prodleton ties the name, signature and empty
 * child tables to the AmbientOriginNT nonterminalton.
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

/**
 * Production silver:core:ambientOrigin: AmbientOriginNT ::= 
 */
public final class PambientOrigin extends NAmbientOriginNT {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * This array has zero rows, so getChildInheritedAttributes throws for any index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PambientOrigin(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	/**
	 * Both shorter constructors pass a null origin, and the no-argument form also fixes
	 * isUniqueInvocation to false.
	 */
	public PambientOrigin(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PambientOrigin() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// There are no children, so every index, negative or not, gives null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:ambientOrigin"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:AmbientOriginNT"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PambientOrigin> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PambientOrigin> prodleton = new RTTIManager.Prodleton<PambientOrigin>("silver:core:ambientOrigin", "top::AmbientOriginNT ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAmbientOriginNT.nonterminalton) {
		@Override
		public PambientOrigin reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The result carries the original AST and the rewrite rules in its origin and is built
			// with isUniqueInvocation false.
			return new PambientOrigin(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Both arrays are ignored, and the node gets no origin.
		@Override public PambientOrigin constructDirect(final Object[] children, final Object[] annos) { return new PambientOrigin(null, false); }
	};

	public static final NodeFactory<NAmbientOriginNT> factory = new Factory();

	public static final class Factory extends NodeFactory<NAmbientOriginNT> {
		/**
		 * children and annotations go unread. Only the origin from the context differs between
		 * calls.
		 */
		@Override public NAmbientOriginNT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A zero-argument function type applied directly to the result, AmbientOriginNT.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:AmbientOriginNT")); }
		@Override public String toString() { return "silver:core:ambientOrigin"; }
	}
}
