/*
 * Defines the zero-child production whose node has type RandomGen<a> for a fresh type variable a.
 * It has no attribute definitions of its own, because initProductionAttributeDefinitions assigns
 * nothing, so the synthesized slots stay as allocated. Instances come from three routes that
 * differ only in origin. The factory's invoke asks the OriginContext for a new construction
 * origin. The prodleton's reify records the AST and rules the node was rebuilt from.
 * constructDirect and the shorter constructors pass a null origin.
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
import common.VarTypeRep;

/**
 * Production silver:core:randomToken_: RandomGen<a> ::= 
 */
public final class PrandomToken_ extends NRandomGen {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero-length because the production has no children, so any index passed to
	 * getChildInheritedAttributes is out of range.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	/**
	 * isUniqueInvocation is only forwarded to the superclass; the two shorter constructors supply
	 * a null origin and false.
	 */
	public PrandomToken_(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PrandomToken_(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PrandomToken_() { this(null, false); }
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
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:randomToken_"; }

	@Override
	public TypeRep getType() {
		// A new VarTypeRep is made on every call, so each returned type carries its own unbound a.
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PrandomToken_> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PrandomToken_> prodleton = new RTTIManager.Prodleton<PrandomToken_>("silver:core:randomToken_", "top::RandomGen<a> ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NRandomGen.nonterminalton) {
		@Override
		public PrandomToken_ reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rewrite rules and is marked as set from
			// reification.
			return new PrandomToken_(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		@Override public PrandomToken_ constructDirect(final Object[] children, final Object[] annos) { return new PrandomToken_(null, false); }
	};

	public static final NodeFactory<NRandomGen> factory = new Factory();

	public static final class Factory extends NodeFactory<NRandomGen> {
		@Override public NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PrandomToken_(originCtx.makeNewConstructionOrigin(true), false); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// A function type of arity zero with an empty name array, whose result is
			// RandomGen<a>.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a));
		}

		@Override public String toString() { return "silver:core:randomToken_"; }
	}
}
