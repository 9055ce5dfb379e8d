/*
 * A production node of the Expr nonterminal whose single child q is an already-decorated QName.
 * Instances keep only that child and an origin. All attribute equations live in static tables
 * shared by every instance, and the decorated-node machinery reads them through getSynthesized,
 * getChildInheritedAttributes and the local accessors. initProductionAttributeDefinitions must run
 * before any node is evaluated, since until then the synthesized table holds only nulls. Nodes are
 * built by the constructors, by the Factory from a children array, or by the Prodleton when
 * reifying an AST. The equations: unparse and name lookups come from q, the type comes from q's
 * looked-up type scheme, and the Java translation fetches the referenced child out of RESULTfinal
 * by index.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.util.treeset.PfromList;

public final class PactionChildReference extends NExpr {

  /**
   * Index of the only child. It is used in every switch below and as the row key into
   * childInheritedAttributes.
   */
  public static final int i_q = 0;

  /**
   * Child names, parallel to the child indices, so position 0 names q.
   */
  public static final String[] childNames = { "q" };

  /**
   * One entry per child, left null for q.
   */
  public static final String[] childTypes = { null };

  /**
   * Number of production locals, taken from Init. Every local table below is sized by it, so each
   * local index must stay below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_actionChildReference;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by Expr's synthesized-attribute numbering. An entry left null
   * means this production defines no equation for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

  /**
   * One row per child, each sized by the child nonterminal's inherited-attribute count, so that
   * inherited equations for q can be stored by attribute index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized for Expr's inherited attributes. hasForward returns false, so this table is only handed
   * out by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, with -1 for q.
   */
  public static final int[] childInhContextTypeVars = { -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unevaluated value passed to a constructor or, once getChild_q has run, the
   * DecoratedNode it produced.
   */
  private Object child_q;

  /**
   * Forces the stored child with Util.demand and writes the result back into child_q, so later
   * calls return the cached node without evaluating again. The cast throws if the demanded value
   * is not a DecoratedNode.
   */
  public final DecoratedNode getChild_q() {
    DecoratedNode result = (DecoratedNode)Util.demand(child_q);
    child_q = result;
    return result;
  }

  /**
   * Only index 0 (q) reports true; any other index reports false.
   */
  @Override public boolean isChildDecorable(int i) {
    switch(i) {
    case i_q: return true;
    default: return false;
    }
  }

  /**
   * Forces the child through getChild_q. getChildLazy below returns the raw field without forcing,
   * which may still be an unevaluated value.
   */
  @Override public Object getChild(int i) {
    switch(i) {
    case i_q: return getChild_q();
    default: return null;
    }
  }

  @Override public Object getChildLazy(int i) {
    switch(i) {
    case i_q: return child_q;
    default: return null;
    }
  }

  /**
   * Returns null for every index, so no child of this production has a decoration site.
   */
  @Override public Lazy getChildDecSite(int i) {
    switch(i) {
    default: return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * A null result means this production has no equation for that attribute index.
   */
  @Override public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  /**
   * The parameter is used directly as the row index into the locals' inherited-attribute table.
   */
  @Override public Lazy[] getLocalInheritedAttributes(int prod) {
    return localInheritedAttributes[prod];
  }

  @Override public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds an undecorated equivalent as a PbaseExpr. The origin comes from the decorated node's
   * own node, and q's decorated value is converted lazily to its undecorated form through
   * Thunk.transformUndecorate.
   */
  @Override public Node evalUndecorate(DecoratedNode context) {
    return new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_q)));
  }

  @Override public boolean hasForward() { return false; }

  /**
   * hasForward is false, so reaching this means a caller ignored that answer. It throws an
   * internal error rather than return a value.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:actionChildReference erroneously claimed to forward");
  }

  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }

  @Override public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }

  @Override public Lazy getLocal(int index) {
    return localAttributes[index];
  }

  @Override public Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }

  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  /**
   * The main constructor. c_q is stored as given and is not forced until getChild_q runs.
   */
  public PactionChildReference(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_q) {
    super(origin, isUniqueInvocation);
    child_q = c_q;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PactionChildReference(final NOriginInfo origin, Object c_q) {
    this(origin, false, c_q);
  }

  /**
   * Leaves the origin null.
   */
  public PactionChildReference(final boolean isUniqueInvocation, Object c_q) {
    this((NOriginInfo)null, isUniqueInvocation, c_q);
  }

  /**
   * Leaves the origin null and isUniqueInvocation false.
   */
  public PactionChildReference(Object c_q) {
    this((NOriginInfo)null, c_q);
  }

  /**
   * The runtime descriptor used for reflection and reification of this production.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PactionChildReference> {
    /**
     * Checks, in order, that the requested type unifies with Expr, that there is exactly one child
     * AST and that no annotations were given, then reifies the child as a Decorated QName. For
     * example, two child ASTs fail with "expected 1 child(ren), but got 2." A reification failure
     * in the child is rethrown with the production name, the child name q, the child count 1 and
     * the index 0.
     */
    public PactionChildReference reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:actionChildReference AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:actionChildReference expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Expected names are an empty array, so Arrays.equals rejects any non-empty annotation list.
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:actionChildReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_q = null;
      try {
        c_q = common.Reflection.<DecoratedNode>reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:actionChildReference", "q", 1, 0, e);
      }
      // The origin records the source AST and the rules and marks the node as set from
      // reification.
      PactionChildReference result = new PactionChildReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
      return result;
    }
    /**
     * Builds a node from children[0] alone and ignores annotations. No checking is done on the
     * array's length or its element type.
     */
    public PactionChildReference constructDirect(Object[] children, Object[] annotations) {
      PactionChildReference result = new PactionChildReference((Object)children[0]);
      int counter = 0;
      counter++;
      counter = 0;
      return result;
    }
    public String getName() {
      return "silver:compiler:modification:copper:actionChildReference";
    }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // The signature as text: an Expr built from a decorated QName.
      return "top::Expr ::= q::Decorated! QName ";
    }
    public int getChildCount() {
      return 1;
    }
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

  @Override public RTTIManager.Prodleton<PactionChildReference> getProdleton() {
    return prodleton;
  }

  /**
   * The single descriptor instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PactionChildReference> prodleton = new Prodleton();

  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Builds nodes from an untyped children array, taking children[0] as q and a fresh construction
   * origin from the caller's context.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PactionChildReference(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    /**
     * A one-argument function type, applied to Decorated QName and returning Expr.
     */
    public final AppTypeRep getType() {
      return
        new AppTypeRep(
          new AppTypeRep(
            new common.FunctionTypeRep(1, new String[0]),
            new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))),
          new BaseTypeRep("silver:compiler:definition:core:Expr")
        );
    }
    public final String toString() {
      return "silver:compiler:modification:copper:actionChildReference";
    }
  }

  @Override public final TypeRep getType() {
    return
      new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  @Override public String getName() {
    return "silver:compiler:modification:copper:actionChildReference";
  }

  /**
   * Copies this node with a new origin that records this node, plus the redex and notes when redex
   * is non-null. The copy receives the same child_q reference, whether or not it has been forced.
   */
  @Override public NExpr duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PactionChildReference(oi, child_q);
  }

  /**
   * Like duplicate, but the caller supplies the origin directly.
   */
  @Override public NExpr updateOriginInfo(NOriginInfo oi) {
    return new PactionChildReference(oi, child_q);
  }

  /**
   * Installs every equation into the static synthesized table. It must run once before evaluation.
   * Collection attributes are created only when their slot is empty, so a collection object that
   * is already installed is reused and only its base value is set here.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is q's unparse, returned unchanged.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context
			.childDecorated(i_q)
			.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
    }
    // Points at this equation's place in the grammar source, for use in runtime error reports.
    public final NLocation getSourceLocation() {
      return
        new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/Expr.sv"), 
                 25, 16, 
                 25, 25, 
                 601, 610);
    }};
    // Creates the freeVars collection object only if no earlier initialisation has installed one,
    // so the same instance keeps any contributions already attached.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr])).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context
			.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
    }
    public final NLocation getSourceLocation() {
      return
        new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/Expr.sv"), 
                 26, 18, 
                 26, 39, 
                 630, 651);
    }});
    // Same create-if-absent step for the errors collection.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr])).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return common.ConsCell.nil;
    }
    public final NLocation getSourceLocation() {
      return
        new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/Expr.sv"), 
                 28, 16, 
                 28, 18, 
                 670, 672);
    }});
    // The type is found in four steps. It looks up q's lookupValue, takes the QNameLookup's
    // typeScheme (a PolyType), decorates that PolyType with this node as parent, and then reads
    // its monoType. Each intermediate value passes through attrAccessCopy before being used.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context
			  .childDecorated(i_q)
			  .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
	.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)))
	.decorate(context, null)
	.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
    }
    public final NLocation getSourceLocation() {
      return
        new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/Expr.sv"), 
                 30, 16, 
                 30, 49, 
                 734, 767);
    }};
    // Builds the Java source text by right-nested String appends. For a transType T, a frame
    // className C and a looked-up fullName n, it yields
    // ((T)((common.Node)RESULTfinal).getChild(C.i_n)). Each piece is wrapped in a Thunk, so it is
    // computed only when the append needs it.
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{/*Access String*/new StringCatter("((")   
			  , new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			      // T is the transType of this node's own typerep, found by decorating that Type
			      // with this node as parent.
			      return /*Decorate & attr-access Type*/((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(/*Access type*/((NType)(context
											.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)))))
	.decorate(context, null)
	.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
			    }})
			    , new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{/*Access String*/new StringCatter(")((common.Node)RESULTfinal).getChild(") 
					  , new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					      // C comes from decorating the inherited frame (a BlockContext) and
					      // reading its className. A node whose frame is not supplied cannot
					      // produce a translation.
					      return /*Access the class type of the production*/((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr))
			  .decorate(context, null)
			  .synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext);
					    }})
					    , new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{/*Retrieve childname*/new StringCatter(".i_") 
							  , new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							      // n is the fullName of q's lookup result, which combines with
							      // ".i_" to name the child-index constant on the production
							      // class.
							      return ((silver.compiler.definition.core.NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context
			.childDecorated(i_q)
			.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))))
	.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
							    }})
							    , /*Access String*/new StringCatter("))")}, null);
							  }})
							  }, null);
					    }})
					    }, null);
					  }})
					  }, null);
			    }})
			    }, null);
			  }})
			  }, null);
    }
    public final NLocation getSourceLocation() {
      return
        new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/Expr.sv"), 
                 32, 20, 
                 32, 158, 
                 790, 928);
    }};
    // lazyTranslation is read straight from this node's translation attribute, so both attributes
    // yield the same text.
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
    }
    public final NLocation getSourceLocation() {
      return
        new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/Expr.sv"), 
                 33, 24, 
                 33, 39, 
                 954, 969);
    }};
    // upSubst returns downSubst unchanged, because this node performs no unification of its own.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
    }
    public final NLocation getSourceLocation() {
      return
        new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/Expr.sv"), 
                 35, 16, 
                 35, 29, 
                 1008, 1021);
    }};
  }

}
