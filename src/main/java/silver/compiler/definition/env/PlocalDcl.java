/*
 * Records a local name and its type as a ValueDclInfo: fullName is the fn string and typeScheme
 * wraps ty in monoType, so the type is never generalized. Both children are held lazily and only
 * ty can be decorated. When this declaration is child 0 of a PvalueDef in a scope's Def list,
 * PnewScopeEnv files it in valueTree under its fullName. Instances come from the constructors, the
 * Factory, or the prodleton's reify and constructDirect.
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
 * Production silver:compiler:definition:env:localDcl: ValueDclInfo ::= fn::String ty::Type
 */
public final class PlocalDcl extends NValueDclInfo {
	public static final String[] childNames = new String[] {"fn", "ty"};
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Slot 1 only: ty is a Type nonterminal and can be decorated, while the String fn gets no
		// array.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	private Object child_fn;
	private Object child_ty;

	/**
	 * Both children are stored exactly as passed, possibly unevaluated; nothing is checked at
	 * construction.
	 */
	public PlocalDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_ty = c_ty;
	}

	public PlocalDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty) { this(null, isUniqueInvocation, c_fn, c_ty); }
	public PlocalDcl(final Object c_fn, final Object c_ty) { this(null, false, c_fn, c_ty); }
	/**
	 * Stores the demanded string back in the field, so getChildLazy(0) afterward returns the
	 * evaluated value.
	 */
	public final StringCatter getChild_fn() { return (StringCatter) (child_fn = Util.demand(child_fn)); }
	public final silver.compiler.definition.type.NType getChild_ty() { return (silver.compiler.definition.type.NType) (child_ty = Util.demand(child_ty)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_ty();
			// Indices other than 0 and 1 give null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fn;
			case 1: return child_ty;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// ty is the only decorable child; the fn string and any other index report false.
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:localDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }

	static void initProductionAttributeDefinitions() {
		// fullName is the fn child itself, so two localDcl nodes with the same fn land in the same
		// valueTree bucket.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.childAsIs(0);
		// The type goes into monoType unchanged with no bound variables: localDcl("x", t) has
		// scheme monoType(t).
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = context -> new silver.compiler.definition.type.PmonoType(context.childAsIs(1));
	}

	@Override public RTTIManager.Prodleton<PlocalDcl> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PlocalDcl> prodleton = new RTTIManager.Prodleton<PlocalDcl>("silver:compiler:definition:env:localDcl", "top::ValueDclInfo ::= fn::String ty::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NValueDclInfo.nonterminalton) {
		@Override
		public PlocalDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Children come from reifyArguments in signature order: c[0] is fn and c[1] is ty.
			return new PlocalDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PlocalDcl constructDirect(final Object[] children, final Object[] annos) { return new PlocalDcl(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NValueDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NValueDclInfo> {
		/**
		 * Takes a fresh construction origin from the caller's context; constructDirect passes a
		 * null origin instead.
		 */
		@Override public NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PlocalDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Curried production type: String, then Type, giving ValueDclInfo.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")); }
		@Override public String toString() { return "silver:compiler:definition:env:localDcl"; }
	}
}
