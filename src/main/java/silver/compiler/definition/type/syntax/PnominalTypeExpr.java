/*
 * Represents a type written as a qualified name, with one decorable QNameType child. Both typerep
 * and errors come from the child's lookupType result, fetched by the private lookup helper. errors
 * is taken directly from that lookup, while typerep decorates the lookup's typeScheme and reads
 * its typerep. errorsKindStar then reads this node's own typerep and unparse, and reports an error
 * unless the kind is star. The child receives its env from this node's inherited env, and its
 * field is cached after the first demand by getChild_q.
 */
package silver.compiler.definition.type.syntax;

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
 * Production silver:compiler:definition:type:syntax:nominalTypeExpr: TypeExpr ::= q::QNameType
 */
public final class PnominalTypeExpr extends NTypeExpr {
	public static final String[] childNames = new String[] {"q"};
	/**
	 * The child is a nonterminal, so its type name is given rather than null.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QNameType"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Sized by NQNameType's inherited-attribute count; initProductionAttributeDefinitions
		// fills its env slot.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQNameType.num_inh_attrs];
	}

	/**
	 * Holds the QNameType child, or a value still to be demanded.
	 */
	private Object child_q;

	public PnominalTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
	}

	public PnominalTypeExpr(final boolean isUniqueInvocation, final Object c_q) { this(null, isUniqueInvocation, c_q); }
	public PnominalTypeExpr(final Object c_q) { this(null, false, c_q); }
	/**
	 * Stores the demanded value back in the field, so later reads skip the demand.
	 */
	public final silver.compiler.definition.core.NQNameType getChild_q() { return (silver.compiler.definition.core.NQNameType) (child_q = Util.demand(child_q)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_q();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_q;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The QNameType child must be decorated so that its unparse and lookupType can be
			// read.
			case 0:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:nominalTypeExpr"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }

	static void initProductionAttributeDefinitions() {
		// The unparse is exactly the child's unparse, with no added text.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = c -> c.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType);
		// the type its name looks up, and that lookup's errors
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = c -> ((common.Node) lookup(c).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))
			.decorate(c, (Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		// Reports the same lookup errors; no further checks are added here.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = c -> lookup(c).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
		// Depends on this node's own typerep and unparse equations, so those must be present in
		// the same table.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr] = c -> {
			// k is the kind of the looked-up type; only a PstarKind instance counts as kind *.
			final Object k = ((common.Node) c.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
			// Any other kind gives a one-element error list built from this node's origin. For
			// example, a name unparsing as Pair with kind K gives the message Pair has kind K, but
			// kind * is expected here, where K is PprettyKind's text for k.
			return k instanceof silver.compiler.definition.type.PstarKind ? ConsCell.nil : new ConsCell(silver.langutil.PerrFromOrigin.invoke(c.originCtx, c,
				new common.StringCatter(c.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + " has kind " + silver.compiler.definition.type.PprettyKind.invoke(c.originCtx, k) + ", but kind * is expected here")), ConsCell.nil);
		};
		// a type's name is no type variable
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = c -> ConsCell.nil;
		// The child looks up its name in the same env that this type expression inherits.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = c -> c.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr);
	}

	/**
	 * Used by both typerep and errors, so both read the same lookupType attribute of the decorated
	 * child; the cast requires that attribute to be an NQNameLookup.
	 */
	private static silver.compiler.definition.core.NQNameLookup lookup(final common.DecoratedNode c) {
		return (silver.compiler.definition.core.NQNameLookup) c.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType);
	}

	@Override public RTTIManager.Prodleton<PnominalTypeExpr> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PnominalTypeExpr> prodleton = new RTTIManager.Prodleton<PnominalTypeExpr>("silver:compiler:definition:type:syntax:nominalTypeExpr", "top::TypeExpr ::= q::QNameType", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NTypeExpr.nonterminalton) {
		@Override
		public PnominalTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] becomes the QNameType child, and the origin is marked as coming from
			// reification.
			return new PnominalTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Only children[0] is used; annos is ignored.
		@Override public PnominalTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PnominalTypeExpr(null, false, children[0]); }
	};

	public static final NodeFactory<NTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeExpr> {
		/**
		 * Annotations are ignored; the origin comes from makeNewConstructionOrigin(true).
		 */
		@Override public NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Describes QNameType -> TypeExpr: a FunctionTypeRep of arity 1 applied to the child type,
		 * then to the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")); }
		@Override public String toString() { return "silver:compiler:definition:type:syntax:nominalTypeExpr"; }
	}
}
