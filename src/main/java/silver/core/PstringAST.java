/*
 * Wraps a single String child as an AST node named silver:core:stringAST.
 * initProductionAttributeDefinitions is empty, so the node defines no attributes and mainly
 * carries its string, read through getChild or the undemanded getChildLazy. The prodleton rebuilds
 * the node from reified ASTs or raw child arrays, and Factory builds it with a new construction
 * origin.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;

/**
 * Production silver:core:stringAST: AST ::= s::String
 */
public final class PstringAST extends NAST {
	public static final String[] childNames = new String[] {"s"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * Nothing in this class assigns into this table.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_s;

	public PstringAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}

	public PstringAST(final boolean isUniqueInvocation, final Object c_s) { this(null, isUniqueInvocation, c_s); }
	public PstringAST(final Object c_s) { this(null, false, c_s); }
	/**
	 * Demands the stored value once and keeps the result; the cast throws ClassCastException if
	 * the value is not a StringCatter.
	 */
	public final StringCatter getChild_s() { return (StringCatter) (child_s = Util.demand(child_s)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored value without forcing it.
			case 0: return child_s;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:stringAST"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

	/**
	 * The production defines no attributes.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PstringAST> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PstringAST> prodleton = new RTTIManager.Prodleton<PstringAST>("silver:core:stringAST", "top::AST ::= s::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAST.nonterminalton) {
		@Override
		public PstringAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// reifyArguments yields one value per child, so c[0] is s; the origin notes
			// reification as its source.
			return new PstringAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PstringAST constructDirect(final Object[] children, final Object[] annos) { return new PstringAST(null, false, children[0]); }
	};

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		/**
		 * Takes children[0] as s and ignores the annotations.
		 */
		@Override public NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PstringAST(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Function type from String to AST, written as nested applications.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")); }
		@Override public String toString() { return "silver:core:stringAST"; }
	}
}
