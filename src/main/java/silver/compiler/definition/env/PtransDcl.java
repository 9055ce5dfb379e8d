/*
 * Holds one attribute declaration with the same three children as the synthesized form: a string
 * name, a list of type variables and a Type. It sets both isSynthesized and isTranslation. Only
 * the Type child is decorable and has an inherited-attribute array. Each typed getter demands its
 * child and writes the result back. fullName and a poly typeScheme come from the children. Nodes
 * come from the factory, from reify, or from constructDirect.
 */
package silver.compiler.definition.env;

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
 * Production silver:compiler:definition:env:transDcl: AttributeDclInfo ::= fn::String bound::[TyVar] ty::Type
 */
public final class PtransDcl extends NAttributeDclInfo {
	public static final String[] childNames = new String[] {"fn", "bound", "ty"};
	/**
	 * Only child 2 names a type; fn and bound carry null.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Only child 2 gets an array, sized to Type's inherited attributes.
		// getChildInheritedAttributes returns null for indices 0 and 1 and throws past 2.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Child fields hold the constructor's values until a typed getter replaces them with demanded
	 * results.
	 */
	private Object child_fn;
	private Object child_bound;
	private Object child_ty;

	public PtransDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_bound = c_bound;
		this.child_ty = c_ty;
	}

	public PtransDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty) { this(null, isUniqueInvocation, c_fn, c_bound, c_ty); }
	public PtransDcl(final Object c_fn, final Object c_bound, final Object c_ty) { this(null, false, c_fn, c_bound, c_ty); }
	/**
	 * The assignment precedes the cast. A child that demands to the wrong type has replaced its
	 * field by the time ClassCastException is thrown.
	 */
	public final StringCatter getChild_fn() { return (StringCatter) (child_fn = Util.demand(child_fn)); }
	public final ConsCell getChild_bound() { return (ConsCell) (child_bound = Util.demand(child_bound)); }
	public final silver.compiler.definition.type.NType getChild_ty() { return (silver.compiler.definition.type.NType) (child_ty = Util.demand(child_ty)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		// Indices follow childNames order; any other index yields null.
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_bound();
			case 2: return getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field without demanding it.
		switch (index) {
			case 0: return child_fn;
			case 1: return child_bound;
			case 2: return child_ty;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// True only for index 2, the Type child.
		switch (index) {
			case 2:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:transDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"); }

	static void initProductionAttributeDefinitions() {
		// typeScheme is a poly type that pairs the bound list (child 1) with the Type (child 2).
		// Both isSynthesized and isTranslation are the constant true, and setting isTranslation is
		// the only equation that sets this production apart from the plain synthesized
		// declaration.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> new silver.compiler.definition.type.PpolyType(context.childAsIs(1), context.childAsIs(2));
		synthesizedAttributes[Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> true;
		synthesizedAttributes[Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> true;
	}

	@Override public RTTIManager.Prodleton<PtransDcl> getProdleton() { return prodleton; }

	/**
	 * The signature and child layout match the synthesized declaration; only the production name
	 * differs. The integer after childTypes is 0.
	 */
	public static final RTTIManager.Prodleton<PtransDcl> prodleton = new RTTIManager.Prodleton<PtransDcl>("silver:compiler:definition:env:transDcl", "top::AttributeDclInfo ::= fn::String bound::[TyVar] ty::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAttributeDclInfo.nonterminalton) {
		@Override
		public PtransDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c holds the three children in order, with no annotation slots.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PtransDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		@Override public PtransDcl constructDirect(final Object[] children, final Object[] annos) { return new PtransDcl(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		/**
		 * A new construction origin per call; the annotations argument is never read.
		 */
		@Override public NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtransDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * Four applications: a three-argument function with no annotation names, applied to
		 * String, [TyVar] and Type, then to the result AttributeDclInfo.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")); }
		@Override public String toString() { return "silver:compiler:definition:env:transDcl"; }
	}
}
