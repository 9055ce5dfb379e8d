/*
 * Represents one named lambda parameter with its type annotation, made of a name, the double-colon
 * token and a type expression. Children are stored unforced and demanded on first access through
 * the typed getters. Only the name and type children are decorable and carry inherited-attribute
 * tables. Its unparse yields the name, "::" and the type's unparse text, and lambdaRHSCons joins
 * such texts into a parameter list. Reflection rebuilds nodes through the prodleton, while
 * ordinary construction goes through the factory with an origin taken from the context.
 */
package silver.compiler.modification.lambda_fn;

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
 * Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy: LambdaRHSElem ::= id::Name dc::ColonColon_t t::TypeExpr
 */
public final class PlambdaRHSElemIdTy extends NLambdaRHSElem {
	public static final String[] childNames = new String[] {"id", "dc", "t"};
	/**
	 * The middle entry is null because the double-colon child is a terminal token rather than a
	 * nonterminal.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		// Slot 1 is left null: the token child has no inherited-attribute table, and
		// isChildDecorable reports it as not decorable.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	private Object child_id;
	private Object child_dc;
	private Object child_t;

	public PlambdaRHSElemIdTy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_dc, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child_dc = c_dc;
		this.child_t = c_t;
	}

	public PlambdaRHSElemIdTy(final boolean isUniqueInvocation, final Object c_id, final Object c_dc, final Object c_t) { this(null, isUniqueInvocation, c_id, c_dc, c_t); }
	public PlambdaRHSElemIdTy(final Object c_id, final Object c_dc, final Object c_t) { this(null, false, c_id, c_dc, c_t); }
	/**
	 * Each getter forces its stored child via Util.demand, keeps the result in the field for later
	 * calls, and casts it to the class expected at that position.
	 */
	public final silver.compiler.definition.core.NName getChild_id() { return (silver.compiler.definition.core.NName) (child_id = Util.demand(child_id)); }
	public final silver.compiler.definition.core.TColonColon_t getChild_dc() { return (silver.compiler.definition.core.TColonColon_t) (child_dc = Util.demand(child_dc)); }
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() { return (silver.compiler.definition.type.syntax.NTypeExpr) (child_t = Util.demand(child_t)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_id();
			case 1: return getChild_dc();
			case 2: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_id;
			case 1: return child_dc;
			case 2: return child_t;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Positions 0 (name) and 2 (type) are nonterminals and can be decorated; the token at
		// position 1 and any out-of-range index return false.
		switch (index) {
			case 0:
			case 2:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"); }

	static void initProductionAttributeDefinitions() {
		// Uses the name child's name attribute rather than its unparse, and never reads the token
		// child; "::" is written literally. A name "x" with a type that unparses to "Integer"
		// gives "x::Integer".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = c -> new common.StringCatter(c.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) + "::" + c.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr));
	}

	@Override public RTTIManager.Prodleton<PlambdaRHSElemIdTy> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PlambdaRHSElemIdTy> prodleton = new RTTIManager.Prodleton<PlambdaRHSElemIdTy>("silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy", "top::LambdaRHSElem ::= id::Name dc::ColonColon_t t::TypeExpr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NLambdaRHSElem.nonterminalton) {
		@Override
		public PlambdaRHSElemIdTy reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c[0], c[1] and c[2] are the rebuilt name, token and type children, in the order the
			// constructor expects.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules and is marked as set from reification;
			// isUniqueInvocation is passed as false.
			return new PlambdaRHSElemIdTy(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// Direct construction uses a null origin and ignores annos.
		@Override public PlambdaRHSElemIdTy constructDirect(final Object[] children, final Object[] annos) { return new PlambdaRHSElemIdTy(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NLambdaRHSElem> factory = new Factory();

	public static final class Factory extends NodeFactory<NLambdaRHSElem> {
		@Override public NLambdaRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * Curried constructor type: a three-argument function applied in turn to Name,
		 * ColonColon_t and TypeExpr, ending in LambdaRHSElem.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")); }
		@Override public String toString() { return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy"; }
	}
}
