/*
 * Defines the tree node for the bracketed alternative of an optional bracketed type-expression
 * list, which holds exactly one child, btl. Each synthesized attribute this production defines is
 * copied from the same attribute on the decorated child, and two inherited attributes are passed
 * from this node down to the child. Equations live in static arrays shared by all instances and
 * indexed by Init constants; initProductionAttributeDefinitions fills them, and the accessor
 * methods read them. The child is held lazily and forced on first access. The nested Prodleton
 * rebuilds a node from an AST with arity, type and annotation checks, while Factory builds one
 * from a plain children array.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PbotlSome extends NBracketedOptTypeExprs {
  /**
   * Index of the only child; every switch below and the childInheritedAttributes row use it, so it
   * must stay 0.
   */
  public static final int i_btl = 0;
  public static final String[] childNames = new String[] {"btl"};
  public static final String[] childTypes = new String[] {"silver:compiler:definition:type:syntax:BracketedTypeExprs"};

  /**
   * The size comes from Init, and each local-attribute array below is sized by it, so all of them
   * share one indexing.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_botlSome;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance; a slot stays null until initProductionAttributeDefinitions stores an
   * equation in it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block creates row 0 so that equations can later be stored in it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 is the entry for the single child btl.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The row is sized by the child nonterminal's inherited-attribute count, not this one's,
    // because the child's attribute indices address it; it must exist before
    // initProductionAttributeDefinitions writes into it.
    childInheritedAttributes[i_btl] = new Lazy[NBracketedTypeExprs.num_inh_attrs];
  }

  /**
   * Only index 0 names a child, so any other index reports false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i_btl:
        return true;
      default:
        return false;
    }
  }

  /**
   * Index 0 forces and returns the child; any other index gives null instead of throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case i_btl:
        return getChild_btl();
      default:
        return null;
    }
  }

  /**
   * Holds either a value still to be forced or the forced node; getChild_btl replaces it with the
   * forced node.
   */
  private Object child_btl;

  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip the
   * evaluation; the cast throws ClassCastException if the value is not an NBracketedTypeExprs.
   */
  public final NBracketedTypeExprs getChild_btl() {
    final NBracketedTypeExprs ret = (NBracketedTypeExprs) Util.demand(child_btl);
    child_btl = ret;
    return ret;
  }

  /**
   * Unlike getChild, this returns the stored value without forcing it, so the caller may receive
   * an unevaluated value.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_btl:
        return child_btl;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site here, so every index gives null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return localInheritedAttributes[attrIndex];
  }
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated child 0 while keeping this node's
   * origin.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PbotlSome(origin, context.childUndecoratedLazy(0));
  }
  /**
   * With no forward, evalForward is never meant to run and throws if it is called.
   */
  public final boolean hasForward() {
    return false;
  }
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:botlSome erroneously claimed to forward");
  }
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  public final Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public final Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public final String getName() {
    return "silver:compiler:definition:type:syntax:botlSome";
  }

  /**
   * Passes false for isUniqueInvocation.
   */
  public PbotlSome(NOriginInfo origin, Object c_btl) {
    this(origin, false, c_btl);
  }
  /**
   * Leaves the origin null.
   */
  public PbotlSome(Object c_btl) {
    this(null, c_btl);
  }
  public PbotlSome(boolean isUniqueInvocation, Object c_btl) {
    this(null, isUniqueInvocation, c_btl);
  }

  /**
   * All shorter constructors end here; the child is stored as given and is not forced.
   */
  public PbotlSome(NOriginInfo origin, boolean isUniqueInvocation, Object c_btl) {
    super(origin, isUniqueInvocation);
    this.child_btl = c_btl;
  }

  /**
   * Records this node, and the redex with its notes when one is given, in the copy's origin, then
   * duplicates the child recursively with a null redex, which forces the child.
   */
  public final NBracketedOptTypeExprs duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PbotlSome(oi, getChild_btl().duplicate(null, notes));
  }

  /**
   * Shares child_btl as stored, forced or not, and changes only the origin.
   */
  public final NBracketedOptTypeExprs updateOriginInfo(final NOriginInfo oi) {
    return new PbotlSome(oi, child_btl);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
  }

  /**
   * Stores this production's equations in the shared static arrays; the getters return null for
   * these slots until it runs.
   */
  static void initProductionAttributeDefinitions() {
    // This equation and the four after it each copy one synthesized attribute from the decorated
    // child at i_btl: unparse here, then types, missingCount, freeVariables and envBindingTyVars.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =
      new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childDecorated(PbotlSome.i_btl).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(508), Integer.valueOf(16), Integer.valueOf(508), Integer.valueOf(27), Integer.valueOf(18636), Integer.valueOf(18647));
    }
  };

  synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =
      new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childDecorated(PbotlSome.i_btl).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(509), Integer.valueOf(14), Integer.valueOf(509), Integer.valueOf(23), Integer.valueOf(18663), Integer.valueOf(18672));
    }
  };

  synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =
      new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childDecorated(PbotlSome.i_btl).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(510), Integer.valueOf(21), Integer.valueOf(510), Integer.valueOf(37), Integer.valueOf(18695), Integer.valueOf(18711));
    }
  };

  synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =
      new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childDecorated(PbotlSome.i_btl).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(511), Integer.valueOf(22), Integer.valueOf(511), Integer.valueOf(39), Integer.valueOf(18735), Integer.valueOf(18752));
    }
  };

  synthesizedAttributes[Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =
      new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childDecorated(PbotlSome.i_btl).synthesized(Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(512), Integer.valueOf(25), Integer.valueOf(512), Integer.valueOf(45), Integer.valueOf(18779), Integer.valueOf(18799));
    }
  };

  // The child receives initialEnv unchanged from this node's own inherited initialEnv.
  childInheritedAttributes[i_btl][Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] =
      new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(514), Integer.valueOf(19), Integer.valueOf(514), Integer.valueOf(33), Integer.valueOf(18823), Integer.valueOf(18837));
    }
  };

  // Likewise, appArgKinds is passed from this node to the child unchanged.
  childInheritedAttributes[i_btl][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] =
      new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(515), Integer.valueOf(20), Integer.valueOf(515), Integer.valueOf(35), Integer.valueOf(18859), Integer.valueOf(18874));
    }
  };

  }
  /**
   * Runtime description of the production, used to list its children and to rebuild nodes from
   * ASTs.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PbotlSome> {
    public Prodleton() {
      super();
    }

    @Override
    public PbotlSome reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // The names and AST arrays must pair up one to one.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
      // The requested result type must unify with BracketedOptTypeExprs; if it does not, a
      // SilverError naming both types is thrown before the children are checked.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:botlSome AST.");
      // Exactly one child AST is accepted; for example, two children give the error "expected 1
      // child(ren), but got 2."
      if(childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:type:syntax:botlSome expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:botlSome expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_btl = null;
      try {
        // The child is reified at type BracketedTypeExprs; a failure is rethrown with the
        // production name, the child name btl, the child count 1 and the index 0, so the error
        // points to the child that failed.
        c_btl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:botlSome", "btl", 1, 0, e);
      }
      // The origin marks the node as built by reification from origAST.
      return new PbotlSome(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_btl);
    }
    /**
     * Only children[0] is read; annotations are ignored and the node gets no origin.
     */
    public PbotlSome constructDirect(final Object[] children, final Object[] annotations) {
      final Object c_btl = children[0];
      return new PbotlSome(c_btl);
    }
    public final String getName() {
      return "silver:compiler:definition:type:syntax:botlSome";
    }
    /**
     * Links the production to the shared descriptor of its nonterminal.
     */
    public final RTTIManager.Nonterminalton<NBracketedOptTypeExprs> getNonterminalton() {
      return NBracketedOptTypeExprs.nonterminalton;
    }
    public final String getTypeUnparse() {
      return "top::BracketedOptTypeExprs ::= btl::BracketedTypeExprs ";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return PbotlSome.occurs_inh;
    }
    public final String[] getChildNames() {
      return PbotlSome.childNames;
    }
    public final String[] getChildTypes() {
      return PbotlSome.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() { return PbotlSome.childInheritedAttributes; }
  }

  /**
   * One instance serves every node, and getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<PbotlSome> prodleton = new Prodleton();

  public final RTTIManager.Prodleton<PbotlSome> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes when the production is applied as a function value.
   */
  public static final class Factory extends NodeFactory<NBracketedOptTypeExprs> {
    public Factory() {
      super();
    }

    @Override
    public final NBracketedOptTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's origin context, and children[0] is passed on without
      // being forced.
      return new PbotlSome(originCtx.makeNewConstructionOrigin(true), children[0]);
    }

    /**
     * Describes a one-argument function type from BracketedTypeExprs to BracketedOptTypeExprs: the
     * function constructor is applied to the argument type first, then to the result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:syntax:botlSome";
    }
  }

  /**
   * One shared factory instance for this production.
   */
  public static final NodeFactory<NBracketedOptTypeExprs> factory = new Factory();
}
