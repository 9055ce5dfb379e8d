/*
 * Builds and describes one kind of attribute-declaration node that holds a name string, a list of
 * type variables and a Type, plus source-grammar and source-location annotations. Children are
 * kept as unevaluated thunks and are forced, then cached, the first time a typed getter asks for
 * them. The node's synthesized attributes come from shared static Lazy equations that
 * initProductionAttributeDefinitions installs; until it has run, getSynthesized returns null for
 * every slot. The nested Prodleton rebuilds such a node from an AST at runtime with type, count
 * and annotation checks. The Factory builds one straight from child and annotation arrays.
 */
package silver.compiler.extension.implicit_monads;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * A node of the AttributeDclInfo nonterminal with three children and two annotations; all
 * attribute tables are static, so every instance shares the same equations.
 */
public final class PrestrictedSynDcl extends silver.compiler.definition.env.NAttributeDclInfo {
    /**
     * Child positions. The getters, the switch statements, the reify lookups and Factory.invoke
     * all index children by these, so they must stay 0, 1 and 2.
     */
    public static final int i_fn = 0; public static final int i_bound = 1; public static final int i_ty = 2; 
  /**
   * childNames and childTypes run parallel to the index constants; only ty has a nonterminal type
   * name, and fn and bound are left null. reify checks the child AST count against
   * childTypes.length, which is 3.
   */
  public static final String[] childNames = {"fn","bound","ty",};
  public static final String[] childTypes = {null,null,"silver:compiler:definition:type:Type",};
  /**
   * The count of local attributes sizes every per-local array below; each accessor taking a local
   * index fails with ArrayIndexOutOfBoundsException outside 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedSynDcl;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Sized by the superclass's num_syn_attrs; only the slots assigned in
     * initProductionAttributeDefinitions are non-null.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
    /**
     * Outer length matches the three children; only the ty row gets an inner array, sized by
     * NType.num_inh_attrs, because ty is the one decorable child. The fn and bound rows stay null.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
        static { childInheritedAttributes[i_ty] = new common.Lazy[ silver.compiler.definition.type.NType.num_inh_attrs]; }
      public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Each child field first holds whatever the constructor got, possibly a thunk, and is
   * overwritten with the forced value by its getter.
   */
  private Object child_fn;
  private Object child_bound;
  private Object child_ty;
  

  /**
   * Passes the two annotations and the uniqueness flag to the superclass and stores the children
   * without evaluating them.
   */
  public PrestrictedSynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    child_fn = c_fn;
    child_bound = c_bound;
    child_ty = c_ty;
  }

  /**
   * Chains to the primary constructor with isUniqueInvocation set to false.
   */
  public PrestrictedSynDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Chains with a null origin.
   */
  public PrestrictedSynDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Shortest form: null origin and, through the next constructor, isUniqueInvocation false.
   * Factory, reify, constructDirect and evalUndecorate all use this one.
   */
  public PrestrictedSynDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }


	/**
	 * common.Util.demand evaluates a thunk or returns a plain value; the cast fails with
	 * ClassCastException if fn did not hold a StringCatter.
	 */
	public final common.StringCatter getChild_fn() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
		child_fn = result;  // scribble
		return result;
	}
	/**
	 * The bound list comes back as a ConsCell, the runtime list cell type.
	 */
	public final common.ConsCell getChild_bound() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(child_bound);
		child_bound = result;  // scribble
		return result;
	}
	/**
	 * Writing the forced NType back means later decoration reuses the same object instead of
	 * re-evaluating the thunk.
	 */
	public final silver.compiler.definition.type.NType getChild_ty() {
		silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_ty);
		child_ty = result;  // scribble
		return result;
	}
	
  /**
   * Only ty is decorable, which agrees with ty being the only child with an inherited-attribute
   * row.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case i_fn: return false; 
    case i_bound: return false; 
    case i_ty: return true; 
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, so the field is replaced with its value as a side effect;
   * unknown indices give null.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case i_fn: return getChild_fn(); 
    case i_bound: return getChild_bound(); 
    case i_ty: return getChild_ty(); 
    default: return null;
    }
  }

  /**
   * Returns the stored field as is, which may still be an unevaluated thunk if getChild has not
   * yet been called for that index.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_fn: return child_fn; 
    case i_bound: return child_bound; 
    case i_ty: return child_ty; 
    default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index returns null.
   */
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * A null result means no equation was installed for that attribute index on this node type.
   */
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

  /**
   * Rebuilds an undecorated copy, reusing the raw fn and bound fields and the annotations. ty is
   * replaced by the context's undecorated form of child 2, which is i_ty.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
            return new silver.compiler.extension.implicit_monads.PrestrictedSynDcl(this.child_fn, this.child_bound, context.childUndecoratedLazy(2), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Reports no forwarding, so callers should never reach evalForward.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if something asks for a forward despite hasForward being false.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl erroneously claimed to forward");
  }

  /**
   * Returns the shared array even though the node does not forward.
   */
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * The per-local lookups below all read the shared static arrays directly, by index.
   */
  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  @Override
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * The same qualified name is used by compareKey, Prodleton.getName, Factory.toString and the
   * error messages.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:implicit_monads:restrictedSynDcl";
  }

  /**
   * A fresh BaseTypeRep for the nonterminal type on each call.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  /**
   * Installs each synthesized equation into its slot, found through the Init index constants of
   * the defining grammar. It must run before any node of this type is decorated, or lookups see
   * null.
   */
  static void initProductionAttributeDefinitions() {
        // Returns the PrestrictedSynAttributeDef factory object itself rather than invoking it, so
        // the caller decides when to build a definition.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                    return silver.compiler.extension.implicit_monads.PrestrictedSynAttributeDef.factory;
          }
          // Each equation reports its position in the grammar source so that runtime errors can
          // point back to it.
          @Override public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(7), Integer.valueOf(26), Integer.valueOf(7), Integer.valueOf(51), Integer.valueOf(179), Integer.valueOf(204));
          }
        };
    
        // The decorated-access handler is the plain synthesized-attribute handler factory.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                    return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
          }
          @Override public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(10), Integer.valueOf(31), Integer.valueOf(10), Integer.valueOf(56), Integer.valueOf(261), Integer.valueOf(286));
          }
        };
    
        // Partially applies accessBounceDecorate, fixing argument 0 to the synthesized
        // decorated-access handler factory. The result is a function still awaiting its remaining
        // arguments.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                    return silver.compiler.definition.core.PaccessBounceDecorate.factory.invokePartial(new int[] {0},
          new Object[] {silver.compiler.definition.core.PsynDecoratedAccessHandler.factory});
          }
          @Override public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(11), Integer.valueOf(33), Integer.valueOf(11), Integer.valueOf(86), Integer.valueOf(321), Integer.valueOf(374));
          }
        };
    
        // Data access uses the synthesized data-access handler.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                    return silver.compiler.definition.core.PsynDataAccessHandler.factory;
          }
          @Override public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(12), Integer.valueOf(26), Integer.valueOf(12), Integer.valueOf(46), Integer.valueOf(402), Integer.valueOf(422));
          }
        };
    
        // Attribution is dispatched to the default attribution declaration.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                    return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
          }
          @Override public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(13), Integer.valueOf(30), Integer.valueOf(13), Integer.valueOf(51), Integer.valueOf(454), Integer.valueOf(475));
          }
        };
    
        // fullName is the fn child taken undecorated, so it equals the string given at
        // construction.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                    return context.childAsIs(silver.compiler.extension.implicit_monads.PrestrictedSynDcl.i_fn);
          }
          @Override public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(15), Integer.valueOf(17), Integer.valueOf(15), Integer.valueOf(19), Integer.valueOf(495), Integer.valueOf(497));
          }
        };
    
        // compareKey is the constant production name, so any two nodes of this production get
        // equal keys whatever their children.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                    return new common.StringCatter("silver:compiler:extension:implicit_monads:restrictedSynDcl");
          }
          @Override public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(23), Integer.valueOf(501), Integer.valueOf(522));
          }
        };
    
        // typeScheme wraps bound and ty in a polyType with a new construction origin made from
        // this node. bound is passed lazily as is, and ty is decorated and then undecorated
        // lazily, so neither is forced until the scheme's parts are demanded.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                    return new silver.compiler.definition.type.PpolyType(new common.OriginContext(context.getNode(),
          null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(
          silver.compiler.extension.implicit_monads.PrestrictedSynDcl.i_bound), common.Thunk.<silver.compiler.definition.type.NType>transformUndecorate(context.childDecoratedLazy(
          silver.compiler.extension.implicit_monads.PrestrictedSynDcl.i_ty)));
          }
          @Override public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(18), Integer.valueOf(19), Integer.valueOf(18), Integer.valueOf(38), Integer.valueOf(543), Integer.valueOf(562));
          }
        };
    
        // Marks the declared attribute as synthesized, and the next equation marks it as not
        // inherited.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                    return true;
          }
          @Override public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(20), Integer.valueOf(22), Integer.valueOf(20), Integer.valueOf(26), Integer.valueOf(587), Integer.valueOf(591));
          }
        };
    
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                    return false;
          }
          @Override public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(21), Integer.valueOf(20), Integer.valueOf(21), Integer.valueOf(25), Integer.valueOf(613), Integer.valueOf(618));
          }
        };
    }
  

  /**
   * Runtime type information for this production; reify turns an AST back into a node and checks
   * result type, child count and annotation names before reifying any child.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.implicit_monads.PrestrictedSynDcl> {
    @Override
    public silver.compiler.extension.implicit_monads.PrestrictedSynDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and ASTs must be parallel arrays; this is checked only when assertions
      // are enabled.
      assert(annotationNames.length == annotationASTs.length);
      // Positions within annotationASTs; they line up with expectedAnnotationNames only because
      // that check requires exactly this order.
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      
      {
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
        // Unification may fail when the requested type is a different nonterminal; type variables
        // in resultType can unify with AttributeDclInfo.
        if (!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedSynDcl AST.");
        }
      }
    
      {
        // Rejects any AST whose child count differs from 3 before indexing childASTs.
        if (childASTs.length != silver.compiler.extension.implicit_monads.PrestrictedSynDcl.childTypes.length) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl expected " + Integer.toString(silver.compiler.extension.implicit_monads.PrestrictedSynDcl.childTypes.length) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
        }
      }
      
      {
        final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
        // Arrays.equals requires the same names in the same order, so reordered or missing
        // annotations are rejected.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object c_fn = null;
      try {
        // Each child is reified against its declared type, String here, and a failure is rethrown
        // with the production name, child name, child count and index.
        c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_fn]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "fn", 3, i_fn, e);
      }
      Object c_bound = null;
      try {
        // The bound list's expected type is an application of the list constructor to TyVar.
        c_bound = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[i_bound]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "bound", 3, i_bound, e);
      }
      Object c_ty = null;
      try {
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_ty]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "ty", 3, i_ty, e);
      }
      // Annotations are reified the same way and failures name the annotation that broke.
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      
      
      return new silver.compiler.extension.implicit_monads.PrestrictedSynDcl(c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * Reads children and annotations positionally with a reset counter; there is no length check,
     * so short arrays throw ArrayIndexOutOfBoundsException and extra entries are ignored.
     */
    @Override
    public silver.compiler.extension.implicit_monads.PrestrictedSynDcl constructDirect(final Object[] children, final Object[] annos) {
        int counter;
        counter = 0;
        final Object c_fn = children[counter]; counter++;
        final Object c_bound = children[counter]; counter++;
        final Object c_ty = children[counter]; counter++;
        
        counter = 0;
        final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter]; counter++;
        final Object a_silver_compiler_definition_env_sourceLocation = annos[counter]; counter++;
        
        return new silver.compiler.extension.implicit_monads.PrestrictedSynDcl(c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:implicit_monads:restrictedSynDcl";
    }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
      return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
    }
    /**
     * The production's signature in grammar syntax, matching the child names and types above.
     */
    @Override
    public String getTypeUnparse() {
      return "top::AttributeDclInfo ::= fn::String bound::[TyVar] ty::Type ";
    }
    @Override public int getChildCount() { return 3; }
    @Override public int getAnnoCount() { return 2; }
    /**
     * Returns the occurs_inh array from the superclass.
     */
    public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * One shared Prodleton instance serves every node of this production.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.implicit_monads.PrestrictedSynDcl> prodleton = new Prodleton();
    @Override
    public common.RTTIManager.Prodleton<silver.compiler.extension.implicit_monads.PrestrictedSynDcl> getProdleton() { return prodleton; }


  /**
   * Builds nodes from positional arrays; invoke ignores originCtx, and the node gets a null origin
   * through the shortest constructor.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
  
      @Override
      public final silver.compiler.definition.env.NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new silver.compiler.extension.implicit_monads.PrestrictedSynDcl(children[i_fn], children[i_bound], children[i_ty], annotations[0], annotations[1]);
      }
      @Override public final common.AppTypeRep getType() {
              // A curried function type taking three positional arguments plus named annotations
              // sourceGrammar and sourceLocation, applied in turn to String, [TyVar], Type, String
              // and Location, and yielding AttributeDclInfo.
              return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"sourceGrammar","sourceLocation",}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
      }
      @Override public final String toString() { return "silver:compiler:extension:implicit_monads:restrictedSynDcl"; } }
  /**
   * Shared factory instance that other code passes around as a first-class constructor.
   */
  public static final common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

    
}
