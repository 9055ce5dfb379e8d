/*
 * Concrete node for the ProductionGraph production, with a String child and a FlowDef list child
 * held as given until first read. Nodes come from the direct constructors, from Factory.invoke
 * with an origin taken from the caller's OriginContext, or from prodleton when rebuilding from an
 * AST or from a plain child array. Attribute tables are static, shared by every instance and
 * indexed by the package Init slot numbers.
 */
package silver.compiler.definition.flow.driver;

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
 * Production silver:compiler:definition:flow:driver:productionGraph: ProductionGraph ::= prod::String flowDefs::[FlowDef]
 */
public final class PproductionGraph extends NProductionGraph {
	public static final String[] childNames = new String[] {"prod", "flowDefs"};
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; a row stays null until filled, and getChildInheritedAttributes returns
	 * that row as is.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	private Object child_prod;
	private Object child_flowDefs;

	public PproductionGraph(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_flowDefs) {
		super(origin, isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_flowDefs = c_flowDefs;
	}

	public PproductionGraph(final boolean isUniqueInvocation, final Object c_prod, final Object c_flowDefs) { this(null, isUniqueInvocation, c_prod, c_flowDefs); }
	public PproductionGraph(final Object c_prod, final Object c_flowDefs) { this(null, false, c_prod, c_flowDefs); }
	/**
	 * The demanded value replaces the stored object, so later calls and getChildLazy see that
	 * value rather than the original argument.
	 */
	public final StringCatter getChild_prod() { return (StringCatter) (child_prod = Util.demand(child_prod)); }
	public final ConsCell getChild_flowDefs() { return (ConsCell) (child_flowDefs = Util.demand(child_flowDefs)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		// Indexes follow childNames: 0 is prod, 1 is flowDefs, and any other index, including a
		// negative one, gives null rather than throwing.
		switch (index) {
			case 0: return getChild_prod();
			case 1: return getChild_flowDefs();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_prod;
			case 1: return child_flowDefs;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:flow:driver:productionGraph"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PproductionGraph> getProdleton() { return prodleton; }

	/**
	 * factory is declared below but is read only when reify runs, not while this object is built.
	 */
	public static final RTTIManager.Prodleton<PproductionGraph> prodleton = new RTTIManager.Prodleton<PproductionGraph>("silver:compiler:definition:flow:driver:productionGraph", "top::ProductionGraph ::= prod::String flowDefs::[FlowDef]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NProductionGraph.nonterminalton) {
		@Override
		public PproductionGraph reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Reflection.reifyArguments receives the production name and the factory's function
			// type along with the ASTs; its result supplies prod as c[0] and flowDefs as c[1].
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PproductionGraph(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Builds a node with no origin from already-made children; annos is not read.
		@Override public PproductionGraph constructDirect(final Object[] children, final Object[] annos) { return new PproductionGraph(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NProductionGraph> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionGraph> {
		/**
		 * Each node built through the factory gets a fresh construction origin from the caller's
		 * context, with the unique-invocation flag false.
		 */
		@Override public NProductionGraph invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PproductionGraph(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Builds the curried type String -> [FlowDef] -> ProductionGraph: the two-parameter
		 * function type, matching the two children, applied to String, then to the list type
		 * applied to FlowDef, then to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")); }
		@Override public String toString() { return "silver:compiler:definition:flow:driver:productionGraph"; }
	}
}
