/*
 * Represents an empty ProdNameList: a node kind with no children, no child attribute tables and a
 * constructor type of arity zero. Instances come from Factory.invoke, the prodleton's reify or
 * constructDirect, which differ only in the origin they attach. All instances share the static
 * tables at the top of the class.
 */
package silver.compiler.extension.autoattr;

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
 * Production silver:compiler:extension:autoattr:prodNameListNil: ProdNameList ::= 
 */
public final class PprodNameListNil extends NProdNameList {
	/**
	 * Empty because the node has no children. They are declared ahead of prodleton so they are
	 * initialized when it reads them.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * One slot per synthesized attribute of ProdNameList, shared by every empty-list node. All
	 * slots remain null here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for
	 * every index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PprodNameListNil(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	/**
	 * Uses a null origin. The parameterless form below also sets isUniqueInvocation to false.
	 */
	public PprodNameListNil(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PprodNameListNil() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// There is nothing to return, so every index yields null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:prodNameListNil"; }
	/**
	 * Allocates a new BaseTypeRep for ProdNameList, the same node type that the cons and
	 * one-element forms report.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PprodNameListNil> getProdleton() { return prodleton; }

	/**
	 * The prodleton registers the signature "top::ProdNameList ::= " with the empty tables, the
	 * inherited occurs_inh and NProdNameList.nonterminalton.
	 */
	public static final RTTIManager.Prodleton<PprodNameListNil> prodleton = new RTTIManager.Prodleton<PprodNameListNil>("silver:compiler:extension:autoattr:prodNameListNil", "top::ProdNameList ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NProdNameList.nonterminalton) {
		@Override
		public PprodNameListNil reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The node is built from origAST and rules only, since there are no reified children
			// to pass.
			return new PprodNameListNil(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Ignores its arguments and attaches no origin.
		@Override public PprodNameListNil constructDirect(final Object[] children, final Object[] annos) { return new PprodNameListNil(null, false); }
	};

	public static final NodeFactory<NProdNameList> factory = new Factory();

	public static final class Factory extends NodeFactory<NProdNameList> {
		/**
		 * Creates a construction origin from originCtx and does not touch children or annotations.
		 */
		@Override public NProdNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PprodNameListNil(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * FunctionTypeRep(0, ...) applied to ProdNameList gives a constructor that takes no
		 * arguments and returns ProdNameList.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")); }
		@Override public String toString() { return "silver:compiler:extension:autoattr:prodNameListNil"; }
	}
}
