/*
 * Defines a tree node with two children: f, a function factory, and g, a RandomGen node. Both are
 * stored unevaluated and cached on first demand, and only g is marked decorable, so only g has a
 * table for inherited attributes. No attribute equations are added here. Nodes are built through
 * the constructors, through factory.invoke with a new construction origin, or through the
 * prodleton's reify. The factory's type links f's argument type to g's type parameter and f's
 * result type to the result's parameter.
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
 * Production silver:core:mapRandomGen: RandomGen<b> ::= f::(b ::= a) g::RandomGen<a>
 */
public final class PmapRandomGen extends NRandomGen {
	/**
	 * Parallel per-child tables: g carries its nonterminal name, and f, a function, has null.
	 */
	public static final String[] childNames = new String[] {"f", "g"};
	public static final String[] childTypes = new String[] {null, "silver:core:RandomGen"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only g's slot is allocated, sized to RandomGen's inherited attribute count; f's slot
		// stays null, matching isChildDecorable.
		childInheritedAttributes[1] = new Lazy[silver.core.NRandomGen.num_inh_attrs];
	}

	/**
	 * Each child field holds the unevaluated value until its getter demands and caches it.
	 */
	private Object child_f;
	private Object child_g;

	public PmapRandomGen(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f, final Object c_g) {
		super(origin, isUniqueInvocation);
		this.child_f = c_f;
		this.child_g = c_g;
	}

	public PmapRandomGen(final boolean isUniqueInvocation, final Object c_f, final Object c_g) { this(null, isUniqueInvocation, c_f, c_g); }
	public PmapRandomGen(final Object c_f, final Object c_g) { this(null, false, c_f, c_g); }
	/**
	 * The demanded value must be a NodeFactory, or the cast throws ClassCastException.
	 */
	public final NodeFactory getChild_f() { return (NodeFactory) (child_f = Util.demand(child_f)); }
	/**
	 * The demanded value must be a RandomGen node, or the cast throws ClassCastException.
	 */
	public final silver.core.NRandomGen getChild_g() { return (silver.core.NRandomGen) (child_g = Util.demand(child_g)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_f();
			case 1: return getChild_g();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_f;
			case 1: return child_g;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only g, at index 1, is decorable; f and any out-of-range index report false.
		switch (index) {
			case 1:
				return true;
			default: return false;
		}
	}

	/**
	 * f's slot is null, so index 0 returns null; an index of 2 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:mapRandomGen"; }

	@Override
	public TypeRep getType() {
		// Only b appears in the result type RandomGen<b>; a lives only in the children's types.
		final VarTypeRep tv_b = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b);
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PmapRandomGen> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PmapRandomGen> prodleton = new RTTIManager.Prodleton<PmapRandomGen>("silver:core:mapRandomGen", "top::RandomGen<b> ::= f::(b ::= a) g::RandomGen<a>", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NRandomGen.nonterminalton) {
		@Override
		public PmapRandomGen reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c[0] is f and c[1] is g, in the same order as childNames.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PmapRandomGen(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PmapRandomGen constructDirect(final Object[] children, final Object[] annos) { return new PmapRandomGen(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NRandomGen> factory = new Factory();

	public static final class Factory extends NodeFactory<NRandomGen> {
		/**
		 * children must hold f at 0 and g at 1; annotations is not read.
		 */
		@Override public NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmapRandomGen(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// Read from the inside out: a two-argument function whose first argument is (a to b),
			// whose second is RandomGen<a>, and whose result is RandomGen<b>; sharing tv_a and
			// tv_b makes f's input match g's parameter.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), tv_b)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b));
		}

		@Override public String toString() { return "silver:core:mapRandomGen"; }
	}
}
