/*
 * Represents one cons cell of an ASTs list, with a head AST and a tail ASTs. Both children are
 * nonterminals and both are decorable, so each gets its own inherited-attribute table. The
 * children are stored as given and are forced and cached on first typed access. The class defines
 * no attribute equations. As with the other productions, the prodleton rebuilds the node from
 * reflected ASTs and the factory builds it from a 2-argument call.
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
 * Production silver:core:consAST: ASTs ::= h::AST t::ASTs
 */
public final class PconsAST extends NASTs {
	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] {"silver:core:AST", "silver:core:ASTs"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// The head's table is sized to AST's inherited count.
		childInheritedAttributes[0] = new Lazy[silver.core.NAST.num_inh_attrs];
		// The tail is a list itself, so its table is sized to ASTs' inherited count, which may
		// differ from AST's.
		childInheritedAttributes[1] = new Lazy[silver.core.NASTs.num_inh_attrs];
	}

	private Object child_h;
	private Object child_t;

	public PconsAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsAST(final boolean isUniqueInvocation, final Object c_h, final Object c_t) { this(null, isUniqueInvocation, c_h, c_t); }
	public PconsAST(final Object c_h, final Object c_t) { this(null, false, c_h, c_t); }
	public final silver.core.NAST getChild_h() { return (silver.core.NAST) (child_h = Util.demand(child_h)); }
	/**
	 * Forcing the tail forces only the next cell, not the rest of the list.
	 */
	public final silver.core.NASTs getChild_t() { return (silver.core.NASTs) (child_t = Util.demand(child_t)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_h;
			case 1: return child_t;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			// Unlike function or primitive children, both children here are nonterminals, so both
			// indices report decorable. Any other index reports false.
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:consAST"; }
	/**
	 * The list type is not generic, so the node reports the plain ASTs base type.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:ASTs"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PconsAST> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PconsAST> prodleton = new RTTIManager.Prodleton<PconsAST>("silver:core:consAST", "top::ASTs ::= h::AST t::ASTs", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NASTs.nonterminalton) {
		@Override
		public PconsAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] becomes the head and c[1] the tail, in the order of childNames.
			return new PconsAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Builds the node directly from the given children, with no origin and no type check.
		@Override public PconsAST constructDirect(final Object[] children, final Object[] annos) { return new PconsAST(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NASTs> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTs> {
		@Override public NASTs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PconsAST(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * The type is curried: AST, then ASTs, yielding ASTs.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:core:ASTs")), new BaseTypeRep("silver:core:ASTs")); }
		@Override public String toString() { return "silver:core:consAST"; }
	}
}
