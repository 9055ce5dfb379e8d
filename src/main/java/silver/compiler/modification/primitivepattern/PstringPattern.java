/*
 * Defines a pattern-match alternative that compares the scrutinee against a string token and, on a
 * match, yields the value of an expression. A node holds three children: a String_t token, an
 * arrow token and an Expr. Each may start out unevaluated and is forced and cached by its getter.
 * Attribute equations live in static tables indexed by attribute number, filled by
 * initProductionAttributeDefinitions; the instance methods only look entries up. Two local checks
 * thread a type substitution from the pattern's downSubst through the string check, the expression
 * and the return-type check into upSubst. The Prodleton rebuilds nodes from ASTs and the Factory
 * builds them from a child array.
 */
package silver.compiler.modification.primitivepattern;

import silver.core.NOriginInfo;

/**
 * Each instance is one occurrence of the string pattern; its children are fixed at construction,
 * apart from getters replacing lazy child values with their forced results.
 */
public final class PstringPattern extends NPrimPattern  {
  /**
   * Child index constants used by every switch below and by the equation tables; they must agree
   * with the order in childNames and in the constructor parameters.
   */
  public static final int i_i = 0;
  public static final int i__G_1 = 1;
  public static final int i_e = 2;
  /**
   * Names are listed in index order, so childNames[i_e] is "e"; the Prodleton hands this array out
   * for runtime type information.
   */
  public static final String childNames[] = {"i", "_G_1", "e"};
  // find the children's types
  public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr"};
  // find the number of local attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_stringPattern;
  // declare the occurs_local lookup table
  public static final String occurs_local[] = new String[num_local_attrs];
  // declare the decorated accessible attributes table...
  public static final common.Lazy synthesizedAttributes[] = new common.Lazy[num_syn_attrs];
  /**
   * The outer array has one slot per child, but only the Expr child gets an inner table below; the
   * two token children keep a null entry because they are never decorated.
   */
  public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[childNames.length][];
  static { // initialize size of this type for each child
  // Sized by the Expr nonterminal's inherited attribute count, so the Expr child's inherited
  // equations are stored under Expr attribute indices rather than PrimPattern ones.
  childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  /**
   * These local tables are all sized by num_local_attrs and indexed by the local indices from
   * Init, such as the errCheck1 and errCheck2 entries set in initProductionAttributeDefinitions.
   */
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
  /**
   * Each local's inner array holds the inherited equations given to that local when it is
   * decorated; the inner arrays are only created where this code assigns into them.
   */
  public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the inherited attribute count; hasForward returns false, so evalForward is never
   * meant to be reached through this table.
   */
  public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  // declare child computation types
  public static final int childInhContextTypeVars[] = new int[]{-1, -1, -1};
  /**
   * One entry per local attribute, all zero at creation since nothing in this code assigns them.
   */
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  
  // child declarations
  private Object child_i;
  /**
   * Holds either the arrow token itself or a lazy value producing it, until getChild__G_1 forces
   * it.
   */
  private Object child__G_1;
  /**
   * Holds either the Expr or a lazy value; getChild_e forces it, while getChildLazy and
   * updateOriginInfo pass on whatever is stored.
   */
  private Object child_e;
  /**
   * Stores the children without evaluating them, so constructing a node never forces a child's
   * computation.
   */
  public PstringPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i, final Object c__G_1, final Object c_e) {
    super(origin, isUniqueInvocation);
    
    
    this.child_i = c_i;
    this.child__G_1 = c__G_1;
    this.child_e = c_e;
  }
  /**
   * Builds a node that is not marked as a unique invocation, keeping the given origin.
   */
  public PstringPattern(final NOriginInfo origin, final Object c_i, final Object c__G_1, final Object c_e) {
    this(origin, false, c_i, c__G_1, c_e);
  }
  /**
   * Builds a node with no origin information.
   */
  public PstringPattern(final boolean isUniqueInvocation, final Object c_i, final Object c__G_1, final Object c_e) {
    this(null, isUniqueInvocation, c_i, c__G_1, c_e);
  }
  /**
   * Builds a node with neither origin information nor the unique-invocation flag.
   */
  public PstringPattern(final Object c_i, final Object c__G_1, final Object c_e) {
    this(null, c_i, c__G_1, c_e);
  }
  
  // child access functions
  public final silver.compiler.definition.core.TString_t getChild_i() {
    // common.Util.demand forces the stored value if it is lazy; the cast then fails with a
    // ClassCastException if the child is not a String_t.
    final silver.compiler.definition.core.TString_t result = (silver.compiler.definition.core.TString_t)common.Util.demand(this.child_i);
    // Writing the forced value back means later calls, and getChildLazy, see the value instead of
    // re-running the lazy computation.
    this.child_i = result;
    return result;
  }
  public final silver.compiler.extension.patternmatching.TArrow_kwd getChild__G_1() {
    // Forces and caches the arrow token child the same way as getChild_i.
    final silver.compiler.extension.patternmatching.TArrow_kwd result = (silver.compiler.extension.patternmatching.TArrow_kwd)common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    // Forces and caches the Expr child; the other equations mostly reach it through the decorated
    // context rather than through this getter.
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  
  // child demand lookup
  public boolean isChildDecorable(int childIndex) {
    // Only the Expr child is decorable; the two tokens take no inherited attributes, which matches
    // childInheritedAttributes having no inner table for them.
    switch(childIndex) {
    case i_i: return false;
    case i__G_1: return false;
    case i_e: return true;
    default: return false;
    }
  }
  
  // single child access
  public Object getChild(final int index) {
    // Forces the child through its typed getter; an index outside 0 to 2 yields null instead of
    // throwing.
    switch(index) {
    case i_i: return getChild_i();
    case i__G_1: return getChild__G_1();
    case i_e: return getChild_e();
    default: return null;
    }
  }
  
  // single child lazy access
  public Object getChildLazy(final int index) {
    // Returns the stored field unforced, so the result may be a lazy value or the child itself; an
    // unknown index yields null.
    switch(index) {
    case i_i: return this.child_i;
    case i__G_1: return this.child__G_1;
    case i_e: return this.child_e;
    default: return null;
    }
  }
  
  // child declaration sites access
  public common.Lazy getChildDecSite(final int index) {
    // No child here has a declaration site, so every index, valid or not, returns null.
    switch(index) {
    default: return null;
    }
  }
  
  // number of children
  public final int getNumberOfChildren() {
    // Fixed at three, matching childNames and the constructor's three children.
    return 3;
  }
  
  // synthesized attribute access
  public common.Lazy getSynthesized(final int index) {
    // Returns null for any synthesized attribute that has no equation in this production.
    return synthesizedAttributes[index];
  }
  
  // local inherited attribute access
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    // Returns null for a local that has no inherited equations; an index of num_local_attrs or
    // more throws ArrayIndexOutOfBoundsException.
    return localInheritedAttributes[index];
  }
  
  // child inherited attribute access
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    // For i_i and i__G_1 this returns null because no inner table was created for the tokens.
    return childInheritedAttributes[index];
  }
  
  // evaluates the normal-order form, performing No Reduction!
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    
    // Rebuilds the node with the same token children but takes e from the decorated context's
    // undecorated child, so any change made to e during decoration is kept; the origin is carried
    // over unchanged.
    return new PstringPattern(origin, this.child_i, this.child__G_1, context.childUndecoratedLazy(i_e));
  }
  /**
   * With no forward, every attribute must come from the equations defined in this class.
   */
  public final boolean hasForward() {
    return false;
  }
  /**
   * Reached only if the runtime asks for a forward anyway; it throws SilverInternalError rather
   * than returning a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:stringPattern erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * Both lookups index the static tables directly, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
  public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
  public common.Lazy getLocal(final int index) { return localAttributes[index]; }
  public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
  
  /**
   * Reports the size of the local tables, which equals the Init count this class was given.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    // occurs_local is created empty, so names are null unless filled in elsewhere.
    return occurs_local[i];
  }
  
  public final String getName() {
    return "silver:compiler:modification:primitivepattern:stringPattern";
  }
  /**
   * When a redex is given, the new origin records both this node and the redex; otherwise it
   * records only this node, and in both cases the notes are attached.
   */
  public final NPrimPattern duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo newOrigin;
    if (redex != null) {
      newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
     // The token children are shared as stored, while e is forced and duplicated recursively with
     // a null redex and the same notes.
     return new PstringPattern(newOrigin, child_i, child__G_1, getChild_e().duplicate((common.Node)null, notes));
  }
  /**
   * Keeps all three stored children unforced and changes only the origin information.
   */
  public final NPrimPattern updateOriginInfo(final NOriginInfo newOI) {
    
    return new PstringPattern(newOI, this.child_i, this.child__G_1, this.child_e);
  }
  
  /**
   * Every stringPattern node reports the PrimPattern nonterminal type, not a production-specific
   * type.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
  }
  
  
  // initialization of the attribute definitions table
  static void initProductionAttributeDefinitions() {
    // Unparse is the token's lexeme, then " -> ", then e's unparse, each appended lazily; for
    // lexeme foo and an e that unparses to 1 the result is foo -> 1.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
      return (Object) (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
      			new Object[]{((silver.compiler.definition.core.TString_t)context.childAsIs(i_i)).lexeme,new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
      					new Object[]{new common.StringCatter(" -> "),context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)},null);
      }})},null));
    }

    // Returns the same constant location on every call, independent of the context.
    public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(429), new Integer(16), new Integer(429), new Integer(47), new Integer(19516), new Integer(19547));
  }};
  // define the local inherited attribute instance accumulators
  localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_431_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = 
        new common.Lazy() { 
          // errCheck1's finalSubst is copied straight from the pattern's own inherited finalSubst,
          // so the check reports types under the final substitution.
          public final Object eval(final common.DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            
            return (Object) context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
          }
          @Override
          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(431), new Integer(65), new Integer(431), new Integer(79), new Integer(19617), new Integer(19631));
          };
        }
         ;
  localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_432_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = 
        new common.Lazy() { 
          // errCheck2 receives the same finalSubst, so both error messages are printed under one
          // substitution.
          public final Object eval(final common.DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            
            return (Object) context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
          }
          @Override
          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(432), new Integer(65), new Integer(432), new Integer(79), new Integer(19698), new Integer(19712));
          };
        }
         ;
  // define the local attribute instance definitions lookup table
  localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_431_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    
    // errCheck1 checks a freshly built string type against the scrutineeType inherited by this
    // pattern; the scrutinee type is passed as a lazy value and only read when the check is
    // demanded.
    return (Object) (new silver.compiler.analysis.typechecking.core.Pcheck(false,new silver.compiler.definition.type.PstringType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false),context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern)));
    }

    public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(434), new Integer(14), new Integer(434), new Integer(52), new Integer(19731), new Integer(19769));
  }};
  
  // errCheck2 checks e's typerep against the returnType this pattern inherits, so the branch's
  // result must agree with the type of the whole match.
  localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_432_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    
    // Both operands are lazy, so decorating e for its typerep only happens when the check is
    // demanded.
    return (Object) (new silver.compiler.analysis.typechecking.core.Pcheck(false,context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr),context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern)));
    }

    public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(439), new Integer(14), new Integer(439), new Integer(46), new Integer(19998), new Integer(20030));
  }};
  
  // define the LHS contribution definitions
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null)
  synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(
         new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
         common.OriginContext originCtx = context.originCtx;
         
          // Contributes one error to the errors collection when errCheck1 reports a type error,
          // and an empty list otherwise; for a token foo the message reads foo is a, then
          // errCheck1's leftpp, then but we're trying to match against, then its rightpp.
          return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_431_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)) ?
      new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      				// The error is attached to this pattern node itself, passed as the context.
      				return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null),context,new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
      						new Object[]{((silver.compiler.definition.core.TString_t)context.childAsIs(i_i)).lexeme,new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
      								new Object[]{new common.StringCatter(" is a "),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
      										new Object[]{new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      											// The pretty-printed type texts are read from
      											// errCheck1's own leftpp and rightpp attributes, so
      											// the wording of each side is decided by the check
      											// node.
      											return context.localDecorated(
      												silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_431_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(
      												silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      							}}),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      											return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
      												new Object[]{new common.StringCatter(" but we're trying to match against "),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      													return context.localDecorated(
      														silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_431_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(
      														silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      											}})},null);
      						}})},null);
      				}})},null);
      			}})},null);
      			}}));}})
      
      
      , common.ConsCell.nil):
      common.ConsCell.nil
      
      ;}
      // Constant location for this errors contribution, independent of the context.
      public final silver.core.NLocation getSourceLocation() { 
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(435), new Integer(16), new Integer(437), new Integer(23), new Integer(19787), new Integer(19979));
  }});
  
  // Whichever contribution runs first creates the errors collection; the null test keeps this
  // second piece from replacing the first one's collection, and addPiece appends to it.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null)
  synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
  ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(
         new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
         common.OriginContext originCtx = context.originCtx;
         
          // Reports a type error from errCheck2 as a single error, or an empty list when the types
          // agree.
          return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_432_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)) ?
      new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      				// This error is attached to the decorated Expr child instead of the pattern,
      				// so it points at the offending expression.
      				return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null),context.childDecoratedLazy(i_e),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
      						new Object[]{new common.StringCatter("pattern expression should have type "),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
      								new Object[]{new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      									// The message states the expected type from errCheck2's
      									// rightpp first and the actual type from its leftpp
      									// second.
      									return context.localDecorated(
      										silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_432_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(
      										silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      							}}),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
      										new Object[]{new common.StringCatter(" instead it has type "),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
      											return context.localDecorated(
      												silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_432_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(
      												silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      							}})},null);
      						}})},null);
      				}})},null);
      				}}));}})
      
      
      , common.ConsCell.nil):
      common.ConsCell.nil
      
      ;}
      // Constant location for the second errors contribution.
      public final silver.core.NLocation getSourceLocation() { 
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(440), new Integer(16), new Integer(442), new Integer(23), new Integer(20048), new Integer(20242));
  }});
  
  
  // define the inherits equations
    
  localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_431_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = 
            new common.Lazy() { 
              public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                
                // First link of the substitution chain: errCheck1 starts from the substitution
                // flowing into this pattern.
                return (Object) context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
              }
              @Override
              public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(444), new Integer(2), new Integer(444), new Integer(65), new Integer(20247), new Integer(20310));
              };
            }
             ;
    
  childInheritedAttributes[2 /* e */][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = 
            new common.Lazy() { 
              public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                
                // e continues from errCheck1's upSubst, so unifications made by the string check
                // are visible while e is typed; starting e from downSubst instead would drop them.
                return (Object) context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_431_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
              }
              @Override
              public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(444), new Integer(2), new Integer(444), new Integer(65), new Integer(20247), new Integer(20310));
              };
            }
             ;
    
  localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_432_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = 
            new common.Lazy() { 
              public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                
                // errCheck2 starts from e's upSubst, so e's own type constraints are in place
                // before its type is compared with returnType.
                return (Object) context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
              }
              @Override
              public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(444), new Integer(2), new Integer(444), new Integer(65), new Integer(20247), new Integer(20310));
              };
            }
             ;
    // The pattern's upSubst is errCheck2's result, closing the chain downSubst, errCheck1, e,
    // errCheck2, upSubst; removing any link would lose the substitutions gathered before it.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = 
            new common.Lazy() { 
              public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                
                return (Object) context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_432_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
              }
              @Override
              public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(444), new Integer(2), new Integer(444), new Integer(65), new Integer(20247), new Integer(20310));
              };
            }
             ;
    
  childInheritedAttributes[2 /* e */][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = 
            new common.Lazy() { 
              public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                
                // The branch expression is never treated as a root expression.
                return (Object) false;
              }
              @Override
              public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(446), new Integer(13), new Integer(446), new Integer(18), new Integer(20325), new Integer(20330));
              };
            }
             ;
    
  // define the rhs definitions of remote attributes
  synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    
    // Builds the Java text for this alternative; with lexeme L, translated type T and expression
    // translation X the result is if(scrutinee.equals(L)) { return (T)X; }, so the token's lexeme
    // is placed directly as the argument of equals.
    return (Object) (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
    			new Object[]{new common.StringCatter("if(scrutinee.equals("),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
    				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
    					new Object[]{((silver.compiler.definition.core.TString_t)context.childAsIs(i_i)).lexeme,new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
    						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
    							new Object[]{new common.StringCatter(")) { return ("),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
    								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
    									new Object[]{new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
    										// The cast type comes from applying the inherited
    										// finalSubst to returnType, decorating the resulting
    										// type with this node as context and reading its
    										// transType.
    										return silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null),context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern),context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
    				}}),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
    								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
    									new Object[]{new common.StringCatter(")"),new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
    										// The Expr's translation follows the closing
    										// parenthesis of the cast, and "; }" ends the if
    										// block.
    										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
    											new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr),new common.StringCatter("; }")},null);
    					}})},null);
    			}})},null);
    	}})},null);
    	}})},null);
    	}})},null));
    }
    
    // Constant location for the translation equation.
    public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), new Integer(448), new Integer(20), new Integer(449), new Integer(47), new Integer(20353), new Integer(20529));
  }};
}
// next the static Prodleton class for RTTI
public static final class Prodleton extends common.RTTIManager.Prodleton<PstringPattern> {
  /**
   * Checks the requested type, the child count and the annotation names before rebuilding any
   * child, then reifies the children in index order and builds the node with a reification origin.
   */
  public final PstringPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
    // With assertions enabled, mismatched annotation name and value arrays fail here before any
    // other check.
    assert annotationNames.length == annotationASTs.length;
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
    // Fails when the requested result type cannot be unified with PrimPattern, naming both types
    // in the message.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:stringPattern AST.");
    }
    // Exactly three child ASTs are required, one per constructor child.
    if (childASTs.length != 3) {
      throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:stringPattern expected 3 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] {};
    // The expected list is empty, so any annotation at all makes reification fail.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:stringPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_i = null;
    try{
    // Each child is reified against its declared type; a failure is rethrown carrying the
    // production name, child name, child count and index, so the error shows which child was bad.
    c_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[0]);
  } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:stringPattern", "i", 3, 0, e);
    }
    Object c__G_1 = null;
    try{
    c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[1]);
  } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:stringPattern", "_G_1", 3, 1, e);
    }
    Object c_e = null;
    try{
    c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
  } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:stringPattern", "e", 3, 2, e);
    }
    // The origin points at the source AST and records that the node came from reification.
    return new PstringPattern(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),c_i, c__G_1, c_e);
  }
  /**
   * Reads the first three entries of children in order and ignores annos; the node gets no origin
   * information.
   */
  public final PstringPattern constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_i = children[counter];
    counter++;
    final Object c__G_1 = children[counter];
    counter++;
    final Object c_e = children[counter];
    counter++;
    counter = 0;
    return new PstringPattern(c_i, c__G_1, c_e);
  }
  public final String getName() {
    return "silver:compiler:modification:primitivepattern:stringPattern";
  }
  /**
   * Links this production to the PrimPattern nonterminal's runtime type data.
   */
  public final common.RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
    return NPrimPattern.nonterminalton;
  }
  /**
   * Returns the production's signature as text for display.
   */
  public final String getTypeUnparse() {
    return "top::PrimPattern ::= i::String_t '->' e::Expr ";
  }
  public final int getChildCount() {
    return 3;
  }
  public final int getAnnoCount() {
    return 0;
  }
  /**
   * Returns the inherited attribute names held on the nonterminal side, not a table built here.
   */
  public final String[] getOccursInh() {
    return occurs_inh;
  }
  public final String[] getChildNames() {
    return childNames;
  }
  public final String[] getChildTypes() {
    return childTypes;
  }
  /**
   * Hands out the live static table, so a caller that writes into it changes the equations of
   * every stringPattern node.
   */
  public final common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
/**
 * Every instance returns the same static Prodleton.
 */
public final common.RTTIManager.Prodleton<PstringPattern> getProdleton() { return prodleton; }
public static final common.RTTIManager.Prodleton<PstringPattern> prodleton = new Prodleton();
/**
 * Single shared factory used to build stringPattern nodes from a child array.
 */
public static final common.NodeFactory<NPrimPattern> factory = new Factory();
public static final class Factory extends common.NodeFactory<NPrimPattern> {
  /**
   * Takes the origin from the given file origin context and uses children 0 to 2 as i, the arrow
   * and e; an array shorter than three throws ArrayIndexOutOfBoundsException.
   */
  public final NPrimPattern invoke(final common.OriginContext fileOriginContext, final Object[] children, final Object[] annotations) {
    return new PstringPattern(fileOriginContext.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
  }
  public final common.AppTypeRep getType() {
    // Describes the constructor as a curried three-argument function: each AppTypeRep applies one
    // more type, first String_t, then Arrow_kwd, then Expr, and finally the PrimPattern result.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:String_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
  }
  public final String toString() {
    // Prints the fully qualified production name, the same text getName returns.
    return "silver:compiler:modification:primitivepattern:stringPattern";
  }
}
}
