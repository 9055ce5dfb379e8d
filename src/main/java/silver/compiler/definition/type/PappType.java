/*
 * Type application node holding a constructor type c and one argument a; its children may arrive
 * unevaluated and are forced on first access. initProductionAttributeDefinitions fills the static
 * slot tables: nested applications print as one bracketed argument list, free variables are the
 * union of both children's, and flatRenamed rebuilds the node from renamed children. The kind is
 * c's kindrep cast to arrowKind with k2 taken, so c of kind a -> b -> c gives b -> c, and a
 * non-arrow kind throws ClassCastException. Both children inherit the parent's substitution
 * unchanged.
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
 * Production silver:compiler:definition:type:appType: Type ::= c::Type a::Type
 */
public final class PappType extends NType {
	public static final String[] childNames = new String[] {"c", "a"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; both children are Types, so each row has NType's inherited-slot count and
	 * receives the substitution equation set below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	private Object child_c;
	private Object child_a;

	public PappType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object c_a) {
		super(origin, isUniqueInvocation);
		this.child_c = c_c;
		this.child_a = c_a;
	}

	public PappType(final boolean isUniqueInvocation, final Object c_c, final Object c_a) { this(null, isUniqueInvocation, c_c, c_a); }
	public PappType(final Object c_c, final Object c_a) { this(null, false, c_c, c_a); }
	/**
	 * Util.demand forces a possibly lazy child and the result is written back into the field, so
	 * later calls and getChildLazy see the forced value.
	 */
	public final silver.compiler.definition.type.NType getChild_c() { return (silver.compiler.definition.type.NType) (child_c = Util.demand(child_c)); }
	public final silver.compiler.definition.type.NType getChild_a() { return (silver.compiler.definition.type.NType) (child_a = Util.demand(child_a)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_c();
			case 1: return getChild_a();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored field as is: an unforced value before the first getChild_c call,
			// the node afterwards.
			case 0: return child_c;
			case 1: return child_a;
			default: return null;
		}
	}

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
	@Override public String getName() { return "silver:compiler:definition:type:appType"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> {
			final java.util.List<String> args = new java.util.ArrayList<>();
			Object t = context.getNode();
			// Walks down the left spine, inserting each argument at the front so arguments keep
			// application order. For appType(appType(F, A), B) the loop collects B, then A, giving
			// [A, B], and stops at F. The result is F's prettyType followed by <A B>.
			for (; t instanceof PappType; t = ((PappType) t).getChild_c())
				args.add(0, PprettyType.invoke(context.originCtx, ((PappType) t).getChild_a()).toString());
			return new common.StringCatter(PprettyType.invoke(context.originCtx, t) + "<" + String.join(" ", args) + ">");
		};
		// Both children's freeVariables are handed to setUnionTyVars as lazy values rather than
		// forced here.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> PsetUnionTyVars.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
		// An application counts as a nonterminal exactly when its constructor does; the argument
		// is not consulted.
		synthesizedAttributes[Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
		// the constructor's kind applied to one argument
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> ((ParrowKind) context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)).getChild_k2();
		// Uses the origin-less constructor, so the rebuilt node carries a null origin.
		synthesizedAttributes[Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> new PappType(context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type), context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
		// The chained assignment stores one equation in both children's substitution slot, handing
		// each the parent's substitution unchanged.
		childInheritedAttributes[0][Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = childInheritedAttributes[1][Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
	}

	@Override public RTTIManager.Prodleton<PappType> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PappType> prodleton = new RTTIManager.Prodleton<PappType>("silver:compiler:definition:type:appType", "top::Type ::= c::Type a::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NType.nonterminalton) {
		@Override
		public PappType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// reifyArguments is given the factory's Type -> Type -> Type signature to produce c
			// and a, and the new origin records that the node came from reification.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PappType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PappType constructDirect(final Object[] children, final Object[] annos) { return new PappType(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		/**
		 * Each call gets a fresh construction origin from originCtx.
		 */
		@Override public NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PappType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Curried signature Type -> Type -> Type: a two-argument FunctionTypeRep applied to each
		 * argument type and then the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")); }
		@Override public String toString() { return "silver:compiler:definition:type:appType"; }
	}
}
