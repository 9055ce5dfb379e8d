/*
 * Defines the syntax-tree node for an if/else statement: an if keyword, a parenthesized condition
 * expression, a statement th, an else keyword, and a statement el. Each node holds its seven
 * children, possibly still deferred, and forces and caches them on first access. All attribute
 * equations live in static per-production tables that initProductionAttributeDefinitions fills and
 * every instance shares. Those equations pass the environment to the three nonterminal children
 * and thread type substitutions through a Boolean check on the condition. They also build the
 * unparse string and the emitted translation string, and collect errors from the children plus two
 * local checks. The nested Prodleton and Factory classes build instances from reflected ASTs or
 * from plain child arrays.
 */
package silver.compiler.modification.copper;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.PboolType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node class for the if/else statement production; instances carry only children and origin info,
 * while all attribute behaviour is looked up through the static tables below.
 */
public final class PifElseStmt extends NProductionStmt {
  /**
   * Child slot indices in source order; the same numbers index getChild, getChildLazy, childNames,
   * childTypes, childInheritedAttributes and childInhContextTypeVars, so every one of these tables
   * must keep this order: 0 if keyword, 1 left paren, 2 condition, 3 right paren, 4 th, 5 else
   * keyword, 6 el.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i_condition = 2;
  public static final int i__G_3 = 3;
  public static final int i_th = 4;
  public static final int i__G_1 = 5;
  public static final int i_el = 6;

  /**
   * Each child field first holds whatever the constructor was given, which may be a deferred
   * value; the typed getters overwrite it with the forced result so later reads skip the forcing
   * step.
   */
  private Object child_ifKwd;
  private Object child_lparen;
  private Object child_condition;
  private Object child_rparen;
  private Object child_th;
  private Object child_elseKwd;
  private Object child_el;

  /**
   * Primary constructor that every other constructor funnels into; it stores the children without
   * forcing or checking them, so a wrong child type surfaces only when a getter casts it.
   */
  public PifElseStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ifKwd, final Object lparen, final Object condition, final Object rparen, final Object th, final Object elseKwd, final Object el) {
    super(origin, isUniqueInvocation);
    child_ifKwd = ifKwd;
    child_lparen = lparen;
    child_condition = condition;
    child_rparen = rparen;
    child_th = th;
    child_elseKwd = elseKwd;
    child_el = el;
  }

  /**
   * Convenience form that defaults isUniqueInvocation to false.
   */
  public PifElseStmt(final NOriginInfo origin, final Object ifKwd, final Object lparen, final Object condition, final Object rparen, final Object th, final Object elseKwd, final Object el) {
    this (origin, false, ifKwd, lparen, condition, rparen, th, elseKwd, el);
  }

  /**
   * Convenience form with a null origin, used where no origin information is tracked.
   */
  public PifElseStmt(final boolean isUniqueInvocation, final Object ifKwd, final Object lparen, final Object condition, final Object rparen, final Object th, final Object elseKwd, final Object el) {
    this (null, isUniqueInvocation, ifKwd, lparen, condition, rparen, th, elseKwd, el);
  }

  /**
   * Shortest form: null origin and isUniqueInvocation false, reached through the origin-taking
   * constructor above; constructDirect uses it.
   */
  public PifElseStmt(final Object ifKwd, final Object lparen, final Object condition, final Object rparen, final Object th, final Object elseKwd, final Object el) {
    this (null, ifKwd, lparen, condition, rparen, th, elseKwd, el);
  }

  /**
   * Forces the if-keyword child with Util.demand, casts it to TIf_kwd and stores the forced value
   * back into the field, so repeated calls return the same cached object; a value of another type
   * fails here with a ClassCastException.
   */
  public final TIf_kwd getChild__G_6() {
    final TIf_kwd result = (TIf_kwd) Util.demand(child_ifKwd);
    child_ifKwd = result;
    return result;
  }

  /**
   * Same force-cast-cache pattern for the left parenthesis token.
   */
  public final TLParen_t getChild__G_5() {
    final TLParen_t result = (TLParen_t) Util.demand(child_lparen);
    child_lparen = result;
    return result;
  }

  /**
   * Forces and caches the condition; duplicate relies on this getter, so duplicating a node forces
   * its condition even if nothing else had needed it.
   */
  public final NExpr getChild_condition() {
    final NExpr result = (NExpr) Util.demand(child_condition);
    child_condition = result;
    return result;
  }

  /**
   * Same force-cast-cache pattern for the right parenthesis token.
   */
  public final TRParen_t getChild__G_3() {
    final TRParen_t result = (TRParen_t) Util.demand(child_rparen);
    child_rparen = result;
    return result;
  }

  /**
   * Forces and caches the th statement; it must be an NProductionStmt or the cast throws.
   */
  public final NProductionStmt getChild_th() {
    final NProductionStmt result = (NProductionStmt) Util.demand(child_th);
    child_th = result;
    return result;
  }

  /**
   * Same force-cast-cache pattern for the else keyword token.
   */
  public final TElse_kwd getChild__G_1() {
    final TElse_kwd result = (TElse_kwd) Util.demand(child_elseKwd);
    child_elseKwd = result;
    return result;
  }

  /**
   * Forces and caches the el statement, under the same cast rule as th.
   */
  public final NProductionStmt getChild_el() {
    final NProductionStmt result = (NProductionStmt) Util.demand(child_el);
    child_el = result;
    return result;
  }

  /**
   * Only the three nonterminal children (condition, th, el) are decorable; the four tokens and any
   * out-of-range index report false, which keeps the runtime from trying to decorate a terminal.
   */
  @Override
  public boolean isChildDecorable(final int childIndex) {
    switch (childIndex) {
      case i__G_6: return false;
      case i__G_5: return false;
      case i_condition: return true;
      case i__G_3: return false;
      case i_th: return true;
      case i__G_1: return false;
      case i_el: return true;
    default: return false;
    }
  }

  /**
   * Index-based access that delegates to the typed getters, so it forces and caches the child; an
   * unknown index yields null rather than an exception.
   */
  public Object getChild(final int childIndex) {
    switch (childIndex) {
      case i__G_6: return getChild__G_6();
      case i__G_5: return getChild__G_5();
      case i_condition: return getChild_condition();
      case i__G_3: return getChild__G_3();
      case i_th: return getChild_th();
      case i__G_1: return getChild__G_1();
      case i_el: return getChild_el();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing, so the result may still be a deferred value;
   * evalUndecorate and updateOriginInfo depend on this kind of no-force access to keep children
   * lazy.
   */
  public Object getChildLazy(final int childIndex) {
    switch (childIndex) {
      case i__G_6: return child_ifKwd;
      case i__G_5: return child_lparen;
      case i_condition: return child_condition;
      case i__G_3: return child_rparen;
      case i_th: return child_th;
      case i__G_1: return child_elseKwd;
      case i_el: return child_el;
      default: return null;
    }
  }

  /**
   * No child has a decoration site in this production: the switch has only a default branch, so
   * every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  /**
   * Fixed child count, which must agree with the index constants, the reify check and the
   * Factory's seven-argument type.
   */
  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * Child names indexed by the slot constants; the reify error messages use the same strings.
   */
  public static final String[] childNames = {
    "_G_6",
    "_G_5",
    "condition",
    "_G_3",
    "th",
    "_G_1",
    "el"
  };

  /**
   * Nonterminal type names per child slot; token slots are null, matching the slots that
   * isChildDecorable rejects.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:compiler:definition:core:Expr",
    null,
    "silver:compiler:definition:core:ProductionStmt",
    null,
    "silver:compiler:definition:core:ProductionStmt"
  };

  /**
   * Number of local attributes on this production, taken from the package Init class; it sizes
   * every local table below.
   */
  public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_ifElseStmt;

  /**
   * Local attribute names by index, read by getNameOfLocalAttr; this class never writes into it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized-attribute equations indexed by the ProductionStmt attribute numbering; static, so
   * one table serves every node of this production, and a slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];

  /**
   * Looks up the shared equation for synthesized attribute i; returns null for attributes this
   * production does not define.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  /**
   * Per-child tables of inherited-attribute equations, one row per child slot.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];

  static {
    // Only the three nonterminal slots get rows, each sized by its child's nonterminal
    // inherited-attribute count (Expr for the condition, ProductionStmt for th and el); token
    // slots stay null, so getChildInheritedAttributes returns null for them.
    childInheritedAttributes[i_condition] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_th] = new Lazy[NProductionStmt.num_inh_attrs];
    childInheritedAttributes[i_el] = new Lazy[NProductionStmt.num_inh_attrs];
  }

  /**
   * Returns the equation row for child i, or null for a token slot.
   */
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Per-local flags saying whether each local value is decorable; shared across instances like the
   * other static tables.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * Equations for local attributes; the errCheck1 local defined in
   * initProductionAttributeDefinitions is stored here.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * Inherited-attribute equations for decorable locals; initProductionAttributeDefinitions fills
   * the finalSubst and downSubst entries of errCheck1's row.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  /**
   * Inherited equations for a forward; never filled in this class because the production does not
   * forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Flags marking which locals act as a forward; nothing here sets them.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  /**
   * One entry per child, all -1, so no child takes its inherited context from a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
    -1,
    -1,
    -1,
    -1,
    -1,
    -1
  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The production defines its attributes directly and never forwards; evalForward below relies on
   * this returning false.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward; it throws an internal error instead of returning
   * a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:copper:ifElseStmt erroneously claimed to forward");
  }

  /**
   * Rebuilds an undecorated copy from a decorated node: the four tokens are reused as they are,
   * while slots 2, 4 and 6 take the context's undecorated children lazily, so nothing is forced
   * here.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PifElseStmt(origin, this.child_ifKwd, this.child_lparen, (Object) context.childUndecoratedLazy(2), this.child_rparen, (Object) context.childUndecoratedLazy(4), this.child_elseKwd, (Object) context.childUndecoratedLazy(6));
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Reflection descriptor for this production: it rebuilds nodes from an AST, from a raw child
   * array, and reports the production's name, signature and child metadata.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PifElseStmt> {
    @Override
    public PifElseStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and values of annotations must pair one to one before the name check below compares
      // them.
      assert(annotationNames.length == annotationASTs.length);

      // Rejects the AST early when the requested result type cannot unify with ProductionStmt,
      // before any child is reified.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:ifElseStmt AST.");

      // Exactly seven child ASTs are required, one per slot constant.
      if (childASTs.length != 7)
        throw new SilverError("Production silver:compiler:modification:copper:ifElseStmt expected 7 child(ren), but got " + childASTs.length + ".");

      // The production declares no annotations, so any supplied annotation name makes the equality
      // check fail and reify throws.
      final String[] expectedAnnotationNames = new String[] {
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:copper:ifElseStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Each child is reified against its expected type in slot order; a failure is wrapped with
      // the production name, the child's name, the total of 7 and the slot index, so the trace
      // points at the exact child that failed.
      Object child_ifKwd = null;
      try {child_ifKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);}
      catch(final SilverException e) {throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_6", 7, 0, e);}

      Object child_lparen = null;
      try {child_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);}
      catch(final SilverException e) {throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_5", 7, 1, e);}

      // The condition must reify as an Expr; a mismatch reports child name "condition" at index 2.
      Object child_condition = null;
      try {child_condition = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);}
      catch(final SilverException e) {throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "condition", 7, 2, e);}

      Object child_rparen = null;
      try {child_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);}
      catch(final SilverException e) {throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_3", 7, 3, e);}

      Object child_th = null;
      try {child_th = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[4]);}
      catch(final SilverException e) {throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "th", 7, 4, e);}

      Object child_elseKwd = null;
      try {child_elseKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Else_kwd"), childASTs[5]);}
      catch(final SilverException e) {throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_1", 7, 5, e);}

      Object child_el = null;
      try {child_el = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[6]);}
      catch(final SilverException e) {throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "el", 7, 6, e);}

      // The rebuilt node records origAST and the rules as its origin, marked as set from
      // reification, so origin tracking can tell reified nodes from freshly constructed ones.
      return new PifElseStmt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_ifKwd, child_lparen, child_condition, child_rparen, child_th, child_elseKwd, child_el);
    }

    /**
     * Builds a node from a positional child array in slot order, with no origin; annotations are
     * ignored because there are none, and no types are checked until the getters cast.
     */
    @Override
    public PifElseStmt constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      final Object child_ifKwd = children[i];
      i += 1;
      final Object child_lparen = children[i];
      i += 1;
      final Object child_condition = children[i];
      i += 1;
      final Object child_rparen = children[i];
      i += 1;
      final Object child_th = children[i];
      i += 1;
      final Object child_elseKwd = children[i];
      i += 1;
      final Object child_el = children[i];
      i += 1;
      i = 0;
      return new PifElseStmt(child_ifKwd, child_lparen, child_condition, child_rparen, child_th, child_elseKwd, child_el);
    }

    /**
     * Full production name, the same string used in error messages and in Factory.toString.
     */
    @Override
    public String getName() {
      return "silver:compiler:modification:copper:ifElseStmt";
    }

    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * Human-readable signature, listing the seven children in slot order.
     */
    @Override
    public String getTypeUnparse() {
      return "top::ProductionStmt ::= 'if' '(' condition::Expr ')' th::ProductionStmt 'else' el::ProductionStmt ";
    }

    /**
     * Must match getNumberOfChildren and the seven entries of childNames and childTypes.
     */
    @Override
    public int getChildCount() {
      return 7;
    }

    /**
     * Zero annotations, consistent with the empty expectedAnnotationNames in reify.
     */
    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the occurs_inh array reached through PifElseStmt.
     */
    public String[] getOccursInh() {
      return PifElseStmt.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Exposes the same static equation rows that getChildInheritedAttributes serves per child.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Single shared descriptor; getProdleton returns this instance for every node.
   */
  public static final RTTIManager.Prodleton<PifElseStmt> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PifElseStmt> getProdleton() {
    return prodleton;
  }

  /**
   * Looks up the shared equation for local i; the errCheck1 local is the one filled in by
   * initProductionAttributeDefinitions.
   */
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  /**
   * Decoration site for local i; no entry is written in this class, so lookups see whatever
   * localDecSites holds.
   */
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  /**
   * Reads the localDecorable flag for local i; this class never sets any flag.
   */
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  /**
   * Maps a local index to its name through occurs_local.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:modification:copper:ifElseStmt";
  }

  /**
   * Every node of this production has type ProductionStmt; a fresh BaseTypeRep is built on each
   * call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Fills the shared static tables with this production's equations; until it runs, getSynthesized
   * and the child rows return null entries, so it must run before any node is decorated.
   */
  static void initProductionAttributeDefinitions() {
    // unparse builds, by right-nested lazy string appends, tab + "if (" + condition unparse + ") "
    // + th unparse + "\nelse " + el unparse; for example condition "x > 0", th "a = 1;", el "a =
    // 2;" gives "\tif (x > 0) a = 1;\nelse a = 2;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each append's right operand is a Thunk, so the tail is only built when the append forces
        // it.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\t"), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("if ("), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_condition, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(") "), new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_th, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\nelse "), context.childDecoratedSynthesizedLazy(i_el, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt)}, null);
                          }

                        })}, null);
                      }

                    })}, null);
                  }

                })}, null);
              }

            })}, null);
          }

        })}, null);
      }

      // Every equation reports a source location for diagnostics; the numbers are passed to Ploc
      // as they are and are not used by the equation's value.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(195), Integer.valueOf(16), Integer.valueOf(195), Integer.valueOf(100), Integer.valueOf(6864), Integer.valueOf(6948));
      }
    };
    // config reaching the condition is copied straight from this statement's own inherited config;
    // the matching equations for th and el below do the same, so all three children see the
    // parent's value unchanged.
    childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    // th receives the parent's config unchanged.
    childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    // el receives the parent's config unchanged.
    childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    // grammarName is passed through unchanged to the condition, and by the next two equations to
    // th and el.
    childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    // compiledGrammars is copied from the parent to the condition, then to th and el by the next
    // two equations.
    childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    // env is passed unchanged to all three children, so names bound in th are not visible to el
    // through this production.
    childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    // frame flows unchanged to the condition, th and el; the permitActions check further down
    // reads the same parent frame.
    childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    };
    // Creates the errors collection on first use; each contribution below repeats the null check,
    // so whichever runs first creates the shared collection and later ones add to it. The base
    // value set here appends condition errors, then th errors, then el errors.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // List append through the Semigroup/Alt instance, with the second operand deferred:
        // condition.errors ++ (th.errors ++ el.errors).
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_condition, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_th, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedSynthesizedLazy(i_el, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt)}, null);
          }

        })}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(70), Integer.valueOf(6952), Integer.valueOf(7020));
      }
    });
    // Extra error piece: reports the statement when the inherited frame does not permit actions.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The Boolean not is applied to a deferred permitActions value; when permitActions is true
        // the piece contributes an empty list.
        return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // The inherited frame is decorated with this node as context before permitActions is
            // read from it.
            return ((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null).synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext);
          }

        })}, null)).booleanValue()?new ConsCell(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // The error is attached to this whole statement's origin, not to the condition.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("If statement is only permitted in action blocks"));
          }

        }), ConsCell.nil):ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(199), Integer.valueOf(4), Integer.valueOf(201), Integer.valueOf(11), Integer.valueOf(7042), Integer.valueOf(7162));
      }
    });
    // translation emits "if(" + condition translation + ") {" + th translation + "} else {" + el
    // translation + "}"; for condition "c", th "T", el "E" the result is "if(c) {T} else {E}".
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each child translation is cast to StringCatter, so a child producing another kind of
        // value fails here with a ClassCastException.
        return new StringCatter(new StringCatter("if("), new StringCatter((StringCatter)context.childDecorated(i_condition).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(") {"), new StringCatter((StringCatter)context.childDecorated(i_th).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt), new StringCatter(new StringCatter("} else {"), new StringCatter((StringCatter)context.childDecorated(i_el).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt), new StringCatter("}")))))));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(203), Integer.valueOf(20), Integer.valueOf(203), Integer.valueOf(96), Integer.valueOf(7185), Integer.valueOf(7261));
      }
    };
    // The condition receives an empty originRules list.
    childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(205), Integer.valueOf(26), Integer.valueOf(205), Integer.valueOf(28), Integer.valueOf(7290), Integer.valueOf(7292));
      }
    };
    // The condition is marked as not a root expression.
    childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(false);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(206), Integer.valueOf(21), Integer.valueOf(206), Integer.valueOf(26), Integer.valueOf(7315), Integer.valueOf(7320));
      }
    };
    // th receives an empty originRules list.
    childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(207), Integer.valueOf(19), Integer.valueOf(207), Integer.valueOf(21), Integer.valueOf(7341), Integer.valueOf(7343));
      }
    };
    // el receives an empty originRules list.
    childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(208), Integer.valueOf(19), Integer.valueOf(208), Integer.valueOf(21), Integer.valueOf(7364), Integer.valueOf(7366));
      }
    };
    // errCheck1 uses the parent's finalSubst, so the reported type in its error text is resolved
    // with the substitution final for the whole statement.
    localInheritedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_ProductionStmt_sv_210_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(210), Integer.valueOf(65), Integer.valueOf(210), Integer.valueOf(79), Integer.valueOf(7434), Integer.valueOf(7448));
      }
    };
    // The condition starts from the parent's incoming substitution.
    childInheritedAttributes[i_condition][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(212), Integer.valueOf(2), Integer.valueOf(212), Integer.valueOf(62), Integer.valueOf(7453), Integer.valueOf(7513));
      }
    };
    // errCheck1 continues from the condition's outgoing substitution, so unifying the condition
    // type with Boolean builds on whatever the condition inferred.
    localInheritedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_ProductionStmt_sv_210_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_condition).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(212), Integer.valueOf(2), Integer.valueOf(212), Integer.valueOf(62), Integer.valueOf(7453), Integer.valueOf(7513));
      }
    };
    // This statement's outgoing substitution is errCheck1's result, so the Boolean unification of
    // the condition is visible to whatever follows.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localDecorated(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_ProductionStmt_sv_210_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(212), Integer.valueOf(2), Integer.valueOf(212), Integer.valueOf(62), Integer.valueOf(7453), Integer.valueOf(7513));
      }
    };
    // The condition's finalSubst is the condition's own upSubst, not the parent's finalSubst.
    childInheritedAttributes[i_condition][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_condition).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(214), Integer.valueOf(25), Integer.valueOf(214), Integer.valueOf(42), Integer.valueOf(7540), Integer.valueOf(7557));
      }
    };
    // th starts from the parent's incoming substitution, not from the one errCheck1 produced.
    childInheritedAttributes[i_th][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(216), Integer.valueOf(17), Integer.valueOf(216), Integer.valueOf(30), Integer.valueOf(7579), Integer.valueOf(7592));
      }
    };
    // th's finalSubst is th's own upSubst.
    childInheritedAttributes[i_th][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_th).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(217), Integer.valueOf(18), Integer.valueOf(217), Integer.valueOf(28), Integer.valueOf(7612), Integer.valueOf(7622));
      }
    };
    // el starts from the parent's incoming substitution, like th, rather than from th's result.
    childInheritedAttributes[i_el][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(219), Integer.valueOf(17), Integer.valueOf(219), Integer.valueOf(30), Integer.valueOf(7644), Integer.valueOf(7657));
      }
    };
    // el's finalSubst is el's own upSubst.
    childInheritedAttributes[i_el][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_el).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(220), Integer.valueOf(18), Integer.valueOf(220), Integer.valueOf(28), Integer.valueOf(7677), Integer.valueOf(7687));
      }
    };
    // local check that the condition's type unifies with Boolean
    localAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_ProductionStmt_sv_210_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt] = new Lazy() {
      // Builds a Pcheck from the condition's typerep, fetched lazily, and a freshly constructed
      // Boolean type; its upSubst, typeerror and leftpp feed the equations in this method.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The Boolean type gets a new construction origin tied to this node.
        return new Pcheck(Boolean.valueOf(false), context.childDecoratedSynthesizedLazy(i_condition, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), Boolean.valueOf(false)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(222), Integer.valueOf(14), Integer.valueOf(222), Integer.valueOf(50), Integer.valueOf(7704), Integer.valueOf(7740));
      }
    };
    // Same lazy creation guard before adding the type-error piece.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // When errCheck1 reports a type error, one error is produced; otherwise this piece
        // contributes an empty list.
        return ((Boolean)context.localDecorated(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_ProductionStmt_sv_210_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue()?new ConsCell(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // The error is placed at the condition child, not at the whole statement, so it points
            // at the offending expression.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_condition), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // Message is "if condition has type " + errCheck1's leftpp + " which is not a
                // Boolean"; for example, if leftpp is "String" the text reads "if condition has
                // type String which is not a Boolean".
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("if condition has type "), new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return context.localDecorated(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_ProductionStmt_sv_210_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                      }

                    }), new StringCatter(" which is not a Boolean")}, null);
                  }

                })}, null);
              }

            }));
          }

        }), ConsCell.nil):ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(224), Integer.valueOf(7), Integer.valueOf(226), Integer.valueOf(14), Integer.valueOf(7765), Integer.valueOf(7916));
      }
    });
  }

  /**
   * Deep copy for origin tracking: the three nonterminal children are duplicated recursively with
   * a null redex and the same ports, while the four tokens are shared.
   */
  public NProductionStmt duplicate(final Node redex, final ConsCell ports) {
    NOriginInfo oi;
    // With a redex the copy records both this node and the redex as its origin; without one only
    // this node.
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, ports, true, ports, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, ports, OriginsUtil.SET_AT_NEW_OIT);
    // getChild_condition, getChild_th and getChild_el force any deferred children before
    // duplicating them, unlike updateOriginInfo below.
    return new PifElseStmt(
        oi,
        this.child_ifKwd,
        this.child_lparen,
        (Object)this.getChild_condition().duplicate(null, ports),
        this.child_rparen,
        (Object)this.getChild_th().duplicate(null, ports),
        this.child_elseKwd,
        (Object)this.getChild_el().duplicate(null, ports)
      );
  }

  /**
   * Returns a new node with only the origin replaced; all seven child references, forced or not,
   * are shared with this node.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PifElseStmt(oi, this.child_ifKwd, this.child_lparen, this.child_condition, this.child_rparen, this.child_th, this.child_elseKwd, this.child_el);
  }

  /**
   * Shared factory that builds nodes from positional children with an origin taken from the call's
   * OriginContext.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {

    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold seven entries in slot order; the origin comes from
      // makeNewConstructionOrigin(true) on the caller's context.
      return new PifElseStmt(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type of the constructor: If_kwd, LParen_t, Expr, RParen_t, ProductionStmt,
      // Else_kwd, ProductionStmt, yielding ProductionStmt, built as a seven-argument function type
      // with no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:Else_kwd")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      // Prints the production name, matching getName.
      return "silver:compiler:modification:copper:ifElseStmt";
    }
  }

}
