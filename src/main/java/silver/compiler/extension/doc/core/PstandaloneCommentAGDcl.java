/*
 * Represents a declaration made of only an at-sign token and a doc-comment token, as a node of the
 * AGDcl tree. The two children are stored lazily and forced and cached on first access. All
 * attribute behaviour lives in static, shared tables that initProductionAttributeDefinitions
 * fills; until it runs, their entries are null. There the comment is parsed into a local attribute
 * that receives its inherited values, and the upDocConfig, docErrors and docs collections read
 * from that local. Any other attribute comes from forwarding to an empty declaration, while
 * Prodleton and Factory build instances from reified ASTs or child arrays.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A production with exactly two children and no annotations; extending NAGDcl lets it stand
 * wherever an AGDcl is expected.
 */
public final class PstandaloneCommentAGDcl extends NAGDcl {
  /**
   * Child index of the at-sign token, used by getChild and isChildDecorable; getChildLazy uses the
   * literal 0 for the same slot.
   */
  public final static int i__G_1 = 0;
  /**
   * Child index of the doc-comment token; equations below reach it through childAsIs(1) and
   * childAsIsLazy(1), so the index must stay 1.
   */
  public final static int i_comment = 1;
  /**
   * Positional names reported for the children; the first is "_G_1" even though its field is
   * child_atSign, and the order must match the index constants.
   */
  public final static String[] childNames = {"_G_1", "comment"};
  /**
   * Both entries are null, one per child, in child order.
   */
  public final static String[] childTypes = {null, null};
  /**
   * Count of local attributes, taken from Init; it sizes every per-local array below, so they all
   * share the same index space.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal, indexed by Init constants; static, so
   * every instance shares the same equations.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; this class leaves both rows null.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Rows are indexed by local, columns by inherited attribute of that local's type; the row for
   * the parsed local must already be allocated before initProductionAttributeDefinitions writes
   * into it, or those writes throw NullPointerException.
   */
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each child has -1 here, one entry per child in index order.
   */
  public final static int[] childInhContextTypeVars = {-1,-1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, once demanded, the TAtSign_t value itself.
   */
  private Object child_atSign;
  private Object child_comment;
  /**
   * Full constructor; the shorter ones below fill in a null origin and isTree false.
   */
  public PstandaloneCommentAGDcl(final NOriginInfo origin, final boolean isTree, final Object c_atSign, final Object c_comment) {
    super(origin,isTree);
    this.child_atSign = c_atSign;
    this.child_comment = c_comment;
  }
  /**
   * Defaults isTree to false.
   */
  public PstandaloneCommentAGDcl(final NOriginInfo origin, final Object c_atSign, final Object c_comment) {
    this(origin, false, c_atSign, c_comment);
  }
  /**
   * Uses no origin information.
   */
  public PstandaloneCommentAGDcl(final boolean isTree, final Object c_atSign, final Object c_comment) {
    this(null, isTree, c_atSign, c_comment);
  }
  /**
   * Uses neither origin information nor the tree flag; constructDirect builds nodes through this
   * form.
   */
  public PstandaloneCommentAGDcl(final Object c_atSign, final Object c_comment) {
    this(null, c_atSign, c_comment);
  }
  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls skip the
   * demand; a value that is not a TAtSign_t fails the cast with ClassCastException.
   */
  public final TAtSign_t getChild__G_1() {
    final TAtSign_t result = (TAtSign_t) common.Util.demand(child_atSign);
    child_atSign = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as the at-sign child, for the comment token.
   */
  public final TDocComment_t getChild_comment() {
    final TDocComment_t result = (TDocComment_t) common.Util.demand(child_comment);
    child_comment = result;
    return result;
  }
  /**
   * Every index, in range or not, answers false, so neither token child is decorated;
   * getChildDecSite likewise has no site for any child.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i__G_1: return false;
    case i_comment: return false;
    default: return false;
    }
  }
  /**
   * Forces the child for a valid index; any other index yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_1: return getChild__G_1();
    case i_comment: return getChild_comment();
    default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it, so before the first getChild call this is still
   * the thunk.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_atSign;
    case 1: return child_comment;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Returns null for an attribute with no equation in this production.
   */
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Returns the node itself rather than a rebuilt copy.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Always true: attributes with no equation here are answered by the forward tree from
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Forwards to a fresh PemptyAGDcl whose construction origin points at this node, then marks it
   * as a forward of this node with a fixed tag string; so for most attributes this declaration
   * acts as an empty one.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false).duplicateForForwarding(context.getNode(), "DocumentedAGDcl.sv:109:16");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:doc:core:standaloneCommentAGDcl";
  }
  /**
   * Builds a copy that records this node as origin, plus the redex when one is given, with the
   * origin flag set at construction; the copy refers to the same child objects, forced or not.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell note) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, note, Boolean.valueOf(true), note, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), note, OriginsUtil.SET_AT_NEW_OIT);
    return new PstandaloneCommentAGDcl(oi, child_atSign, child_comment);
  }
  /**
   * Same children, new origin information only.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PstandaloneCommentAGDcl(oi, child_atSign, child_comment);
  }
  /**
   * Builds a fresh AGDcl base type on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Registers every equation of this production in the static tables; it must run before any
   * instance is evaluated, since the getters above just read these arrays.
   */
  static void initProductionAttributeDefinitions() {
    // Local "parsed": calls PparseComment with a fresh origin context, the inherited config passed
    // lazily, and the comment child taken as-is and lazily, so parsing happens only when the local
    // is demanded.
    localAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PparseComment.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl), context.childAsIsLazy(1));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(95), Integer.valueOf(31), Integer.valueOf(95), Integer.valueOf(64), Integer.valueOf(4047), Integer.valueOf(4080));
      }
    };
    // Inherited paramNames on the parsed comment is nothing, since a standalone comment documents
    // no parameters.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      // Builds a fresh nothing value on each demand.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pnothing(false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(97), Integer.valueOf(24), Integer.valueOf(97), Integer.valueOf(33), Integer.valueOf(4107), Integer.valueOf(4116));
      }
    };
    // Inherited isForWhat tells the comment it is a standalone one.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("standalone");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(98), Integer.valueOf(23), Integer.valueOf(98), Integer.valueOf(35), Integer.valueOf(4141), Integer.valueOf(4153));
      }
    };
    // Passes this node's own downDocConfig through to the parsed comment unchanged.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(99), Integer.valueOf(27), Integer.valueOf(99), Integer.valueOf(44), Integer.valueOf(4182), Integer.valueOf(4199));
      }
    };
    // Passes this node's docEnv through to the parsed comment unchanged.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(100), Integer.valueOf(20), Integer.valueOf(100), Integer.valueOf(30), Integer.valueOf(4221), Integer.valueOf(4231));
      }
    };
    // Gives the parser the location of the comment token, forcing child 1 to read its location
    // field.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((TDocComment_t)context.childAsIs(1)).location;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(101), Integer.valueOf(28), Integer.valueOf(101), Integer.valueOf(44), Integer.valueOf(4261), Integer.valueOf(4277));
      }
    };
    // Standalone comments get no indentation, so indentBy is the empty string.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(102), Integer.valueOf(22), Integer.valueOf(102), Integer.valueOf(24), Integer.valueOf(4301), Integer.valueOf(4303));
      }
    };
    // Creates the collection only when the slot is empty, so pieces already registered for
    // upDocConfig are kept rather than replaced.
    if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl])).addPiece(new Lazy() {
      // Contributes the upDocConfig synthesized by the decorated parsed comment to this node's
      // upDocConfig collection.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
      }
      // Returns the fixed location reported for this piece, like every getSourceLocation in this
      // method.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(104), Integer.valueOf(23), Integer.valueOf(104), Integer.valueOf(41), Integer.valueOf(4333), Integer.valueOf(4351));
      }
    });
    // Same create-if-absent step for the docErrors collection.
    if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl])).addPiece(new Lazy() {
      // Contributes the errors found while parsing the comment to docErrors.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(105), Integer.valueOf(21), Integer.valueOf(105), Integer.valueOf(34), Integer.valueOf(4374), Integer.valueOf(4387));
      }
    });
    // Same create-if-absent step for the docs collection.
    if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl])).setBase(new Lazy() {
      // Sets the base value (setBase, not addPiece) of docs to a one-element list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The single item wraps the parsed local lazily, so the comment is decorated only when the
        // item reads it; ConsCell.nil ends the list.
        return new ConsCell(new PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl)), ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(107), Integer.valueOf(16), Integer.valueOf(107), Integer.valueOf(50), Integer.valueOf(4406), Integer.valueOf(4440));
      }
    });
    // Unparse is a plain equation, not a collection, and gives the empty string, so the comment
    // produces no text when unparsed.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(108), Integer.valueOf(18), Integer.valueOf(108), Integer.valueOf(20), Integer.valueOf(4460), Integer.valueOf(4462));
      }
    };
  }
  /**
   * Shared runtime-type object for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PstandaloneCommentAGDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PstandaloneCommentAGDcl> {
    /**
     * Rebuilds a node from an AST. It checks the result type, the child count and that there are
     * no annotations, then reifies each child against its token type. A child failure is rethrown
     * with the production name, child name, child count and child index.
     */
    public PstandaloneCommentAGDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Fails when the requested type cannot unify with AGDcl; for example a request for some
      // other nonterminal type throws SilverError naming both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:standaloneCommentAGDcl AST.");
      // Exactly two child ASTs are required; three would throw with "expected 2 child(ren), but
      // got 3".
      if(childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:doc:core:standaloneCommentAGDcl expected 2 child(ren), but got " + childASTs.length + ".");
      // The expected annotation list is empty, so any supplied annotation name makes the
      // comparison fail.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError(
          "Production silver:compiler:extension:doc:core:standaloneCommentAGDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."
        );
      Object c_atSign = null;
      try {
        // Reifies the first AST as the at-sign token type; index 0 in the trace exception matches
        // this position.
        c_atSign = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:AtSign_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:standaloneCommentAGDcl","_G_1",2,0,e);
      }
      Object c_comment = null;
      try {
        // Reifies the second AST as the doc-comment token type, reported as index 1 on failure.
        c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:standaloneCommentAGDcl","comment",2,1,e);
      }
      // The origin records the source AST and the rules with the reification marker, unlike
      // duplicate, which uses the construction marker.
      return new PstandaloneCommentAGDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_atSign, c_comment);
    }
    /**
     * Takes children positionally from the array and ignores annotations; the result carries no
     * origin information.
     */
    public PstandaloneCommentAGDcl constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0; final Object c_atSign = children[counter];
      counter++; final Object c_comment = children[counter];
      counter++;
      counter = 0;
      return new PstandaloneCommentAGDcl(c_atSign, c_comment);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:standaloneCommentAGDcl";
    }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text as displayed: an AGDcl built from an at-sign literal and a comment token.
      return "top::AGDcl ::= '@' comment::DocComment_t ";
    }
    /**
     * Must agree with getNumberOfChildren and the two-child check in reify.
     */
    public int getChildCount() {
      return 2;
    }
    /**
     * Zero, matching the empty annotation list that reify requires.
     */
    public int getAnnoCount() {
      return 0;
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
  public RTTIManager.Prodleton<PstandaloneCommentAGDcl> getProdleton() { return prodleton; }
  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Builds a node whose origin comes from the caller's context, taking children 0 and 1 as given
     * without forcing them.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstandaloneCommentAGDcl(originCtx.makeNewConstructionOrigin(true), (Object)children[0], (Object)children[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type: a two-argument function applied first to AtSign_t, then to
      // DocComment_t, giving AGDcl; the empty array means no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:AtSign_t")), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    /**
     * Prints the production's full name, the same string as getName.
     */
    public final String toString() {
      return "silver:compiler:extension:doc:core:standaloneCommentAGDcl";
    }
  }
}
