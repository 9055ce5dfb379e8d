/*
 * Represents the block context of a function body, a tree node with two children: a named
 * signature and a production graph. Static tables hold attribute definitions, and every instance
 * shares them. initProductionAttributeDefinitions fills the synthesized-attribute table, and the
 * attribute lookups below read from it. Each child is held as a possibly unevaluated value and is
 * forced on first access. The Prodleton rebuilds nodes from an AST or from raw arrays, and the
 * Factory builds them from argument arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PfunctionContext extends silver.compiler.definition.core.NBlockContext {
  /**
   * Child indices are positions in childNames and childTypes, so sig is always 0 and g is always
   * 1; getChild, getChildLazy and the reify code all depend on this order.
   */
  public static final int i_sig = 0;
  public static final int i_g = 1;
  public static final String[] childNames = new String[] { "sig", "g" };
  public static final String[] childTypes = new String[] { "silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:flow:driver:ProductionGraph" };
  /**
   * The count of local attributes comes from Init, and it sizes every per-local table below; if
   * that count is zero, those tables are empty and any local lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionContext;
  public static final String[] occurs_local = new String[PfunctionContext.num_local_attrs];
  /**
   * Indexed by the BlockContext attribute constants in Init; slots that
   * initProductionAttributeDefinitions does not set stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBlockContext.num_syn_attrs];
  /**
   * Has one row per child, in child-index order, and each row stays null until something assigns
   * it.
   */
  public static final Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PfunctionContext.num_local_attrs];
  public static final Lazy[] localAttributes = new common.Lazy[PfunctionContext.num_local_attrs];
  public static final Lazy[] localDecSites = new common.Lazy[PfunctionContext.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PfunctionContext.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockContext.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PfunctionContext.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PfunctionContext.num_local_attrs];

  // Constructor
  public PfunctionContext(final NOriginInfo origin, boolean isUniqueInvocation, final  Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    // The origin argument is not passed on; only the uniqueness flag and the sourceGrammar
    // annotation go to NBlockContext, and the two children are stored as given, possibly
    // unevaluated.
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar);

    this.child_sig = c_sig;
    this.child_g = c_g;
  }
  /**
   * Same as the full constructor, but with the uniqueness flag false.
   */
  public PfunctionContext(final NOriginInfo origin,final  Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(origin, false, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
  }

  /**
   * Same as the full constructor, but with a null origin.
   */
  public PfunctionContext(boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, isUniqueInvocation, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
  }

  /**
   * Delegates with a null origin and a false uniqueness flag.
   */
  public PfunctionContext(final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
  }

  // Children
  private Object child_sig;
  public final silver.compiler.definition.env.NNamedSignature getChild_sig() {
    // Util.demand forces the stored value, which may be a thunk, and the result is then cast to
    // the child's nonterminal type; if the value has the wrong type, a ClassCastException is
    // thrown here.
    final silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) Util.demand(child_sig);
    // Overwrite the thunk/decorated child with the undecorated one.
    child_sig = result;
    return result;
  }

  private Object child_g;
  /**
   * Works like getChild_sig: it forces the production-graph child once and caches it.
   */
  public final silver.compiler.definition.flow.driver.NProductionGraph getChild_g() {
    final silver.compiler.definition.flow.driver.NProductionGraph result = (silver.compiler.definition.flow.driver.NProductionGraph) Util.demand(child_g);
    // Overwrite the thunk/decorated child with the undecorated one.
    child_g = result;
    return result;
  }

  /**
   * Neither child is decorable, and neither is an index outside the two children.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_sig:
        return false;
      case i_g:
        return false;
      default:
        return false;
    }
  }

  /**
   * Returns the forced child, which also replaces the stored thunk; an unknown index gives null
   * instead of an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_sig:
        return this.getChild_sig();
      case i_g:
        return this.getChild_g();
      default:
        return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so a caller may get a thunk. Once getChild has
   * run for that index, the caller gets the evaluated node instead.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_sig:
        return this.child_sig;
      case i_g:
        return this.child_g;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Gives null for any attribute that this production does not define, and throws for an index
   * outside the table.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    // We pass off local inherited attributes as a special case.
    return this.localInheritedAttributes[key];
  }

  // Children inherited attributes
  public Lazy[] getChildInheritedAttributes(final int key) {
    // Returns null for a child whose row was never filled.
    return this.childInheritedAttributes[key];
  }

  public Node evalUndecorate(DecoratedNode context) {
    // Undecorating yields this node itself
    return this;
  }

// Production forwarding
  public boolean hasForward() {
    // This production never forwards, so evalForward should not be reached.
    return false;
  }
  /**
   * Throws unconditionally; it is reached only if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:functionContext erroneously claimed to forward");
  }
  // To be overridden by productions which forward
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  /**
   * All of these per-local lookups index the shared tables directly and do no bounds check of
   * their own.
   */
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return this.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PfunctionContext.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:core:functionContext";
  }
  /**
   * Builds a new type object on each call. The type is always the plain BlockContext nonterminal,
   * since this production has no type parameters.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
  }

  /**
   * Fills the shared synthesized-attribute table; it must run before any instance is asked for
   * these attributes, or getSynthesized returns null for them.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is taken from the sig child's own fullName attribute. The child is read as-is with
    // childAsIs, not decorated anew.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((silver.compiler.definition.env.NNamedSignature)context.childAsIs(i_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/BlockContext.sv"), Integer.valueOf(96), Integer.valueOf(17), Integer.valueOf(96), Integer.valueOf(29), Integer.valueOf(3521), Integer.valueOf(3533));
      }

    };
    // A function has no left-hand-side nonterminal, so lhsNtName is the fixed string "::nolhs".
    synthesizedAttributes[Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter("::nolhs");
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/BlockContext.sv"), Integer.valueOf(97), Integer.valueOf(18), Integer.valueOf(97), Integer.valueOf(27), Integer.valueOf(3553), Integer.valueOf(3562));
      }

    };
    // signature is the sig child itself, returned unchanged.
    synthesizedAttributes[Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_sig);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/BlockContext.sv"), Integer.valueOf(98), Integer.valueOf(18), Integer.valueOf(98), Integer.valueOf(21), Integer.valueOf(3656), Integer.valueOf(3659));
      }

    };
    // flowGraph is the g child itself, returned unchanged.
    synthesizedAttributes[Init.silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_g);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/BlockContext.sv"), Integer.valueOf(99), Integer.valueOf(18), Integer.valueOf(99), Integer.valueOf(19), Integer.valueOf(3679), Integer.valueOf(3680));
      }

    };
    // A function context allows return; this and the next three flags are constant true and do not
    // depend on the children.
    synthesizedAttributes[Init.silver_compiler_definition_core_permitReturn__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/BlockContext.sv"), Integer.valueOf(101), Integer.valueOf(21), Integer.valueOf(101), Integer.valueOf(25), Integer.valueOf(3704), Integer.valueOf(3708));
      }

    };
    // hasPartialSignature is constant true.
    synthesizedAttributes[Init.silver_compiler_definition_core_hasPartialSignature__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/BlockContext.sv"), Integer.valueOf(102), Integer.valueOf(28), Integer.valueOf(102), Integer.valueOf(32), Integer.valueOf(3738), Integer.valueOf(3742));
      }

    };
    // permitProductionAttributes is constant true.
    synthesizedAttributes[Init.silver_compiler_definition_core_permitProductionAttributes__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/BlockContext.sv"), Integer.valueOf(103), Integer.valueOf(35), Integer.valueOf(103), Integer.valueOf(39), Integer.valueOf(3779), Integer.valueOf(3783));
      }

    };
    // permitLocalAttributes is constant true.
    synthesizedAttributes[Init.silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/BlockContext.sv"), Integer.valueOf(104), Integer.valueOf(30), Integer.valueOf(104), Integer.valueOf(34), Integer.valueOf(3815), Integer.valueOf(3819));
      }

    };
  }

  // Reflection
  public static final common.RTTIManager.Prodleton<PfunctionContext> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionContext> {
    /**
     * Checks, in order, the result type, the child count and the annotation names, then reifies
     * sig, g and sourceGrammar. The first failure stops the rest.
     */
    public PfunctionContext reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);

      int ia_silver_compiler_definition_env_sourceGrammar = 0;

      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
      // If the requested result type does not unify with BlockContext, reify stops with an error
      // before it touches any child.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionContext AST.");
      }

      // Exactly two child ASTs are accepted; for example, three children gives "expected 2
      // child(ren), but got 3."
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:functionContext expected 2 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar"};
      // The names must match exactly and in order, so a list that is missing sourceGrammar, or
      // that has an extra name, is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:functionContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_sig = null;
      Object c_g = null;
      // Failures are wrapped with the production name, the child name, the child count of 2 and
      // the child index, so the error shows which child failed.
      try {
        c_sig = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:functionContext", "sig", 2, 0, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar;
      try {
        c_g = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[1]);
        a_silver_compiler_definition_env_sourceGrammar = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:functionContext", "g", 2, 1, e);
      }

      // The annotation is reified as a String; the sourceGrammar value set in the block above is
      // replaced here.
      try {
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
         throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:core:functionContext", "silver:compiler:definition:env:sourceGrammar", e);
      }
      // Build the resulting node
      return new PfunctionContext(c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
    }

    /**
     * Children are read by position, sig first and then g. The counter is reset to 0 because
     * annotations start at their own index 0.
     */
    public PfunctionContext constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final  Object c_sig = children[counter];
      counter++;
      final Object c_g = children[counter];
      counter++;
      // If the arrays are shorter than two children or one annotation, an
      // ArrayIndexOutOfBoundsException is thrown.
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      // Build the resulting node
      return new PfunctionContext(c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
    }

    public String getName() {
      return "silver:compiler:definition:core:functionContext";
    }

    public common.RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
      return NBlockContext.nonterminalton;
    }

    public String getTypeUnparse() {
      // The fixed signature text of the production: a BlockContext built from a NamedSignature and
      // a ProductionGraph.
      return "top::BlockContext ::= sig::NamedSignature g::ProductionGraph ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
  /**
   * Each instance returns the same shared prodleton.
   */
  public common.RTTIManager.Prodleton<PfunctionContext> getProdleton() {
    return PfunctionContext.prodleton;
  }

  public static final NodeFactory<NBlockContext> factory = new Factory();

  public static final class Factory extends NodeFactory<NBlockContext> {
    /**
     * The origin context is ignored; children[0] becomes sig, children[1] becomes g, and
     * annotations[0] becomes sourceGrammar.
     */
    public final NBlockContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfunctionContext(children[0], children[1], annotations[0]);
    }

    public final AppTypeRep getType() {
      // The type is a function taking two positional arguments and one annotation named
      // sourceGrammar, applied in order to NamedSignature, ProductionGraph, String and the result
      // BlockContext; the nesting of AppTypeRep follows that order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar" }), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:functionContext";
    }
  }
}
