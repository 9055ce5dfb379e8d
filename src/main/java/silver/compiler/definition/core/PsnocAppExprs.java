/*
 * Represents a comma-separated argument list as a left-nested chain: each node holds the list so
 * far, a comma token and one more argument expression, so the last argument sits at the top. Its
 * equations build the unparse text and the error list by taking the earlier list first and then
 * the new argument. They pass the inherited env unchanged to both nonterminal children. The comma
 * token is kept for reconstruction but is not decorated.
 */
package silver.compiler.definition.core;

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
 * Production silver:compiler:definition:core:snocAppExprs: AppExprs ::= es::AppExprs comma::Comma_t e::AppExpr
 */
public final class PsnocAppExprs extends NAppExprs {
	public static final String[] childNames = new String[] {"es", "comma", "e"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:AppExprs", null, "silver:compiler:definition:core:AppExpr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Rows for children 0 and 2 are sized to the inherited-attribute counts of AppExprs and
	 * AppExpr; row 1 stays null for the comma.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NAppExpr.num_inh_attrs];
	}

	private Object child_es;
	private Object child_comma;
	private Object child_e;

	public PsnocAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_es, final Object c_comma, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_es = c_es;
		this.child_comma = c_comma;
		this.child_e = c_e;
	}

	public PsnocAppExprs(final boolean isUniqueInvocation, final Object c_es, final Object c_comma, final Object c_e) { this(null, isUniqueInvocation, c_es, c_comma, c_e); }
	public PsnocAppExprs(final Object c_es, final Object c_comma, final Object c_e) { this(null, false, c_es, c_comma, c_e); }
	/**
	 * Forces the earlier list once through Util.demand and keeps the result in child_es, so
	 * getChildLazy afterwards returns the forced value.
	 */
	public final silver.compiler.definition.core.NAppExprs getChild_es() { return (silver.compiler.definition.core.NAppExprs) (child_es = Util.demand(child_es)); }
	public final silver.compiler.definition.core.TComma_t getChild_comma() { return (silver.compiler.definition.core.TComma_t) (child_comma = Util.demand(child_comma)); }
	public final silver.compiler.definition.core.NAppExpr getChild_e() { return (silver.compiler.definition.core.NAppExpr) (child_e = Util.demand(child_e)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_es();
			case 1: return getChild_comma();
			case 2: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_es;
			case 1: return child_comma;
			case 2: return child_e;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			case 2:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:snocAppExprs"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AppExprs"); }

	static void initProductionAttributeDefinitions() {
		// Uses Java string concatenation, so each child's unparse value is turned into text by its
		// toString before joining. For es unparsing to f, g and e to h, the result is f, g, h.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = c -> new common.StringCatter(c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs) + ", " + c.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr));
		// Errors of earlier arguments come first and those of e last, so error order follows
		// argument order; es's value is cast to ConsCell before appending.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AppExprs] = c -> common.AppendCell.append((common.ConsCell) c.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AppExprs), c.childDecorated(2).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AppExpr));
		// The list child gets exactly the env this node inherited.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs] = c -> c.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs);
		// The new argument reads env from this node's own AppExprs env attribute, because that is
		// where the env arrives; it is passed on unchanged.
		childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExpr] = c -> c.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs);
	}

	@Override public RTTIManager.Prodleton<PsnocAppExprs> getProdleton() { return prodleton; }

	/**
	 * Registers runtime metadata: production name, signature text, child name and type arrays and
	 * the shared inherited table, tied to the AppExprs nonterminalton.
	 */
	public static final RTTIManager.Prodleton<PsnocAppExprs> prodleton = new RTTIManager.Prodleton<PsnocAppExprs>("silver:compiler:definition:core:snocAppExprs", "top::AppExprs ::= es::AppExprs comma::Comma_t e::AppExpr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAppExprs.nonterminalton) {
		@Override
		public PsnocAppExprs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Reified children come back in child order es, comma, e; the origin records origAST
			// and rules.
			return new PsnocAppExprs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// Direct construction keeps no origin and drops annos.
		@Override public PsnocAppExprs constructDirect(final Object[] children, final Object[] annos) { return new PsnocAppExprs(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NAppExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NAppExprs> {
		/**
		 * Annotations are ignored, and the origin is a fresh construction origin from originCtx.
		 */
		@Override public NAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * AppExprs -> Comma_t -> AppExpr -> AppExprs, built by applying an arity-3 function type
		 * to each child type and finally to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:AppExprs")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:compiler:definition:core:AppExprs")); }
		@Override public String toString() { return "silver:compiler:definition:core:snocAppExprs"; }
	}
}
