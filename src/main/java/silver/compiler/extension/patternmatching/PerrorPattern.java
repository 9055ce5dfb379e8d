/*
 * Builds and describes a pattern node that stands for an error: in place of a real pattern it
 * carries one child, a list of messages. Its attribute equations report those messages as errors
 * and unparse them between "{-" and "-}". They also give fixed answers to every pattern query: no
 * bound variables, no sub-patterns, sort key "error", and counted as a variable pattern. The
 * equations live in static tables indexed by attribute number, and
 * initProductionAttributeDefinitions fills them; until it runs, getSynthesized returns null for
 * each slot. Nodes come from the constructors, from the Factory (with an origin context) or from
 * the Prodleton (from reflected ASTs or a raw child array), and copies keep the same unevaluated
 * child while swapping the origin info.
 */
package silver.compiler.extension.patternmatching;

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
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PmessagesToString;

public final class PerrorPattern extends NPattern {
/**
 * Index of the only child; the switch statements and the equations' childAsIs calls all use it.
 */
public static final int i_msg = 0;
public static final String[] childNames = {"msg"};
public static final String[] childTypes = {null};
/**
 * Sizes every local-attribute table below, so all of them share one length and one key space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_errorPattern;

/**
 * getNameOfLocalAttr reads this by key with no other lookup.
 */
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the Init attribute constants and sized for every synthesized attribute a Pattern can
 * have; slots that initProductionAttributeDefinitions does not set stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
/**
 * One row for the single child; the row itself is left null here, so
 * getChildInheritedAttributes(i_msg) returns null unless it is filled elsewhere.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Kept only so the shared accessor has something to return, since hasForward reports false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child, matching childNames and childTypes by position.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the value passed to the constructor, which may be an unevaluated thunk, or the list
 * it was forced to once getChild_msg has run.
 */
private Object child_msg;

  public PerrorPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg) {
    super(origin, isUniqueInvocation);
    this.child_msg = c_msg;
  }
  
  public PerrorPattern(final NOriginInfo origin, final Object c_msg) {
    this(origin, false, c_msg);
  }
  
  
  public PerrorPattern(final boolean isUniqueInvocation, final Object c_msg) {
    this(null, isUniqueInvocation, c_msg);
  }
  
  
  public PerrorPattern(final Object c_msg) {
    this((NOriginInfo)null, c_msg);
  }
  

  
  /**
   * Forces the child through Util.demand and writes the result back, so later calls skip
   * evaluation; a value that is not a ConsCell fails the cast with ClassCastException.
   */
  public final ConsCell getChild_msg() {
    final ConsCell result = (ConsCell) Util.demand(this.child_msg);
    this.child_msg = result;
    return result;
  }
  
  

  

  
  /**
   * The message list is never decorated, and neither is any unknown index, so both paths return
   * false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_msg: return false;
      
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      // Forces and caches the list; getChildLazy below returns the raw field without forcing it.
      case i_msg: return this.getChild_msg();
      
    default:
      return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_msg: return this.child_msg;
      
    default:
      return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index, i_msg included, falls through to null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      
      
    default:
      return null;
    }
  }
  
  

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Reads the static table directly; an index outside NPattern.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  

  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Decoration keeps no per-node state here, so the node itself is its undecorated form.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Only reachable by a caller that ignores hasForward returning false.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:patternmatching:errorPattern erroneously claimed to forward");
  }


  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }


  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  

  
  @Override
  public String getName() { return "silver:compiler:extension:patternmatching:errorPattern"; }
  /**
   * With a redex, the new origin records both this node and the redex, and passes the notes list
   * in two argument positions; without one, it records only this node. Either way the child is
   * shared as it stands, so a thunk stays unforced.
   */
  @Override
  public NPattern duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo((Object)(this), redex, notes, (Object)(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo((Object)(this), (Object)(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PerrorPattern(oi, this.child_msg);
  }
  @Override
  public NPattern updateOriginInfo(final NOriginInfo oi) {
    // Same copy as duplicate, but with the given origin used as is instead of one built from this
    // node.
    return new PerrorPattern(oi, this.child_msg);
  }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"); }


  /**
   * Installs the equations into the shared static table. The unparse, patternVars and flag slots
   * are overwritten on each call, but each call adds another piece to the errors collection.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
      // The messages are rendered by PmessagesToString under a new context built from this node
      // with null, then wrapped. For example, rendered text T becomes "{-T-}".
      return new StringCatter(new StringCatter("{-"), new StringCatter(PmessagesToString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_msg)), new StringCatter("-}")));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc((Object)(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv")), (Object)(Integer.valueOf(173)), (Object)(Integer.valueOf(16)), (Object)(Integer.valueOf(173)), (Object)(Integer.valueOf(47)), (Object)(Integer.valueOf(5816)), (Object)(Integer.valueOf(5847)));
      }
      
    };
    
    // Creates the errors collection only when the slot is empty, so pieces added by other
    // definitions that share this slot are kept and this one is appended.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
      // The contribution to errors is the message list itself, read without decoration.
      return context.childAsIs(i_msg);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc((Object)(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv")), (Object)(Integer.valueOf(174)), (Object)(Integer.valueOf(16)), (Object)(Integer.valueOf(174)), (Object)(Integer.valueOf(19)), (Object)(Integer.valueOf(5865)), (Object)(Integer.valueOf(5868)));
      }
    });
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
      // Holds no variables, so patternVars is the empty list.
      return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc((Object)(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv")), (Object)(Integer.valueOf(176)), (Object)(Integer.valueOf(20)), (Object)(Integer.valueOf(176)), (Object)(Integer.valueOf(22)), (Object)(Integer.valueOf(5891)), (Object)(Integer.valueOf(5893)));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
      // Answers true, so code that checks patternIsVariable treats this node as a variable-like
      // pattern, even though patternVariableName below gives no name.
      return true;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc((Object)(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv")), (Object)(Integer.valueOf(177)), (Object)(Integer.valueOf(26)), (Object)(Integer.valueOf(177)), (Object)(Integer.valueOf(30)), (Object)(Integer.valueOf(5921)), (Object)(Integer.valueOf(5925)));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
      // No name to offer, so the result is nothing.
      return new Pnothing(false);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc((Object)(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv")), (Object)(Integer.valueOf(178)), (Object)(Integer.valueOf(28)), (Object)(Integer.valueOf(178)), (Object)(Integer.valueOf(37)), (Object)(Integer.valueOf(5955)), (Object)(Integer.valueOf(5964)));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
      // No sub-patterns, so the list is empty.
      return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc((Object)(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv")), (Object)(Integer.valueOf(179)), (Object)(Integer.valueOf(30)), (Object)(Integer.valueOf(179)), (Object)(Integer.valueOf(32)), (Object)(Integer.valueOf(5996)), (Object)(Integer.valueOf(5998)));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
      // Every node of this production shares this one sort key.
      return new StringCatter("error");
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc((Object)(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv")), (Object)(Integer.valueOf(180)), (Object)(Integer.valueOf(23)), (Object)(Integer.valueOf(180)), (Object)(Integer.valueOf(30)), (Object)(Integer.valueOf(6023)), (Object)(Integer.valueOf(6030)));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
      // Answers false here and in the bool and list checks below, so none of those special cases
      // applies to this node.
      return false;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc((Object)(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv")), (Object)(Integer.valueOf(182)), (Object)(Integer.valueOf(27)), (Object)(Integer.valueOf(182)), (Object)(Integer.valueOf(32)), (Object)(Integer.valueOf(6060)), (Object)(Integer.valueOf(6065)));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
      return false;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc((Object)(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv")), (Object)(Integer.valueOf(183)), (Object)(Integer.valueOf(22)), (Object)(Integer.valueOf(183)), (Object)(Integer.valueOf(27)), (Object)(Integer.valueOf(6089)), (Object)(Integer.valueOf(6094)));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
      return false;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc((Object)(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv")), (Object)(Integer.valueOf(184)), (Object)(Integer.valueOf(22)), (Object)(Integer.valueOf(184)), (Object)(Integer.valueOf(27)), (Object)(Integer.valueOf(6118)), (Object)(Integer.valueOf(6123)));
      }
    };
  }
  /**
   * A single shared instance that reflection uses to rebuild this production.
   */
  public static final RTTIManager.Prodleton<PerrorPattern> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PerrorPattern> {
    @Override
    public PerrorPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; otherwise mismatched lengths go on
      // to the name check below.
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // The requested type must unify with Pattern; if it does not, the error names both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:errorPattern AST.");
      
      
      
      // Exactly one child AST is accepted. For example, two children give "expected 1 child(ren),
      // but got 2."
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:extension:patternmatching:errorPattern expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnotationNames = new String[] {};
      // No annotations are expected, so comparing with an empty array fails for any non-empty name
      // list.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:patternmatching:errorPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_msg = null;
      try {
        // The child is reified as a list of silver:langutil:Message. A failure is rethrown with
        // the production name, the child name "msg", the child count 1 and the index 0, so the
        // trace points at this child.
        c_msg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:errorPattern", "msg", 1, 0, e);
      }
      // The origin records the source AST and the rules, marked as set by reification.
      return new PerrorPattern(new PoriginOriginInfo((Object)(origAST), (Object)(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_msg);
    }
    
    @Override
    public PerrorPattern constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] by position; annos are ignored, and the node is built with no origin
      // info.
      int counter = 0;
      Object c_msg = children[counter];
      counter++;
      counter = 0;
      
      return new PerrorPattern(c_msg);
    }
    
    @Override
    public String getName() { return "silver:compiler:extension:patternmatching:errorPattern"; }
    @Override
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "top::Pattern ::= msg::[Message] "; }
    
    /**
     * These counts match childNames and the empty annotation list that reify enforces.
     */
    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PerrorPattern> getProdleton() { return prodleton; }
  
  /**
   * Shared factory that builds this production from an origin context and a child array.
   */
  public static final NodeFactory<NPattern> factory = new Factory();
  public static final class Factory extends NodeFactory<NPattern> {
    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] as the message list without forcing it, ignores annotations, and draws a
      // new construction origin from the caller's context.
      return new PerrorPattern(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function type from a list of Message to Pattern, the same shape
      // reify checks.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:patternmatching:errorPattern";
    }
  }
  
}
