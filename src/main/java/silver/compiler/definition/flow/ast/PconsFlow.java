/*
 * Builds the non-empty case of a FlowDefs list from a head FlowDef and a tail FlowDefs. Its only
 * equations set each list-level contribution attribute to the head's matching attribute appended
 * to the tail's. Walking the cons nodes down to nilFlow therefore concatenates every element's
 * contributions in list order. Children are forced on typed access, and nodes are constructed
 * through the factory or, from an AST, through the prodleton.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.AppendCell;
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
 * Production silver:compiler:definition:flow:ast:consFlow: FlowDefs ::= h::FlowDef t::FlowDefs
 */
public final class PconsFlow extends NFlowDefs {
	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:FlowDefs"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row 0 is sized for FlowDef's inherited attributes and row 1 for FlowDefs', matching the two
	 * child types.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.flow.ast.NFlowDef.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.flow.ast.NFlowDefs.num_inh_attrs];
	}

	private Object child_h;
	private Object child_t;

	public PconsFlow(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsFlow(final boolean isUniqueInvocation, final Object c_h, final Object c_t) { this(null, isUniqueInvocation, c_h, c_t); }
	public PconsFlow(final Object c_h, final Object c_t) { this(null, false, c_h, c_t); }
	public final silver.compiler.definition.flow.ast.NFlowDef getChild_h() { return (silver.compiler.definition.flow.ast.NFlowDef) (child_h = Util.demand(child_h)); }
	/**
	 * Forces the tail and stores the result back in the field, so the demand runs once per node.
	 */
	public final silver.compiler.definition.flow.ast.NFlowDefs getChild_t() { return (silver.compiler.definition.flow.ast.NFlowDefs) (child_t = Util.demand(child_t)); }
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
			case 1:
				// Both children carry attributes, so both are decorated.
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:consFlow"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"); }

	static void initProductionAttributeDefinitions() {
		// Pairs entries by position: flowDefsContribs[i] is the list attribute and
		// flowDefContribs[i] is the element attribute feeding it. The two arrays must therefore
		// line up, and flowDefContribs must be at least as long.
		for (int i = 0; i < Init.flowDefsContribs.length; i++) {
			final int h = Init.flowDefContribs[i], c = Init.flowDefsContribs[i];
			// For a list cons(a, cons(b, nil)), the slot evaluates to a's list appended to (b's
			// list appended to the empty list), which gives a's entries then b's. The head value
			// is cast to ConsCell. The tail's value is fetched through the lazy accessor rather
			// than computed here.
			synthesizedAttributes[c] = context -> AppendCell.append((ConsCell) context.childDecorated(0).synthesized(h), context.childDecoratedSynthesizedLazy(1, c));
		}
	}

	@Override public RTTIManager.Prodleton<PconsFlow> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PconsFlow> prodleton = new RTTIManager.Prodleton<PconsFlow>("silver:compiler:definition:flow:ast:consFlow", "top::FlowDefs ::= h::FlowDef t::FlowDefs", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NFlowDefs.nonterminalton) {
		@Override
		public PconsFlow reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reification origin records the AST and rules. Children arrive in the order h, t,
			// as matched by reifyArguments.
			return new PconsFlow(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PconsFlow constructDirect(final Object[] children, final Object[] annos) { return new PconsFlow(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NFlowDefs> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowDefs> {
		@Override public NFlowDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PconsFlow(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Curried type FlowDef -> FlowDefs -> FlowDefs, built as a two-argument function type
		 * applied to each child type and then to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")); }
		@Override public String toString() { return "silver:compiler:definition:flow:ast:consFlow"; }
	}
}
