/*
 * Defines a syntax-tree node for the left side of an attribute definition, built from a decorated
 * qualified name `q` and a decorated attribute occurrence `attr`, and registers how its attributes
 * are computed. The node never forwards. `initProductionAttributeDefinitions` fills a static
 * table, shared by all instances, with lazy equations. `name` and `typerep` come straight from the
 * children, and `unparse` joins the two children's unparses with a dot. The `errors` collection
 * gets `q`'s lookup errors plus one extra error unless the attribute's type is already an error.
 * The nested `Prodleton` and `Factory` give runtime reflection and generic construction entry
 * points that check or pass the same two children.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PerrorTransAttrDefLHS extends NDefLHS {
  
/**
 * Child indices used by every switch, by the per-child tables and by `childDecorated` lookups in
 * the equations; `childNames` and `childTypes` follow the same order.
 */
public static final int i_q = 0;
public static final int i_attr = 1;
public static final String[] childNames = {"q", "attr"};
public static final String[] childTypes = {null, null};

  /**
   * The local-attribute count comes from `Init`, so each local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorTransAttrDefLHS;
  public static final String [] occurs_local = new String [num_local_attrs];
  /**
   * Static, so all nodes of this production share one equation table, indexed by the `NDefLHS`
   * synthesized-attribute indices; slots nobody filled stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDefLHS.num_syn_attrs];
  /**
   * One inherited-attribute array per child, each sized by that child's nonterminal so indices
   * from `NQName` and `NQNameAttrOccur` fit.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PerrorTransAttrDefLHS.num_local_attrs];
  public static final Lazy[] localAttributes = new common.Lazy[PerrorTransAttrDefLHS.num_local_attrs];
  public static final Lazy[] localDecSites = new common.Lazy[PerrorTransAttrDefLHS.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new common.Lazy[PerrorTransAttrDefLHS.num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefLHS.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PerrorTransAttrDefLHS.num_local_attrs];
  /**
   * `-1` is stored for both children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[PerrorTransAttrDefLHS.num_local_attrs];

  /**
   * Holds either a thunk or an already forced value, because the getters overwrite the field with
   * the demanded result.
   */
  private Object child_q;
  private Object child_attr;
  /**
   * Every shorter constructor funnels here; the ones without an origin pass null, and the ones
   * without the flag pass false.
   */
  public PerrorTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
    super(origin, isUniqueInvocation);
    this.child_q = c_q;
    this.child_attr = c_attr;
  }
  public PerrorTransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {
    this (origin, false, c_q, c_attr);
  }
  public PerrorTransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
    this (null, isUniqueInvocation, c_q, c_attr);
  }
  public PerrorTransAttrDefLHS(final Object c_q, final Object c_attr) {
    this (null, c_q, c_attr);
  }
  public final DecoratedNode getChild_q() {
    // `demand` forces the stored child, and the result is written back so later calls return the
    // cached `DecoratedNode` without forcing again.
    DecoratedNode result = (DecoratedNode) common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  public final DecoratedNode getChild_attr() {
    DecoratedNode result = (DecoratedNode) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  /**
   * Both children report decorable; any other index gives false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_q: return true;
      case i_attr: return true;
      default: return false;
  }
}

  /**
   * Goes through the getters, so asking for a child forces and caches it, while `getChildLazy`
   * below hands back the raw field unforced.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_q: return this.getChild_q();
      case i_attr: return this.getChild_attr();
      default: return null;
  }
}

  public Object getChildLazy(final int index) {
    switch(index) {
      case i_q: return this.child_q;
      case i_attr: return this.child_attr;
      default: return null;
  }
}

  /**
   * There is no case, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
  }
}

  public final int getNumberOfChildren() {
    return 2;
  }
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated node from the decorated context. The result is a `PtransAttrDefLHS`,
   * not a node of this class, with each child run through `transformUndecorate` and a fresh
   * construction origin taken from this node.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
   return new PtransAttrDefLHS((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_q)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_attr)));
  }
  /**
   * Because this is false, the runtime should never call `evalForward`, which throws if it is
   * reached.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:errorTransAttrDefLHS erroneously claimed to forward");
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:core:errorTransAttrDefLHS";
  }
  /**
   * Copies the node with new origin info, keeping both child fields as they are, forced or not.
   * With a `redex` the origin records both this node and the redex; with a null `redex` only this
   * node is recorded.
   */
  public NDefLHS duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PerrorTransAttrDefLHS(oi, this.child_q, this.child_attr);
  }
  /**
   * Keeps the same children and swaps only the origin.
   */
  public NDefLHS updateOriginInfo(final NOriginInfo oi) {
    return new PerrorTransAttrDefLHS(oi, this.child_q, this.child_attr);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
  }

  public final static class Prodleton extends common.RTTIManager.Prodleton<PerrorTransAttrDefLHS> {
  /**
   * Builds a node from an AST at runtime. It checks, in order, that the requested type unifies
   * with `DefLHS`, that exactly 2 children are given and that no annotations are given. Each check
   * throws `SilverError` on failure before any child is reified.
   */
  public PerrorTransAttrDefLHS reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Annotation names and AST arrays must pair up one to one, as the equality check below
    // compares names only.
    assert annotationNames.length == annotationASTs.length;
    TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
    if (!TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorTransAttrDefLHS AST."); }
    if (childASTs.length != 2) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorTransAttrDefLHS expected 2 child(ren), but got " + childASTs.length + "."); }
    String[] expectedAnnotationNames = {};
    // The expected list is empty, so any annotation name at all makes `Arrays.equals` fail; for
    // example `{"location"}` throws.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorTransAttrDefLHS expected " + common.Util.namesToString(expectedAnnotationNames , "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames , "none") + "."); }
    Object c_q = null;
    try {
      // `q` is reified as a decorated `QName`. A failure is rethrown with the production, the
      // child name, the child count and the index 0, so the trace shows which child broke.
      c_q = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorTransAttrDefLHS", "q", 2, 0, e);
    }
    Object c_attr = null;
    try {
      // Same as for `q`, but the failure is tagged with index 1 for `attr`.
      c_attr = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorTransAttrDefLHS", "attr", 2, 1, e);
    }
    // The origin records the source AST and the rules and is marked as set from reification.
    return new PerrorTransAttrDefLHS(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),c_q, c_attr);
  }
  /**
   * Reads children in positional order, `q` then `attr`, and ignores `annos`, since the production
   * takes none; the two-argument constructor leaves the origin null.
   */
  public PerrorTransAttrDefLHS constructDirect(Object[] children, Object[] annos) {
    int counter = 0;
    final Object c_q = children[counter++];
    final Object c_attr = children[counter++];
    counter = 0;
    return new PerrorTransAttrDefLHS(c_q, c_attr);
  }
  public String getName() {
    return "silver:compiler:definition:core:errorTransAttrDefLHS";
  }
  public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
    return NDefLHS.nonterminalton;
  }
  public String getTypeUnparse() {
    // Shows the signature with both children as `Decorated!` types, matching the
    // `DecoratedTypeRep` used in `reify` and in `Factory.getType`.
    return "top::DefLHS ::= q::Decorated! QName attr::Decorated! QNameAttrOccur ";
  }
  public int getChildCount() { return 2; }
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return PerrorTransAttrDefLHS.occurs_inh; }
  public String[] getChildNames() { return PerrorTransAttrDefLHS.childNames; }
  public String[] getChildTypes() { return PerrorTransAttrDefLHS.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PerrorTransAttrDefLHS.childInheritedAttributes; }
  }

  static public final RTTIManager.Prodleton<PerrorTransAttrDefLHS> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PerrorTransAttrDefLHS> getProdleton() { return prodleton; }

  static public final class Factory extends common.NodeFactory<NDefLHS> {
    @SuppressWarnings("unchecked")
    public final NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes `children[0]` as `q` and `children[1]` as `attr`; the array must hold at least two
      // entries or indexing fails, and `annotations` is not read.
      return new PerrorTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type: a two-argument function with no named annotations, applied to
      // decorated `QName`, then to decorated `QNameAttrOccur`, giving `DefLHS`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:errorTransAttrDefLHS";
    }
  }

  public static final NodeFactory<NDefLHS> factory = new Factory();

  /**
   * Must run before any node of this production is evaluated, since every synthesized slot it
   * fills is null until then.
   */
  static void initProductionAttributeDefinitions() {

    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {

          public final Object eval(final DecoratedNode context) {

            // `name` is taken straight from `q`'s own `name`, so `attr` plays no part in it.
            return context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);

          }

          public final NLocation getSourceLocation() {

            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), java.lang.Integer.valueOf(503), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(503), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(17296), java.lang.Integer.valueOf(17302));

          }
        };

    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {

          public final Object eval(final DecoratedNode context) {

            // Builds `unparse` as `q`'s unparse, then ".", then `attr`'s unparse. For example,
            // children unparsing to `a` and `b` give `a.b`.
            return new StringCatter((StringCatter) context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("."), (StringCatter) context.childDecorated(i_attr).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));

          }

          public final NLocation getSourceLocation() {

            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), java.lang.Integer.valueOf(504), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(504), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(17320), java.lang.Integer.valueOf(17351));

          }
        };

    synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {

          public final Object eval(final DecoratedNode context) {

            // `found` is always false for this production.
            return false;

          }

          public final NLocation getSourceLocation() {

            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), java.lang.Integer.valueOf(505), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(505), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(17367), java.lang.Integer.valueOf(17372));

          }
        };

        // The `errors` slot is a collection attribute. It is created on first use, and each
        // equation then appends a piece with `addPiece`. This null check guards whichever piece is
        // registered first; later checks find the slot set and only append.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
          synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
        }
        ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new common.Lazy() {

          public final Object eval(final DecoratedNode context) {

            // The first error piece reads `q`'s `lookupValue`, copies that lookup node for
            // attribute access and returns its `errors`, so failed name lookups show up here.
            return (new common.OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup) context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);

          }

          public final NLocation getSourceLocation() {

            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), java.lang.Integer.valueOf(507), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(507), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(17393), java.lang.Integer.valueOf(17413));

          }
        });

        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
          synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
        }
        ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new common.Lazy() {

          // Reads this node's own `typerep` (the equation registered below), decorates a copy of
          // it against this context and reads `isError`. The result is an empty list or a
          // one-element list.
          public final Object eval(final DecoratedNode context) {

            // No error is reported when the attribute's type is already an error
            return ((Boolean)(((common.Decorable)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.type.NType) context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type))).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
              public final Object eval() {

                // The error is placed at `q`'s origin, and its message text is built lazily inside
                // a thunk.
                return silver.langutil.PerrFromOrigin.invoke((new common.OriginContext(context.getNode(), null)), context.childDecoratedLazy(i_q), (new common.Thunk(new common.Thunk.Evaluable() {
                  public final Object eval() {

                    // Joins a fixed prefix with this node's own `unparse` through the `String`
                    // semigroup `append`. For example, an unparse of `a.b` gives "Cannot define
                    // attributes on a.b".
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {new StringCatter("Cannot define attributes on "), context.contextSynthesizedLazy(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)}, null);
                  }
                })));

              }
            }), common.ConsCell.nil);

          }

          public final NLocation getSourceLocation() {

            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), java.lang.Integer.valueOf(509), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(509), java.lang.Integer.valueOf(105), java.lang.Integer.valueOf(17435), java.lang.Integer.valueOf(17536));

          }
        });

    // `typerep` is `attr`'s `typerep`, copied for attribute access. The second error piece depends
    // on it, so this equation must stay registered for that check to work.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {

          public final Object eval(final DecoratedNode context) {

            return (NType) ((new common.OriginContext(context.getNode(), null)).attrAccessCopy((NType) context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)));

          }

          public final NLocation getSourceLocation() {

            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), java.lang.Integer.valueOf(510), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(510), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(17554), java.lang.Integer.valueOf(17566));

          }
        };

  }

}
