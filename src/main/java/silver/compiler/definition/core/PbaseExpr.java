/*
 * Builds the node for an expression made of a single qualified name, with the QName at index 0 as
 * its only child. Its equations read everything from that child: the unparse text, the name that
 * forms the free-variable set, and the lookupValue result. The errors and type scheme of that
 * lookup result become the expression's errors and type. The child gets the expression's own env
 * unchanged, and downSubst is handed straight back as upSubst.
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
 * Production silver:compiler:definition:core:baseExpr: Expr ::= q::QName
 */
public final class PbaseExpr extends NExpr {
	/**
	 * One child, the QName at index 0; its type name is what makes it decorable.
	 */
	public static final String[] childNames = new String[] {"q"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QName"};
	/**
	 * Indexed by Expr's synthesized-attribute numbers and filled by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Sized by QName's inherited-attribute count so the env equation at the end of
		// initProductionAttributeDefinitions can fill its slot.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}

	private Object child_q;

	/**
	 * Stores the child as given; nothing is evaluated until a getter runs.
	 */
	public PbaseExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
	}

	public PbaseExpr(final boolean isUniqueInvocation, final Object c_q) { this(null, isUniqueInvocation, c_q); }
	public PbaseExpr(final Object c_q) { this(null, false, c_q); }
	/**
	 * Forces the stored child and writes the result back into child_q before casting.
	 */
	public final silver.compiler.definition.core.NQName getChild_q() { return (silver.compiler.definition.core.NQName) (child_q = Util.demand(child_q)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Index 0 is the only valid child; any other index returns null.
			case 0: return getChild_q();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Unforced access: returns whatever child_q currently holds.
			case 0: return child_q;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The QName child is decorable, which the childDecorated(0) calls in the equations
			// below depend on.
			case 0:
				return true;
			default: return false;
		}
	}

	/**
	 * Any index other than 0 throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:baseExpr"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// The unparse text is the QName's own unparse, so the expression prints exactly as its
		// name.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		// freeVars and errors are built as CAfreeVars and CAerrors objects; setBase gives this
		// production's value before each object is stored in synthesizedAttributes.
		final CAfreeVars freeVars = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		// The base value is a tree set ordered by the String Ord instance, built from a
		// one-element list that holds the child's name read lazily; for a name x the set is {x}.
		freeVars.setBase(context -> silver.util.treeset.PfromList.invoke(context.originCtx, new silver.core.Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil)));
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = freeVars;
		// The errors are read as-is from the QNameLookup node that lookupValue yields. For a
		// customLookup result, that list is empty when a declaration was found and holds one
		// Undeclared message otherwise.
		final silver.langutil.CAerrors errors = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		errors.setBase(c -> ((common.Node) c.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup));
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = errors;
		// the type of the value its name looks up, instantiated as globalValueReference does
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = c -> ((common.Node) ((common.Node) c.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
			.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(c, (Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		// Nothing is unified here, so the incoming downSubst is returned unchanged as upSubst.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = c -> c.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
		// The QName child is given the expression's env unchanged; this is the only inherited
		// equation this production sets for it.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = c -> c.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
	}

	@Override public RTTIManager.Prodleton<PbaseExpr> getProdleton() { return prodleton; }

	/**
	 * Registers the name, signature text, child tables and NExpr's nonterminal descriptor for
	 * runtime lookup.
	 */
	public static final RTTIManager.Prodleton<PbaseExpr> prodleton = new RTTIManager.Prodleton<PbaseExpr>("silver:compiler:definition:core:baseExpr", "top::Expr ::= q::QName", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NExpr.nonterminalton) {
		@Override
		public PbaseExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs against Factory.getType, which puts the QName child at c[0].
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin is marked as set by reification, and isUniqueInvocation is false.
			return new PbaseExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// No origin is attached, and annos is ignored.
		@Override public PbaseExpr constructDirect(final Object[] children, final Object[] annos) { return new PbaseExpr(null, false, children[0]); }
	};

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Each call gets a new construction origin from originCtx; annotations are ignored.
		 */
		@Override public NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * QName -> Expr, encoded as a one-argument FunctionTypeRep applied first to QName and then
		 * to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:baseExpr"; }
	}
}
