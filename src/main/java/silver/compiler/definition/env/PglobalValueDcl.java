/*
 * Represents a declaration of a global value: its full name, the type variables it binds, its
 * contexts and its type. Each child is kept lazily; the typed getters force it at most once, while
 * getChildLazy exposes the field as stored. The synthesized attributes give fullName from the name
 * child and a typeScheme built from the other three. The prodleton rebuilds a node from reified
 * ASTs and the Factory builds one at run time.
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
 * Production silver:compiler:definition:env:globalValueDcl: ValueDclInfo ::= fn::String bound::[TyVar] contexts::[Context] ty::Type
 */
public final class PglobalValueDcl extends NValueDclInfo {
	public static final String[] childNames = new String[] {"fn", "bound", "contexts", "ty"};
	/**
	 * Only ty, a nonterminal, carries a type name; null marks the three children that are a string
	 * or lists.
	 */
	public static final String[] childTypes = new String[] {null, null, null, "silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only the ty row gets attribute slots; the rows for fn, bound and
	 * contexts stay null because those children are not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each child field holds the argument as given until its getter demands it, then the demanded
	 * value.
	 */
	private Object child_fn;
	private Object child_bound;
	private Object child_contexts;
	private Object child_ty;

	public PglobalValueDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_bound = c_bound;
		this.child_contexts = c_contexts;
		this.child_ty = c_ty;
	}

	public PglobalValueDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty) { this(null, isUniqueInvocation, c_fn, c_bound, c_contexts, c_ty); }
	public PglobalValueDcl(final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty) { this(null, false, c_fn, c_bound, c_contexts, c_ty); }
	/**
	 * Each getter demands the child and writes the result back into the field, so a thunk is
	 * evaluated once and later calls reuse the value; the cast fails if the child has another
	 * type.
	 */
	public final StringCatter getChild_fn() { return (StringCatter) (child_fn = Util.demand(child_fn)); }
	public final ConsCell getChild_bound() { return (ConsCell) (child_bound = Util.demand(child_bound)); }
	public final ConsCell getChild_contexts() { return (ConsCell) (child_contexts = Util.demand(child_contexts)); }
	public final silver.compiler.definition.type.NType getChild_ty() { return (silver.compiler.definition.type.NType) (child_ty = Util.demand(child_ty)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_bound();
			case 2: return getChild_contexts();
			case 3: return getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fn;
			case 1: return child_bound;
			case 2: return child_contexts;
			case 3: return child_ty;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 3:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:globalValueDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }

	/**
	 * The typeScheme definition tests whether the contexts list is empty: [] gives
	 * PpolyType(bound, ty), while a list such as [c] gives PconstraintType(bound, [c], ty). Both
	 * read the children through childAsIs rather than the typed getters.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the fn child itself, unchanged.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.childAsIs(0);
		// a scheme with contexts when the value has any, as globalSignature builds it
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = context -> ((ConsCell) context.childAsIs(2)).nil() ? new silver.compiler.definition.type.PpolyType(context.childAsIs(1), context.childAsIs(3)) : new silver.compiler.definition.type.PconstraintType(context.childAsIs(1), context.childAsIs(2), context.childAsIs(3));
	}

	@Override public RTTIManager.Prodleton<PglobalValueDcl> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PglobalValueDcl> prodleton = new RTTIManager.Prodleton<PglobalValueDcl>("silver:compiler:definition:env:globalValueDcl", "top::ValueDclInfo ::= fn::String bound::[TyVar] contexts::[Context] ty::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NValueDclInfo.nonterminalton) {
		@Override
		public PglobalValueDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c holds the four reified children in signature order, built with the factory's
			// function type; the origin marks the node as rebuilt from origAST.
			return new PglobalValueDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		// Children are taken positionally and the origin is left null.
		@Override public PglobalValueDcl constructDirect(final Object[] children, final Object[] annos) { return new PglobalValueDcl(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<NValueDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NValueDclInfo> {
		/**
		 * The origin comes from the caller's context; annotations are ignored and the four
		 * children are stored unforced.
		 */
		@Override public NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PglobalValueDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		/**
		 * Curried type String -> [TyVar] -> [Context] -> Type -> ValueDclInfo, four parameters in
		 * child order.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")); }
		@Override public String toString() { return "silver:compiler:definition:env:globalValueDcl"; }
	}
}
