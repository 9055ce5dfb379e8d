/*
 * Wraps an already-built Type value as a TypeExpr, so a type that exists only as its
 * representation can sit where type syntax is expected. The single child is stored lazily and
 * forced on demand. Static tables hold per-production data indexed by Init slot numbers, and
 * initProductionAttributeDefinitions installs the two synthesized equations. Both equations read
 * the child undecorated: typerep returns it unchanged and unparse pretty-prints it.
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
 * Production silver:compiler:definition:type:syntax:typerepTypeExpr: TypeExpr ::= t::Type
 */
public final class PtyperepTypeExpr extends NTypeExpr {
	/**
	 * Index 0 in both arrays is the child t, of type Type rather than syntax.
	 */
	public static final String[] childNames = new String[] {"t"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; it is sized from Type's inherited-attribute count and left
	 * unset here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Either the Type value or a thunk producing it; getChild_t overwrites it with the forced
	 * value.
	 */
	private Object child_t;

	public PtyperepTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
	}

	public PtyperepTypeExpr(final boolean isUniqueInvocation, final Object c_t) { this(null, isUniqueInvocation, c_t); }
	public PtyperepTypeExpr(final Object c_t) { this(null, false, c_t); }
	/**
	 * Forces and caches the child; the cast fails if the demanded value is not an NType.
	 */
	public final silver.compiler.definition.type.NType getChild_t() { return (silver.compiler.definition.type.NType) (child_t = Util.demand(child_t)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Forces the child for index 0; other indices give null.
			case 0: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored field as is, possibly still a thunk.
			case 0: return child_t;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				// The runtime is told it may decorate child 0, even though the equations below use
				// only the undecorated child.
				return true;
			default: return false;
		}
	}

	/**
	 * An index other than 0 throws, because the table has exactly one row.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:typerepTypeExpr"; }
	/**
	 * Gives the nonterminal TypeExpr, not the production's function type.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }

	static void initProductionAttributeDefinitions() {
		// unparse does not come from syntax here; it is prettyType applied to the raw Type child
		// within the caller's origin context.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = c -> silver.compiler.definition.type.PprettyType.invoke(c.originCtx, c.childAsIs(0));
		// typerep is the wrapped Type unchanged, so a round trip through this production keeps the
		// same value.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> context.childAsIs(0);
	}

	@Override public RTTIManager.Prodleton<PtyperepTypeExpr> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PtyperepTypeExpr> prodleton = new RTTIManager.Prodleton<PtyperepTypeExpr>("silver:compiler:definition:type:syntax:typerepTypeExpr", "top::TypeExpr ::= t::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NTypeExpr.nonterminalton) {
		@Override
		public PtyperepTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c[0] is the child reified at the type given by factory's function type.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PtyperepTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Direct construction sets no origin and does not read annos.
		@Override public PtyperepTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PtyperepTypeExpr(null, false, children[0]); }
	};

	public static final NodeFactory<NTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeExpr> {
		/**
		 * Uses children[0] only and records a fresh construction origin from originCtx.
		 */
		@Override public NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * A one-argument function type from Type to TypeExpr, built by two nested applications.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")); }
		@Override public String toString() { return "silver:compiler:definition:type:syntax:typerepTypeExpr"; }
	}
}
