/*
 * Builds a name-lookup result from three plain values: a kind word, a list of candidate
 * declarations and the looked-up name. Its equations derive everything from the list. found is
 * true when the list is non-empty, dcl is its head, and dclAttr reads fullName and typeScheme from
 * that head. On an empty list, fullName falls back to the name child, typeScheme becomes a
 * monomorphic error type, and errors holds one message naming the kind and the name. Otherwise
 * errors is empty.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:customLookup: QNameLookup ::= kind::String dcls::[a] name::String
 */
public final class PcustomLookup extends NQNameLookup {
	public static final String[] childNames = new String[] {"kind", "dcls", "name"};
	/**
	 * No child is a nonterminal, so every type entry is null.
	 */
	public static final String[] childTypes = new String[] {null, null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Three outer slots and none allocated, so getChildInheritedAttributes returns null for
	 * indices 0 to 2.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	/**
	 * Per the getters' casts, kind and name force to StringCatter values and dcls to a ConsCell.
	 */
	private Object child_kind;
	private Object child_dcls;
	private Object child_name;

	public PcustomLookup(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kind, final Object c_dcls, final Object c_name) {
		super(origin, isUniqueInvocation);
		this.child_kind = c_kind;
		this.child_dcls = c_dcls;
		this.child_name = c_name;
	}

	public PcustomLookup(final boolean isUniqueInvocation, final Object c_kind, final Object c_dcls, final Object c_name) { this(null, isUniqueInvocation, c_kind, c_dcls, c_name); }
	public PcustomLookup(final Object c_kind, final Object c_dcls, final Object c_name) { this(null, false, c_kind, c_dcls, c_name); }
	/**
	 * The casts throw ClassCastException if a forced child is not of the expected class.
	 */
	public final StringCatter getChild_kind() { return (StringCatter) (child_kind = Util.demand(child_kind)); }
	public final ConsCell getChild_dcls() { return (ConsCell) (child_dcls = Util.demand(child_dcls)); }
	public final StringCatter getChild_name() { return (StringCatter) (child_name = Util.demand(child_name)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_kind();
			case 1: return getChild_dcls();
			case 2: return getChild_name();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_kind;
			case 1: return child_dcls;
			case 2: return child_name;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:customLookup"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:QNameLookup"); }

	static void initProductionAttributeDefinitions() {
		// dcls is the list child itself, read with childAsIs rather than decorated.
		synthesizedAttributes[Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup] = context -> context.childAsIs(1);
		// found is just list non-emptiness; a list with several candidates also counts as found,
		// and only its head is used.
		synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = context -> !((ConsCell) context.childAsIs(1)).nil();
		// dcl is the first candidate. fullName and typeScheme read it only when found is true, so
		// an empty list never reaches head() through them.
		synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = context -> ((ConsCell) context.childAsIs(1)).head();
		// With no candidates, fullName is the raw name child; for example, name x gives x.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = context -> found(context) ? dclAttr(context, true) : context.childAsIs(2);
		// When nothing is found, the result is a monomorphic error type, so the lookup still has a
		// type scheme.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup] = context -> found(context) ? dclAttr(context, false) : new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PerrorType());
		// Example: kind type, name Foo and an empty list give one message, Undeclared type 'Foo'.,
		// which PerrFromOrigin builds with this node as context.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = context -> found(context) ? ConsCell.nil
			: new ConsCell(silver.langutil.PerrFromOrigin.invoke(context.originCtx, context, new StringCatter("Undeclared " + context.childAsIs(0) + " '" + context.childAsIs(2) + "'.")), ConsCell.nil);
	}

	/**
	 * Reads the found attribute through the decorated node instead of repeating the list check.
	 */
	private static boolean found(final common.DecoratedNode context) {
		return (Boolean) context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
	}

	/** The found declaration's full name or type scheme, read by the kind of declaration it is. */
	private static Object dclAttr(final common.DecoratedNode context, final boolean fullName) {
		// Precondition: found is true, since dcl is the head of the candidate list.
		final common.Node d = (common.Node) context.synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
		// Picks the attribute index by the head's runtime class. A ValueDclInfo or TypeDclInfo
		// uses its own fullName or typeScheme index, and any other class falls through to the
		// AttributeDclInfo indices.
		return d.synthesized(d instanceof silver.compiler.definition.env.NValueDclInfo ? (fullName ? silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo : silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo)
			: d instanceof silver.compiler.definition.env.NTypeDclInfo ? (fullName ? silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo : silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo)
			: fullName ? silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo : silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo);
	}

	@Override public RTTIManager.Prodleton<PcustomLookup> getProdleton() { return prodleton; }

	/**
	 * Registers the name, signature text, child tables and NQNameLookup's nonterminal descriptor.
	 */
	public static final RTTIManager.Prodleton<PcustomLookup> prodleton = new RTTIManager.Prodleton<PcustomLookup>("silver:compiler:definition:core:customLookup", "top::QNameLookup ::= kind::String dcls::[a] name::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NQNameLookup.nonterminalton) {
		@Override
		public PcustomLookup reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The children come back in order kind, dcls, name.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PcustomLookup(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// No origin is attached, and annos is ignored.
		@Override public PcustomLookup constructDirect(final Object[] children, final Object[] annos) { return new PcustomLookup(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NQNameLookup> factory = new Factory();

	public static final class Factory extends NodeFactory<NQNameLookup> {
		/**
		 * Each call gets a new construction origin; annotations are ignored.
		 */
		@Override public NQNameLookup invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PcustomLookup(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }

		@Override
		public TypeRep getType() {
			// A new type variable is made on every call, so each returned type has its own a for
			// the list element.
			final VarTypeRep tv_a = new VarTypeRep();
			// String -> [a] -> String -> QNameLookup, a three-argument FunctionTypeRep applied in
			// child order; the list type is the [] constructor applied to a.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:QNameLookup"));
		}

		@Override public String toString() { return "silver:compiler:definition:core:customLookup"; }
	}
}
