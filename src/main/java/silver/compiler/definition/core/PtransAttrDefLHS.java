/*
 * Represents a DefLHS node for transAttrDefLHS with two undecorated children, a QName q and a
 * QNameAttrOccur attr. Both children are decorable, so the static block allocates an
 * inherited-attribute row for each, sized by that child's own nonterminal. Children are stored
 * lazily and cached once demanded; getChild forces them, while getChildLazy does not. No attribute
 * equations are installed here. The prodleton and Factory construct instances either by reifying
 * an AST or through an origin context.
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
 * Production silver:compiler:definition:core:transAttrDefLHS: DefLHS ::= q::QName attr::QNameAttrOccur
 */
public final class PtransAttrDefLHS extends NDefLHS {
	public static final String[] childNames = new String[] {"q", "attr"};
	/**
	 * Both children have named nonterminal types, unlike the null entries used for decorated
	 * children in the other productions.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QName", "silver:compiler:definition:core:QNameAttrOccur"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Row sizes come from each child's nonterminal: NQName.num_inh_attrs for q and
		// NQNameAttrOccur.num_inh_attrs for attr. The rows therefore follow those counts when the
		// nonterminals change.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}

	/**
	 * Each field holds a value or a pending computation until its getter demands it and stores the
	 * result.
	 */
	private Object child_q;
	private Object child_attr;

	public PtransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
		this.child_attr = c_attr;
	}

	public PtransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) { this(null, isUniqueInvocation, c_q, c_attr); }
	public PtransAttrDefLHS(final Object c_q, final Object c_attr) { this(null, false, c_q, c_attr); }
	/**
	 * Demands q, stores the result back, then casts it; a value that is not an NQName fails with
	 * ClassCastException.
	 */
	public final silver.compiler.definition.core.NQName getChild_q() { return (silver.compiler.definition.core.NQName) (child_q = Util.demand(child_q)); }
	public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() { return (silver.compiler.definition.core.NQNameAttrOccur) (child_attr = Util.demand(child_attr)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_q();
			case 1: return getChild_attr();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field without forcing it.
		switch (index) {
			case 0: return child_q;
			case 1: return child_attr;
			default: return null;
		}
	}

	/**
	 * True for both children, since both are plain nonterminal values; any other index reports
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:transAttrDefLHS"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:DefLHS"); }

	/**
	 * Empty, so no synthesized or child inherited-attribute equation is registered for this
	 * production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PtransAttrDefLHS> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PtransAttrDefLHS> prodleton = new RTTIManager.Prodleton<PtransAttrDefLHS>("silver:compiler:definition:core:transAttrDefLHS", "top::DefLHS ::= q::QName attr::QNameAttrOccur", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NDefLHS.nonterminalton) {
		@Override
		public PtransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Builds from the reified arguments with an origin marked as coming from reification
			// and with isUniqueInvocation false.
			return new PtransAttrDefLHS(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PtransAttrDefLHS constructDirect(final Object[] children, final Object[] annos) { return new PtransAttrDefLHS(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NDefLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NDefLHS> {
		@Override public NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * A two-argument function type applied to QName and then QNameAttrOccur, returning DefLHS.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:DefLHS")); }
		@Override public String toString() { return "silver:compiler:definition:core:transAttrDefLHS"; }
	}
}
