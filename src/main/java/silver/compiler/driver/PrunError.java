/*
 * Represents one run-error value as a tree node with two children, an integer code and a message
 * string. Both children are stored unevaluated and forced on first typed access, and the forced
 * value is then cached back in its field. A node is built in one of three ways: by the public
 * constructors, by Factory.invoke with an origin taken from the caller's origin context, or by the
 * prodleton. The prodleton either rebuilds a node from an AST, marking its origin as set by
 * reification, or constructs one directly with no origin.
 */
package silver.compiler.driver;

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
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:driver:runError: RunError ::= code::Integer msg::String
 */
public final class PrunError extends NRunError {
	public static final String[] childNames = new String[] {"code", "msg"};
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one outer slot per child, but this file fills neither, so
	 * getChildInheritedAttributes returns null for both indices; this matches childTypes naming no
	 * nonterminal type for either child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * Holds either a pending computation or, once getChild_code has run, the forced Integer.
	 */
	private Object child_code;
	private Object child_msg;

	public PrunError(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_code, final Object c_msg) {
		super(origin, isUniqueInvocation);
		this.child_code = c_code;
		this.child_msg = c_msg;
	}

	public PrunError(final boolean isUniqueInvocation, final Object c_code, final Object c_msg) { this(null, isUniqueInvocation, c_code, c_msg); }
	public PrunError(final Object c_code, final Object c_msg) { this(null, false, c_code, c_msg); }
	/**
	 * Util.demand forces the stored value and the assignment writes the result back, so later
	 * calls skip the work. The cast fails if the child did not evaluate to an Integer.
	 */
	public final Integer getChild_code() { return (Integer) (child_code = Util.demand(child_code)); }
	public final StringCatter getChild_msg() { return (StringCatter) (child_msg = Util.demand(child_msg)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		// Index 0 is code and 1 is msg, in childNames order; any other index yields null rather
		// than throwing.
		switch (index) {
			case 0: return getChild_code();
			case 1: return getChild_msg();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the field without forcing it, so it can still return a
		// thunk if no typed getter has run yet.
		switch (index) {
			case 0: return child_code;
			case 1: return child_msg;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:runError"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:RunError"); }

	/**
	 * Nothing is assigned here, so every entry of synthesizedAttributes stays null for this
	 * production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PrunError> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PrunError> prodleton = new RTTIManager.Prodleton<PrunError>("silver:compiler:driver:runError", "top::RunError ::= code::Integer msg::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NRunError.nonterminalton) {
		@Override
		public PrunError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The AST children are checked against the factory's curried type and their values
			// come back in declaration order, so c[0] is code and c[1] is msg.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PrunError(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PrunError constructDirect(final Object[] children, final Object[] annos) { return new PrunError(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NRunError> factory = new Factory();

	public static final class Factory extends NodeFactory<NRunError> {
		@Override public NRunError invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PrunError(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Builds the curried type Integer -> String -> RunError by applying the two-argument
		 * function type to Integer, then String, then the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:RunError")); }
		@Override public String toString() { return "silver:compiler:driver:runError"; }
	}
}
