/*
 * A tree node for the declaration info of an inherited attribute: a full name, a list of bound
 * type variables and a type, with the source grammar and source location as annotations. Children
 * and annotations are held lazily, and the typed getters force them and store the forced value
 * back. Attribute values come from the shared synthesizedAttributes table, which
 * initProductionAttributeDefinitions fills. That table gives the name as fullName, a polymorphic
 * type scheme from bound and ty, isInherited as true, and the inherited-attribute definition
 * factory as dispatcher. Nodes are made through Factory with a fresh origin, or through the
 * prodleton by reifying an AST or from raw arrays.
 */
package silver.compiler.extension.implicit_monads;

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
 * Production silver:compiler:extension:implicit_monads:implicitInhDcl: AttributeDclInfo ::= fn::String bound::[TyVar] ty::Type with silver:compiler:definition:env:sourceGrammar::String, silver:compiler:definition:env:sourceLocation::Location
 */
public final class PimplicitInhDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	public static final String[] childNames = new String[] {"fn", "bound", "ty"};
	/**
	 * Only ty has a nonterminal type name; fn and bound are plain values, which matches
	 * isChildDecorable answering true only for index 2.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child. Only the ty slot gets an array, sized for every inherited
	 * attribute of Type, so the fn and bound slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each child field holds either a forced value or something Util.demand still has to evaluate;
	 * getChildLazy hands it out without forcing it.
	 */
	private Object child_fn;
	private Object child_bound;
	private Object child_ty;

	private Object anno_silver_compiler_definition_env_sourceGrammar;
	private Object anno_silver_compiler_definition_env_sourceLocation;
	/**
	 * This is the main constructor; the other two pass a null origin, and the shorter of them also
	 * sets isUniqueInvocation to false.
	 */
	public PimplicitInhDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_bound = c_bound;
		this.child_ty = c_ty;
		this.anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_compiler_definition_env_sourceLocation = a_silver_compiler_definition_env_sourceLocation;
	}

	public PimplicitInhDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, isUniqueInvocation, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
	public PimplicitInhDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, false, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
	/**
	 * Forcing writes the result back into the field, so later calls get the stored value; the cast
	 * fails if the value is not a StringCatter.
	 */
	public final StringCatter getChild_fn() { return (StringCatter) (child_fn = Util.demand(child_fn)); }
	public final ConsCell getChild_bound() { return (ConsCell) (child_bound = Util.demand(child_bound)); }
	public final silver.compiler.definition.type.NType getChild_ty() { return (silver.compiler.definition.type.NType) (child_ty = Util.demand(child_ty)); }
	@Override public final int getNumberOfChildren() { return 3; }

	/**
	 * Forces and returns the child at index 0, 1 or 2; any other index gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_bound();
			case 2: return getChild_ty();
			default: return null;
		}
	}

	/**
	 * Returns the child as stored, forced or not; any index outside 0 to 2 gives null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fn;
			case 1: return child_bound;
			case 2: return child_ty;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2:
				return true;
			default: return false;
		}
	}

	/**
	 * For fn and bound this returns null, because their slots were never given an array.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * The annotations are forced and written back in the same way as the children.
	 */
	public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { return (StringCatter) (anno_silver_compiler_definition_env_sourceGrammar = Util.demand(anno_silver_compiler_definition_env_sourceGrammar)); }
	public final silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation() { return (silver.core.NLocation) (anno_silver_compiler_definition_env_sourceLocation = Util.demand(anno_silver_compiler_definition_env_sourceLocation)); }
	@Override public String[] getAnnoNames() { return new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}; }

	/**
	 * Names other than the two declared annotations are passed on to the superclass.
	 */
	@Override
	public Object getAnno(final String name) {
		switch (name) {
			case "silver:compiler:definition:env:sourceGrammar": return getAnno_silver_compiler_definition_env_sourceGrammar();
			case "silver:compiler:definition:env:sourceLocation": return getAnno_silver_compiler_definition_env_sourceLocation();
			default: return super.getAnno(name);
		}
	}

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:implicit_monads:implicitInhDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"); }

	/**
	 * Must run before attributes are demanded on these nodes, because the table starts with every
	 * entry null. It writes four entries that every instance shares, each computed from the node's
	 * own children through context.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.childAsIs(0);
		// The type scheme quantifies ty over the bound type variables, taken from children 1 and
		// 2.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> new silver.compiler.definition.type.PpolyType(context.childAsIs(1), context.childAsIs(2));
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> true;
		// Definitions of this attribute are dispatched to the factory of the inherited-attribute
		// definition production.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> silver.compiler.definition.core.PinheritedAttributeDef.factory;
	}

	@Override public RTTIManager.Prodleton<PimplicitInhDcl> getProdleton() { return prodleton; }

	/**
	 * Registers the production's name, signature, child names and types, and inherited-attribute
	 * arrays for use by runtime reflection.
	 */
	public static final RTTIManager.Prodleton<PimplicitInhDcl> prodleton = new RTTIManager.Prodleton<PimplicitInhDcl>("silver:compiler:extension:implicit_monads:implicitInhDcl", "top::AttributeDclInfo ::= fn::String bound::[TyVar] ty::Type", childNames, childTypes, 2, childInheritedAttributes, occurs_inh, silver.compiler.definition.env.NAttributeDclInfo.nonterminalton) {
		@Override
		public PimplicitInhDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// reifyArguments converts the child and annotation ASTs using factory's type and
			// returns five values: the three children, then the two annotations in the order given
			// by getAnnoNames.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules and is marked as set from reification.
			return new PimplicitInhDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4]);
		}

		// Builds a node from raw arrays with no origin; children must hold three entries and annos
		// two, in the constructor's order.
		@Override public PimplicitInhDcl constructDirect(final Object[] children, final Object[] annos) { return new PimplicitInhDcl(null, false, children[0], children[1], children[2], annos[0], annos[1]); }
	};

	public static final NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		/**
		 * annotations[0] is the source grammar and annotations[1] is the source location.
		 */
		@Override public silver.compiler.definition.env.NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PimplicitInhDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], annotations[0], annotations[1]); }
		/**
		 * The type is curried: a three-child function with the two named annotations that takes
		 * String, [TyVar], Type, String and Location and gives AttributeDclInfo.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")); }
		@Override public String toString() { return "silver:compiler:extension:implicit_monads:implicitInhDcl"; }
	}
}
