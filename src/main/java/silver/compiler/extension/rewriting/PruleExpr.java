/*
 * Implements the Expr production for a rule-on-of-end expression. It checks its match rules
 * through a local case expression, then forwards to an expression built from a rewrite strategy.
 * Children may arrive as thunks and are forced and cached on first access. A static set-up method
 * fills attribute tables that every instance shares, indexed by attribute number, and decoration
 * reads its equations from them. The TypeExpr child sees an environment extended with its
 * undeclared type variables. Errors come from local checks when there are any, otherwise from the
 * forward, which is the strategy reflected into an AST and translated back.
 */
package silver.compiler.extension.rewriting;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.rewrite.NStrategy;

/**
 * Instances hold only the seven children and their origin information; every attribute equation
 * lives in the static tables below. Adding or changing an equation therefore means editing
 * initProductionAttributeDefinitions, not instance code. The class extends NExpr, so the
 * synthesized and forward-inherited tables are sized by NExpr's attribute counts.
 */
public final class PruleExpr extends NExpr {

	/**
	 * Number of locals declared on this production, read from the grammar's Init class. Every
	 * per-local array below is sized by it, so each local index taken from Init must stay below
	 * this value, or the array access throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_ruleExpr;
	/**
	 * Names of the locals by index, read by getNameOfLocalAttr. Its length equals num_local_attrs,
	 * so any valid local index is in range.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Synthesized equations indexed by NExpr's attribute numbers. A null slot means this
	 * production gives no equation, and getSynthesized returns null for it. The slots for errors
	 * and freeVars hold CollectionAttribute objects whose base values are set in the initializer.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Inherited equations for children, one row per child index. Only rows i_ty and i_ml get
	 * arrays, in the static block below, because only those two children are decorable
	 * nonterminals. The five terminal rows stay null, and getChildInheritedAttributes returns null
	 * for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	/**
	 * Per-local flag saying whether the local is decorated, read through isLocalDecorable. Java
	 * starts every entry as false.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equations for the locals, keyed by the Init indices. The initializer stores freeTyVars,
	 * checkExpr, localErrors, finalRuleType, transform and fwrd here.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inherited equations used when decorating a local, one row per local. The checkExpr row
	 * receives many entries in the initializer. Each row must already exist as an array before the
	 * initializer stores into it, or that store throws NullPointerException.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward tree. Only downSubst is given here, taken from
	 * checkExpr's upSubst, so the substitution built while checking the rules carries on into the
	 * forwarded code.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One value per child, each -1. Its length must stay equal to the child count of seven.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Allocates inherited-equation rows only for the two decorable children, each sized by its
		// own nonterminal's inherited attribute count. The initializer stores into rows i_ty and
		// i_ml, so it depends on these arrays existing first.
		childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NMRuleList.num_inh_attrs];
	}
	
	// Child indexing
	public static final int i__G_6 = 0;
	/**
	 * Child indices follow the order of the right-hand side: rule keyword, on, type, of, optional
	 * bar, rule list, end. The _G_ suffixes count down while the indices count up, so map through
	 * these constants. For example, i__G_6 is 0 and reads child_rule, and i__G_0 is 6 and reads
	 * child_end.
	 */
	public static final int i__G_5 = 1;
	public static final int i_ty = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_2 = 4;
	public static final int i_ml = 5;
	public static final int i__G_0 = 6;
	/**
	 * Shared reflection handle used for reify and direct construction. getProdleton returns this
	 * same object for every instance.
	 */
	public static final RTTIManager.Prodleton<PruleExpr> prodleton = new Prodleton();
	/**
	 * Shared factory that builds a node from a seven-element child array and gives it a fresh
	 * construction origin.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * Child names by index, matching the i_ constants. Reify failures quote these same names in
	 * their traces.
	 */
	public static final String[] childNames = new String[] {"_G_6","_G_5","ty","_G_3","_G_2","ml","_G_0"};
	
	/**
	 * Nonterminal type names by index. Entries are set only at indices 2 and 5, the two decorable
	 * children, and are null for the five terminals.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:patternmatching:MRuleList", null};

	
	/**
	 * Holds either the child's value or an unevaluated thunk until the getter first runs.
	 */
	private Object child_rule;
	/**
	 * Access the child '_G_6' of type {@link TRule_t}
	 */
	public final TRule_t getChild__G_6()  {
		// The demanded result replaces the stored object, so later calls return it directly
		// without demanding it again. After that first call, getChildLazy also returns the value
		// rather than the thunk.
		TRule_t result = (TRule_t) Util.demand(child_rule);
		child_rule = result;
		return result;
	}
	
	private Object child_on;
	/**
	 * Access the child '_G_5' of type {@link TOn_kwd}
	 */
	public final TOn_kwd getChild__G_5()  {
		TOn_kwd result = (TOn_kwd) Util.demand(child_on);
		child_on = result;
		return result;
	}
	
	private Object child_ty;
	/**
	 * Access the child 'ty' of type {@link NTypeExpr}
	 */
	public final NTypeExpr getChild_ty()  {
		// Same demand-and-cache step for the TypeExpr child. Its cached value is what duplicate
		// copies and what the decorated context's child decoration starts from.
		NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	
	private Object child_of;
	/**
	 * Access the child '_G_3' of type {@link TOf_kwd}
	 */
	public final TOf_kwd getChild__G_3()  {
		TOf_kwd result = (TOf_kwd) Util.demand(child_of);
		child_of = result;
		return result;
	}
	
	private Object child_opt;
	/**
	 * Access the child '_G_2' of type {@link TOpt_Vbar_t}
	 */
	public final TOpt_Vbar_t getChild__G_2()  {
		TOpt_Vbar_t result = (TOpt_Vbar_t) Util.demand(child_opt);
		child_opt = result;
		return result;
	}
	
	private Object child_ml;
	/**
	 * Access the child 'ml' of type {@link NMRuleList}
	 */
	public final NMRuleList getChild_ml()  {
		NMRuleList result = (NMRuleList) Util.demand(child_ml);
		child_ml = result;
		return result;
	}
	
	private Object child_end;
	/**
	 * Access the child '_G_0' of type {@link TEnd_kwd}
	 */
	public final TEnd_kwd getChild__G_0()  {
		TEnd_kwd result = (TEnd_kwd) Util.demand(child_end);
		child_end = result;
		return result;
	}
	
	/**
	 * Stores each child object as given, thunk or value, without forcing it, so building a node
	 * never evaluates its children. The origin and the isUniqueInvocation flag go to the NExpr
	 * superclass. The parameter order rule, on, ty, of, opt, ml, end matches the child indices 0
	 * to 6.
	 */
	public PruleExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_opt, final Object c_ml, final Object c_end) {
		super(origin, isUniqueInvocation);
		this.child_rule = c_rule;
		this.child_on = c_on;
		this.child_ty = c_ty;
		this.child_of = c_of;
		this.child_opt = c_opt;
		this.child_ml = c_ml;
		this.child_end = c_end;
	}
	
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PruleExpr(final NOriginInfo origin, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_opt, final Object c_ml, final Object c_end) {
		this(origin, false, c_rule, c_on, c_ty, c_of, c_opt, c_ml, c_end);
	}
	
	/**
	 * Passes a null origin, so the node carries no origin information.
	 */
	public PruleExpr(boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_opt, final Object c_ml, final Object c_end) {
		this(null, isUniqueInvocation, c_rule, c_on, c_ty, c_of, c_opt, c_ml, c_end);
	}
	
	/**
	 * Both origin and unique flag take their defaults, null and false. constructDirect builds
	 * nodes this way.
	 */
	public PruleExpr(final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_opt, final Object c_ml, final Object c_end) {
		
		this(null, c_rule, c_on, c_ty, c_of, c_opt, c_ml, c_end);
	}
	
	
	/**
	 * Only the TypeExpr and MRuleList children carry attributes, so only indices 2 and 5 answer
	 * true. Terminal indices and out-of-range ones answer false; for example, 7 falls to the
	 * default.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
			case i__G_6: return false;
			case i__G_5: return false;
			case i_ty: return true;
			case i__G_3: return false;
			case i__G_2: return false;
			case i_ml: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	
	// Child accessor by index
	public final Object getChild(final int index) {
		// Forces the child at the index through its getter, which also caches it. An index outside
		// 0 to 6 yields null rather than throwing.
		switch(index) {
			case i__G_6: return getChild__G_6();
			case i__G_5: return getChild__G_5();
			case i_ty: return getChild_ty();
			case i__G_3: return getChild__G_3();
			case i__G_2: return getChild__G_2();
			case i_ml: return getChild_ml();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	
	// Lazy child accessor by index
	public final Object getChildLazy(final int index) {
		// Returns the stored child object without forcing it, so it may be a thunk. Callers can
		// pass children on lazily this way, as evalUndecorate, duplicate and updateOriginInfo do
		// for the terminals.
		switch(index) {
			case i__G_6: return this.child_rule;
			case i__G_5: return this.child_on;
			case i_ty: return this.child_ty;
			case i__G_3: return this.child_of;
			case i__G_2: return this.child_opt;
			case i_ml: return this.child_ml;
			case i__G_0: return this.child_end;
			default: return null;
		}
	}
	
	// Decoration site accessor by index
	public final Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index, valid or not, yields null.
		switch(index) {
			default: return null;
		}
	}
	
	/**
	 * Always seven, matching childNames, childTypes, the reify arity check and the Factory's
	 * function type.
	 */
	public final int getNumberOfChildren() {
		return 7;
	}
	
	/**
	 * Looks up the shared equation, which is null where the production defines none.
	 */
	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public final Lazy[] getChildInheritedAttributes(final int key){ return childInheritedAttributes[key]; }
	
	/**
	 * Rebuilds the node from a decorated context and keeps the origin. The two decorable children
	 * are replaced by their undecorated forms, fetched lazily from the context. The terminals,
	 * which carry no attributes, are reused exactly as stored, forced or not.
	 */
	public final Node evalUndecorate(DecoratedNode context) {
		// Don't undecorate thunks when unnecessary
		return new PruleExpr(origin, this.child_rule, this.child_on, context.childUndecoratedLazy(i_ty), this.child_of, this.child_opt, context.childUndecoratedLazy(i_ml), this.child_end);
	}
	
	/**
	 * Reports that this production forwards; evalForward supplies the tree.
	 */
	public final boolean hasForward(){ return true; }
	
	/**
	 * Takes the decorated fwrd local, strips its decoration, and duplicates it for forwarding with
	 * this node as the redex, so the forward's origin points back here. Demanding the forward
	 * forces fwrd, then transform, then the rule list's transform attribute.
	 */
	public final Node evalForward(final DecoratedNode context) {
		return (Node) ((NExpr) context.localDecorated(Init.silver_compiler_extension_rewriting_Rewriting_sv_259_8_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr).undecorate()).duplicateForForwarding(context.getNode(), "Rewriting.sv:262:14");
	}
	
	/**
	 * Only downSubst has an equation here; the initializer sets it.
	 */
	public final Lazy[] getForwardInheritedAttributes(){ return forwardInheritedAttributes; }
	
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public final Lazy getLocal(final int key) { return localAttributes[key]; }
	
	public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public final String getName() { return "silver:compiler:extension:rewriting:ruleExpr"; }
	/**
	 * Builds a copy whose origin records this node, plus the redex when one is given, with the
	 * supplied notes as the origin notes. The two decorable children are duplicated recursively
	 * with no redex, which forces them through their getters. The terminal children are shared
	 * with this node unforced.
	 */
	public final NExpr duplicate(final Node redex, final ConsCell notes) { 
		NOriginInfo oi;
		// A non-null redex selects origin info that records both this node and the redex; a null
		// redex selects origin info that records this node alone.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.extension.rewriting.PruleExpr(oi, this.child_rule, this.child_on, this.getChild_ty().duplicate(null, notes), this.child_of, this.child_opt, this.getChild_ml().duplicate(null, notes), this.child_end);

	}
	
	/**
	 * Returns a new node with the given origin and the same stored child objects, forcing none of
	 * them.
	 */
	public final NExpr updateOriginInfo(final NOriginInfo oi) {
		return new silver.compiler.extension.rewriting.PruleExpr(oi, this.child_rule, this.child_on, this.child_ty, this.child_of, this.child_opt, this.child_ml, this.child_end);
	}
	
	/**
	 * Every instance has the plain Expr type, with no type parameters.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
	
	/**
	 * Stores every attribute equation of this production into the shared static tables. Each
	 * equation is a Lazy whose eval reads the decorated context. Its getSourceLocation returns
	 * where the equation is defined, for diagnostics. Most values are wrapped in thunks, so their
	 * parts are computed only when demanded. Decoration reads these tables, so this must run
	 * before any instance is decorated, or lookups find null.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the text from four right-nested appends: "rule on " + the type's unparse + (" of
		// " + (the rule list's unparse + " end")). For a type unparsing to T and rules unparsing
		// to R, the result is "rule on T of R end". The keyword and bar tokens are never read;
		// literal text takes their place.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("rule on "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" of "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), new StringCatter(" end")}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
				
			}
			// Each getSourceLocation in this method only reports where its equation is defined,
			// for error traces. It has no effect on the computed value.
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(197), Integer.valueOf(16), Integer.valueOf(197), Integer.valueOf(74), Integer.valueOf(6768), Integer.valueOf(6826)); }
		};
		
		// The TypeExpr child inherits grammarName unchanged from this Expr.
		childInheritedAttributes[i_ty][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(198), Integer.valueOf(58), Integer.valueOf(6830), Integer.valueOf(6886)); }
		};
		
		// config, frame and flowEnv pass unchanged from this Expr to the children. Only the type
		// child's env differs, because it gets the extended scope set up further down.
		childInheritedAttributes[i_ty][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(198), Integer.valueOf(58), Integer.valueOf(6830), Integer.valueOf(6886)); }
		};
		
		// The MRuleList child receives config unchanged. Its env is also the parent's, without the
		// type variables added for the TypeExpr child.
		childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(198), Integer.valueOf(58), Integer.valueOf(6830), Integer.valueOf(6886)); }
		};
		
		childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(198), Integer.valueOf(58), Integer.valueOf(6830), Integer.valueOf(6886)); }
		};
		
		// flowEnv reaches the type child unchanged.
		childInheritedAttributes[i_ty][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(198), Integer.valueOf(58), Integer.valueOf(6830), Integer.valueOf(6886)); }
		};
		
		// freeVars is a collection attribute. The slot is created only while it is still null, so
		// an existing CollectionAttribute, and anything already attached to it, is kept. setBase
		// then supplies this production's base value.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base value is the MRuleList child's freeVars; the type child contributes
				// nothing to it.
				return context.childDecorated(i_ml).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MRuleList);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(198), Integer.valueOf(58), Integer.valueOf(6830), Integer.valueOf(6886)); }
		});
		
		// freeTyVars is the TypeExpr child's lexical type variable names, with duplicates removed,
		// keeping only names that have no type declaration in the environment. For example, with
		// variables a, b, a where b is declared as a type, nub gives a, b and the filter keeps
		// only a. These names become new type variables in the TypeExpr child's scope.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_201_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The predicate is true when getTypeDcl finds no declaration for the name in this
				// Expr's env. A declared type name is therefore never turned into a fresh
				// variable.
				return silver.core.Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					public final Boolean invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
						return silver.core.Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.compiler.definition.env.PgetTypeDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(args, 0);
									}
								}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
							}
						}));
						
					}
					// The lambda's type is String to Boolean, with one parameter.
					public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("Boolean")); }
					public final String toString() { return "lambda at silver:compiler:extension:rewriting:Rewriting.sv:202:11"; }
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// nub with string equality removes repeated names, so each variable is
						// added to the scope at most once.
						return silver.core.Pnub.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr)
);
					}
				}));
				
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(202), Integer.valueOf(4), Integer.valueOf(202), Integer.valueOf(87), Integer.valueOf(7014), Integer.valueOf(7097)); }
		};
		
		// The TypeExpr child's env is a new scope holding the freeTyVars names as lexical type
		// variables, layered over this Expr's env. Names that are already declared types were
		// filtered out, so they still resolve through the outer env.
		childInheritedAttributes[i_ty][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.env.PnewScopeEnv(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The origin note ties the new declarations to the TypeExpr child's
						// logical location, and the grammar name comes from this Expr.
						return silver.compiler.definition.type.syntax.PaddNewLexicalTyVars.invoke(new OriginContext(context.getNode(), new NOriginNote[] {silver.langutil.PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ty))}), context.contextInheritedLazy(
silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr), common.ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_201_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr));
					}
				}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(203), Integer.valueOf(11), Integer.valueOf(206), Integer.valueOf(17), Integer.valueOf(7110), Integer.valueOf(7247)); }
		};
		
		// checkExpr is a case expression with one scrutinee whose type is the TypeExpr child's
		// typerep. It matches that scrutinee against the rule list's wrapped match rules, has an
		// error expression as its fallback, and uses the same typerep as its result type. Its
		// decorated results feed the errors, the substitution attributes, finalRuleType and the
		// rule list's decRuleExprsIn. The forward is built separately.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Each node built here gets a fresh construction origin from this context. The
				// typerep is read lazily, so building the case expression does not force type
				// checking of the TypeExpr child.
				return new silver.compiler.extension.patternmatching.PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new PhackExprType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil), context.childDecoratedSynthesizedLazy(i_ml, Init.silver_compiler_extension_rewriting_wrappedMatchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList), Boolean.valueOf(false), new silver.compiler.definition.core.PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ConsCell.nil), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
				
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(211), Integer.valueOf(4), Integer.valueOf(215), Integer.valueOf(17), Integer.valueOf(7411), Integer.valueOf(7531)); }
		};
		
		// Inherited attributes for checkExpr. Most of them pass from this Expr unchanged, as env
		// does here.
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(216), Integer.valueOf(18), Integer.valueOf(216), Integer.valueOf(25), Integer.valueOf(7551), Integer.valueOf(7558)); }
		};
		
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(217), Integer.valueOf(22), Integer.valueOf(217), Integer.valueOf(33), Integer.valueOf(7582), Integer.valueOf(7593)); }
		};
		
		// checkExpr's finalSubst is its own upSubst. The case expression is therefore finished
		// with the substitution it produced, not with the one the enclosing expression receives.
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr
);
				
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(218), Integer.valueOf(25), Integer.valueOf(218), Integer.valueOf(42), Integer.valueOf(7620), Integer.valueOf(7637)); }
		};
		
		// grammarName, frame, config, compiledGrammars and originRules also pass to checkExpr
		// unchanged.
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(219), Integer.valueOf(26), Integer.valueOf(219), Integer.valueOf(41), Integer.valueOf(7708), Integer.valueOf(7723)); }
		};
		
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(220), Integer.valueOf(20), Integer.valueOf(220), Integer.valueOf(29), Integer.valueOf(7745), Integer.valueOf(7754)); }
		};
		
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(221), Integer.valueOf(21), Integer.valueOf(221), Integer.valueOf(31), Integer.valueOf(7777), Integer.valueOf(7787)); }
		};
		
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(222), Integer.valueOf(31), Integer.valueOf(222), Integer.valueOf(51), Integer.valueOf(7820), Integer.valueOf(7840)); }
		};
		
		// boundVars is the empty list, so checkExpr starts with no bound variables.
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][Init.silver_compiler_extension_rewriting_boundVars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(223), Integer.valueOf(24), Integer.valueOf(223), Integer.valueOf(26), Integer.valueOf(7866), Integer.valueOf(7868)); }
		};
		
		// With alwaysDecorated false, decSiteVertexInfo nothing and isRoot false, checkExpr is
		// decorated as a plain non-root expression with no decoration site.
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(false);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(224), Integer.valueOf(30), Integer.valueOf(224), Integer.valueOf(35), Integer.valueOf(7900), Integer.valueOf(7905)); }
		};
		
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new silver.core.Pnothing(false);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(225), Integer.valueOf(32), Integer.valueOf(225), Integer.valueOf(41), Integer.valueOf(7939), Integer.valueOf(7948)); }
		};
		
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(false);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(226), Integer.valueOf(21), Integer.valueOf(226), Integer.valueOf(26), Integer.valueOf(7971), Integer.valueOf(7976)); }
		};
		
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(227), Integer.valueOf(26), Integer.valueOf(227), Integer.valueOf(41), Integer.valueOf(8004), Integer.valueOf(8019)); }
		};
		
		// The MRuleList child's env is this Expr's env unchanged, without the scope built for the
		// type child.
		childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(229), Integer.valueOf(11), Integer.valueOf(229), Integer.valueOf(18), Integer.valueOf(8035), Integer.valueOf(8042)); }
		};
		
		// Each match rule is given a pattern size of one, matching the single scrutinee of
		// checkExpr.
		childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Integer.valueOf(1);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(230), Integer.valueOf(28), Integer.valueOf(230), Integer.valueOf(29), Integer.valueOf(8072), Integer.valueOf(8073)); }
		};
		
		// ruleIndex for the list starts at 0.
		childInheritedAttributes[i_ml][Init.silver_compiler_extension_rewriting_ruleIndex__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Integer.valueOf(0);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(231), Integer.valueOf(17), Integer.valueOf(231), Integer.valueOf(18), Integer.valueOf(8092), Integer.valueOf(8093)); }
		};
		
		// The rule list reads decRuleExprs back from checkExpr, which is itself built from the
		// list's wrapped rules. Values thus flow from the list into checkExpr and back again. This
		// evaluates only while the attributes involved do not depend on each other in a cycle.
		childInheritedAttributes[i_ml][Init.silver_compiler_extension_rewriting_decRuleExprsIn__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr).synthesized(Init.silver_compiler_extension_rewriting_decRuleExprs__ON__silver_compiler_definition_core_Expr
);
				
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(232), Integer.valueOf(22), Integer.valueOf(232), Integer.valueOf(44), Integer.valueOf(8117), Integer.valueOf(8139)); }
		};
		
		// localErrors joins, in order: the TypeExpr child's errors, the rule list's errors,
		// checkExpr's errors, the type's errorsKindStar, and a missing-import error. Each append
		// is right-nested, with its tail inside a thunk, so later parts are computed only when
		// that much of the list is needed. When every part is empty, the result is the empty list.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_234_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
						new OriginContext(context.getNode(), null),
						new Object[] {
								context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr),
								new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
												new OriginContext(context.getNode(), null),
												new Object[] {
														context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MRuleList),
														new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
																		new OriginContext(context.getNode(), null),
																		new Object[] {
																				new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return context.localDecorated(Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
																					}
																				}),
																				new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
																								new OriginContext(context.getNode(), null),
																								new Object[] {
																										context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr),
																										new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												// The import error is added only when getTypeDcl
																												// finds no declaration of silver:rewrite:Strategy in
																												// this Expr's env. The error takes its position from
																												// this node's origin.
																												return silver.core.Pnull.invoke(
																														new OriginContext(context.getNode(), null),
																														new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return silver.compiler.definition.env.PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:rewrite:Strategy"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
																															}
																														})).booleanValue() ?
																														new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Term rewriting requires import of silver:rewrite"));
																															}
																														}), ConsCell.nil) :
																														ConsCell.nil;
																											}
																										})
																								},
																								null);
																					}
																				})
																		},
																		null);
															}
														})
												},
												null);
									}
								})
						},
						null);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(4), Integer.valueOf(239), Integer.valueOf(11), Integer.valueOf(8181), Integer.valueOf(8405)); }
		};
		
		// errors uses the same create-if-null step as freeVars, then sets the base.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// When localErrors is non-empty, it is the result, and this equation does not
				// demand the forward. Only when it is empty are the forward tree's errors used. So
				// a type error, a rule error or the missing import keeps the forward from being
				// translated here. With no local errors, errors from the translated code are
				// reported.
				return ((Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.core.Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_234_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr));
					}
				})}, null)).booleanValue() ? context.localAsIs(Init.silver_compiler_extension_rewriting_Rewriting_sv_234_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr) : (ConsCell) context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(242), Integer.valueOf(16), Integer.valueOf(242), Integer.valueOf(74), Integer.valueOf(8517), Integer.valueOf(8575)); }
		});
		
		// checkExpr's downSubst is this Expr's inherited downSubst, so type checking of the rules
		// continues the enclosing substitution.
		localInheritedAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(244), Integer.valueOf(2), Integer.valueOf(244), Integer.valueOf(55), Integer.valueOf(8580), Integer.valueOf(8633)); }
		};
		
		// The forward's downSubst is checkExpr's upSubst, so the forward is typed after the
		// constraints from the rules. finalSubst for checkExpr and this equation read the same
		// upSubst.
		forwardInheritedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr
);
				
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(244), Integer.valueOf(2), Integer.valueOf(244), Integer.valueOf(55), Integer.valueOf(8580), Integer.valueOf(8633)); }
		};
		
		// finalRuleType takes the TypeExpr child's typerep, applies checkExpr's upSubst to it, and
		// passes the result to freshenType together with the free variables of the unsubstituted
		// typerep. For example, if the type mentions a variable that the rules bind to Integer,
		// substitution replaces it before freshening.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_246_8_finalRuleType__ON__silver_compiler_extension_rewriting_ruleExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.type.PfreshenType.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return context.localDecorated(Init.silver_compiler_extension_rewriting_Rewriting_sv_210_8_checkExpr__ON__silver_compiler_extension_rewriting_ruleExpr).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
							}
						}));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The typerep is copied for attribute access and decorated with no
						// inherited attributes before freeVariables is read. freeVariables must
						// therefore be computable without any inherited input.
						return ((Decorable)new OriginContext(context.getNode(), null).<NType>attrAccessCopy((NType)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type
);
						
					}
				}));
				
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(247), Integer.valueOf(4), Integer.valueOf(249), Integer.valueOf(31), Integer.valueOf(8671), Integer.valueOf(8773)); }
		};
		
		// transform is the strategy behind the forward. When the rule list reports isPolymorphic,
		// it is a sequence of a requireType step followed by the list's transform. Otherwise it is
		// a copy of the list's transform alone.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_250_8_transform__ON__silver_compiler_extension_rewriting_ruleExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The requireType argument is an antiquoted expression written as concrete syntax.
				// It is silver:rewrite:anyASTExpr applied to a lambda with one wildcard parameter
				// of type finalRuleType whose body is unit(). Through that parameter type,
				// finalRuleType reaches the strategy. The strategy's second step reads the list's
				// transform lazily.
				return ((Boolean) context.childDecorated(i_ml).synthesized(Init.silver_compiler_extension_rewriting_isPolymorphic__ON__silver_compiler_extension_patternmatching_MRuleList)).booleanValue() ? new silver.rewrite.Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PrequireType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PantiquoteASTExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// fromMaybe takes the parsed location of the ambient origin when one
						// exists, and otherwise the literal location given first. Every token
						// built in this expression follows the same pattern.
						return new silver.compiler.definition.core.TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(254), Integer.valueOf(8), Integer.valueOf(254), Integer.valueOf(14), Integer.valueOf(8896), Integer.valueOf(8902)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(254), Integer.valueOf(14), Integer.valueOf(254), Integer.valueOf(15), Integer.valueOf(8902), Integer.valueOf(8903)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TIdLower_t(new StringCatter("rewrite"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(254), Integer.valueOf(15), Integer.valueOf(254), Integer.valueOf(22), Integer.valueOf(8903), Integer.valueOf(8910)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(254), Integer.valueOf(22), Integer.valueOf(254), Integer.valueOf(23), Integer.valueOf(8910), Integer.valueOf(8911)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TIdLower_t(new StringCatter("anyASTExpr"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(254), Integer.valueOf(23), Integer.valueOf(254), Integer.valueOf(33), Integer.valueOf(8911), Integer.valueOf(8921)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(254), Integer.valueOf(33), Integer.valueOf(254), Integer.valueOf(34), Integer.valueOf(8921), Integer.valueOf(8922)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Plambda_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TLambda_kwd(new StringCatter("\\"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(255), Integer.valueOf(10), Integer.valueOf(255), Integer.valueOf(11), Integer.valueOf(8933), Integer.valueOf(8934)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TUnderScore_t(new StringCatter("_"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(255), Integer.valueOf(12), Integer.valueOf(255), Integer.valueOf(13), Integer.valueOf(8935), Integer.valueOf(8936)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(255), Integer.valueOf(13), Integer.valueOf(255), Integer.valueOf(15), Integer.valueOf(8936), Integer.valueOf(8938)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
									Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_246_8_finalRuleType__ON__silver_compiler_extension_rewriting_ruleExpr)))), new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TArrow_t(new StringCatter("->"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(255), Integer.valueOf(57), Integer.valueOf(255), Integer.valueOf(59), Integer.valueOf(8980), Integer.valueOf(8982)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TIdLower_t(new StringCatter("unit"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(255), Integer.valueOf(60), Integer.valueOf(255), Integer.valueOf(64), Integer.valueOf(8983), Integer.valueOf(8987)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(255), Integer.valueOf(64), Integer.valueOf(255), Integer.valueOf(65), Integer.valueOf(8987), Integer.valueOf(8988)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(255), Integer.valueOf(65), Integer.valueOf(255), Integer.valueOf(66), Integer.valueOf(8988), Integer.valueOf(8989)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}))))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(255), Integer.valueOf(66), Integer.valueOf(255), Integer.valueOf(67), Integer.valueOf(8989), Integer.valueOf(8990)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))), context.childDecoratedSynthesizedLazy(i_ml, Init.silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList)) : (NStrategy)new OriginContext(context.getNode(), null).<NStrategy>attrAccessCopy((NStrategy)context.childDecorated(i_ml).synthesized(Init.silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList));
				
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(251), Integer.valueOf(4), Integer.valueOf(257), Integer.valueOf(21), Integer.valueOf(8809), Integer.valueOf(9038)); }
		};
		
		// fwrd turns the transform strategy into a plain tree with new, reflects that tree into an
		// AST, and translates the AST back into an Expr. evalForward forwards to this Expr.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_259_8_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return silver.compiler.metatranslation.Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.reflect.util.Preflect.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// new undecorates the decorated transform local, so reflection
								// sees the bare strategy tree rather than a decorated node.
								return Util.uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_250_8_transform__ON__silver_compiler_extension_rewriting_ruleExpr)));
							}
						}));
					}
				}));
				
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(259), Integer.valueOf(21), Integer.valueOf(259), Integer.valueOf(55), Integer.valueOf(9064), Integer.valueOf(9098)); }
		};
		
	}
	
	/**
	 * Reflection support for this production: it rebuilds nodes from ASTs and describes the
	 * children and their types to the runtime.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PruleExpr> {
		public PruleExpr reify(final NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Annotation names and values must pair up one to one; this production expects none at
			// all.
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr. A request for String, for example,
			// fails to unify, and the SilverError names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:ruleExpr AST.");
			}
			
			// An AST with, say, six children is rejected before any child is reified.
			if(childASTs.length != 7) {
				throw new SilverError("Production silver:compiler:extension:rewriting:ruleExpr expected " + 7 + " child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = new String[] {};
			// Any annotation name makes the list differ from the empty expected list, so any
			// annotation is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:rewriting:ruleExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Reify all children (and annotations)
			Object c_rule = null;
			try {
				// Each child AST is reified against its declared type, and the same rules argument
				// is passed to every call.
				c_rule = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Rule_t"), childASTs[0]);
			} catch (SilverException e) {
				// A failure is wrapped with the production name, the child's name, the child count
				// and the child index. A failure in the rule list, for example, reports ml at
				// index 5 of 7.
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_6", 7, 0, e);
			}
			
			
			Object c_on = null;
			try {
				c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_5", 7, 1, e);
			}
			
			
			Object c_ty = null;
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "ty", 7, 2, e);
			}
			
			
			Object c_of = null;
			try {
				c_of = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_3", 7, 3, e);
			}
			
			
			Object c_opt = null;
			try {
				c_opt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_2", 7, 4, e);
			}
			
			
			Object c_ml = null;
			try {
				c_ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "ml", 7, 5, e);
			}
			
			
			Object c_end = null;
			try {
				c_end = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[6]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_0", 7, 6, e);
			}
			
			
			
			
			
			// The new node's origin records the source AST and the rules, marked as set by
			// reification.
			return new PruleExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),c_rule, c_on, c_ty, c_of, c_opt, c_ml, c_end);
		}
		
		/**
		 * Reads children 0 to 6 in order through a running counter. children must hold at least
		 * seven entries, or reading the missing one throws ArrayIndexOutOfBoundsException. annos
		 * is not read, and the node gets no origin.
		 */
		public PruleExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_rule = children[counter];
			counter++;
			final Object c_on = children[counter];
			counter++;
			final Object c_ty = children[counter];
			counter++;
			final Object c_of = children[counter];
			counter++;
			final Object c_opt = children[counter];
			counter++;
			final Object c_ml = children[counter];
			counter++;
			final Object c_end = children[counter];
			counter++;
			
			counter = 0;
			
			
			return new PruleExpr(c_rule, c_on, c_ty, c_of, c_opt, c_ml, c_end);
		}
		
		public String getName() { return "silver:compiler:extension:rewriting:ruleExpr"; }
		
		/**
		 * Links this production to the Expr nonterminal's reflection handle.
		 */
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		
		/**
		 * Signature text shown by reflection, with the keyword terminals written as their literal
		 * spellings.
		 */
		public String getTypeUnparse() { return "top::Expr ::= 'rule' 'on' ty::TypeExpr 'of' Opt_Vbar_t ml::MRuleList 'end' "; }
		
		public int getChildCount() { return 7; }
		
		public int getAnnoCount() { return 0; }
		
		/**
		 * occurs_inh is not declared in this class; it comes from the NExpr side.
		 */
		public String[] getOccursInh() { return PruleExpr.occurs_inh; }
		
		public String[] getChildNames() { return PruleExpr.childNames; }
		
		public String[] getChildTypes() { return PruleExpr.childTypes; }
		
		/**
		 * Exposes the shared child-inherited table, whose only non-null rows are those for
		 * children 2 and 5.
		 */
		public Lazy[][] getChildInheritedAttributes() { return PruleExpr.childInheritedAttributes; }
		
	}
	public final RTTIManager.Prodleton<PruleExpr> getProdleton() { return prodleton; }
	/**
	 * Lets the production be called as a function over positional children.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] to children[6] become the seven children in order, unforced. The node
			// gets a new construction origin from the caller's context, and annotations are not
			// read.
			return new silver.compiler.extension.rewriting.PruleExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		/**
		 * The function type has arity seven. It takes the child types in order, from Rule_t
		 * through End_kwd, and returns Expr, with each nested AppTypeRep adding one argument type.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:extension:rewriting:Rule_t")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")
);
		}
		
		/**
		 * Prints the production's full name.
		 */
		public final String toString(){ return "silver:compiler:extension:rewriting:ruleExpr"; }
	}
}
