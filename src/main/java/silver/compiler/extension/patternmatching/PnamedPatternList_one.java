/*
 * Represents a named-pattern list holding exactly one NamedPattern child, for a lazily evaluated
 * attribute-grammar runtime that reaches the child through index-based accessors. The attribute
 * tables are static and shared by every instance, and initProductionAttributeDefinitions fills
 * them; it must run before any attribute is demanded, since unfilled slots stay null. Each
 * instance keeps only its origin and the child. The equations pass unparse, patternVars and
 * namedPatternList up from the child, set count to 1 and pass patternVarEnv down. Prodleton
 * rebuilds a node from AST values after checking type, arity and annotations, while Factory builds
 * one directly from an argument array.
 */
package silver.compiler.extension.patternmatching;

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

public final class PnamedPatternList_one extends NNamedPatternList {

  /**
   * Index 0 is the only child slot; every switch below and the row of childInheritedAttributes use
   * it.
   */
  public static final int i_p = 0;
  public static final String[] childNames = {"p"};
  
  /**
   * Holds either an unevaluated thunk or the forced NNamedPattern, because getChild_p overwrites
   * it after the first demand while getChildLazy returns whatever is stored.
   */
  private Object child_p;
  
  public static final String[] childTypes = {"silver:compiler:extension:patternmatching:NamedPattern"};

  /**
   * Every local table below is sized by this count, so if Init reports zero they are empty and any
   * key passed to the local accessors throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_namedPatternList_one;

  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NNamedPatternList attribute numbers; only the slots written in
   * initProductionAttributeDefinitions are non-null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NNamedPatternList.num_syn_attrs];
  /**
   * One row per child; the single row is allocated in the static block below, sized by
   * NamedPattern's inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedPatternList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The row must exist before initProductionAttributeDefinitions stores the patternVarEnv
    // equation into it; without it that store would throw NullPointerException.
    childInheritedAttributes[i_p] = new Lazy[NNamedPattern.num_inh_attrs];
  }

  /**
   * Origin may be null when reached through the shorter constructors; c_p is not type-checked
   * here, so a wrong value only fails later when getChild_p casts it.
   */
  public PnamedPatternList_one(final NOriginInfo origin,  final boolean isUniqueInvocation, final Object c_p) {
    super(origin,isUniqueInvocation);
    this.child_p = c_p;
  }

  public PnamedPatternList_one(final NOriginInfo origin, final Object c_p) {
    this(origin, false, c_p);
  }

  public PnamedPatternList_one(final boolean isUniqueInvocation, final Object c_p) {
    this(null, isUniqueInvocation, c_p);
  }

  /**
   * Chains down to the main constructor with a null origin and isUniqueInvocation false.
   */
  public PnamedPatternList_one(final Object c_p) {
    this(null, c_p);
  }

  /**
   * Forces the child and caches the result in child_p, so later calls skip the demand; a value
   * that is not an NNamedPattern fails here with ClassCastException.
   */
  public final NNamedPattern getChild_p() {
    final NNamedPattern result = (NNamedPattern)Util.demand(child_p);
    child_p = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only index 0 is decorable; any other index answers false instead of throwing.
    switch(index) {
      case i_p: return true;
      default: return false;
    }
  }

  /**
   * Unlike getChildLazy this forces the thunk; an out-of-range index yields null.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_p: return getChild_p();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_p: return child_p;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  /**
   * No bounds check: an index outside num_syn_attrs throws, and an index that has no equation
   * returns null.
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
   * Rebuilds an undecorated copy that keeps this origin and takes the child lazily from the
   * context, so undecorating does not force the child.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PnamedPatternList_one(this.origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    // This production never forwards, so evalForward only throws if the runtime calls it anyway,
    // and forwardInheritedAttributes is allocated but never filled here.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:patternmatching:namedPatternList_one erroneously claimed to forward");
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
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:patternmatching:namedPatternList_one";
  }

  /**
   * The copy records this node as its origin, also linking the redex when one is given; the child
   * is duplicated with a null redex, so only the top node carries the redex link. Calling this
   * forces the child.
   */
  @Override
  public NNamedPatternList duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnamedPatternList_one(oi, this.getChild_p().duplicate(null, notes));
  }

  @Override
  public NNamedPatternList updateOriginInfo(final NOriginInfo oi) {
    // Shares child_p as stored, forced or not, and only swaps the origin.
    return new PnamedPatternList_one(oi, this.child_p);
  }

  @Override
  public final TypeRep getType() {
    // A fixed base type with no type arguments; a new object is built on each call.
    return new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
  }

  // Registers this production's attribute equations in the static tables
  static void initProductionAttributeDefinitions() {
    
        // silver:langutil:unparse
        
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList] = 
          new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Decorates child 0 and returns its unparse unchanged; originCtx is read but not used.
            return context.childDecorated(i_p).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPattern);
          }
          @Override
          public final NLocation getSourceLocation() {
            // Returns a fixed source span for this equation, building a new Ploc on each call.
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(347), Integer.valueOf(16), Integer.valueOf(347), Integer.valueOf(25), Integer.valueOf(9929), Integer.valueOf(9938));
          }
        };
      
        // silver:compiler:extension:patternmatching:count
        
        synthesizedAttributes[Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList] = 
          new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Constant regardless of the child: a list built from one pattern always counts 1.
            return Integer.valueOf(1);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(348), Integer.valueOf(14), Integer.valueOf(348), Integer.valueOf(15), Integer.valueOf(9954), Integer.valueOf(9955));
          }
        };
      
        // silver:compiler:extension:patternmatching:patternVars
        
        synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList] = 
          new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Reports exactly the pattern variables bound by the single child.
            return context.childDecorated(i_p).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(350), Integer.valueOf(20), Integer.valueOf(350), Integer.valueOf(33), Integer.valueOf(9978), Integer.valueOf(9991));
          }
        };
      
        // silver:compiler:extension:patternmatching:patternVarEnv
        childInheritedAttributes[i_p][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPattern] = 
          new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The child receives this list's own inherited patternVarEnv, so both see the same
            // environment.
            return context.inherited(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPatternList);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(351), Integer.valueOf(20), Integer.valueOf(351), Integer.valueOf(37), Integer.valueOf(10013), Integer.valueOf(10030));
          }
        };
      
        // silver:compiler:extension:patternmatching:namedPatternList
        
        synthesizedAttributes[Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList] = 
          new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Passes the child's namedPatternList value up unchanged.
            return context.childDecorated(i_p).synthesized(Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPattern);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(352), Integer.valueOf(25), Integer.valueOf(352), Integer.valueOf(43), Integer.valueOf(10057), Integer.valueOf(10075));
          }
        };
      
  }

  
  public static final class Prodleton extends RTTIManager.Prodleton<PnamedPatternList_one> {
    @Override
    public PnamedPatternList_one reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      
      // The assertion runs only with assertions enabled; otherwise mismatched lengths fall through
      // to the name comparison below.
      assert(annotationNames.length == annotationASTs.length);
      
      // Check to see if result type is a proper instantiation
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
      
      // Unifying rejects any requested result type that cannot match NamedPatternList, before any
      // child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString()
          + ", but found " + givenType.toString()
          + " production silver:compiler:extension:patternmatching:namedPatternList_one AST.");
      }
      
      // Arity must be exactly 1; zero or two child ASTs both fail here.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_one expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation at all, for example a single one, triggers
      // this error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_one expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_p = null;

      try {
        // Reifies the child against NamedPattern and wraps any failure in a trace exception naming
        // this production and child p.
        c_p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPatternList_one", "p", 1, 0, e);
      }

      // The origin marks the node as produced by reification and keeps the rules list.
      return new PnamedPatternList_one(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_p);
    }
    @Override
    public PnamedPatternList_one constructDirect(Object[] children, Object[] annos) {
      // Reads children positionally through counter; counter is reset for annotations, but none
      // are read, so annos are ignored and the node gets a null origin.
      int counter = 0;
      final Object c_p = children[counter];
      counter++;
      
      counter = 0;
      return new PnamedPatternList_one(c_p);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:patternmatching:namedPatternList_one";
    }
    @Override
    public RTTIManager.Nonterminalton<NNamedPatternList> getNonterminalton() {
      return NNamedPatternList.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text reported for this production: one NamedPattern child p yielding a
      // NamedPatternList.
      return "top::NamedPatternList ::= p::NamedPattern ";
    }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * A single shared instance that every node returns from getProdleton.
   */
  public static final RTTIManager.Prodleton<PnamedPatternList_one> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PnamedPatternList_one> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NNamedPatternList> factory = new Factory();

  public static final class Factory extends NodeFactory<NNamedPatternList> {
    @Override
    public final NNamedPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is used and annotations are ignored; the origin comes from originCtx, and
      // an empty children array throws.
      return new PnamedPatternList_one(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a function of one positional argument and no named ones, taking a NamedPattern
      // and returning a NamedPatternList.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:patternmatching:namedPatternList_one";
    }
  }
}
