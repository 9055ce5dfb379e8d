/*
 * Represents a signature of the form lhs ::= list, with a SignatureLhs child, a CCEQ_t token and a
 * TypeExprs child. The nonterminal children at indices 0 and 2 are decorable, and each gets an
 * inherited-attribute table sized to its nonterminal; the token at index 1 gets none. The unparse
 * equation joins the decorated children's unparses with ' ::= ' between them, and funTypeExpr
 * wraps that result in parentheses when a signature is used as a type. Children are held as given
 * and cached on their first read through the typed getters.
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
 * Production silver:compiler:definition:type:syntax:psignature: Signature ::= lhs::SignatureLhs ccEq::CCEQ_t list::TypeExprs
 */
public final class Ppsignature extends NSignature {
	public static final String[] childNames = new String[] {"lhs", "ccEq", "list"};
	/**
	 * null marks the token child at index 1; the other two entries name their nonterminals.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:syntax:SignatureLhs", null, "silver:compiler:definition:type:syntax:TypeExprs"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Rows 0 and 2 are allocated below; row 1 stays null because the token takes no inherited
	 * attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Sized by each child's own inherited-attribute count, so each row is indexed by that
		// nonterminal's Init constants.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.syntax.NSignatureLhs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
	}

	/**
	 * Each field may hold an undemanded value until its getter runs.
	 */
	private Object child_lhs;
	private Object child_ccEq;
	private Object child_list;

	public Ppsignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_ccEq, final Object c_list) {
		super(origin, isUniqueInvocation);
		this.child_lhs = c_lhs;
		this.child_ccEq = c_ccEq;
		this.child_list = c_list;
	}

	public Ppsignature(final boolean isUniqueInvocation, final Object c_lhs, final Object c_ccEq, final Object c_list) { this(null, isUniqueInvocation, c_lhs, c_ccEq, c_list); }
	public Ppsignature(final Object c_lhs, final Object c_ccEq, final Object c_list) { this(null, false, c_lhs, c_ccEq, c_list); }
	/**
	 * Each getter stores the demanded value back in its field, so a child is demanded at most once
	 * through these getters.
	 */
	public final silver.compiler.definition.type.syntax.NSignatureLhs getChild_lhs() { return (silver.compiler.definition.type.syntax.NSignatureLhs) (child_lhs = Util.demand(child_lhs)); }
	public final silver.compiler.definition.core.TCCEQ_t getChild_ccEq() { return (silver.compiler.definition.core.TCCEQ_t) (child_ccEq = Util.demand(child_ccEq)); }
	public final silver.compiler.definition.type.syntax.NTypeExprs getChild_list() { return (silver.compiler.definition.type.syntax.NTypeExprs) (child_list = Util.demand(child_list)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		// Indices follow childNames: 0 is lhs, 1 is ccEq and 2 is list; others give null.
		switch (index) {
			case 0: return getChild_lhs();
			case 1: return getChild_ccEq();
			case 2: return getChild_list();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the fields as stored, without demanding or caching them.
		switch (index) {
			case 0: return child_lhs;
			case 1: return child_ccEq;
			case 2: return child_list;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Both nonterminal children share the true branch through fallthrough; the ccEq token
			// does not.
			case 0:
			case 2:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:psignature"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"); }

	static void initProductionAttributeDefinitions() {
		// The token's own text is not read, and ' ::= ' is written literally. For example, an lhs
		// unparsing as Integer and a list unparsing as T give Integer ::= T.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = c -> new common.StringCatter(c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLhs) + " ::= " + c.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs));
	}

	@Override public RTTIManager.Prodleton<Ppsignature> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Ppsignature> prodleton = new RTTIManager.Prodleton<Ppsignature>("silver:compiler:definition:type:syntax:psignature", "top::Signature ::= lhs::SignatureLhs ccEq::CCEQ_t list::TypeExprs", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NSignature.nonterminalton) {
		@Override
		public Ppsignature reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c follows signature order, so c[0], c[1] and c[2] become lhs, ccEq and list.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new Ppsignature(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// children needs at least three entries, and annos is ignored.
		@Override public Ppsignature constructDirect(final Object[] children, final Object[] annos) { return new Ppsignature(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NSignature> factory = new Factory();

	public static final class Factory extends NodeFactory<NSignature> {
		/**
		 * Annotations are ignored; the origin comes from makeNewConstructionOrigin(true).
		 */
		@Override public NSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Ppsignature(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * The type is curried: an arity-3 FunctionTypeRep is applied in turn to SignatureLhs,
		 * CCEQ_t and TypeExprs, then to the result type Signature.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLhs")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:Signature")); }
		@Override public String toString() { return "silver:compiler:definition:type:syntax:psignature"; }
	}
}
