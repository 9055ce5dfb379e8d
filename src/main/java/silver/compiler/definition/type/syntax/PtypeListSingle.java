/*
 * Represents a type-expression list holding exactly one TypeExpr child and exposes it to the
 * attribute-evaluation runtime. The child is stored unevaluated until getChild_t demands it. The
 * static tables (child names, child types, synthesized equations and per-child inherited slots)
 * are shared by every instance and indexed by slot numbers from Init. The synthesized table holds
 * only nulls until initProductionAttributeDefinitions fills it. Nodes are built either through
 * factory, with a new construction origin, or through prodleton when an AST is reified.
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
 * Production silver:compiler:definition:type:syntax:typeListSingle: TypeExprs ::= t::TypeExpr
 */
public final class PtypeListSingle extends NTypeExprs {
	/**
	 * Both arrays follow the child order used by getChild, so index 0 is t in each.
	 */
	public static final String[] childNames = new String[] {"t"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * One slot per synthesized attribute of TypeExprs, sized by the inherited num_syn_attrs and
	 * filled by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer index is the child position; the only row, for t, is sized to TypeExpr's
	 * inherited-attribute count and its entries are not set in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	/**
	 * Holds either the child itself or an unevaluated thunk, replaced by the demanded value on
	 * first access.
	 */
	private Object child_t;

	/**
	 * origin may be null, as both shorter constructors pass; isUniqueInvocation goes straight to
	 * the superclass.
	 */
	public PtypeListSingle(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
	}

	public PtypeListSingle(final boolean isUniqueInvocation, final Object c_t) { this(null, isUniqueInvocation, c_t); }
	public PtypeListSingle(final Object c_t) { this(null, false, c_t); }
	/**
	 * The demanded value is written back into child_t before the cast, so later calls demand the
	 * stored value rather than the original thunk.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() { return (silver.compiler.definition.type.syntax.NTypeExpr) (child_t = Util.demand(child_t)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Only index 0 is valid; any other index returns null instead of throwing.
			case 0: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Unlike getChild, this returns the field unforced, so a caller can pass a thunk on
			// without evaluating it.
			case 0: return child_t;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				// t may be decorated by the runtime; every other index is reported as not
				// decorable.
				return true;
			default: return false;
		}
	}

	/**
	 * There is no bounds check: an index other than 0 throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:typeListSingle"; }
	/**
	 * This is the nonterminal type of the node itself; the production's function type comes from
	 * Factory.getType.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"); }

	static void initProductionAttributeDefinitions() {
		// The list's unparse is exactly its single element's unparse, read from child 0 after it
		// is decorated.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = c -> c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// types is a one-element list: t's typerep, kept lazy so it is computed only when the head
		// is read, consed onto nil.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), ConsCell.nil);
	}

	@Override public RTTIManager.Prodleton<PtypeListSingle> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PtypeListSingle> prodleton = new RTTIManager.Prodleton<PtypeListSingle>("silver:compiler:definition:type:syntax:typeListSingle", "top::TypeExprs ::= t::TypeExpr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NTypeExprs.nonterminalton) {
		@Override
		public PtypeListSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// factory's function type is passed with the child ASTs so they are reified at the
			// expected child type; c[0] is the value for t.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules and is marked as set from reification.
			return new PtypeListSingle(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds with no origin and ignores annos.
		@Override public PtypeListSingle constructDirect(final Object[] children, final Object[] annos) { return new PtypeListSingle(null, false, children[0]); }
	};

	public static final NodeFactory<NTypeExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeExprs> {
		/**
		 * Each call records a new construction origin from the caller's context; annotations are
		 * ignored.
		 */
		@Override public NTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Encodes TypeExpr -> TypeExprs by applying the one-argument function constructor first to
		 * the argument type and then to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")); }
		@Override public String toString() { return "silver:compiler:definition:type:syntax:typeListSingle"; }
	}
}
