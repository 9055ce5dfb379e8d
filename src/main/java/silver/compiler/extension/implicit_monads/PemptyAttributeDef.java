/*
 * Implements the statement `implicit dl.attr = ;`, an attribute equation with an empty right-hand
 * side. A local error list is built from two checks: PisMonadFail applied to the attribute's type,
 * and whether the attribute's declaration is an implicit inherited or synthesized declaration,
 * found by walking its forwards. Forwarding depends on that list. When Pnull reports true for it,
 * the statement forwards to the equation that the declaration's attrDefDispatcher builds, with a
 * PmonadFail value as the right side. Otherwise it forwards to an error statement carrying the
 * list. The static tables filled by initProductionAttributeDefinitions hold the equations that the
 * instance accessors look up by index.
 */
package silver.compiler.extension.implicit_monads;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.CAundecorateExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorProductionStmt;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Six children in fixed order: the implicit keyword token, dl, the dot token, attr, the equals
 * token and the semicolon token. Only dl and attr are nonterminals that get decorated and receive
 * inherited attributes.
 */
public final class PemptyAttributeDef extends NProductionStmt {

  /**
   * Child indices. They must match the constructor parameter order, childNames, childTypes and the
   * switches in isChildDecorable, getChild and getChildLazy, because all of these address children
   * by the same position.
   */
  public static final int i__G_5 = 0;
  public static final int i_dl = 1;
  public static final int i__G_3 = 2;
  public static final int i_attr = 3;
  public static final int i__G_1 = 4;
  public static final int i__G_0 = 5;
  /**
   * Child names reported through the prodleton, indexed by the constants above.
   */
  public static final String[] childNames = new String[] { "_G_5", "dl", "_G_3", "attr", "_G_1", "_G_0" };
  /**
   * Type names per child. The token children carry null here, so only positions 1 and 3 name a
   * nonterminal type.
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, null };
  /**
   * The count of locals comes from Init. Every local table below is sized by it, so any local
   * index used by this production must fall below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances. initProductionAttributeDefinitions fills the slots once, and
   * getSynthesized reads them by attribute index, so an unfilled slot reads as null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One slot per child. The static block gives arrays only to dl and attr, so the four token slots
   * stay null and hold no inherited equations.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  static {
    childInheritedAttributes[i_dl] = new common.Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[i_attr] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
  }
  /**
   * Per-local tables indexed by local index, all sized by num_local_attrs and read by the local
   * accessors further down.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * initProductionAttributeDefinitions writes no slot of this array, so the forward gets no
   * inherited equations supplied by this production.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Minus one for each of the six children, meaning no child takes an inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Shared singletons: the prodleton serves reflection and reification, and the factory serves
   * construction when the production is used as a function value.
   */
  public static final common.RTTIManager.Prodleton<PemptyAttributeDef> prodleton = new Prodleton();
  public static final common.NodeFactory<NProductionStmt> factory = new Factory();

  /**
   * Children are stored exactly as passed. Each may still be a thunk, and it is only forced when
   * its getter or getChild demands it.
   */
  public PemptyAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _G_5, final Object dl, final Object _G_3, final Object attr, final Object _G_1, final Object _G_0) {
    super(origin, isUniqueInvocation);
    child_implicit = _G_5;
    child_dl = dl;
    child_dot = _G_3;
    child_attr = attr;
    child_equal = _G_1;
    child_semi = _G_0;
  }

  /**
   * Same as the main constructor, with isUniqueInvocation set to false.
   */
  public PemptyAttributeDef(final NOriginInfo origin, final Object _G_5, final Object dl, final Object _G_3, final Object attr, final Object _G_1, final Object _G_0) {
    this(origin, false, _G_5, dl, _G_3, attr, _G_1, _G_0);
  }

  /**
   * Same as the main constructor, with a null origin.
   */
  public PemptyAttributeDef(final boolean isUniqueInvocation, final Object _G_5, final Object dl, final Object _G_3, final Object attr, final Object _G_1, final Object _G_0) {
    this(null, isUniqueInvocation, _G_5, dl, _G_3, attr, _G_1, _G_0);
  }

  /**
   * Uses both defaults: a null origin and isUniqueInvocation false.
   */
  public PemptyAttributeDef(final Object _G_5, final Object dl, final Object _G_3, final Object attr, final Object _G_1, final Object _G_0) {
    this(null, _G_5, dl, _G_3, attr, _G_1, _G_0);
  }

  /**
   * common.Util.demand forces the stored value if it is lazy. The result is written back into the
   * field, so later calls and getChildLazy see the forced token instead of running the thunk
   * again.
   */
  public final TImplicit_kwd getChild__G_5() {
    final TImplicit_kwd result = (TImplicit_kwd) common.Util.demand(child_implicit);
    child_implicit = result;
    return result;
  }
  /**
   * Holds either the keyword token or an unforced lazy value until first demanded. The other child
   * fields below follow the same rule.
   */
  private Object child_implicit;

  /**
   * Forces dl the same way. duplicate and getChild both go through this getter, so both demand the
   * child.
   */
  public final NDefLHS getChild_dl() {
    final NDefLHS result = (NDefLHS) common.Util.demand(child_dl);
    child_dl = result;
    return result;
  }
  private Object child_dl;

  public final TDot_t getChild__G_3() {
    final TDot_t result = (TDot_t) common.Util.demand(child_dot);
    child_dot = result;
    return result;
  }
  private Object child_dot;

  /**
   * Forces attr and caches it. evalForward and the attribute equations reach attr through the
   * decorated context rather than this getter.
   */
  public final NQNameAttrOccur getChild_attr() {
    final NQNameAttrOccur result = (NQNameAttrOccur) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  private Object child_attr;

  public final TEqual_t getChild__G_1() {
    final TEqual_t result = (TEqual_t) common.Util.demand(child_equal);
    child_equal = result;
    return result;
  }
  private Object child_equal;

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  private Object child_semi;

  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i__G_5: return false;
      case i_dl: return true;
      case i__G_3: return false;
      case i_attr: return true;
      case i__G_1: return false;
      case i__G_0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i__G_5: return getChild__G_5();
      case i_dl: return getChild_dl();
      case i__G_3: return getChild__G_3();
      case i_attr: return getChild_attr();
      case i__G_1: return getChild__G_1();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i__G_5: return child_implicit;
      case i_dl: return child_dl;
      case i__G_3: return child_dot;
      case i_attr: return child_attr;
      case i__G_1: return child_equal;
      case i__G_0: return child_semi;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i)
  {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(common.DecoratedNode context)
  {
    return new PemptyAttributeDef(origin, child_implicit, context.childUndecoratedLazy(1), child_dot, context.childUndecoratedLazy(3), child_equal, child_semi);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    return (Node) ((Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_26_8_merrors__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef)).booleanValue()) ? (NProductionStmt) ((NodeFactory)((Decorable) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk<Object>(new Evaluable<Object>(){
          @Override
          public final Object eval() {
              // The value of the empty equation. PmonadFail runs only if the dispatched equation
              // demands it.
              return PmonadFail.invoke(new common.OriginContext(context.getNode(), null));
    }})}, null) : new PerrorProductionStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_26_8_merrors__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef))).duplicateForForwarding(context.getNode(), "ProductionBody.sv:46:5");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // The same count that sized every local table.
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    // Local names come from occurs_local, which has one slot per local.
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:implicit_monads:emptyAttributeDef";
  }

  @Override
  public NProductionStmt duplicate(final common.Node redex, common.ConsCell transforms)
  {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, transforms, Boolean.valueOf(true), transforms, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), transforms, common.OriginsUtil.SET_AT_NEW_OIT);

    // Only dl and attr are duplicated deeply, each with a null redex. The token fields are passed
    // through as stored. Calling the two getters forces those children first.
    return new PemptyAttributeDef(oi, child_implicit, getChild_dl().duplicate(null, transforms), child_dot, getChild_attr().duplicate(null, transforms), child_equal, child_semi);
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi)
  {
    return new PemptyAttributeDef(oi, child_implicit, child_dl, child_dot, child_attr, child_equal, child_semi);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Fills the shared static tables. This must run before any instance is decorated, because the
   * accessors above only read these arrays.
   */
  static void initProductionAttributeDefinitions() {
    // Builds the unparse by right-nested string appends. For example, if dl unparses as top and
    // attr as value, the result is a tab followed by implicit top.value = ;.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\timplicit "), new Thunk<Object>(new Evaluable<Object>(){
          @Override
          public final Object eval() {
            // Each nested thunk appends one more piece: dl's unparse, then a dot, then attr's
            // unparse followed by the fixed equals-and-semicolon text.
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] { context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),new Thunk<Object>(new Evaluable<Object>(){
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] { new common.StringCatter("."),new Thunk<Object>(new Evaluable<Object>(){
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] { context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),new common.StringCatter(" = ;") }, null);
                  }
                }) }, null);
              }
            }) }, null);
          }
        }) }, null);
      }

      // The grammar source position of this equation, given as a file, line and column range, and
      // character offsets.
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 15, 16, 15, 76, 581, 641); }
    };

    // grammarName, config and env are copied from this statement to both dl and attr.
    // compiledGrammars, frame, flowEnv and originRules are copied to dl alone.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 16, 2, 16, 96, 645, 739); }
    };

    // attr gets grammarName from the statement, as dl does.
    childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 16, 2, 16, 96, 645, 739); }
    };

    // compiledGrammars goes only to dl.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 16, 2, 16, 96, 645, 739); }
    };

    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 16, 2, 16, 96, 645, 739); }
    };

    childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 16, 2, 16, 96, 645, 739); }
    };

    // frame goes only to dl. attr has no frame equation here.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 16, 2, 16, 96, 645, 739); }
    };

    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 16, 2, 16, 96, 645, 739); }
    };

    childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 16, 2, 16, 96, 645, 739); }
    };

    // flowEnv comes from the flow environment grammar and goes only to dl.
    childInheritedAttributes[i_dl][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 16, 2, 16, 96, 645, 739); }
    };

    // originRules goes only to dl.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 16, 2, 16, 96, 645, 739); }
    };

    // The collection object is created only if the slot is empty, so an existing object is reused.
    // setBase then makes the base the empty list, so this statement adds no production attributes
    // of its own.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 18, 30, 18, 32, 771, 773); }
    });

    // Same pattern for defs: the base is the empty list, so the statement puts no definitions into
    // the environment.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 19, 14, 19, 16, 789, 791); }
    });

    // Empty base for forwardExpr: this statement is not a forward equation.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 20, 21, 20, 23, 814, 816); }
    });

    // Empty base for returnExpr.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 21, 20, 21, 22, 838, 840); }
    });

    // Empty base for undecorateExpr.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAundecorateExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt);
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 22, 24, 22, 26, 866, 868); }
    });

    // Plain synthesized equation, not a collection: the statement never contains a pluck.
    synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return false;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 24, 22, 24, 27, 893, 898); }
    };

    // The merrors local appends two lists. The first holds one error when PisMonadFail, given
    // attr's typerep and the statement's env, returns false. The second is the
    // implicit-declaration check when both attr and dl were found; otherwise it is dl's errors
    // followed by attr's errors, which take the place of that check.
    localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_26_8_merrors__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((NodeFactory)common.Util.<NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Evaluable<Object>(){
          @Override
          public final Object eval() {
            // If the type passes PisMonadFail this part is empty. If it fails, there is one error
            // whose text is PmonadToString of the type followed by a note that it is not an
            // instance of MonadFail and cannot be used in an empty equation.
            return (PisMonadFail.invoke(new common.OriginContext(context.getNode(), null),context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur),context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt))).booleanValue()? ((common.ConsCell)(common.ConsCell.nil)) : new common.ConsCell(new Thunk<Object>(new Evaluable<Object>(){
              @Override
              public final Object eval() {
                // PerrFromOrigin ties the message to this node through its origin.
                return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null),context,new Thunk<Object>(new Evaluable<Object>(){
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] { new Thunk<Object>(new Evaluable<Object>(){
                        @Override
                        public final Object eval() {
                          return PmonadToString.invoke(new common.OriginContext(context.getNode(), null),context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
                        }
                      }),new Thunk<Object>(new Evaluable<Object>(){
                        @Override
                        public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] { new common.StringCatter(" is not an instance of MonadFail and cannot "),new common.StringCatter("be used in an empty equation") }, null);
                        }
                      }) }, null);
                  }
                }));
              }
            }), ((common.ConsCell)(common.ConsCell.nil)));
          }
        }),new Thunk<Object>(new Evaluable<Object>(){
          @Override
          public final Object eval() {
            // conj of the two found flags. attrDcl is read only when both names resolved;
            // otherwise the lookup errors are reported instead.
            return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(),null),new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur),context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)}, null)).booleanValue()? (new Thunk<ConsCell>(new Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                // Lazily reads attr's attrDcl. The match below decorates it with this node as
                // context before testing it.
                Thunk<NAttributeDclInfo> matchExpr = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                  @Override
                  public final NAttributeDclInfo eval() {
                    return ((NAttributeDclInfo) ((DecoratedNode)context.childDecorated(i_attr)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur));
                  }
                });

                return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    // Result when no case matches: a single error saying implicit equations only
                    // apply to implicit attributes, naming attr by its unparse.
                    final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return (ConsCell)(common.Util.<ConsCell>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:ProductionBody.sv:33:12\n"))));
                              }
                            });
                            // A one-element list holding that error.
                            return new ConsCell(new Thunk<Object>(new Evaluable<Object>(){
                              @Override
                              public final Object eval() {
                                return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null),context,new Thunk<Object>(new Evaluable<Object>(){
                                  @Override
                                  public final Object eval() {
                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] { new common.StringCatter("Implicit equations can only be used for "),new Thunk<Object>(new Evaluable<Object>(){
                                        @Override
                                        public final Object eval() {
                                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] { new common.StringCatter("attributes declared to be implicit; "),new Thunk<Object>(new Evaluable<Object>(){
                                            @Override
                                            public final Object eval() {
                                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] { context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),new common.StringCatter(" is not implicit") }, null);
                                            }
                                          }) }, null);
                                        }
                                      }) }, null);
                                  }
                                }));
                              }
                            }), ((common.ConsCell)(common.ConsCell.nil)));
                          }
                        }).eval());
                      }
                    });

                    // Walks the forwarding chain of the decorated declaration. Each pass tests the
                    // current node against PimplicitInhDcl and then PimplicitSynDcl, and if
                    // neither matches, moves on to its forward.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      @Override
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while(true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // An implicit inherited declaration is accepted, and this case yields
                          // the empty list, meaning no error from this check.
                          if ((scrutineeNode instanceof PimplicitInhDcl)) {
                            new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              @Override
                              public final StringCatter eval() {
                                return ((StringCatter) scrutinee.childAsIs(0));
                              }
                            });

                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return ((ConsCell) scrutinee.childAsIs(1));
                              }
                            });

                            new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              @Override
                              public final DecoratedNode eval() {
                                return ((DecoratedNode) scrutinee.childDecorated(2));
                              }
                            });

                            return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell)(matchFail.eval());
                                  }
                                });

                                return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        return (ConsCell)(matchFail1.eval());
                                      }
                                    });

                                    return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          @Override
                                          public final ConsCell eval() {
                                            return (ConsCell)(matchFail2.eval());
                                          }
                                        });
                                        // The matched case contributes no errors.
                                        return ((common.ConsCell)(common.ConsCell.nil));
                                      }
                                    }).eval());
                                  }
                                }).eval());
                              }
                            }).eval());
                          }
                          // An implicit synthesized declaration is accepted in the same way.
                          if ((scrutineeNode instanceof PimplicitSynDcl)) {
                            new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              @Override
                              public final StringCatter eval() {
                                return ((StringCatter) scrutinee.childAsIs(0));
                              }
                            });

                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return ((ConsCell) scrutinee.childAsIs(1));
                              }
                            });

                            new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              @Override
                              public final DecoratedNode eval() {
                                return ((DecoratedNode) scrutinee.childDecorated(2));
                              }
                            });

                            return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell)(matchFail.eval());
                                  }
                                });

                                return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        return (ConsCell)(matchFail3.eval());
                                      }
                                    });

                                    return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          @Override
                                          public final ConsCell eval() {
                                            return (ConsCell)(matchFail4.eval());
                                          }
                                        });
                                        // The matched case contributes no errors.
                                        return ((common.ConsCell)(common.ConsCell.nil));
                                      }
                                    }).eval());
                                  }
                                }).eval());
                              }
                            }).eval());
                          }
                          // The walk ends at a node with no forward and returns the not-implicit
                          // error. For example, a declaration that forwards once to a
                          // PimplicitSynDcl matches on the second pass, while any other
                          // declaration with no forward fails on the first pass.
                          if (!scrutineeIter.getNode().hasForward())
                            return (ConsCell)(matchFail.eval());
                          // Move to the forward and test again. The loop exits only on a match or
                          // at the end of the chain.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, ((NAttributeDclInfo) matchExpr.eval()).decorate(context, (common.Lazy[]) null));
                  }
                }).eval());
              }
            }).eval()
            ):((ConsCell)(((NodeFactory)common.Util.<NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS),context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur)}, null)));
          }
        }) }, null);
      }

      // The source range covers the whole merrors definition.
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 27, 4, 40, 38, 934, 1612); }
    };

    // dl's defLHSattr is the decorated attr child, so the left-hand side sees which attribute is
    // being defined.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_attr);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 42, 18, 42, 22, 1633, 1637); }
    };

    // attr's attrFor is dl's typerep, copied through attrAccessCopy with this node as origin
    // context, so the attribute is looked up against the left-hand side's type.
    childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), 43, 17, 43, 27, 1656, 1666); }
    };

  }

  /**
   * Reflection support: rebuilds nodes from AST values and exposes the production's metadata.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PemptyAttributeDef> {
    @Override
    public PemptyAttributeDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // Evaluated only when the JVM runs with assertions enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");

      if (childASTs.length != 6)
        throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + Integer.toString(6) + " child(ren), but got " + childASTs.length + ".");

      // No annotations are expected, so any non-empty name array fails Arrays.equals. For example,
      // one annotation produces a message saying none were expected and listing the one given.
      final String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object _G_5 = null;
      Object dl;
      try {
        // Each child is reified against its declared type. A failure is rethrown as
        // ChildReifyTraceException carrying the child name, the child total of 6 and the position,
        // here 0.
        _G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd"),childASTs[0]);
        dl = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(this.getName(), "_G_5", 6, 0, e);
      }

      Object _G_3;
      try {
        // dl is reified as DefLHS. A failure reports position 1.
        dl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"),childASTs[1]);
        _G_3 = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(this.getName(), "dl", 6, 1, e);
      }

      Object attr;
      try {
        _G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"),childASTs[2]);
        attr = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(this.getName(), "_G_3", 6, 2, e);
      }

      Object _G_1;
      try {
        // attr is reified as QNameAttrOccur. A failure reports position 3.
        attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"),childASTs[3]);
        _G_1 = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(this.getName(), "attr", 6, 3, e);
      }

      Object _G_0;
      try {
        _G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"),childASTs[4]);
        _G_0 = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(this.getName(), "_G_1", 6, 4, e);
      }

      try {
        // The last token, the semicolon, at position 5.
        _G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"),childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(this.getName(), "_G_0", 6, 5, e);
      }
      // The origin marks the node as produced by reification from origAST under the given rules.
      return new PemptyAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _G_5, dl, _G_3, attr, _G_1, _G_0);
    }
    @Override
    public PemptyAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object _G_5 = children[counter];
      counter++;
      final Object dl = children[counter];
      counter++;
      final Object _G_3 = children[counter];
      counter++;
      final Object attr = children[counter];
      counter++;
      final Object _G_1 = children[counter];
      counter++;
      final Object _G_0 = children[counter];
      counter++;
      counter = 0;
      return new PemptyAttributeDef(_G_5, dl, _G_3, attr, _G_1, _G_0);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:implicit_monads:emptyAttributeDef";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "top::ProductionStmt ::= 'implicit' dl::DefLHS '.' attr::QNameAttrOccur '=' ';' "; }

    @Override
    public int getChildCount() {
      return 6;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PemptyAttributeDef> getProdleton() {
    return prodleton;
  }

  /**
   * Used when the production is applied as a function value to its six children.
   */
  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PemptyAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:emptyAttributeDef";
    }
  }
}
