/*
 * Represents a parenthesised function signature used as a type expression, with children for the
 * left paren token, the Signature and the right paren token, in that order. Only the Signature
 * child is decorable, and only it gets a table for inherited-attribute equations; the tokens are
 * kept as plain values. The one synthesized equation here builds unparse by wrapping the decorated
 * Signature's unparse in parentheses. Children are held in fields as given and, when read through
 * the typed getters, replaced by what Util.demand returns. The constructors, Factory.invoke, reify
 * and constructDirect all pass children in the order lp, sig, rp.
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
 * Production silver:compiler:definition:type:syntax:funTypeExpr: TypeExpr ::= lp::LParen_t sig::Signature rp::RParen_t
 */
public final class PfunTypeExpr extends NTypeExpr {
	public static final String[] childNames = new String[] {"lp", "sig", "rp"};
	/**
	 * Token children carry null as their type name; only the Signature child names its
	 * nonterminal.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:syntax:Signature", null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only row 1 is allocated below; rows 0 and 2 stay null because the tokens
	 * take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Sized by NSignature's inherited-attribute count so that Signature's Init constants can
		// index it.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.syntax.NSignature.num_inh_attrs];
	}

	/**
	 * Each field holds whatever was passed in until a typed getter replaces it with the demanded
	 * value; getChildLazy returns it as stored.
	 */
	private Object child_lp;
	private Object child_sig;
	private Object child_rp;

	public PfunTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lp, final Object c_sig, final Object c_rp) {
		super(origin, isUniqueInvocation);
		this.child_lp = c_lp;
		this.child_sig = c_sig;
		this.child_rp = c_rp;
	}

	public PfunTypeExpr(final boolean isUniqueInvocation, final Object c_lp, final Object c_sig, final Object c_rp) { this(null, isUniqueInvocation, c_lp, c_sig, c_rp); }
	public PfunTypeExpr(final Object c_lp, final Object c_sig, final Object c_rp) { this(null, false, c_lp, c_sig, c_rp); }
	/**
	 * Writing the demanded value back into the field lets later calls reuse it. The cast throws
	 * ClassCastException if the stored value is not the expected type.
	 */
	public final silver.compiler.definition.core.TLParen_t getChild_lp() { return (silver.compiler.definition.core.TLParen_t) (child_lp = Util.demand(child_lp)); }
	public final silver.compiler.definition.type.syntax.NSignature getChild_sig() { return (silver.compiler.definition.type.syntax.NSignature) (child_sig = Util.demand(child_sig)); }
	public final silver.compiler.definition.core.TRParen_t getChild_rp() { return (silver.compiler.definition.core.TRParen_t) (child_rp = Util.demand(child_rp)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		// Indices follow childNames: 0 is lp, 1 is sig and 2 is rp; any other index gives null.
		switch (index) {
			case 0: return getChild_lp();
			case 1: return getChild_sig();
			case 2: return getChild_rp();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, returns the fields without demanding or caching them.
		switch (index) {
			case 0: return child_lp;
			case 1: return child_sig;
			case 2: return child_rp;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the Signature at index 1 is decorated; the paren tokens at 0 and 2 are not.
		switch (index) {
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:funTypeExpr"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }

	static void initProductionAttributeDefinitions() {
		// The paren tokens' own text is not read; the parentheses are literal. For example, a
		// Signature whose unparse is a ::= b yields (a ::= b).
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = c -> new common.StringCatter("(" + c.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature) + ")");
	}

	@Override public RTTIManager.Prodleton<PfunTypeExpr> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PfunTypeExpr> prodleton = new RTTIManager.Prodleton<PfunTypeExpr>("silver:compiler:definition:type:syntax:funTypeExpr", "top::TypeExpr ::= lp::LParen_t sig::Signature rp::RParen_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NTypeExpr.nonterminalton) {
		@Override
		public PfunTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c holds the reified children in signature order, so c[0], c[1] and c[2] become lp,
			// sig and rp.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PfunTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// children needs at least three entries, and annos is ignored.
		@Override public PfunTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PfunTypeExpr(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeExpr> {
		/**
		 * The origin is made fresh from the context; annotations are ignored.
		 */
		@Override public NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PfunTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * The type is curried: a three-argument FunctionTypeRep is applied in turn to LParen_t,
		 * Signature and RParen_t, then to the result type TypeExpr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:Signature")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")); }
		@Override public String toString() { return "silver:compiler:definition:type:syntax:funTypeExpr"; }
	}
}
