/*
 * Defines the right alternative of Either<a b>, which holds one child of type b named _G_0.
 * initProductionAttributeDefinitions answers the four Either queries: isRight is true, isLeft is
 * false, fromRight is the child, and fromLeft raises an error through Perror. getType returns
 * Either<a b> with fresh a and b. The factory's type is b -> Either<a b>, so the argument leaves a
 * open. Nodes come from the factory, the prodleton's reify or constructDirect, differing only in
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
import common.VarTypeRep;

/**
 * Production silver:core:right: Either<a b> ::= _G_0::b
 */
public final class Pright extends NEither {
	public static final String[] childNames = new String[] {"_G_0"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Stores _G_0 unevaluated until getChild__G_0 replaces it with its demanded value.
	 */
	private Object child__G_0;

	public Pright(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}

	public Pright(final boolean isUniqueInvocation, final Object c__G_0) { this(null, isUniqueInvocation, c__G_0); }
	public Pright(final Object c__G_0) { this(null, false, c__G_0); }
	/**
	 * Writing back means later getChildLazy calls return the demanded value instead of the
	 * original.
	 */
	public final Object getChild__G_0() { return (child__G_0 = Util.demand(child__G_0)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child__G_0;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:right"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		final VarTypeRep tv_b = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b);
	}

	static void initProductionAttributeDefinitions() {
		// Asking a right for fromLeft is an error; the error is raised only when this lambda runs.
		synthesizedAttributes[Init.silver_core_fromLeft__ON__silver_core_Either] = c -> Perror.invoke(c.originCtx, new StringCatter("fromLeft accessed on a right"));
		// fromRight returns child 0 through childAsIs, without demanding it here.
		synthesizedAttributes[Init.silver_core_fromRight__ON__silver_core_Either] = c -> c.childAsIs(0);
		// isLeft is constant false, and isRight below is constant true, for every node of this
		// production.
		synthesizedAttributes[Init.silver_core_isLeft__ON__silver_core_Either] = c -> false;
		synthesizedAttributes[Init.silver_core_isRight__ON__silver_core_Either] = c -> true;
	}

	@Override public RTTIManager.Prodleton<Pright> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Pright> prodleton = new RTTIManager.Prodleton<Pright>("silver:core:right", "top::Either<a b> ::= _G_0::b", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NEither.nonterminalton) {
		@Override
		public Pright reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the reified _G_0, passed on without being demanded.
			return new Pright(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public Pright constructDirect(final Object[] children, final Object[] annos) { return new Pright(null, false, children[0]); }
	};

	public static final NodeFactory<NEither> factory = new Factory();

	public static final class Factory extends NodeFactory<NEither> {
		@Override public NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pright(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			// tv_b ties the argument to the second type parameter, while tv_a stays free.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_b), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b));
		}

		@Override public String toString() { return "silver:core:right"; }
	}
}
