/*
 * Records one reference declaration-site equation made of a production name, a signature or
 * attribute name, and a vertex type. Its only equation turns these into a single-entry list on the
 * FlowDef slot for reference declaration-site contributions. The entry is keyed by the production
 * name and the name joined with a colon. consFlow then concatenates such lists across a whole
 * FlowDefs. The two String children are plain values, and the VertexType child is the only
 * decorable one.
 */
package silver.compiler.definition.flow.ast;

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
import silver.core.Ppair;

/**
 * Production silver:compiler:definition:flow:ast:refDecSiteEq: FlowDef ::= prod::String name::String vt::VertexType
 */
public final class PrefDecSiteEq extends NFlowDef {
	public static final String[] childNames = new String[] {"prod", "name", "vt"};
	/**
	 * Null entries mark the two String children, which are not nonterminals.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:flow:ast:VertexType"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only row 2, for the VertexType child, is allocated. Rows 0 and 1 stay null because Strings
	 * take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.flow.ast.NVertexType.num_inh_attrs];
	}

	private Object child_prod;
	private Object child_name;
	private Object child_vt;

	public PrefDecSiteEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_name, final Object c_vt) {
		super(origin, isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_name = c_name;
		this.child_vt = c_vt;
	}

	public PrefDecSiteEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_name, final Object c_vt) { this(null, isUniqueInvocation, c_prod, c_name, c_vt); }
	public PrefDecSiteEq(final Object c_prod, final Object c_name, final Object c_vt) { this(null, false, c_prod, c_name, c_vt); }
	/**
	 * Forces the stored value and caches it in the field; the cast expects a StringCatter, the
	 * value used for the String child.
	 */
	public final StringCatter getChild_prod() { return (StringCatter) (child_prod = Util.demand(child_prod)); }
	public final StringCatter getChild_name() { return (StringCatter) (child_name = Util.demand(child_name)); }
	/**
	 * Forces and caches the vertex type; the cast fails if the child is not a VertexType.
	 */
	public final silver.compiler.definition.flow.ast.NVertexType getChild_vt() { return (silver.compiler.definition.flow.ast.NVertexType) (child_vt = Util.demand(child_vt)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_prod();
			case 1: return getChild_name();
			case 2: return getChild_vt();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_prod;
			case 1: return child_name;
			case 2: return child_vt;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Only the VertexType child is decorated; the Strings are not.
			case 2:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:refDecSiteEq"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }

	/**
	 * For prod "p:q", name "x" and vertex v, the slot holds the one-element list [("p:q:x", v)].
	 * Children are read with childAsIs, so the vertex is stored as given rather than in decorated
	 * form.
	 */
	static void initProductionAttributeDefinitions() {
		// (prod:name, vt), where name is a signature name or sig.attr
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> new ConsCell(new Ppair(new StringCatter((StringCatter) context.childAsIs(0), new StringCatter(new StringCatter(":"), (StringCatter) context.childAsIs(1))), context.childAsIs(2)), ConsCell.nil);
	}

	@Override public RTTIManager.Prodleton<PrefDecSiteEq> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PrefDecSiteEq> prodleton = new RTTIManager.Prodleton<PrefDecSiteEq>("silver:compiler:definition:flow:ast:refDecSiteEq", "top::FlowDef ::= prod::String name::String vt::VertexType", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NFlowDef.nonterminalton) {
		@Override
		public PrefDecSiteEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Children arrive in the order prod, name, vt, and the origin marks the node as
			// reified from origAST.
			return new PrefDecSiteEq(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// Builds without an origin, taking children in positional order.
		@Override public PrefDecSiteEq constructDirect(final Object[] children, final Object[] annos) { return new PrefDecSiteEq(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NFlowDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowDef> {
		/**
		 * The origin comes from the caller's context; the children are passed through without
		 * being forced.
		 */
		@Override public NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PrefDecSiteEq(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * Curried type String -> String -> VertexType -> FlowDef, built as a three-argument
		 * function type applied to each child type in order.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")); }
		@Override public String toString() { return "silver:compiler:definition:flow:ast:refDecSiteEq"; }
	}
}
