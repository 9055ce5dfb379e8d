/*
 * Represents the left side of a signature when a type expression is written there, wrapping one
 * decorable TypeExpr child. The single equation defined here makes its unparse equal to the
 * unparse of the decorated child, which psignature then places before ' ::= '. A table for the
 * child's inherited attributes is allocated to TypeExpr's size, but
 * initProductionAttributeDefinitions puts no equations into it. The child is kept as given until
 * getChild_t demands it and caches the result. Nodes come from the constructors, Factory.invoke,
 * or the prodleton's reify and constructDirect.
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
 * Production silver:compiler:definition:type:syntax:presentSignatureLhs: SignatureLhs ::= t::TypeExpr
 */
public final class PpresentSignatureLhs extends NSignatureLhs {
	public static final String[] childNames = new String[] {"t"};
	/**
	 * The child is a nonterminal, so its full type name is recorded for reflection.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:syntax:TypeExpr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row, for the TypeExpr child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Sized by NTypeExpr's inherited-attribute count so that TypeExpr's Init constants can
		// index it.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	/**
	 * Holds the TypeExpr child, or a value still to be demanded.
	 */
	private Object child_t;

	public PpresentSignatureLhs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
	}

	public PpresentSignatureLhs(final boolean isUniqueInvocation, final Object c_t) { this(null, isUniqueInvocation, c_t); }
	public PpresentSignatureLhs(final Object c_t) { this(null, false, c_t); }
	/**
	 * Writes the demanded value back so repeated reads return the same object without demanding
	 * again.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() { return (silver.compiler.definition.type.syntax.NTypeExpr) (child_t = Util.demand(child_t)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Index 0 is the type expression; other indices give null.
			case 0: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_t;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				// The child must be decorated for its unparse to be read.
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:presentSignatureLhs"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLhs"); }

	static void initProductionAttributeDefinitions() {
		// The unparse passes the child's text through unchanged. For example, an integerTypeExpr
		// child yields Integer.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLhs] = c -> c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
	}

	@Override public RTTIManager.Prodleton<PpresentSignatureLhs> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PpresentSignatureLhs> prodleton = new RTTIManager.Prodleton<PpresentSignatureLhs>("silver:compiler:definition:type:syntax:presentSignatureLhs", "top::SignatureLhs ::= t::TypeExpr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NSignatureLhs.nonterminalton) {
		@Override
		public PpresentSignatureLhs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] becomes the TypeExpr child, and the origin is marked as coming from
			// reification.
			return new PpresentSignatureLhs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Only children[0] is used; annos is ignored.
		@Override public PpresentSignatureLhs constructDirect(final Object[] children, final Object[] annos) { return new PpresentSignatureLhs(null, false, children[0]); }
	};

	public static final NodeFactory<NSignatureLhs> factory = new Factory();

	public static final class Factory extends NodeFactory<NSignatureLhs> {
		/**
		 * Annotations are ignored; the origin comes from the context.
		 */
		@Override public NSignatureLhs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PpresentSignatureLhs(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Describes TypeExpr -> SignatureLhs: a FunctionTypeRep of arity 1 applied to the child
		 * type, then to the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLhs")); }
		@Override public String toString() { return "silver:compiler:definition:type:syntax:presentSignatureLhs"; }
	}
}
