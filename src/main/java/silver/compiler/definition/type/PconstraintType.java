/*
 * Polymorphic type holding bound type variables, a list of contexts and a body type. Its equations
 * first obtain boundVars by passing the undecorated bound list to freshTyVars. That result is then
 * reused twice: once to build a substitution applied to every context, and once to freshen the
 * body type through freshenTypeWith. Only ty is a decorable Type child; bound and contexts are
 * plain lists read through childAsIs.
 */
package silver.compiler.definition.type;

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
 * Production silver:compiler:definition:type:constraintType: PolyType ::= bound::[TyVar] contexts::[Context] ty::Type
 */
public final class PconstraintType extends NPolyType {
	public static final String[] childNames = new String[] {"bound", "contexts", "ty"};
	/**
	 * Null marks the two list children as having no nonterminal type; childTypes lines up by index
	 * with childNames.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only row 2 is allocated, so rows 0 and 1 stay null and getChildInheritedAttributes returns
	 * null for the lists.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	private Object child_bound;
	private Object child_contexts;
	private Object child_ty;

	public PconstraintType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_bound, final Object c_contexts, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_bound = c_bound;
		this.child_contexts = c_contexts;
		this.child_ty = c_ty;
	}

	public PconstraintType(final boolean isUniqueInvocation, final Object c_bound, final Object c_contexts, final Object c_ty) { this(null, isUniqueInvocation, c_bound, c_contexts, c_ty); }
	public PconstraintType(final Object c_bound, final Object c_contexts, final Object c_ty) { this(null, false, c_bound, c_contexts, c_ty); }
	/**
	 * Forced and cached like the other children; the cast expects a list cell and otherwise throws
	 * ClassCastException.
	 */
	public final ConsCell getChild_bound() { return (ConsCell) (child_bound = Util.demand(child_bound)); }
	public final ConsCell getChild_contexts() { return (ConsCell) (child_contexts = Util.demand(child_contexts)); }
	public final silver.compiler.definition.type.NType getChild_ty() { return (silver.compiler.definition.type.NType) (child_ty = Util.demand(child_ty)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_bound();
			case 1: return getChild_contexts();
			case 2: return getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_bound;
			case 1: return child_contexts;
			case 2: return child_ty;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Only ty can be decorated, matching the single allocated inherited row.
			case 2:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:constraintType"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:PolyType"); }

	static void initProductionAttributeDefinitions() {
		// like polyType, and the contexts are renamed with the same fresh variables as the type
		synthesizedAttributes[Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = context -> PfreshTyVars.invoke(context.originCtx, context.childAsIs(0));
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = context -> {
			// zipVarsIntoSubstitution is built from the original bound list and boundVars, for
			// example bound [v] with boundVars [w], and this one substitution is applied to every
			// context.
			final Object s = PzipVarsIntoSubstitution.invoke(context.originCtx, context.childAsIs(0), context.synthesized(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
			final java.util.List<Object> l = new java.util.ArrayList<>();
			// Contexts are substituted one by one in list order and rebuilt with
			// ConsCell.fromList, so the output keeps the input order and length; an empty list
			// gives an empty list.
			for (final Object c : ((ConsCell) context.childAsIs(1)).toList())
				l.add(PperformContextSubstitution.invoke(context.originCtx, c, s));
			return ConsCell.fromList(l);
		};
		// freshenTypeWith gets the raw ty together with both bound and boundVars, so the body is
		// renamed from the same pair of lists as the contexts.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = context -> PfreshenTypeWith.invoke(context.originCtx, context.childAsIs(2), context.childAsIs(0), context.synthesized(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
	}

	@Override public RTTIManager.Prodleton<PconstraintType> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PconstraintType> prodleton = new RTTIManager.Prodleton<PconstraintType>("silver:compiler:definition:type:constraintType", "top::PolyType ::= bound::[TyVar] contexts::[Context] ty::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NPolyType.nonterminalton) {
		@Override
		public PconstraintType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// reifyArguments is given the three-argument factory signature, so bound, contexts and
			// ty come back in positional order c[0] to c[2].
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PconstraintType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// Positional children bound, contexts, ty; no origin attached.
		@Override public PconstraintType constructDirect(final Object[] children, final Object[] annos) { return new PconstraintType(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NPolyType> factory = new Factory();

	public static final class Factory extends NodeFactory<NPolyType> {
		/**
		 * Each call gets a fresh construction origin from originCtx.
		 */
		@Override public NPolyType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PconstraintType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * Curried [TyVar] -> [Context] -> Type -> PolyType, with each list type written as the
		 * "[]" constructor applied to the element type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:PolyType")); }
		@Override public String toString() { return "silver:compiler:definition:type:constraintType"; }
	}
}
