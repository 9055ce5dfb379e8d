/*
 * Defines the only production shown for Pair<a b>, which has no children and carries its two
 * values as the annotations fst and snd. The annotation fields are demanded on access and cached,
 * and getAnno dispatches on the full qualified name, passing any other name to the parent. Both
 * construction paths read the values by position from the annotation array, fst first and snd
 * second, matching getAnnoNames and the name list in the factory type. getType and Factory.getType
 * create new type variables on each call.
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
import common.VarTypeRep;

/**
 * Production silver:core:pair: Pair<a b> ::=  with silver:core:fst::a, silver:core:snd::b
 */
public final class Ppair extends NPair implements Afst, Asnd {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero-length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	/**
	 * Held as given until the matching getter stores the Util.demand result here.
	 */
	private Object anno_silver_core_fst;
	private Object anno_silver_core_snd;
	public Ppair(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_fst, final Object a_silver_core_snd) {
		super(origin, isUniqueInvocation);
		this.anno_silver_core_fst = a_silver_core_fst;
		this.anno_silver_core_snd = a_silver_core_snd;
	}

	public Ppair(final boolean isUniqueInvocation, final Object a_silver_core_fst, final Object a_silver_core_snd) { this(null, isUniqueInvocation, a_silver_core_fst, a_silver_core_snd); }
	public Ppair(final Object a_silver_core_fst, final Object a_silver_core_snd) { this(null, false, a_silver_core_fst, a_silver_core_snd); }
	/**
	 * No children: getChild and getChildLazy return null for every index.
	 */
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public final Object getAnno_silver_core_fst() { return (anno_silver_core_fst = Util.demand(anno_silver_core_fst)); }
	@Override public final Object getAnno_silver_core_snd() { return (anno_silver_core_snd = Util.demand(anno_silver_core_snd)); }
	/**
	 * Order must match the annos and annotations indices used by constructDirect and
	 * Factory.invoke: 0 is fst, 1 is snd.
	 */
	@Override public String[] getAnnoNames() { return new String[] {"silver:core:fst", "silver:core:snd"}; }

	@Override
	public Object getAnno(final String name) {
		// A String switch compares with equals, so only the exact qualified names match; a short
		// name such as fst goes to super.getAnno.
		switch (name) {
			case "silver:core:fst": return getAnno_silver_core_fst();
			case "silver:core:snd": return getAnno_silver_core_snd();
			default: return super.getAnno(name);
		}
	}

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:pair"; }

	@Override
	public TypeRep getType() {
		// Two separate variables, since the two components may have different types.
		final VarTypeRep tv_a = new VarTypeRep();
		final VarTypeRep tv_b = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b);
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Ppair> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Ppair> prodleton = new RTTIManager.Prodleton<Ppair>("silver:core:pair", "top::Pair<a b> ::= ", childNames, childTypes, 2, childInheritedAttributes, occurs_inh, NPair.nonterminalton) {
		@Override
		public Ppair reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] becomes fst and c[1] snd; the origin is a PoriginOriginInfo built from origAST
			// and rules, as in the other productions.
			return new Ppair(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Reads annos rather than children, since the production has no children.
		@Override public Ppair constructDirect(final Object[] children, final Object[] annos) { return new Ppair(null, false, annos[0], annos[1]); }
	};

	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		/**
		 * annotations[0] is fst and annotations[1] snd; children is not read.
		 */
		@Override public NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Ppair(originCtx.makeNewConstructionOrigin(true), false, annotations[0], annotations[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			// FunctionTypeRep(0) with the two annotation names takes fst then snd; tv_a and tv_b
			// are reused in the result Pair, so the argument types and the result's type
			// parameters are the same variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {"silver:core:fst", "silver:core:snd"}), tv_a), tv_b), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b));
		}

		@Override public String toString() { return "silver:core:pair"; }
	}
}
