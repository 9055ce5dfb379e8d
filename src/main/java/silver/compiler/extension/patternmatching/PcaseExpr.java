/*
 * Expression node for a case over the expressions es and the rules ml, which type-checks each
 * rule's expression against the declared result type retType. Its five children are stored
 * possibly unevaluated and forced on first access; only complete and retType are decorable. The
 * ruleChecks local decorates every rule's expression together with a Pcheck against retType,
 * threading one type substitution through them in rule order. upSubst returns the end of that
 * chain, and errors collects each rule's errors plus a message for each mismatch. The prodleton
 * and Factory build nodes from reified ASTs, raw child arrays or an origin context.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.AppendCell;
import common.DecoratedNode;
import common.Node;
import common.StringCatter;
import common.Thunk;
import java.util.ArrayList;
import silver.compiler.analysis.typechecking.core.NTypeCheck;
import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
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
 * Production silver:compiler:extension:patternmatching:caseExpr: Expr ::= es::[Expr] ml::[AbstractMatchRule] partial::Boolean complete::Expr retType::Type
 */
public final class PcaseExpr extends silver.compiler.definition.core.NExpr {
	/**
	 * Child names by position. getChild, getChildLazy and every constructor use the same order, 0
	 * to 4.
	 */
	public static final String[] childNames = new String[] {"es", "ml", "partial", "complete", "retType"};
	/**
	 * null marks the children that are not nonterminals: the two lists and the Boolean. Only
	 * complete and retType name a nonterminal type, matching isChildDecorable.
	 */
	public static final String[] childTypes = new String[] {null, null, null, "silver:compiler:definition:core:Expr", "silver:compiler:definition:type:Type"};
	/**
	 * One local slot, ruleChecks at index 0, sizes the local tables below. localDecorable stays
	 * false and localInheritedAttributes stays null for it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_caseExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Indexed by Expr's synthesized slot numbers; only upSubst and errors get equations in this
	 * class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each field holds either a value or a lazy wrapper. A getter forces it with Util.demand and
	 * stores the result back, so later reads start from the forced value.
	 */
	private Object child_es;
	private Object child_ml;
	private Object child_partial;
	private Object child_complete;
	private Object child_retType;

	public PcaseExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_es, final Object c_ml, final Object c_partial, final Object c_complete, final Object c_retType) {
		super(origin, isUniqueInvocation);
		this.child_es = c_es;
		this.child_ml = c_ml;
		this.child_partial = c_partial;
		this.child_complete = c_complete;
		this.child_retType = c_retType;
	}

	/**
	 * These convenience constructors pass a null origin. The five-argument form also fixes
	 * isUniqueInvocation to false.
	 */
	public PcaseExpr(final boolean isUniqueInvocation, final Object c_es, final Object c_ml, final Object c_partial, final Object c_complete, final Object c_retType) { this(null, isUniqueInvocation, c_es, c_ml, c_partial, c_complete, c_retType); }
	public PcaseExpr(final Object c_es, final Object c_ml, final Object c_partial, final Object c_complete, final Object c_retType) { this(null, false, c_es, c_ml, c_partial, c_complete, c_retType); }
	public final ConsCell getChild_es() { return (ConsCell) (child_es = Util.demand(child_es)); }
	public final ConsCell getChild_ml() { return (ConsCell) (child_ml = Util.demand(child_ml)); }
	public final Boolean getChild_partial() { return (Boolean) (child_partial = Util.demand(child_partial)); }
	public final silver.compiler.definition.core.NExpr getChild_complete() { return (silver.compiler.definition.core.NExpr) (child_complete = Util.demand(child_complete)); }
	public final silver.compiler.definition.type.NType getChild_retType() { return (silver.compiler.definition.type.NType) (child_retType = Util.demand(child_retType)); }
	@Override public final int getNumberOfChildren() { return 5; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_es();
			case 1: return getChild_ml();
			case 2: return getChild_partial();
			case 3: return getChild_complete();
			case 4: return getChild_retType();
			// Any index outside 0 to 4 yields null rather than throwing.
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it. The result may be a lazy wrapper or, once a
	 * getter has run, the forced value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_es;
			case 1: return child_ml;
			case 2: return child_partial;
			case 3: return child_complete;
			case 4: return child_retType;
			default: return null;
		}
	}

	/**
	 * Only complete (3) and retType (4) are nonterminals that get decorated; the lists and the
	 * Boolean are not.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 3:
			case 4:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:caseExpr"; }
	/**
	 * Every node of this production reports the plain Expr type, whatever its children are.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/**
	 * Installs the local and synthesized equations into the static tables, and Init.init calls it
	 * before registering the prodleton. Each equation receives the decorated case node as c and
	 * runs only when demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// Each rule's expression, decorated as the case is but for its substitution, and the check of its type against retType.
		localAttributes[Init.silver_compiler_extension_patternmatching_ruleChecks__ON__silver_compiler_extension_patternmatching_caseExpr] = c -> {
			// Each entry is a pair: index 0 holds the decorated rule expression and index 1 the
			// decorated Pcheck of its type.
			final ArrayList<DecoratedNode[]> r = new ArrayList<>();
			// Running substitution. It starts as the case's inherited downSubst, taken lazily, and
			// is replaced after each rule by that rule's check output.
			Object sub = c.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			// Rules are read undecorated from child 1 (ml) and visited in list order, so an empty
			// list yields an empty result.
			for (final Object m : ((ConsCell) c.childAsIs(1)).toList()) {
				// Java lambdas capture only effectively final variables, and sub is reassigned
				// each pass, so this copy pins the input substitution for this rule.
				final Object down = sub;
				// An array, so the lambdas below can reach d[0] and d[1] even though those are
				// assigned after the lambdas are created.
				final DecoratedNode[] d = new DecoratedNode[2];
				// The rule node's child at index 1 is the expression that gets decorated and
				// checked here.
				final Node e = (Node) ((Node) Util.demand(m)).getChild(1);
				final Lazy[] ei = new Lazy[NExpr.num_inh_attrs];
				// This array supplies only downSubst; the other inherited slots are left null.
				ei[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = p -> down;
				d[0] = new DecoratedNode(e, c, ei, c, new OriginContext(e, null));
				final Lazy[] ci = new Lazy[NTypeCheck.num_inh_attrs];
				// The check starts from the expression's upSubst. For two rules the chain runs
				// case downSubst, e1, check1, e2, check2, and check2's upSubst becomes the case's
				// upSubst.
				ci[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = p -> d[0].synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
				// finalSubst is read through Expr's finalSubst slot index from the evaluation
				// context p.
				ci[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = p -> p.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
				// Pcheck compares the expression's typerep with retType, taken lazily and as-is
				// from child 4. The typerep is wrapped in a Thunk so it is computed only when the
				// check needs it.
				d[1] = new Pcheck(false, new Thunk<Object>(() -> d[0].synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)), c.childAsIsLazy(4)).decorate(c, ci);
				// The next rule's downSubst is this check's upSubst, deferred in a Thunk so that
				// building the list forces no type-checking.
				sub = new Thunk<Object>(() -> d[1].synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
				r.add(d);
			}
			return r;
		};
		// With no rules the case passes its inherited downSubst through unchanged. Otherwise the
		// last pair's check holds the substitution after all rules.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = c -> {
			final ArrayList<DecoratedNode[]> r = Util.uncheckedCast(c.localAsIs(Init.silver_compiler_extension_patternmatching_ruleChecks__ON__silver_compiler_extension_patternmatching_caseExpr));
			return r.isEmpty() ? c.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr) : r.get(r.size() - 1)[1].synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		};
		// errors on Expr is a collection attribute, and setBase supplies this production's base
		// value.
		final CAerrors errors = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		errors.setBase(c -> {
			ConsCell l = ConsCell.nil;
			// Reads the same ruleChecks local that upSubst reads.
			for (final DecoratedNode[] d : Util.<ArrayList<DecoratedNode[]>>uncheckedCast(c.localAsIs(Init.silver_compiler_extension_patternmatching_ruleChecks__ON__silver_compiler_extension_patternmatching_caseExpr))) {
				// Rules keep their list order, and each rule's expression errors come before any
				// mismatch message for that rule; no rules gives nil.
				l = AppendCell.append(l, d[0].synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr));
				// On a type error, one message is appended, attributed to the rule expression's
				// origin. It shows leftpp for the expression's type and rightpp for the case's
				// type.
				if ((Boolean) d[1].synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck))
					l = AppendCell.append(l, new ConsCell(PerrFromOrigin.invoke(c.originCtx, d[0], new StringCatter("The rule's expression has type " + d[1].synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck) + " but the case is of type " + d[1].synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck))), ConsCell.nil));
			}
			return l;
		});
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = errors;
	}

	@Override public RTTIManager.Prodleton<PcaseExpr> getProdleton() { return prodleton; }

	/**
	 * Reflection record for this production: its name, its signature, the child names and types,
	 * the inherited-attribute tables and the Expr nonterminal it builds.
	 */
	public static final RTTIManager.Prodleton<PcaseExpr> prodleton = new RTTIManager.Prodleton<PcaseExpr>("silver:compiler:extension:patternmatching:caseExpr", "top::Expr ::= es::[Expr] ml::[AbstractMatchRule] partial::Boolean complete::Expr retType::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NExpr.nonterminalton) {
		@Override
		public PcaseExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Reflection.reifyArguments turns the child ASTs into five values in childNames order,
			// using the factory's function type.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The new node's origin records the source AST and the rules, and is marked as set
			// from reification.
			return new PcaseExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4]);
		}

		// Takes children positionally, ignores annos and sets no origin.
		@Override public PcaseExpr constructDirect(final Object[] children, final Object[] annos) { return new PcaseExpr(null, false, children[0], children[1], children[2], children[3], children[4]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * The origin comes from the calling context's new construction origin; children must be in
		 * childNames order.
		 */
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PcaseExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]); }
		/**
		 * Curried function type built inside out. FunctionTypeRep(5, ...) is applied in turn to
		 * [Expr], [AbstractMatchRule], Boolean, Expr and Type, and the outermost application adds
		 * the result Expr.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:extension:patternmatching:caseExpr"; }
	}
}
