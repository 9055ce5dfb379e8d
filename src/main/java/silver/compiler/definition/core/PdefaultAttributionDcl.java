/*
 * Defines the abstract-syntax production for a declaration of the form attribute at<attl> occurs
 * on nt<nttl>; as a node of type AGDcl with four children: an already-decorated attribute name,
 * that attribute's type arguments, the nonterminal name and the nonterminal's type variables.
 * initProductionAttributeDefinitions fills static tables, shared by every instance, with lazy
 * equations for unparse, one occursDefs entry, several errors pieces, environments for the
 * children and a set of locals. The locals build on each other: type schemes come from the two
 * name lookups, fresh type variables replace nttl's free variables, and two substitutions rewrite
 * the attribute's type so it uses the same fresh variables as the nonterminal type. A nested
 * Prodleton rebuilds nodes from reflected ASTs or raw child arrays, and Factory builds them from a
 * function-style call.
 */
package silver.compiler.definition.core;

import common.RTTIManager;

/**
 * Instances hold only the four children and their origin information. Every equation lives in the
 * static arrays below, indexed by attribute numbers from Init, so one set of equations serves all
 * nodes and is evaluated against each node's own DecoratedNode context.
 */
public final class PdefaultAttributionDcl extends NAGDcl {
/**
 * Child positions 0 to 3, used by the switch methods, the inherited-attribute tables and every
 * context.childDecorated call. They must keep matching the constructor's parameter order and the
 * order of entries in childNames and childTypes.
 */
public static final int i_at = 0;
public static final int i_attl = 1;
public static final int i_nt = 2;
public static final int i_nttl = 3;
/**
 * Child names in index order; the Prodleton returns this array for reflection, and reify uses the
 * same names in its per-child error traces.
 */
public static final String[] childNames = { "at", "attl", "nt", "nttl" };
/**
 * The first entry is null because at is taken as an already-decorated QName rather than as a plain
 * nonterminal value; the other three entries name the undecorated types of attl, nt and nttl.
 */
public static final String[] childTypes = { null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs" };
/**
 * Size of every per-local table below. The locals defined in this file are ntTypeScheme,
 * atTypeScheme, ntParamKinds, tyVars, protontty, rewrite_from, rewrite_to, protoatty and
 * occursCheck, each stored at its own Init index.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl;
/**
 * Lookup table for getNameOfLocalAttr, indexed by the same Init local numbers as the other
 * per-local tables.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Equations for AGDcl's synthesized attributes, sized by NAGDcl.num_syn_attrs and indexed by Init
 * attribute numbers. A slot left null has no equation from this production. For collection
 * attributes such as errors and occursDefs, the slot holds one collection object that the
 * equations feed with pieces or a base.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
/**
 * The outer index is the child position. Each inner array is sized by the inherited-attribute
 * count of that child's nonterminal and holds the equations this production supplies to the child,
 * with null where it supplies none.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
static { 
// This row is allocated like the others, but no equation in this file fills it. at arrives already
// decorated, so its inherited attributes were supplied where it was decorated.
childInheritedAttributes[i_at] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
childInheritedAttributes[i_attl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
childInheritedAttributes[i_nt] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
childInheritedAttributes[i_nttl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
}
/**
 * Per-local tables indexed by the same Init local numbers: whether a local is decorable, its
 * defining equation, its decoration site, inherited equations given to it, and whether it is the
 * forward. Of these, only localAttributes is assigned entries in this file.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for each of the four children, in child-index order; the per-local counterpart below
 * starts with the default zero of a new int array.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 }; 
public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 
/**
 * Each child field first holds whatever the constructor received, which may be an unevaluated
 * thunk. The typed getters replace it with the demanded value on first use, so later reads skip
 * the thunk and get the same object.
 */
private Object child_at;
private Object child_attl;
private Object child_nt;
private Object child_nttl;
/**
 * Main constructor. Children are stored without being evaluated, in the order at, attl, nt, nttl
 * that matches the i_ indices; origin and isUniqueInvocation go to NAGDcl.
 */
public PdefaultAttributionDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
super(origin, isUniqueInvocation);
child_at = c_at;
child_attl = c_attl;
child_nt = c_nt;
child_nttl = c_nttl;
}
/**
 * The shorter constructors chain to fill in defaults: a missing isUniqueInvocation becomes false
 * and a missing origin becomes null, so new PdefaultAttributionDcl(a, b, c, d) ends up as (null,
 * false, a, b, c, d).
 */
public PdefaultAttributionDcl(final silver.core.NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
this(origin, false, c_at, c_attl, c_nt, c_nttl);
}
public PdefaultAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
}
public PdefaultAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
this(null, c_at, c_attl, c_nt, c_nttl);
}
/**
 * Forces the child with common.Util.demand, casts it to DecoratedNode because at is held already
 * decorated, and caches the forced value back into child_at. A value of any other type fails the
 * cast with ClassCastException.
 */
public final common.DecoratedNode getChild_at() { 
final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_at);
child_at = result;
return result;
}
/**
 * Same demand-and-cache pattern as getChild_at, but the result is the undecorated
 * BracketedOptTypeExprs holding the attribute's type arguments.
 */
public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() { 
final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(child_attl);
child_attl = result;
return result;
}
/**
 * Demands and caches the QName naming the nonterminal. The equations in this file do not use this
 * getter; they read the decorated child through context.childDecorated(i_nt).
 */
public final silver.compiler.definition.core.NQName getChild_nt() { 
final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_nt);
child_nt = result;
return result;
}
/**
 * Demands and caches the BracketedOptTypeExprs listing the nonterminal's type variables.
 */
public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() { 
final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(child_nttl);
child_nttl = result;
return result;
}
/**
 * Reports all four children as decorable, at included. Any index outside 0 to 3 returns false
 * rather than throwing.
 */
public final boolean isChildDecorable(final int index) {
switch (index) {
case i_at:
	return true;
case i_attl:
	return true;
case i_nt:
	return true;
case i_nttl:
	return true;
default:
	return false;
}
}
/**
 * Returns the forced child by going through its typed getter, so calling this also caches the
 * forced value. An unknown index returns null.
 */
public final Object getChild(final int index) {
switch (index) {
case i_at:
	return this.getChild_at();
case i_attl:
	return this.getChild_attl();
case i_nt:
	return this.getChild_nt();
case i_nttl:
	return this.getChild_nttl();
default:
	return null;
}
}
/**
 * Returns the stored field as it is, without forcing it, so the result may still be a thunk if
 * that child was never demanded. An unknown index returns null.
 */
public final Object getChildLazy(final int index) {
switch (index) {
case i_at:
	return child_at;
case i_attl:
	return child_attl;
case i_nt:
	return child_nt;
case i_nttl:
	return child_nttl;
default:
	return null;
}
}
/**
 * No child of this production has a decoration site, so every index, valid or not, yields null.
 */
public final common.Lazy getChildDecSite(final int index) {
switch (index) {
default:
	return null;
}
}
/**
 * Fixed at four, matching the i_ indices, childNames and the Prodleton's getChildCount.
 */
public final int getNumberOfChildren() {
return 4;
}
/**
 * Plain array read with no bounds check: an index outside the table throws
 * ArrayIndexOutOfBoundsException, and a slot without an equation returns null.
 * getLocalInheritedAttributes and getChildInheritedAttributes read their own tables the same way.
 */
public final common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public final common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public final common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * Undecorating does not rebuild this production. It returns a PattributionDcl whose children are,
 * in order, an 'attribute' keyword, at, attl, an 'occurs' keyword, an 'on' keyword, nt, nttl and a
 * ';' terminal. Each keyword and child is wrapped in a thunk, so none of them is built until the
 * new node demands it.
 */
public final common.Node evalUndecorate(final common.DecoratedNode context) {
return new silver.compiler.definition.core.PattributionDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Each keyword's location comes from fromMaybe: the location that getParsedOriginLocation finds on
// the ambient origin when it yields one, otherwise bogusLoc. The same expression is repeated for
// the occurs, on and ';' terminals.
return new TAttribute_kwd(new common.StringCatter("attribute"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_at)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_attl)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Second keyword, placed after at and attl. Those two children are passed through
// transformUndecorate on their decorated lazies, so each one is undecorated only when it is
// demanded.
return new TOccurs_kwd(new common.StringCatter("occurs"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Third keyword, 'on', which precedes the undecorated nt and nttl children.
return new TOn_kwd(new common.StringCatter("on"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_nt)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_nttl)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Closing ';' terminal, built with the same fallback location rule as the three keywords.
return new TSemi_t(new common.StringCatter(";"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}));
}
/**
 * This production defines its attributes directly and has no forward, so evalForward throws
 * SilverInternalError if it is ever called.
 */
public final boolean hasForward() {
return false;
}
public final common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:defaultAttributionDcl erroneously claimed to forward");
}
/**
 * Returns the shared static table. No code in this file assigns its entries, because there is no
 * forward to give inherited attributes to.
 */
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
/**
 * The local accessors index the static tables by Init local number, and keys out of range throw
 * ArrayIndexOutOfBoundsException.
 */
public final boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public final boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
/**
 * Returns the equation registered for a local, such as protoatty or occursCheck, or null for a
 * slot this production never filled.
 */
public final common.Lazy getLocal(final int key) {
return localAttributes[key];
}
public final common.Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
/**
 * Reads occurs_local at the given index; a slot never assigned a name returns null.
 */
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
/**
 * Fully qualified production name. The same string appears in the Prodleton, in Factory.toString
 * and in the messages thrown by evalForward and reify.
 */
public String getName() {
return "silver:compiler:definition:core:defaultAttributionDcl";
}
/**
 * Copies this node with new origin information that records this node as the source. The attl, nt
 * and nttl children are demanded and duplicated recursively with a null redex. at is passed as its
 * stored field, so the copy shares the same decorated attribute name.
 */
public final NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
final silver.core.NOriginInfo oi;
// A non-null redex selects originAndRedexOriginInfo, which records both this node and the redex;
// otherwise originOriginInfo records only this node. The notes list is passed into both forms.
if (redex != null) 
oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
else
oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
return new silver.compiler.definition.core.PdefaultAttributionDcl(oi, child_at, ((silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)(getChild_attl())).duplicate(null, notes), ((silver.compiler.definition.core.NQName)(getChild_nt())).duplicate(null, notes), ((silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)(getChild_nttl())).duplicate(null, notes));
}
/**
 * Rebuilds the node with the given origin and the four child fields unchanged, neither demanding
 * nor duplicating them.
 */
public final NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
return new silver.compiler.definition.core.PdefaultAttributionDcl(oi, child_at, child_attl, child_nt, child_nttl);
}
/**
 * Every instance reports the base type AGDcl, the same type that reify unifies against and that
 * Factory.getType returns.
 */
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
}
/**
 * Registers every equation of this production into the static tables; until it has run, the table
 * reads return null. For errors and occursDefs, each block first creates the collection object if
 * the slot is still empty. The blocks can therefore run in any order, and all the errors pieces
 * accumulate in one shared object.
 */
static void initProductionAttributeDefinitions() {
// unparse for AGDcl joins, right-nested with the String semigroup, 'attribute ', at's unparse,
// attl's unparse, ' occurs on ', nt's unparse, nttl's unparse and ';'. If the children unparse as
// foo, <a>, Expr and <a>, the result is attribute foo<a> occurs on Expr<a>;
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" occurs on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.StringCatter(";")}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}
public final silver.core.NLocation getSourceLocation() {
// Returns a fixed Ploc built from constant values for this equation; each equation below carries
// its own such location.
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(112), java.lang.Integer.valueOf(292), java.lang.Integer.valueOf(388));
}
};;
// occursDefs is a collection attribute. If no collection object has been put in this slot yet, a
// CAoccursDefs is created here before the base is set.
if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null)
synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
// The list always has exactly one entry. Only the constructor chosen and the type passed as its
// fourth argument vary with the lookups.
return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Chooses the constructor by decorating at's declaration and reading isAnnotation. A
// non-annotation attribute gives an occursDcl, and an annotation gives an annoInstanceDcl. Both
// receive the same positional arguments and the same named arguments: the enclosing grammarName
// and at's nameLoc.
return (((java.lang.Boolean)((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo);
}})}, null)).booleanValue() ? silver.compiler.definition.env.PoccursDcl.factory : silver.compiler.definition.env.PannoInstanceDcl.factory).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// First argument: the nonterminal's full name from nt's type lookup.
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Second argument: the attribute's full name from at's attribute lookup. The third argument, which
// follows, is protontty undecorated, the nonterminal type applied to the fresh variables.
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
}}), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_core_protontty__ON__silver_compiler_definition_core_defaultAttributionDcl)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The fourth argument is the attribute type. protoatty is used only when both kind checks hold:
// the nonterminal's declared parameter kinds equal the kinds of nttl's types, and the kinds of the
// attribute's bound variables equal the kinds of attl's types. If either check fails, an errorType
// is used instead, and the mismatch itself is reported by the errors pieces further down.
return ((java.lang.Boolean)((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// First check: ntParamKinds against the list made by mapping each nttl type to its kindrep. List
// equality uses the Kind compareTo and isEqual attributes, so two lists of different length
// compare unequal.
return ((common.NodeFactory<java.lang.Boolean>)common.Util.uncheckedCast(((silver.core.Isilver_core_Eq_List_a0) new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind))).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_42_8_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<common.ConsCell>)((silver.core.Isilver_core_Functor_List) new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.compiler.definition.type.NKind>() { 
public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { 
// Decorates a Type argument with no inherited attributes and reads its kindrep, giving the Kind of
// that type expression.
return (silver.compiler.definition.type.NKind)originCtx.attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); 
}

public final common.TypeRep getType() { 
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); 
}

public final String toString() {
return "lambda at silver:compiler:definition:core:OccursDcl.sv:18:29";
}
}, context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Second check: the kinds of the attribute's bound type variables, read from each TyVar's kind
// annotation, against the kindrep of each type in attl.
return ((common.NodeFactory<java.lang.Boolean>)common.Util.uncheckedCast(((silver.core.Isilver_core_Eq_List_a0) new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind))).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<common.ConsCell>)((silver.core.Isilver_core_Functor_List) new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.compiler.definition.type.NKind>() { 
public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { 
// A TyVar carries its Kind as an annotation, so this lambda reads it directly and needs no
// decoration, unlike the lambdas that map over Types.
return ((silver.compiler.definition.type.Akind)common.Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind(); 
}

public final common.TypeRep getType() { 
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); 
}

public final String toString() {
return "lambda at silver:compiler:definition:core:OccursDcl.sv:18:60";
}
}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The bound variables come from the decorated atTypeScheme local. The arity and kind errors piece
// for the attribute inspects the same list.
return context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_39_8_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<common.ConsCell>)((silver.core.Isilver_core_Functor_List) new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.compiler.definition.type.NKind>() { 
public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { 
// Maps kindrep over attl's types to form the right-hand side of the second comparison.
return (silver.compiler.definition.type.NKind)originCtx.attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); 
}

public final common.TypeRep getType() { 
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); 
}

public final String toString() {
return "lambda at silver:compiler:definition:core:OccursDcl.sv:18:100";
}
}, context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}})}, null);
}})}, null)).booleanValue() ? (silver.compiler.definition.type.NType)context.localDecorated(Init.silver_compiler_definition_core_protoatty__ON__silver_compiler_definition_core_defaultAttributionDcl).undecorate() : new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
}})}, new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName)});
}}), common.ConsCell.nil);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(64), java.lang.Integer.valueOf(629), java.lang.Integer.valueOf(1023));
}
});
// Each errors block repeats the create-if-null guard. Whichever block runs first creates the
// shared CAerrors object, and the rest add their pieces to it.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return ((common.NodeFactory<common.ConsCell>)common.Util.uncheckedCast(((silver.core.Isilver_core_Semigroup_a0_a1) new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
}}), context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(1089), java.lang.Integer.valueOf(1199));
}
});
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
// Gives one error on attl when its missingCount is positive, meaning one or more of its type
// arguments are written as _. A count of 0 gives the empty list, and two or three _ still give a
// single message.
return ((java.lang.Boolean)((silver.core.Isilver_core_Ord_Integer) new silver.core.Isilver_core_Ord_Integer()).getMember_gt().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), java.lang.Integer.valueOf(0)}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// errFromOrigin attaches the message to attl's decorated node rather than to the whole
// declaration.
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attl), new common.StringCatter("Attribute type arguments cannot contain _"));
}}), common.ConsCell.nil) : common.ConsCell.nil;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(1224), java.lang.Integer.valueOf(1336));
}
});
// nttl's initialEnv is the declaration's own env, passed on unchanged.
childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(1361), java.lang.Integer.valueOf(1368));
}
};
// attl gets nttl's envBindingTyVars as its env, so type variables named on the nonterminal, such
// as a in Expr<a>, can appear in the attribute's type arguments.
childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return context.childDecorated(i_nttl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(1383), java.lang.Integer.valueOf(1404));
}
};
// nt is resolved in the declaration's own env. Its lookupType result feeds most of the equations
// in this file.
childInheritedAttributes[i_nt][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(1417), java.lang.Integer.valueOf(1424));
}
};
// nttl's env is its own envBindingTyVars, the same value attl receives. Computing envBindingTyVars
// must not require nttl's env, or the demand would loop back into this equation.
childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return context.childDecorated(i_nttl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(1439), java.lang.Integer.valueOf(1460));
}
};
// ntTypeScheme: the type scheme from nt's type lookup. protontty takes its typerep, the
// nonterminal check reads the typerep's isNonterminal, and the data-nonterminal rule reads its
// isData.
localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_38_8_ntTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(1498), java.lang.Integer.valueOf(1522));
}
};
// atTypeScheme: the type scheme from at's attribute lookup. Its boundVars drive the arity and kind
// checks and rewrite_from, and its typerep is the starting point of protoatty.
localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_39_8_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(1557), java.lang.Integer.valueOf(1586));
}
};
// ntParamKinds: the parameter kinds declared for the nonterminal. It matches on the declarations
// from nt's type lookup. The list must be non-empty; its head is decorated; if the head is an
// ntDcl, that node's second child, the kind list, is the result. A head that is not an ntDcl but
// forwards is retried on its forward, and anything else falls through to the failure thunks.
localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_42_8_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The scrutinee is the list of declarations from nt's type lookup, wrapped in a thunk so it is
// demanded only when the match starts.
final common.Thunk matchExpr = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// matchFail0 is the final fallback, reached when the list is empty and also when the head never
// resolves to an ntDcl. The nt arity errors piece tests the same list for emptiness before it
// demands this local.
final common.Thunk matchFail0 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:OccursDcl.sv:43:4\n")));
}});
return common.ConsCell.nil;
}}).eval();
}});
// Cons pattern over the demanded list. An empty list goes straight to matchFail0.
return new common.PatternLazy<common.ConsCell, Object>() { public final Object eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
common.ConsCell scrutinee = (common.ConsCell) scrutineeIter;
if (!(!scrutineeIter.nil())) {
return matchFail0.eval();
}
// Binds the head lazily. The inner pattern below casts it to TypeDclInfo and decorates it.
final common.Thunk<Object> tmpPv = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (Object)scrutinee.head();
}});
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
return scrutinee.tail();
}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
final common.Thunk matchFail1 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail0.eval();
}});
// Inner pattern over the decorated head. It tests the class of the underlying undecorated node,
// and it calls itself again on forwards.
return new common.PatternLazy<common.DecoratedNode, Object>() { public final Object eval(final common.DecoratedNode context, final common.DecoratedNode scrutineeIter) {
common.DecoratedNode scrutinee = (common.DecoratedNode) scrutineeIter;
final common.Node scrutineeNode = scrutinee.getNode();
// An ntDcl has five children. Only child 1, the list of parameter kinds, is bound for use, first
// as pvKs and then as ks.
if (scrutineeNode instanceof silver.compiler.definition.env.PntDcl) {
new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return (common.StringCatter)scrutinee.childAsIs(0);
}});
final common.Thunk<Object> pvKs = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.ConsCell)scrutinee.childAsIs(1));
}});
new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
return ((java.lang.Boolean)scrutinee.childAsIs(2));
}});
new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
return ((java.lang.Boolean)scrutinee.childAsIs(3));
}});
new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
return ((java.lang.Boolean)scrutinee.childAsIs(4));
}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// matchFail2 through matchFail6 each defer to the one before, ending at matchFail1, so a failure
// at any depth reaches the same fallback. On the ntDcl path none of them is demanded, and the
// innermost thunk returns ks.
final common.Thunk matchFail2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail1.eval();
}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
final common.Thunk matchFail3 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail2.eval();
}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
final common.Thunk matchFail4 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail3.eval();
}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
final common.Thunk matchFail5 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail4.eval();
}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
final common.Thunk matchFail6 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail5.eval();
}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail6.eval();
}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// ks re-binds pvKs, so the local's value is the ntDcl's kind list. Its length is what the arity
// check below reports as the number of type variables the nonterminal expects.
final common.Thunk ks = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return pvKs.eval();
}});
return ks.eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// If the head is not an ntDcl and has no forward, the match fails to matchFail1 and so on to
// matchFail0.
if (!(scrutineeIter.getNode().hasForward())) {
return matchFail1.eval();
}
// Otherwise the same pattern runs again on the forward. A chain of forwarding declarations is
// followed until an ntDcl or a node without a forward is reached.
return this.eval(context, scrutineeIter.forward());
}}.eval(context, ((silver.compiler.definition.env.NTypeDclInfo)tmpPv.eval()).decorate(context, (common.Lazy[])null));
}}).eval();
}}.eval(context, (common.ConsCell)matchExpr.eval());
}}).eval();
}}).eval();
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(1707), java.lang.Integer.valueOf(1794));
}
};;
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
// Arity and kind check for nt. If nt's lookup found no declarations the piece is empty, so an
// unknown name yields only the lookup's own errors and this piece does not demand ntParamKinds.
// Otherwise the lengths of ntParamKinds and nttl's types are compared first, and only equal
// lengths go on to the kind comparison.
return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
}})).booleanValue() ? common.ConsCell.nil : ((java.lang.Boolean)((common.NodeFactory<java.lang.Boolean>)((silver.core.Isilver_core_Eq_Integer) new silver.core.Isilver_core_Eq_Integer()).getMember_neq()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Left side of the arity comparison: the number of declared parameter kinds. With 2 declared and
// nttl listing 1 type, neq is true and the error below fires.
return ((common.NodeFactory<java.lang.Integer>)common.Util.uncheckedCast(((silver.core.Isilver_core_Length_List_a0) new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_42_8_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl)}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<java.lang.Integer>)common.Util.uncheckedCast(((silver.core.Isilver_core_Length_List_a0) new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}})}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The message is attached to nt. In the 2-versus-1 case it reads NAME expects 2 type variables,
// but 1 were provided. The name comes from nt, and both counts are rendered with the Integer
// toString.
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_nt), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" expects "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The expected count is the length of ntParamKinds turned into text; the provided count further on
// is the length of nttl's types.
return ((silver.core.Isilver_core_ConvertiblePrim_Integer) new silver.core.Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<java.lang.Integer>)common.Util.uncheckedCast(((silver.core.Isilver_core_Length_List_a0) new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_42_8_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl)}, null);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" type variables, but "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_ConvertiblePrim_Integer) new silver.core.Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<java.lang.Integer>)common.Util.uncheckedCast(((silver.core.Isilver_core_Length_List_a0) new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}})}, null);
}}), new common.StringCatter(" were provided.")}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}}));
}}), common.ConsCell.nil) : ((java.lang.Boolean)((common.NodeFactory<java.lang.Boolean>)common.Util.uncheckedCast(((silver.core.Isilver_core_Eq_List_a0) new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind))).getMember_neq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_42_8_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Reached only when the lengths agree. It compares ntParamKinds with the kindrep of each nttl
// type, element by element in order.
return ((common.NodeFactory<common.ConsCell>)((silver.core.Isilver_core_Functor_List) new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.compiler.definition.type.NKind>() { 
public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { 
return (silver.compiler.definition.type.NKind)originCtx.attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); 
}

public final common.TypeRep getType() { 
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); 
}

public final String toString() {
return "lambda at silver:compiler:definition:core:OccursDcl.sv:54:32";
}
}, context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}})}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Same lengths but different kinds: the message names nt, gives its full kind, and lists the kinds
// that nttl's types actually have, separated by commas.
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_nt), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" had kind "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Renders the nonterminal's full kind by folding ntParamKinds from the right with arrowKind onto
// starKind. For kinds [k1, k2] this builds arrowKind(k1, arrowKind(k2, starKind)), which is then
// decorated and printed through typepp.
return ((common.Decorable)common.Util.uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.type.ParrowKind.factory, new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_42_8_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl)))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" but type variable(s) have kind(s) "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// implode joins with ', ' the result of mapping prettyKind composed with kindrep over nttl's
// types, so each type is first reduced to its Kind and then printed.
return silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<common.ConsCell>)((silver.core.Isilver_core_Functor_List) new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return common.Util.uncheckedCast(silver.core.Pcompose.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.type.PprettyKind.factory, new common.NodeFactory<silver.compiler.definition.type.NKind>() { 
public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { 
return (silver.compiler.definition.type.NKind)originCtx.attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); 
}

public final common.TypeRep getType() { 
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); 
}

public final String toString() {
return "lambda at silver:compiler:definition:core:OccursDcl.sv:58:87";
}
}));
}}), context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}}));
}}), new common.StringCatter(".")}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}}));
}}), common.ConsCell.nil) : common.ConsCell.nil;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(48), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(1816), java.lang.Integer.valueOf(2407));
}
});
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
// Arity and kind check for the attribute, following the same structure as the nt check: first the
// number of bound variables in atTypeScheme against the number of types in attl, then, only if
// those agree, their kinds.
return ((java.lang.Boolean)((common.NodeFactory<java.lang.Boolean>)((silver.core.Isilver_core_Eq_Integer) new silver.core.Isilver_core_Eq_Integer()).getMember_neq()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<java.lang.Integer>)common.Util.uncheckedCast(((silver.core.Isilver_core_Length_List_a0) new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_39_8_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<java.lang.Integer>)common.Util.uncheckedCast(((silver.core.Isilver_core_Length_List_a0) new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}})}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The arity error is attached to at. With one bound variable and an empty attl it reads NAME
// expects 1 type variables, but 0 were provided.
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_at), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" expects "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Both counts are list lengths: the bound variables of atTypeScheme here, and attl's types in the
// second half of the message.
return ((silver.core.Isilver_core_ConvertiblePrim_Integer) new silver.core.Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<java.lang.Integer>)common.Util.uncheckedCast(((silver.core.Isilver_core_Length_List_a0) new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_39_8_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
}})}, null);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" type variables, but "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_ConvertiblePrim_Integer) new silver.core.Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<java.lang.Integer>)common.Util.uncheckedCast(((silver.core.Isilver_core_Length_List_a0) new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}})}, null);
}}), new common.StringCatter(" were provided.")}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}}));
}}), common.ConsCell.nil) : ((java.lang.Boolean)((common.NodeFactory<java.lang.Boolean>)common.Util.uncheckedCast(((silver.core.Isilver_core_Eq_List_a0) new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind))).getMember_neq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The kinds on the left come from each bound TyVar's kind annotation; those on the right come from
// the kindrep of each attl type.
return ((common.NodeFactory<common.ConsCell>)((silver.core.Isilver_core_Functor_List) new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.compiler.definition.type.NKind>() { 
public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { 
return ((silver.compiler.definition.type.Akind)common.Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind(); 
}

public final common.TypeRep getType() { 
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); 
}

public final String toString() {
return "lambda at silver:compiler:definition:core:OccursDcl.sv:67:16";
}
}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_39_8_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<common.ConsCell>)((silver.core.Isilver_core_Functor_List) new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.compiler.definition.type.NKind>() { 
public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { 
return (silver.compiler.definition.type.NKind)originCtx.attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); 
}

public final common.TypeRep getType() { 
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); 
}

public final String toString() {
return "lambda at silver:compiler:definition:core:OccursDcl.sv:67:56";
}
}, context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}})}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Kind error text: the attribute name, its full kind, and then the kinds of attl's types joined
// with ', ', ending with a period.
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_at), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" has kind "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.compiler.definition.type.PprettyKind.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Folds the bound variables' kinds onto starKind with arrowKind, as the nt check does, but prints
// the result with prettyKind instead of decorating it and reading typepp.
return common.Util.uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.type.ParrowKind.factory, new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<common.ConsCell>)((silver.core.Isilver_core_Functor_List) new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.compiler.definition.type.NKind>() { 
public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { 
return ((silver.compiler.definition.type.Akind)common.Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind(); 
}

public final common.TypeRep getType() { 
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); 
}

public final String toString() {
return "lambda at silver:compiler:definition:core:OccursDcl.sv:69:77";
}
}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_39_8_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
}})}, null);
}})));
}}));
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" but type variable(s) have kind(s) "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<common.ConsCell>)((silver.core.Isilver_core_Functor_List) new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return common.Util.uncheckedCast(silver.core.Pcompose.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.type.PprettyKind.factory, new common.NodeFactory<silver.compiler.definition.type.NKind>() { 
public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { 
return (silver.compiler.definition.type.NKind)originCtx.attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); 
}

public final common.TypeRep getType() { 
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); 
}

public final String toString() {
return "lambda at silver:compiler:definition:core:OccursDcl.sv:70:87";
}
}));
}}), context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
}}));
}}), new common.StringCatter(".")}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}}));
}}), common.ConsCell.nil) : common.ConsCell.nil;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(2511), java.lang.Integer.valueOf(3112));
}
});
// tyVars: one new type variable from freshTyVars for each free variable of nttl, in the same
// order. For nttl <a, b> this gives two TyVars, which rewrite_to pairs with a and b by position.
localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_94_8_tyVars__ON__silver_compiler_definition_core_defaultAttributionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return silver.compiler.definition.type.PfreshTyVars.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(94), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(94), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(4164), java.lang.Integer.valueOf(4195));
}
};
// protontty: the nonterminal's type applied to the fresh variables. appTypes takes ntTypeScheme's
// typerep and the list made by wrapping each tyVars entry in varType. For nttl <a, b> the
// nonterminal type is applied to the varTypes of the two fresh variables, in that order.
localAttributes[Init.silver_compiler_definition_core_protontty__ON__silver_compiler_definition_core_defaultAttributionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return ((common.NodeFactory<silver.compiler.definition.type.NType>)silver.compiler.definition.type.Init.global_appTypes.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_38_8_ntTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<common.ConsCell>)((silver.core.Isilver_core_Functor_List) new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{silver.compiler.definition.type.PvarType.factory, context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_94_8_tyVars__ON__silver_compiler_definition_core_defaultAttributionDcl)}, null);
}})}, null);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(98), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(98), java.lang.Integer.valueOf(85), java.lang.Integer.valueOf(4390), java.lang.Integer.valueOf(4442));
}
};;
// rewrite_from: a substitution from the attribute's bound variables to the types written in attl,
// paired in order. Bound variables [b] with attl <a> map b to the type a.
localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_102_8_rewrite_from__ON__silver_compiler_definition_core_defaultAttributionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_39_8_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
}}), context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(102), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(102), java.lang.Integer.valueOf(106), java.lang.Integer.valueOf(4615), java.lang.Integer.valueOf(4682));
}
};;
// rewrite_to: a substitution that renames each free variable of nttl to the fresh TyVar at the
// same position in tyVars, so the names written in the declaration become the variables protontty
// uses.
localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_105_8_rewrite_to__ON__silver_compiler_definition_core_defaultAttributionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return silver.compiler.definition.type.PzipVarsIntoSubstitution.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_94_8_tyVars__ON__silver_compiler_definition_core_defaultAttributionDcl));
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(105), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(105), java.lang.Integer.valueOf(88), java.lang.Integer.valueOf(4781), java.lang.Integer.valueOf(4832));
}
};;
// protoatty: the attribute's typerep after two renamings. rewrite_from first replaces its bound
// variables with attl's types, and rewrite_to then replaces nttl's variable names with the fresh
// ones. An attribute of type b, written foo<a> on Expr<a>, becomes a and then the fresh variable
// for a, the same one protontty uses. Applying the two in the other order would leave the names
// introduced from attl unrenamed.
localAttributes[Init.silver_compiler_definition_core_protoatty__ON__silver_compiler_definition_core_defaultAttributionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return silver.compiler.definition.type.PperformRenaming.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.compiler.definition.type.PperformRenaming.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_39_8_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
}}), context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_102_8_rewrite_from__ON__silver_compiler_definition_core_defaultAttributionDcl));
}}), context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_105_8_rewrite_to__ON__silver_compiler_definition_core_defaultAttributionDcl));
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(108), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(108), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(5005), java.lang.Integer.valueOf(5085));
}
};;
// occursCheck: the occurrence declarations that getOccursDcl finds in env for this attribute on
// this nonterminal, keyed by the full names from both lookups.
localAttributes[Init.silver_compiler_definition_core_occursCheck__ON__silver_compiler_definition_core_defaultAttributionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
return silver.compiler.definition.env.PgetOccursDcl.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
}}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(111), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(111), java.lang.Integer.valueOf(120), java.lang.Integer.valueOf(5200), java.lang.Integer.valueOf(5274));
}
};;
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
// Duplicate-occurrence check. One matching occurrence is tolerated, and the error fires only when
// occursCheck holds more than one; two entries give Attribute 'NAME' already occurs on 'NT'.
// attached to at.
return ((java.lang.Boolean)((silver.core.Isilver_core_Ord_Integer) new silver.core.Isilver_core_Ord_Integer()).getMember_gt().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<java.lang.Integer>)common.Util.uncheckedCast(((silver.core.Isilver_core_Length_List_a0) new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_occursCheck__ON__silver_compiler_definition_core_defaultAttributionDcl)}, null);
}}), java.lang.Integer.valueOf(1)}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_at), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Attribute '"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("' already occurs on '"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter("'.")}, null);
}})}, null);
}})}, null);
}})}, null);
}}));
}}), common.ConsCell.nil) : common.ConsCell.nil;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(114), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(116), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(5299), java.lang.Integer.valueOf(5438));
}
});
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
// Fires only when nt was found and either its declaration is not a type or its type scheme's
// typerep is not a nonterminal type. An unresolved nt is left to the lookup's own errors.
return ((java.lang.Boolean)((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_38_8_ntTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
}})}, null);
}})}, null);
}})}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_nt), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter(" is not a nonterminal. Attributes can only occur on nonterminals.")}, null);
}}));
}}), common.ConsCell.nil) : common.ConsCell.nil;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(119), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(121), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(5461), java.lang.Integer.valueOf(5674));
}
});
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
// Annotation export rule. The piece is empty if nt or at was not found, if at is not an
// annotation, or if isExportedBy reports the current grammarName as exported by the grammar that
// declared nt, checked against compiledGrammars. The error, attached to the whole declaration, is
// raised only when none of these holds.
return ((java.lang.Boolean)((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
}})}, null);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo);
}})}, null);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.compiler.driver.util.PisExportedBy.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.compiler.definition.env.AsourceGrammar)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).getAnno_silver_compiler_definition_env_sourceGrammar();
}}), common.ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
}})}, null)).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Annotations for a nonterminal must be in a module exported by the nonterminal's declaring grammar."));
}}), common.ConsCell.nil);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(124), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(126), java.lang.Integer.valueOf(131), java.lang.Integer.valueOf(5697), java.lang.Integer.valueOf(6026));
}
});
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx; 
// Data-nonterminal rule, checked only when nt was found, its type scheme isData and at was found.
// An inherited attribute gets one error, otherwise a translation attribute gets another, and any
// other attribute gets none. The inherited test comes first, so an attribute that is both yields
// only the inherited message.
return ((java.lang.Boolean)((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((silver.core.Isilver_core_HeytingAlgebra_Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_38_8_ntTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_PolyType);
}})}, null);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
}})}, null)).booleanValue() ? ((java.lang.Boolean)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Inherited attributes may not occur on data nonterminals."));
}}), common.ConsCell.nil) : ((java.lang.Boolean)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Translation attributes may not occur on data nonterminals."));
}}), common.ConsCell.nil) : common.ConsCell.nil : common.ConsCell.nil;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/OccursDcl.sv"), java.lang.Integer.valueOf(129), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(136), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(6051), java.lang.Integer.valueOf(6440));
}
});
}
/**
 * Reflection support. It rebuilds this production from AST values or from a raw child array, and
 * it exposes the enclosing class's child names, child types and inherited-attribute tables.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PdefaultAttributionDcl> {
@Override
public silver.compiler.definition.core.PdefaultAttributionDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
// annotationNames and annotationASTs are parallel arrays. This check runs only when Java
// assertions are enabled.
assert annotationNames.length == annotationASTs.length;
final common.TypeRep givenType = (common.TypeRep) new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
// The first of three checks made before any child is reified: the requested result type must unify
// with AGDcl, there must be exactly four child ASTs, and no annotation may be given. Each failure
// throws SilverError with a message naming the production.
if (!common.TypeRep.unify(resultType, givenType))
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:defaultAttributionDcl AST.");
if (childASTs.length != 4)
throw new common.exceptions.SilverError("Production silver:compiler:definition:core:defaultAttributionDcl expected " + (java.lang.Object)4 + " child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = new String[] {};
// Compares with an empty array using Arrays.equals, so even a single annotation name is refused.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:definition:core:defaultAttributionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_at = null;
Object c_attl = null;
Object c_nt = null;
Object c_nttl = null;
// at is reified at the decorated QName type to match its Decorated! declaration, while the other
// three children use plain base types. A SilverException from any child is rethrown as
// ChildReifyTraceException carrying the child's name, the child count 4 and its index.
try { c_at = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "at", 4, 0, e); }
try { c_attl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "attl", 4, 1, e); }
try { c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "nt", 4, 2, e); }
try { c_nttl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "nttl", 4, 3, e); }
// The origin records the node as built by reification of origAST under the given rules.
return new silver.compiler.definition.core.PdefaultAttributionDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
}
@Override
public silver.compiler.definition.core.PdefaultAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
int counter = 0; 
final Object c_at = children[counter];
counter++;
final Object c_attl = children[counter];
counter++;
final Object c_nt = children[counter];
counter++;
final Object c_nttl = children[counter];
counter++;

counter = 0; 
return new silver.compiler.definition.core.PdefaultAttributionDcl(c_at, c_attl, c_nt, c_nttl);
}
@Override
public String getName() {
return "silver:compiler:definition:core:defaultAttributionDcl";
}
@Override
public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
return NAGDcl.nonterminalton;
}
@Override
public String getTypeUnparse() {
// Readable signature of the production. The Decorated! marker on at matches the DecoratedTypeRep
// used in reify and in Factory.getType.
return "top::AGDcl ::= at::Decorated! QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
}
@Override
public int getChildCount() {
return 4; 
}
@Override
public int getAnnoCount() {
return 0; 
}
/**
 * occurs_inh is a static field reached through the class's supertypes and returned as it is.
 */
public String[] getOccursInh() {
return PdefaultAttributionDcl.occurs_inh; 
}
@Override
public String[] getChildNames() {
return PdefaultAttributionDcl.childNames; 
}
@Override
public String[] getChildTypes() {
return PdefaultAttributionDcl.childTypes; 
}
@Override
public common.Lazy[][] getChildInheritedAttributes() {
return PdefaultAttributionDcl.childInheritedAttributes; 
}
}
/**
 * Returns the single shared Prodleton instance stored in the static field below.
 */
@Override
public common.RTTIManager.Prodleton<PdefaultAttributionDcl> getProdleton() {
return prodleton;
}
/**
 * Created once when the class is loaded; getProdleton hands out this instance.
 */
public static final common.RTTIManager.Prodleton<PdefaultAttributionDcl> prodleton = new Prodleton();
/**
 * Function-style constructor for places that pass the production around as a value.
 */
public static final common.NodeFactory<NAGDcl> factory = new Factory();

public static final class Factory extends common.NodeFactory<NAGDcl> {
/**
 * Builds the node from the first four children with a new construction origin taken from
 * originCtx. Annotations are ignored, and an array with fewer than four children throws
 * ArrayIndexOutOfBoundsException.
 */
public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PdefaultAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
}
/**
 * Curried function type: decorated QName, then BracketedOptTypeExprs, QName and
 * BracketedOptTypeExprs, returning AGDcl, expressed as one AppTypeRep per argument around a
 * four-argument FunctionTypeRep.
 */
public final common.AppTypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
}
public final String toString() {
// Prints the production's full name, the same string returned by getName.
return "silver:compiler:definition:core:defaultAttributionDcl";
}
}
}
