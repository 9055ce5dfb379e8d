/*
 * Represents the DefLHS case where the left side of a definition is a decorated QName child named
 * q, and supplies that production's attribute equations. The static Lazy tables are indexed by
 * keys from Init and start empty. initProductionAttributeDefinitions fills them, and the
 * decorated-node machinery then reads them through getSynthesized, getLocal and the other
 * accessors. The name, unparse and typerep equations read the child q. The local existingProblems,
 * the found equation and the errors piece combine the inherited defLHSattr with that typerep to
 * reject defining a non-inherited attribute on a child. Prodleton rebuilds nodes from an AST, and
 * Factory builds them from a children array.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;

public final class PchildDefLHS extends NDefLHS {
  /**
   * Count of locals this production declares; it sizes every per-local table below, which are
   * indexed by Init keys such as the existingProblems key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_childDefLHS;

  public static final String[] occurs_local =
       new String[PchildDefLHS.num_local_attrs];

  /**
   * Equations for DefLHS synthesized attributes, indexed by Init's DefLHS keys; every slot stays
   * null until initProductionAttributeDefinitions assigns it, and getSynthesized hands the slot
   * back as is.
   */
  public static final common.Lazy[] synthesizedAttributes =
       new common.Lazy[NDefLHS.num_syn_attrs];

  /**
   * One row per child; row 0 belongs to q and is allocated in the static block below, sized for
   * QName's inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes =
       new common.Lazy[1][];

  public static final boolean[] localDecorable =
       new boolean[PchildDefLHS.num_local_attrs];

  public static final common.Lazy[] localAttributes =
       new common.Lazy[PchildDefLHS.num_local_attrs];

  public static final common.Lazy[] localDecSites =
       new common.Lazy[PchildDefLHS.num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes =
       new common.Lazy[PchildDefLHS.num_local_attrs][];

  /**
   * Returned by getForwardInheritedAttributes even though hasForward reports false.
   */
  public static final common.Lazy[] forwardInheritedAttributes =
       new common.Lazy[NDefLHS.num_inh_attrs];

  public static final boolean[] localIsForward =
       new boolean[PchildDefLHS.num_local_attrs];

  /**
   * One entry per child, matching the single child q.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[PchildDefLHS.num_local_attrs];

  static {
    // Row 0 must exist before getChildInheritedAttributes(i_q) is used, otherwise callers would
    // get null instead of an array.
    PchildDefLHS.childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
  }

  /**
   * Position of q in childNames, childTypes and every index-based child accessor.
   */
  public static final int i_q = 0;
  public static final String[] childNames = new String[] {"q"};
  public static final String[] childTypes = new String[] {null};

  /**
   * q may be an unevaluated value; it is only forced when getChild_q is called.
   */
  public PchildDefLHS(final silver.core.NOriginInfo origin, final boolean isUnique, final Object q){
    super(origin, isUnique);
    this.q = q;
  }
  
  /**
   * Defaults isUnique to false.
   */
  public PchildDefLHS(final silver.core.NOriginInfo origin, final Object q ) {
    this(origin, false, q);
  }
  
  /**
   * Builds a node with no origin information.
   */
  public PchildDefLHS(final boolean isUnique, final Object q ) {
    this(null, isUnique, q);
  }
  
  /**
   * Builds a node with no origin and isUnique false.
   */
  public PchildDefLHS(final Object q ) {
    this(null, q);
  }

  /**
   * Holds either the value passed to a constructor or, after the first getChild_q call, the
   * demanded DecoratedNode.
   */
  private Object q;
  public final DecoratedNode getChild_q() {
    // Casts the demanded value to DecoratedNode, so q must evaluate to a decorated node or this
    // call throws ClassCastException.
    final DecoratedNode result = (DecoratedNode)common.Util.demand(q);
    // cache the demanded child so later accesses skip evaluation
    q = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only index 0 (q) is decorable; any other index yields false.
    switch(index) {
      case i_q:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces and caches q for index 0; any other index yields null rather than throwing.
    switch (index) {
      case i_q:
        return getChild_q();
      default:
        return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing it, so the result is a thunk or a node depending on
    // whether getChild_q has already run.
    switch (index) {
      case i_q:
        return q;
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Indexes the table directly, so an equation not yet assigned comes back null, and an index
    // outside the table throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated tree from a decorated one as a PconcreteDefLHS node, not a
    // childDefLHS node, wrapping the undecorated q with isUnique false and a fresh construction
    // origin.
    return new PconcreteDefLHS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_q)));
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final DecoratedNode context) {
    // Reaching this means a caller ignored hasForward.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:childDefLHS erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the shared static table, which is the same for every instance.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PchildDefLHS.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PchildDefLHS.localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PchildDefLHS.occurs_local[index];
  }


  @Override
  public String getName() {
  return "silver:compiler:definition:core:childDefLHS";
  }

  @Override
  public NDefLHS duplicate(common.Node redex, common.ConsCell notes) {
    silver.core.NOriginInfo oi;
    if(redex != null) {
      // With a redex, the origin records both this node and the redex along with the notes.
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else { 
      oi =new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The two-argument constructor is used, so the copy has isUnique false whatever this node had.
    PchildDefLHS dup = new PchildDefLHS(oi, this.q );
    return dup;
  }

  @Override
  public NDefLHS updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Builds a copy that differs only in origin info, with isUnique false.
    final NDefLHS dup = new PchildDefLHS(oi, this.q );
    return dup;
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
  }

  /**
   * Fills the static tables with this production's equations; until it runs, getSynthesized and
   * getLocal return null for these keys.
   */
  static void initProductionAttributeDefinitions() {
      // name on DefLHS is the child q's name, passed through.
      synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = 
      new common.Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // Decorates q on demand through the context and reads its name.
          return context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
        }
        @Override
        public final silver.core.NLocation getSourceLocation(){
          // Points to the span in the grammar source that this equation came from, for error
          // reporting.
          final silver.core.NLocation location = 
          new silver.core.Ploc(
            new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"),
            Integer.valueOf(419), Integer.valueOf(13),
            Integer.valueOf(419), Integer.valueOf(19),
            Integer.valueOf(14424), Integer.valueOf(14430)
          );
          return location;
        }
      };
      // unparse is taken straight from the child q's unparse.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = 
      new common.Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
        }
        @Override
        public final silver.core.NLocation getSourceLocation(){
          final silver.core.NLocation location = 
          new silver.core.Ploc(
            new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"),
            Integer.valueOf(420), Integer.valueOf(16),
            Integer.valueOf(420), Integer.valueOf(25),
            Integer.valueOf(14448), Integer.valueOf(14457)
          );
          return location;
        }
      };
      // found is the conjunction of not existingProblems and the attribute's declaration being
      // inherited.
      synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = 
      new common.Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // Both operands are passed to conj as thunks, so each is only computed when conj demands
          // it.
          return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_core_ProductionBody_sv_423_8_existingProblems__ON__silver_compiler_definition_core_childDefLHS)}, null);
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Decorates the attribute declaration from the inherited defLHSattr with no
                // inherited attributes and reads isInherited.
                return ((common.Decorable)((common.DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
                }
              })}, null);
        }
        @Override
        public final silver.core.NLocation getSourceLocation(){
          final silver.core.NLocation location = 
          new silver.core.Ploc(
            new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"),
            Integer.valueOf(421), Integer.valueOf(14),
            Integer.valueOf(421), Integer.valueOf(69),
            Integer.valueOf(14473), Integer.valueOf(14528)
          );
          return location;
        }
      };
      // existingProblems is true when defLHSattr was not found or this node's typerep is an error
      // type.
      localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_423_8_existingProblems__ON__silver_compiler_definition_core_childDefLHS] = 
      new common.Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The found flag of the attribute occurrence, which is negated by the enclosing
                  // not.
                  return ((common.DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur);
                  }
                })}, null);
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Copies this node's own typerep, decorates it with no inherited attributes and
                // asks whether it is the error type.
                return ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
                }
              })}, null);
        }
        @Override
        public final silver.core.NLocation getSourceLocation(){
          final silver.core.NLocation location = 
          new silver.core.Ploc(
            new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"),
            Integer.valueOf(423), Integer.valueOf(38),
            Integer.valueOf(423), Integer.valueOf(82),
            Integer.valueOf(14571), Integer.valueOf(14615)
          );
          return location;
        }
      };
      // Creates the errors collection only if no piece has installed it yet; replacing an existing
      // one would drop pieces added earlier.
      if ( synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null )
        synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = 
          new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
      ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS])
      .addPiece(new common.Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // Yields an empty list when existingProblems or found holds, otherwise a single error.
          // For example, with defLHSattr found, a non-error typerep and a non-inherited attribute,
          // existingProblems is false and found is false, so the disjunction is false and the
          // error is emitted.
          return (((Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_core_ProductionBody_sv_423_8_existingProblems__ON__silver_compiler_definition_core_childDefLHS), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)}, null)).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The error is attached to the child q's origin, so it is reported at the child
              // rather than at this node.
              return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_q), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Nested appends build the text; for an attribute a and child c the message
                  // reads: Cannot define synthesized attribute 'a' on child 'c'.
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("Cannot define synthesized attribute '"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return ((common.DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
                          }
                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("' on child '"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_q, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter("'")}, null);
                                }
                              })}, null);
                            }
                          })}, null);
                        }
                      })}, null);
                }
              }));
            }
          }), common.ConsCell.nil));
        }
        @Override
        public final silver.core.NLocation getSourceLocation(){
          final silver.core.NLocation location = 
          new silver.core.Ploc(
            new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"),
            Integer.valueOf(426), Integer.valueOf(4),
            Integer.valueOf(427), Integer.valueOf(126),
            Integer.valueOf(14640), Integer.valueOf(14807)
          );
          return location;
        }
      });
      // typerep is the monoType of the type scheme found by looking up q's value, so it is the
      // child's declared type.
      synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = 
      new common.Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // Each intermediate value is copied with attrAccessCopy before further attributes are
          // read; only the PolyType is decorated, with no inherited attributes, to reach monoType.
          return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
        }
        @Override
        public final silver.core.NLocation getSourceLocation(){
          final silver.core.NLocation location = 
          new silver.core.Ploc(
            new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"),
            Integer.valueOf(429), Integer.valueOf(16),
            Integer.valueOf(429), Integer.valueOf(49),
            Integer.valueOf(14842), Integer.valueOf(14875)
          );
          return location;
        }
      };
  }

 /**
  * Reflection support: it reifies nodes from ASTs and reports this production's shape.
  */
 public static final class Prodleton extends common.RTTIManager.Prodleton<PchildDefLHS> {
  @Override
  @SuppressWarnings("unchecked")
  public PchildDefLHS
      reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
    // Names and ASTs are parallel arrays, so their lengths must match.
    assert annotationNames.length == annotationASTs.length;
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
    // Rejects the AST when the requested type cannot unify with DefLHS.
    if (!common.TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production silver:compiler:definition:core:childDefLHS AST.");
    // Exactly one child AST is required, for q.
    if (childASTs.length != 1)
      throw new common.exceptions.SilverError("Production silver:compiler:definition:core:childDefLHS expected 1 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[] {};
    // This production takes no annotations, so any annotation name at all is an error.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production silver:compiler:definition:core:childDefLHS expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

    Object q = null;
    try {
      // The child is reified as a Decorated QName using the given rules.
      q = (Object)common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      // Wraps the failure so the trace names this production and child q.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:childDefLHS", "q", 1, 0, e);
    }


    // The origin records the source AST and marks the node as set from reification.
    return new PchildDefLHS(
       new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
		q
       );
  }

    @Override
  public PchildDefLHS constructDirect
          (Object[] children, Object[] annos) {
    int counter = 0;

    final Object q = (Object)children[counter++];


    counter = 0;

    return new PchildDefLHS(
		q
    );
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:childDefLHS";
  }

  @Override
  public common.RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
    return NDefLHS.nonterminalton;
  }

  /**
   * Printable signature showing that q must be a uniquely decorated QName.
   */
  @Override
  public String getTypeUnparse() { return "top::DefLHS ::= q::Decorated! QName "; }

  @Override
  public int getChildCount() { return 1; }

  @Override
  public int getAnnoCount() { return 0; }

  /**
   * Exposes the occurs_inh array reached through this class for reflection.
   */
  public String[] getOccursInh() { return PchildDefLHS.occurs_inh; }

  @Override
  public String[] getChildNames() { return PchildDefLHS.childNames; }

  @Override
  public String[] getChildTypes() { return PchildDefLHS.childTypes; }

  @Override
  public common.Lazy[][] getChildInheritedAttributes() { return PchildDefLHS.childInheritedAttributes; }
 }
 
 @Override
 public common.RTTIManager.Prodleton<PchildDefLHS> getProdleton() { return prodleton; }
 /**
  * Single shared Prodleton instance returned by getProdleton.
  */
 public static final common.RTTIManager.Prodleton<PchildDefLHS> prodleton = new Prodleton();

 /**
  * Shared factory that builds childDefLHS nodes as NDefLHS values.
  */
 public static final common.NodeFactory<NDefLHS> factory = new Factory();

 public static final class Factory extends common.NodeFactory<NDefLHS> {
  @Override
  public final NDefLHS invoke
          (common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Takes q from children[0] and stamps a new construction origin from the calling context;
    // annotations are not used.
    return new PchildDefLHS(originCtx.makeNewConstructionOrigin(true), children[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Describes a function of one Decorated QName argument, with no annotation names, that returns
    // DefLHS.
    return new common.AppTypeRep(
      new common.AppTypeRep(
        new common.FunctionTypeRep(1,
          new String[] { }
        ),
        new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))),
      new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"));
  }
  
  @Override
  public final String toString() { return "silver:compiler:definition:core:childDefLHS"; }
 }
}
