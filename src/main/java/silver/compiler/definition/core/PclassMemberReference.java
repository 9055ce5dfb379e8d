/*
 * Defines an expression node with one child, a decorated qualified name, that refers to a
 * type-class member, and gives it its attribute equations. Its attribute tables are static arrays
 * shared by every instance. initProductionAttributeDefinitions fills them, and the getters read
 * from them. The node looks up the name's type scheme and reports that scheme's type. It splits
 * the scheme's context list: the first context becomes the instance head and the rest are folded
 * into a contexts value. Both are substituted with the final substitution the expression inherits.
 * Both also receive the expression's env, frame, config, grammarName and compiledGrammars. The
 * node never forwards, and undecorating it yields a base expression over the same name.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.compiler.definition.env.NContexts;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

/**
 * Node class for the production, with exactly one child and no annotations; every per-production
 * table below is static and shared by all instances.
 */
public final class PclassMemberReference extends NExpr {
  /**
   * Index of the only child, q; the child tables and the index switches below all use this slot.
   */
  public static final int i_q = 0;
  public static final String[] childNames = {"q"};
  /**
   * Parallel to childNames; the single entry for q is null.
   */
  public static final String[] childTypes = {null};
  /**
   * The local-attribute count comes from the grammar's Init tables, so every local array below is
   * sized to match it, and the attribute indices used in initProductionAttributeDefinitions must
   * fall below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_classMemberReference;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by attribute number; an entry stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per local attribute, an array of inherited equations; rows are created elsewhere before the
   * assignments into instHead and contexts rows below can succeed.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Gives the child q one slot for each inherited attribute its QName type declares, so
    // equations supplied to q can be stored by attribute index.
    childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
  }

  /**
   * Holds either an unevaluated value or, after getChild_q has run once, the decorated QName
   * itself.
   */
  private Object child_q;

  /**
   * Main constructor; the shorter overloads default isUniqueInvocation to false and the origin to
   * null.
   */
  public PclassMemberReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
    super(origin, isUniqueInvocation);
    child_q = c_q;
  }

  public PclassMemberReference(final NOriginInfo origin, final Object c_q) {
    this(origin, false, c_q);
  }

  public PclassMemberReference(final boolean isUniqueInvocation, final Object c_q) {
    this(null, isUniqueInvocation, c_q);
  }

  public PclassMemberReference(final Object c_q) {
    this(null, c_q);
  }

  /**
   * Forces the child and writes the result back into child_q, so later calls and getChildLazy
   * return the already decorated node instead of evaluating again.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
    child_q = result;
    return result;
  }

  /**
   * Only index i_q is decorable; any other index answers false, not an error.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_q:
      return true;
    default: return false;
    }
  }

  /**
   * Returns the forced, decorated child for i_q and null for any other index.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_q:
      return getChild_q();
    default: return null;
    }
  }

  /**
   * Returns child_q as it stands, which may still be unevaluated or may already be the
   * DecoratedNode cached by getChild_q.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_q:
      return child_q;
    default: return null;
    }
  }

  /**
   * The switch has only a default branch, so every index, including i_q, gets a null decoration
   * site.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int attrInd) {
    return synthesizedAttributes[attrInd];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int attrInd) {
    return localInheritedAttributes[attrInd];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int attrInd) {
    return childInheritedAttributes[attrInd];
  }

  /**
   * Undecorating builds a PbaseExpr rather than another instance of this class. It wraps the
   * undecorated form of q and gives it a new construction origin taken from this node.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_q)));
  }

  /**
   * Returns false, which is consistent with evalForward below throwing instead of producing a
   * forward.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:classMemberReference erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int attrInd) {
    return localIsForward[attrInd];
  }

  @Override
  public boolean isLocalDecorable(final int attrInd) {
    return localDecorable[attrInd];
  }

  @Override
  public Lazy getLocal(final int attrInd) {
    return localAttributes[attrInd];
  }

  @Override
  public Lazy getLocalDecSite(final int attrInd) {
    return localDecSites[attrInd];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int attrInd) {
    return occurs_local[attrInd];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:classMemberReference";
  }

  /**
   * Builds a copy that shares the same child_q reference. When a redex is given, the origin
   * records both this node and the redex, with the notes; otherwise it records only this node.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PclassMemberReference(oi, child_q);
  }

  /**
   * Rebuilds the node with the given origin info and the same child reference; the original node
   * is left unchanged.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PclassMemberReference(oi, child_q);
  }

  /**
   * Always returns a new plain Expr type representation; the production has no type parameters to
   * instantiate.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Single shared descriptor used by reflection and by getProdleton.
   */
  public static final RTTIManager.Prodleton<PclassMemberReference> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PclassMemberReference> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that lets this production be invoked as a function value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Reflection descriptor: rebuilds the node from an AST and reports its signature, child count
   * and child names.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PclassMemberReference> {
    @Override
    public PclassMemberReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks in order: the requested type must unify with Expr, there must be exactly one child
      // AST, and there must be no annotation names, since the expected list is empty. Each failed
      // check throws a SilverError whose message names the production.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:classMemberReference AST.");
      }
      if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:core:classMemberReference expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:classMemberReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_q = null;
      try {
        // Reifies the single child AST as a decorated QName. Any SilverException is rethrown as
        // ChildReifyTraceException naming child q, so the failure can be traced to this production
        // and child.
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:classMemberReference", "q", 1, 0, e); }
      // The origin records the source AST and marks the node as built by reification.
      return new PclassMemberReference(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }

    @Override
    public PclassMemberReference constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_q = children[counter];
      ++counter;
      counter = 0;
      return new PclassMemberReference(c_q);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:classMemberReference";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Signature text: the result is an Expr and the single child q is a decorated QName.
     */
    @Override
    public String getTypeUnparse() {
      return "top::Expr ::= q::Decorated! QName ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Exposes the occurs_inh table that this class reads from its NExpr superclass.
     */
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Function-value form of the production, used when it is applied through a NodeFactory instead
   * of by a direct constructor call.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children[0] as q, ignores annotations, and takes the origin from the caller's origin
      // context.
      return new PclassMemberReference(originCtx.makeNewConstructionOrigin(true), children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of one argument, a decorated QName, returning Expr, with an empty
      // list of named annotation parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:classMemberReference";
    }
  }

  /**
   * Registers every equation of the production into the static tables. Any lookup through
   * getSynthesized, getLocal or getLocalInheritedAttributes finds nothing for these attributes
   * until this has run.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is taken unchanged from the child's unparse. Each Lazy's getSourceLocation reports
    // where in the grammar source its equation is defined.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 204, 16, 204, 25, 6939, 6948);
      }
    };
    // freeVars is a collection attribute. The collection object is created only when the slot is
    // still empty, so a collection already registered keeps its earlier pieces, and this
    // production then adds its own piece.
    if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The piece is a string-ordered set built from a one-element list holding q's name, read
        // lazily. For a name "show" the piece is the set {"show"}.
        return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 205, 18, 205, 39, 6968, 6989);
      }
    });
    // Local typeScheme: asks q for its value lookup result, a QNameLookup, then reads that
    // lookup's typeScheme, a PolyType. Both reads pass through attrAccessCopy under an origin
    // context built from this node.
    localAttributes[Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 207, 36, 207, 60, 7028, 7052);
      }
    };
    // typerep of the expression is the typerep of the decorated local typeScheme, so a member
    // typed Integer -> String gives the expression that function type.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 208, 16, 208, 34, 7070, 7088);
      }
    };
    // Local instHead: the first context of the type scheme after substitution. It reads the same
    // context list as the contexts local below, and the two split it into head and tail.
    localAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The scrutinee, the typeScheme's list of contexts, is wrapped in a thunk, so the scheme
        // is decorated only when the pattern match runs.
        final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType); } });
        // Fallback for the empty list: evaluating it raises a Perror with the message that a class
        // member needs at least one context.
        final Thunk<NContext> matchFail = new Thunk(new Thunk.Evaluable<NContext>() {
          public final NContext eval() {
            return (NContext) new Thunk(new Thunk.Evaluable<NContext>() {
              public final NContext eval() {
                new Thunk(new Thunk.Evaluable<NContext>() {
                  public final NContext eval() {
                    return (NContext) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:Expr.sv:211:4\n")));
                  }
                });
                return (NContext) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Class member should have at least one context!")));
              }
            }).eval();
          }
        });
        // Substitutes the first context of the member's type scheme; an empty context list is an error
        return new PatternLazy<ConsCell, NContext>() {
          @Override
          public final NContext eval(final DecoratedNode context, final ConsCell scrutineeIter) {
            ConsCell scrutinee = scrutineeIter;
            // A non-empty list takes the match. For contexts [c1, c2, c3], c is bound to c1 and
            // c2, c3 are left for the contexts local.
            if (!scrutineeIter.nil()) {
              // The head is read lazily, so c1 is not forced unless the substitution needs it.
              final Thunk<NContext> c = new Thunk(new Thunk.Evaluable<NContext>() { public final NContext eval() { return (NContext) scrutinee.head(); } });
              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee.tail(); } });
              return (NContext) new Thunk(new Thunk.Evaluable<NContext>() {
                public final NContext eval() {
                  final Thunk<NContext> matchFail2 = new Thunk(new Thunk.Evaluable<NContext>() {
                    public final NContext eval() {
                      return (NContext) matchFail.eval();
                    }
                  });
                  return (NContext) new Thunk(new Thunk.Evaluable<NContext>() {
                    public final NContext eval() {
                      new Thunk(new Thunk.Evaluable<NContext>() {
                        public final NContext eval() {
                          return (NContext) matchFail2.eval();
                        }
                      });
                      return (NContext) new Thunk(new Thunk.Evaluable<NContext>() {
                        public final NContext eval() {
                          final Thunk<NContext> c2 = new Thunk(new Thunk.Evaluable<NContext>() {
                            public final NContext eval() {
                              return (NContext) c.eval();
                            }
                          });
                          // Applies the final substitution to the head context. The substitution
                          // is passed as a lazy inherited value of this Expr, so it is not
                          // computed here but only when the substitution needs it.
                          return (NContext) PperformContextSubstitution.invoke(new OriginContext(context.getNode(), null), c2, context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr));
                        }
                      }).eval();
                    }
                  }).eval();
                }
              }).eval();
            }
            // Reached only when the list is nil; it evaluates the failure thunk instead of
            // returning a value.
            return (NContext) matchFail.eval();
          }
        }.eval(context, (ConsCell) matchExpr.eval());
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 211, 4, 214, 7, 7128, 7292);
      }
    };
    // The instHead context is decorated with the expression's own env, so lookups for the context
    // happen in the same scope as the member reference.
    localInheritedAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 215, 17, 215, 24, 7311, 7318);
      }
    };
    // frame for instHead is copied from the enclosing expression's frame.
    localInheritedAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_type_Context] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 216, 19, 216, 28, 7339, 7348);
      }
    };
    // config for instHead is copied from the enclosing expression's config.
    localInheritedAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 217, 20, 217, 30, 7370, 7380);
      }
    };
    // grammarName for instHead is the grammar of the enclosing expression.
    localInheritedAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_Context] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 218, 25, 218, 40, 7407, 7422);
      }
    };
    // compiledGrammars for instHead is passed through from the enclosing expression.
    localInheritedAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 219, 30, 219, 50, 7454, 7474);
      }
    };
    // Local contexts: every context after the first, each substituted and then folded into one
    // Contexts value. With a single context [c1], the fold receives an empty list, and no error is
    // raised here.
    localAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Reads the same typeScheme contexts list as instHead, so the head and tail always come
        // from one scheme.
        final Thunk<ConsCell> matchExpr2 = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType); } });
        // As for instHead, an empty list ends in a Perror saying the member needs at least one
        // context.
        final Thunk<NContexts> matchFail3 = new Thunk(new Thunk.Evaluable<NContexts>() {
          public final NContexts eval() {
            return (NContexts) new Thunk(new Thunk.Evaluable<NContexts>() {
              public final NContexts eval() {
                new Thunk(new Thunk.Evaluable<NContexts>() {
                  public final NContexts eval() {
                    return (NContexts) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:Expr.sv:221:4\n")));
                  }
                });
                return (NContexts) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Class member should have at least one context!")));
              }
            }).eval();
          }
        });
        // Folds the remaining contexts (all but the first) after substitution
        return new PatternLazy<ConsCell, NContexts>() {
          @Override
          public final NContexts eval(final DecoratedNode context, final ConsCell scrutineeIter) {
            ConsCell scrutinee = scrutineeIter;
            // For [c1, c2, c3] the match binds cs to [c2, c3]; c1 is not used by this local.
            if (!scrutineeIter.nil()) {
              new Thunk(new Thunk.Evaluable<NContext>() { public final NContext eval() { return (NContext) scrutinee.head(); } });
              // The tail is kept as a thunk, so the remaining contexts are read only when the map
              // runs.
              final Thunk<ConsCell> cs = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee.tail(); } });
              return (NContexts) new Thunk(new Thunk.Evaluable<NContexts>() {
                public final NContexts eval() {
                  final Thunk<NContexts> matchFail4 = new Thunk(new Thunk.Evaluable<NContexts>() {
                    public final NContexts eval() {
                      return (NContexts) matchFail3.eval();
                    }
                  });
                  return (NContexts) new Thunk(new Thunk.Evaluable<NContexts>() {
                    public final NContexts eval() {
                      new Thunk(new Thunk.Evaluable<NContexts>() {
                        public final NContexts eval() {
                          return (NContexts) matchFail4.eval();
                        }
                      });
                      return (NContexts) new Thunk(new Thunk.Evaluable<NContexts>() {
                        public final NContexts eval() {
                          final Thunk<ConsCell> cs2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return (ConsCell) cs.eval();
                            }
                          });
                          // Folds the mapped list using the global foldContexts function value,
                          // called with a new origin context built from this node.
                          return (NContexts) ((NodeFactory<NContexts>) Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{ new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Maps over the tail list with the List Functor's map, turning [c2,
                              // c3] into [subst(c2), subst(c3)].
                              return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{ new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Partially applies performContextSubstitution by filling
                                  // argument index 1 with the final substitution. This leaves the
                                  // context argument open for map to supply, matching the argument
                                  // order of the direct call in instHead.
                                  return PperformContextSubstitution.factory.invokePartial(new int[]{1}, new Object[]{context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)});
                                }
                              }), cs2 }, null);
                            }
                          })}, null);
                        }
                      }).eval();
                    }
                  }).eval();
                }
              }).eval();
            }
            // Reached only for the empty list, which shares its failure behaviour with instHead.
            return (NContexts) matchFail3.eval();
          }
        }.eval(context, (ConsCell) matchExpr2.eval());
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 221, 4, 224, 7, 7514, 7702);
      }
    };
    // The contexts local gets the expression's env, so the folded contexts are checked in the
    // member reference's scope.
    localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 225, 17, 225, 24, 7721, 7728);
      }
    };
    // frame for the contexts local is copied from the enclosing expression's frame.
    localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 226, 19, 226, 28, 7749, 7758);
      }
    };
    // config for the contexts local is copied from the enclosing expression's config.
    localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 227, 20, 227, 30, 7780, 7790);
      }
    };
    // grammarName for the contexts local is the grammar of the enclosing expression.
    localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 228, 25, 228, 40, 7817, 7832);
      }
    };
    // compiledGrammars for the contexts local is passed through from the enclosing expression, the
    // same as for instHead.
    localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 229, 30, 229, 50, 7864, 7884);
      }
    };
  }
}
