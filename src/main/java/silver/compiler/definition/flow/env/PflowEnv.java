/*
 * Represents one node of the flowEnv production of FlowEnv: it holds four children (three
 * contribution lists and a FlowDefs value) and hands them out by index, turning each stored child
 * into its value on first access. initProductionAttributeDefinitions fills a static table shared
 * by all instances with sixteen synthesized-attribute definitions; each one calls
 * PdirectBuildTree. Thirteen of them pass it a contribution attribute read from child d, and the
 * other three pass the specContribs, refContribs or uniqueRefContribs list straight through. Nodes
 * come from the constructors, from Factory using a positional child array, or from Prodleton,
 * which rebuilds one from an AST after checking its type, child count and annotations. Because the
 * attribute table is static and starts out empty, the definition step has to run before any node's
 * attributes are queried.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.flow.ast.NFlowDefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * A production node with four children and no annotations. Per-production metadata is kept in
 * static arrays indexed by child or local-attribute number, and instances hold only the four child
 * slots.
 */
public final class PflowEnv extends NFlowEnv {
  /**
   * Child indices. childNames, getChild, getChildLazy, reify, constructDirect and Factory.invoke
   * all use this same order, so reordering children means changing every one of them together.
   */
  public static final int i_specContribs = 0;
  public static final int i_refContribs = 1;
  public static final int i_uniqueRefContribs = 2;
  public static final int i_d = 3;
  /**
   * Child names in index order. Prodleton.getChildNames hands this array out.
   */
  public static final String[] childNames =
      new String[] { "specContribs","refContribs","uniqueRefContribs","d" };
  /**
   * Only d, at index 3, has a type-name entry. The three list-valued children have null here.
   */
  public static final String[] childTypes =
      new String[] { null,null,null,"silver:compiler:definition:flow:ast:FlowDefs" };
  /**
   * The local-attribute count comes from Init. Every local-indexed array below is sized by it, so
   * the local getters throw ArrayIndexOutOfBoundsException for any key at or above this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_flowEnv;
  public static final String[] occurs_local = new String[PflowEnv.num_local_attrs];
  /**
   * One slot per synthesized attribute of NFlowEnv, shared by every instance. Each slot stays null
   * until initProductionAttributeDefinitions stores a Lazy into it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowEnv.num_syn_attrs];
  /**
   * One row per child, four in total. Every row starts as null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[PflowEnv.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PflowEnv.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PflowEnv.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PflowEnv.num_local_attrs][];
  /**
   * Holds -1 for each of the four children, in index order.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1,-1,-1,-1
  };
  public static final int[] localInhContextTypeVars = new int[PflowEnv.num_local_attrs];
  /**
   * Each slot holds the constructor argument until its typed getter runs, and from then on holds
   * the value that getter produced. These fields are not final because the getters overwrite them.
   */
  private Object child_specContribs;
  private Object child_refContribs;
  private Object child_uniqueRefContribs;
  private Object child_d;

  /**
   * Stores the four children exactly as given, without evaluating any of them. Every other
   * constructor ends up here.
   */
  public PflowEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_specContribs, final Object c_refContribs, final Object c_uniqueRefContribs, final Object c_d) {
    super();
    this.child_specContribs = c_specContribs;
    this.child_refContribs = c_refContribs;
    this.child_uniqueRefContribs = c_uniqueRefContribs;
    this.child_d = c_d;
  }

  /**
   * Same as the main constructor, with isUniqueInvocation set to false.
   */
  public PflowEnv(final NOriginInfo origin, final Object c_specContribs, final Object c_refContribs, final Object c_uniqueRefContribs, final Object c_d) {
    this(origin, false, c_specContribs, c_refContribs, c_uniqueRefContribs, c_d);
  }

  /**
   * Same as the main constructor, with a null origin.
   */
  public PflowEnv(final boolean isUniqueInvocation, final Object c_specContribs, final Object c_refContribs, final Object c_uniqueRefContribs, final Object c_d) {
    this(null, isUniqueInvocation, c_specContribs, c_refContribs, c_uniqueRefContribs, c_d);
  }

  /**
   * Used by reify, constructDirect and Factory.invoke. It goes through the origin-only
   * constructor, so the result has a null origin and isUniqueInvocation set to false.
   */
  public PflowEnv(final Object c_specContribs, final Object c_refContribs, final Object c_uniqueRefContribs, final Object c_d) {
    this(null, c_specContribs, c_refContribs, c_uniqueRefContribs, c_d);
  }

  /**
   * Gets the child's value from whatever was stored by passing it through common.Util.demand, then
   * writes that value back into the field. Later calls therefore reuse it, and getChildLazy
   * returns the value instead of the original argument. The cast throws ClassCastException if the
   * value is not a ConsCell.
   */
  public final ConsCell getChild_specContribs() {
    final ConsCell result = (common.ConsCell)common.Util.demand(child_specContribs);
    child_specContribs = result;
    return result;
  }

  /**
   * Same demand-then-cache pattern as getChild_specContribs, for the refContribs list.
   */
  public final ConsCell getChild_refContribs() {
    final ConsCell result = (common.ConsCell)common.Util.demand(child_refContribs);
    child_refContribs = result;
    return result;
  }

  /**
   * Same demand-then-cache pattern, for the uniqueRefContribs list.
   */
  public final ConsCell getChild_uniqueRefContribs() {
    final ConsCell result = (common.ConsCell)common.Util.demand(child_uniqueRefContribs);
    child_uniqueRefContribs = result;
    return result;
  }

  /**
   * Same demand-then-cache pattern, but the value is cast to NFlowDefs. This is the child that
   * most synthesized definitions read from.
   */
  public final NFlowDefs getChild_d() {
    final NFlowDefs result = (silver.compiler.definition.flow.ast.NFlowDefs)common.Util.demand(child_d);
    child_d = result;
    return result;
  }

  /**
   * Every case, including indices outside 0..3, returns false, so none of the four children is
   * reported as decorable.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_specContribs: return false;
      case i_refContribs: return false;
      case i_uniqueRefContribs: return false;
      case i_d: return false;
      default: return false;
    }
  }

  /**
   * Goes through the typed getters, so asking for a child also caches its value. An index outside
   * 0..3 returns null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_specContribs: return getChild_specContribs();
      case i_refContribs: return getChild_refContribs();
      case i_uniqueRefContribs: return getChild_uniqueRefContribs();
      case i_d: return getChild_d();
      default: return null;
    }
  }

  /**
   * Returns the raw field without evaluating it. Before the matching getter has run, that is
   * whatever the constructor received; afterwards it is the cached value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_specContribs: return child_specContribs;
      case i_refContribs: return child_refContribs;
      case i_uniqueRefContribs: return child_uniqueRefContribs;
      case i_d: return child_d;
      default: return null;
    }
  }

  /**
   * The switch has only a default branch, so every index, valid or not, gets null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * Must stay equal to the number of i_ constants and to the length of childNames, childTypes and
   * childInheritedAttributes.
   */
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * A plain lookup in the shared table. It returns null for a slot
   * initProductionAttributeDefinitions has not set, and throws for an index past
   * NFlowEnv.num_syn_attrs.
   */
  @Override
  public common.Lazy getSynthesized(final int index)
  { return synthesizedAttributes[index];
  }

  /**
   * The key is a local-attribute number. The returned row may be null, since this class allocates
   * the outer array only.
   */
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key)
  { return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key)
  { return childInheritedAttributes[key];
  }

  /**
   * Reads localDecorable, which this class allocates but leaves all false.
   */
  @Override
  public boolean isLocalDecorable(final int key)
  { return localDecorable[key];
  }

  /**
   * Like getSynthesized, but over the local table sized by num_local_attrs.
   */
  @Override
  public common.Lazy getLocal(final int key)
  { return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key)
  { return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs()
  { return num_local_attrs;
  }

  /**
   * Reads occurs_local, whose entries start as null.
   */
  @Override
  public final String getNameOfLocalAttr(final int index)
  { return occurs_local[index];
  }

  /**
   * Gives the production's qualified name. getType, by contrast, names the nonterminal FlowEnv.
   */
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:env:flowEnv";
  }

  /**
   * Builds a new BaseTypeRep on every call instead of reusing one instance.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep( "silver:compiler:definition:flow:env:FlowEnv" );
  }

  /**
   * Fills the sixteen synthesized slots of the shared table. Until this runs, getSynthesized
   * returns null for each of them. Every definition calls PdirectBuildTree.invoke with a fresh
   * OriginContext built from the node being evaluated. They differ only in what they pass as the
   * second argument: a Thunk that reads one contribution attribute from child d, or a list child
   * handed over directly.
   */
  static void initProductionAttributeDefinitions() {
    // synTree: the Thunk wraps the read of synTreeContribs from child d. That attribute is looked
    // up only when the thunk is evaluated, not when this Lazy is installed or begins eval.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_synTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The OriginContext is built from context.getNode() with a null second argument, and the
        // same shape is repeated in every definition below. The child is fetched with childAsIs
        // and cast to NFlowDefs before the attribute index is applied.
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      // Returns a new Ploc on each call, built from fixed position values for this definition's
      // source. The sibling getSourceLocation overrides follow the same pattern.
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(43), Integer.valueOf(16), Integer.valueOf(43), Integer.valueOf(50), Integer.valueOf(1977), Integer.valueOf(2011));
      }

    };
    // inhTree: the same deferred pattern as synTree, reading inhTreeContribs from child d.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_inhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(44), Integer.valueOf(16), Integer.valueOf(44), Integer.valueOf(50), Integer.valueOf(2029), Integer.valueOf(2063));
      }

    };
    // defTree: reads defTreeContribs from child d, inside a Thunk.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_defTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(45), Integer.valueOf(16), Integer.valueOf(45), Integer.valueOf(50), Integer.valueOf(2081), Integer.valueOf(2115));
      }

    };
    // fwdTree: reads fwdTreeContribs from child d, inside a Thunk.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_fwdTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(46), Integer.valueOf(16), Integer.valueOf(46), Integer.valueOf(50), Integer.valueOf(2133), Integer.valueOf(2167));
      }

    };
    // fwdInhTree: reads fwdInhTreeContribs from child d, inside a Thunk.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_fwdInhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(47), Integer.valueOf(19), Integer.valueOf(47), Integer.valueOf(56), Integer.valueOf(2188), Integer.valueOf(2225));
      }

    };
    // prodTree: reads prodTreeContribs from child d, inside a Thunk.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_prodTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(48), Integer.valueOf(17), Integer.valueOf(48), Integer.valueOf(52), Integer.valueOf(2244), Integer.valueOf(2279));
      }

    };
    // refTree: unlike the d-based entries, this does not read through FlowDefs. It passes the
    // refContribs child itself, in its lazy form from childAsIsLazy, so no extra Thunk is needed.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_refTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // childAsIsLazy hands over the child in its deferred form, so the list is not evaluated
        // here.
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(PflowEnv.i_refContribs));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(49), Integer.valueOf(16), Integer.valueOf(49), Integer.valueOf(44), Integer.valueOf(2297), Integer.valueOf(2325));
      }

    };
    // uniqueRefTree: like refTree, it is built straight from the uniqueRefContribs child, whose
    // elements pair a String with a UniqueRefSite.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_uniqueRefTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(PflowEnv.i_uniqueRefContribs));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(50), Integer.valueOf(22), Integer.valueOf(50), Integer.valueOf(56), Integer.valueOf(2349), Integer.valueOf(2383));
      }

    };
    // refPossibleDecSiteTree: reads refPossibleDecSiteContribs from child d, inside a Thunk.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_refPossibleDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(51), Integer.valueOf(31), Integer.valueOf(51), Integer.valueOf(76), Integer.valueOf(2416), Integer.valueOf(2461));
      }

    };
    // refDecSiteTree: reads refDecSiteContribs from child d, inside a Thunk.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(52), Integer.valueOf(23), Integer.valueOf(52), Integer.valueOf(60), Integer.valueOf(2486), Integer.valueOf(2523));
      }

    };
    // localInhTree: reads localInhTreeContribs from child d, inside a Thunk.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_localInhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(53), Integer.valueOf(21), Integer.valueOf(53), Integer.valueOf(60), Integer.valueOf(2546), Integer.valueOf(2585));
      }

    };
    // localTree: reads localTreeContribs from child d, inside a Thunk.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_localTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(54), Integer.valueOf(18), Integer.valueOf(54), Integer.valueOf(54), Integer.valueOf(2605), Integer.valueOf(2641));
      }

    };
    // nonSuspectTree: reads nonSuspectContribs from child d, inside a Thunk.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_nonSuspectTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(55), Integer.valueOf(23), Integer.valueOf(55), Integer.valueOf(60), Integer.valueOf(2666), Integer.valueOf(2703));
      }

    };
    // hostSynTree: reads hostSynTreeContribs from child d, inside a Thunk.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_hostSynTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(56), Integer.valueOf(20), Integer.valueOf(56), Integer.valueOf(58), Integer.valueOf(2725), Integer.valueOf(2763));
      }

    };
    // specTree: the third entry built straight from a list child, here specContribs, in its lazy
    // form from childAsIsLazy.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_specTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(PflowEnv.i_specContribs));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(57), Integer.valueOf(17), Integer.valueOf(57), Integer.valueOf(46), Integer.valueOf(2782), Integer.valueOf(2811));
      }

    };
    // prodGraphTree: reads prodGraphContribs from child d, inside a Thunk. This is the last of the
    // thirteen entries that depend on d.
    PflowEnv.synthesizedAttributes[Init.silver_compiler_definition_flow_env_prodGraphTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((silver.compiler.definition.flow.ast.NFlowDefs)context.childAsIs(PflowEnv.i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
        }}));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(58), Integer.valueOf(22), Integer.valueOf(58), Integer.valueOf(58), Integer.valueOf(2835), Integer.valueOf(2871));
      }

    };
  }

  /**
   * The single shared Prodleton instance, returned by getProdleton on every node.
   */
  public static final RTTIManager.Prodleton<PflowEnv> prodleton = new Prodleton();

  /**
   * Production metadata and reconstruction from ASTs. reify builds a node from ASTs after
   * validating them, and constructDirect builds one from already-evaluated values.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PflowEnv> {
    public Prodleton() {
      super();
    }

    /**
     * Validates the AST shape and then reifies each child against its declared type. Checks happen
     * in this order: result type, child count, annotations, then children 0 to 3. The first
     * failure stops the process with a SilverError or a ChildReifyTraceException.
     */
    @Override
    public PflowEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This is checked only when the JVM runs with assertions enabled. Otherwise a length
      // mismatch is caught later, or not at all.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv");
      // resultType must unify with FlowEnv. A request for any other nonterminal type fails here,
      // before any child is examined.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:flowEnv AST.");
      // Exactly four child ASTs are required. For example, passing three produces the message
      // "expected 4 child(ren), but got 3."
      if (childASTs.length != 4)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:flowEnv expected 4 child(ren), but got " + childASTs.length + ".");
      // The expected annotation list is empty, so Arrays.equals passes only when annotationNames
      // has length 0. Any annotation, such as a single name, is rejected.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:flowEnv expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_specContribs = null;
      // Each child reification is wrapped separately. A SilverException is rethrown as
      // ChildReifyTraceException carrying the production name, the child name, the child count 4
      // and the child index, which identifies the failing position.
      try {
        // The four-field tuple (String,String,[String],[String]) is encoded as nested pairs: Pair
        // String (Pair String (Pair [String] [String])), wrapped in the list type "[]".
        c_specContribs = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))),new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))))), childASTs[0]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "specContribs", 4, 0, e); }
      Object c_refContribs = null;
      try {
        // (String,[String]) becomes Pair String [String] inside a list, matching the refContribs
        // part of getTypeUnparse.
        c_refContribs = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")),new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), childASTs[1]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "refContribs", 4, 1, e); }
      Object c_uniqueRefContribs = null;
      try {
        // The elements are Pair String UniqueRefSite, matching uniqueRefContribs.
        c_uniqueRefContribs = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")),new common.BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite"))), childASTs[2]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "uniqueRefContribs", 4, 2, e); }
      Object c_d = null;
      try {
        // Child d is reified directly as the FlowDefs nonterminal, with no list or pair wrapping.
        c_d = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"), childASTs[3]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "d", 4, 3, e); }
      // Uses the four-argument constructor, so a reified node has a null origin and
      // isUniqueInvocation set to false.
      return new PflowEnv(c_specContribs, c_refContribs, c_uniqueRefContribs, c_d);
    }

    /**
     * Takes children positionally from indices 0 to 3 without checking types, and ignores annos.
     * An array shorter than four throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public PflowEnv constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_specContribs = children[counter];
      counter++;
      final Object c_refContribs = children[counter];
      counter++;
      final Object c_uniqueRefContribs = children[counter];
      counter++;
      final Object c_d = children[counter];
      counter++;
      counter = 0;
      return new PflowEnv(c_specContribs, c_refContribs, c_uniqueRefContribs, c_d);
    }

    /**
     * Must match PflowEnv.getName, since both identify the same production.
     */
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:env:flowEnv";
    }

    /**
     * Links the production to the FlowEnv nonterminal's shared metadata object.
     */
    @Override
    public RTTIManager.Nonterminalton<NFlowEnv> getNonterminalton() {
      return NFlowEnv.nonterminalton;
    }

    /**
     * Gives the production signature as readable text. The tuple types here correspond to the
     * nested Pair encodings used in reify and Factory.getType.
     */
    @Override
    public String getTypeUnparse() {
      return "top::FlowEnv ::= specContribs::[(String,String,[String],[String])] refContribs::[(String,[String])] uniqueRefContribs::[(String,UniqueRefSite)] d::FlowDefs ";
    }

    /**
     * Kept in step with getNumberOfChildren and the four-child check in reify.
     */
    @Override
    public int getChildCount() { return 4; }

    /**
     * Zero, which agrees with the empty expected-annotation list in reify.
     */
    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PflowEnv.occurs_inh; }

    /**
     * Returns the shared static array itself, not a copy, so writes through it affect every
     * caller.
     */
    @Override
    public String[] getChildNames() { return PflowEnv.childNames; }

    @Override
    public String[] getChildTypes() { return PflowEnv.childTypes; }

    /**
     * Likewise returns the shared table, whose rows start out null.
     */
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return PflowEnv.childInheritedAttributes; }

  }

  /**
   * Every instance returns the same static Prodleton.
   */
  @Override
  public RTTIManager.Prodleton<PflowEnv> getProdleton() { return prodleton; }

  /**
   * The shared factory used to build flowEnv nodes from a child array.
   */
  public static final NodeFactory<NFlowEnv> factory = new Factory();

  /**
   * Function-style builder for the production. It takes children positionally and reports the
   * production's curried type.
   */
  public static final class Factory extends NodeFactory<NFlowEnv> {
    public Factory() {}
    /**
     * Ignores originCtx and annotations and passes children 0 to 3 to the four-argument
     * constructor. The new node therefore has a null origin, whatever context was supplied.
     */
    @Override
    public final NFlowEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PflowEnv(children[0], children[1], children[2], children[3]);
    }

    /**
     * Builds a curried type by applying a four-argument function type to each child type in order.
     * The innermost AppTypeRep adds specContribs, then refContribs, then uniqueRefContribs, then
     * FlowDefs, and the outermost adds the FlowEnv result. FunctionTypeRep(4, no names) marks four
     * positional parameters and no named ones.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite")))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv"));
    }

    /**
     * Prints the production name, the same string that getName returns.
     */
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:env:flowEnv";
    }

  }

}
