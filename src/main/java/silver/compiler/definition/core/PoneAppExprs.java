/*
 * Defines the one-element argument list in an application, holding a single argument expression
 * that this node decorates. Its unparse and errors are taken unchanged from that argument, and the
 * env it receives is passed down to it. Longer lists grow from this node through a left-nested
 * chain, as the function-invocation builder shows.
 */
package silver.compiler.definition.core;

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
 * Production silver:compiler:definition:core:oneAppExprs: AppExprs ::= e::AppExpr
 */
public final class PoneAppExprs extends NAppExprs {
	public static final String[] childNames = new String[] {"e"};
	/**
	 * The child names a type because this node decorates it.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:AppExpr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Sized by AppExpr's inherited-attribute count so the env equation below has a slot to
		// fill.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NAppExpr.num_inh_attrs];
	}

	/**
	 * Holds the argument or an unforced value for it until getChild_e forces it.
	 */
	private Object child_e;

	public PoneAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
	}

	public PoneAppExprs(final boolean isUniqueInvocation, final Object c_e) { this(null, isUniqueInvocation, c_e); }
	public PoneAppExprs(final Object c_e) { this(null, false, c_e); }
	/**
	 * Returns the undecorated argument; attribute equations reach its decorated form through
	 * childDecorated.
	 */
	public final silver.compiler.definition.core.NAppExpr getChild_e() { return (silver.compiler.definition.core.NAppExpr) (child_e = Util.demand(child_e)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_e;
			default: return null;
		}
	}

	/**
	 * The single child is decorable, matching its allocated inherited-attribute array.
	 */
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
	@Override public String getName() { return "silver:compiler:definition:core:oneAppExprs"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AppExprs"); }

	static void initProductionAttributeDefinitions() {
		// With only one argument there is no separator, so the list's unparse is exactly the
		// argument's.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = c -> c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr);
		// Errors pass through unchanged, so an argument with no errors makes the list report none.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AppExprs] = c -> c.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AppExpr);
		// The argument sees the same env the list received.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExpr] = c -> c.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs);
	}

	@Override public RTTIManager.Prodleton<PoneAppExprs> getProdleton() { return prodleton; }

	/**
	 * The signature must list e in the same order as childNames.
	 */
	public static final RTTIManager.Prodleton<PoneAppExprs> prodleton = new RTTIManager.Prodleton<PoneAppExprs>("silver:compiler:definition:core:oneAppExprs", "top::AppExprs ::= e::AppExpr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAppExprs.nonterminalton) {
		@Override
		public PoneAppExprs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified argument becomes child 0 of a node whose origin marks it as reified.
			return new PoneAppExprs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PoneAppExprs constructDirect(final Object[] children, final Object[] annos) { return new PoneAppExprs(null, false, children[0]); }
	};

	public static final NodeFactory<NAppExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NAppExprs> {
		/**
		 * Annotations are ignored; only children[0] is used.
		 */
		@Override public NAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried type AppExpr -> AppExprs.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:compiler:definition:core:AppExprs")); }
		@Override public String toString() { return "silver:compiler:definition:core:oneAppExprs"; }
	}
}
