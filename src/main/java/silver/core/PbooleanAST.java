/*
 * Represents an AST node that wraps a single Boolean value. The child is stored as given and
 * forced on first typed access, with the result cached in the field. The node defines no attribute
 * equations. The prodleton rebuilds it from reflected child ASTs, and the factory builds it from a
 * call as a 1-ary function from Boolean to AST.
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
 * Production silver:core:booleanAST: AST ::= b::Boolean
 */
public final class PbooleanAST extends NAST {
	public static final String[] childNames = new String[] {"b"};
	/**
	 * Boolean is not a nonterminal, so its type entry is null.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * No static block allocates slot 0, so getChildInheritedAttributes(0) returns null. A Boolean
	 * child carries no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_b;

	public PbooleanAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_b) {
		super(origin, isUniqueInvocation);
		this.child_b = c_b;
	}

	public PbooleanAST(final boolean isUniqueInvocation, final Object c_b) { this(null, isUniqueInvocation, c_b); }
	public PbooleanAST(final Object c_b) { this(null, false, c_b); }
	/**
	 * The forced child is cast to java.lang.Boolean. A value of any other class makes the cast
	 * throw ClassCastException.
	 */
	public final Boolean getChild_b() { return (Boolean) (child_b = Util.demand(child_b)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_b();
			// Any index other than 0 gives null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_b;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:booleanAST"; }
	/**
	 * The type is fixed and holds no type variables, unlike the generic productions.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PbooleanAST> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PbooleanAST> prodleton = new RTTIManager.Prodleton<PbooleanAST>("silver:core:booleanAST", "top::AST ::= b::Boolean", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAST.nonterminalton) {
		@Override
		public PbooleanAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the Boolean recovered from the first child AST. The origin records that this
			// node came from reification with the given rules.
			return new PbooleanAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// The child is used as given, and no origin is attached.
		@Override public PbooleanAST constructDirect(final Object[] children, final Object[] annos) { return new PbooleanAST(null, false, children[0]); }
	};

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		@Override public NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PbooleanAST(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * The argument type is the built-in Boolean base name, without the silver:core prefix.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:core:AST")); }
		@Override public String toString() { return "silver:core:booleanAST"; }
	}
}
