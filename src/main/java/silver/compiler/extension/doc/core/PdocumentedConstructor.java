/*
 * Defines a node that attaches a documentation comment to a data constructor and otherwise behaves
 * as that constructor, because it forwards to a duplicate of its item child. Children are kept
 * lazily and replaced by their demanded values on first access. initProductionAttributeDefinitions
 * fills the shared static tables: it builds a local "parsed" from the comment, gives it inherited
 * attributes, and uses it to build this node's docs, upDocConfig and docErrors. When the forwarded
 * constructor already yields non-stub doc items, the docs list instead holds a standalone comment
 * item followed by those items, and a warning is added.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.extension.data.NDataConstructor;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PlogicalLocationFromOrigin;
import silver.langutil.PwrnFromOrigin;

public final class PdocumentedConstructor extends NDataConstructor {
/**
 * Child positions used by every index switch below and by context lookups such as
 * childDecorated(i_item) in evalForward.
 */
public static final int i_comment = 0;
public static final int i_item = 1;
public static final String[] childNames = { "comment", "item" };
/**
 * The comment slot has no nonterminal type name, which matches isChildDecorable returning false
 * for index 0.
 */
public static final String[] childTypes = { null, "silver:compiler:extension:data:DataConstructor" };
/**
 * The local-attribute count comes from Init, so every per-local table below is sized to the same
 * keys that initProductionAttributeDefinitions writes into.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedConstructor;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only the item row gets an array below, because the comment child is never decorated and has no
 * inherited attributes to hold.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static { childInheritedAttributes[i_item] = new Lazy[num_inh_attrs]; }
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both entries are -1, so neither child maps to an inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either an unevaluated value or its result, and the getters swap in the
 * result once it has been computed.
 */
private Object child_comment;
private Object child_item;
/**
 * All other constructors delegate here, passing a null origin and false for isUniqueInvocation
 * when those arguments are omitted.
 */
public PdocumentedConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object comment, final Object item) {
super(origin, isUniqueInvocation);
child_comment = comment;
child_item = item;
}
public PdocumentedConstructor(final NOriginInfo origin, final Object comment, final Object item) {
this(origin, false, comment, item);
}
public PdocumentedConstructor(final boolean isUniqueInvocation, final Object comment, final Object item) {
this(null, isUniqueInvocation, comment, item);
}
public PdocumentedConstructor(final Object comment, final Object item) {
this(null, comment, item);
}
public final TDocComment_t getChild_comment() {
// Util.demand forces a pending value, and storing the result back means later calls and
// getChildLazy return the forced value without evaluating it again.
final TDocComment_t result = (TDocComment_t) Util.demand(child_comment);
child_comment = result;
return result;
}
public final NDataConstructor getChild_item() {
final NDataConstructor result = (NDataConstructor) Util.demand(child_item);
child_item = result;
return result;
}
/**
 * Only the item child is decorable, so attribute evaluation never decorates the comment, and
 * out-of-range indices also report false.
 */
public boolean isChildDecorable(final int index) {
switch (index) {
case i_comment: return false;
case i_item: return true;
default: return false;
}
}
public Object getChild(final int index) {
switch (index) {
case i_comment: return getChild_comment();
case i_item: return getChild_item();
// Unknown indices yield null rather than throwing, and the same holds for getChildLazy.
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_comment: return child_comment;
case i_item: return child_item;
default: return null;
}
}
/**
 * No child has a decoration site, so this returns null for every index.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
public Node evalUndecorate(final DecoratedNode context) {
// Builds a new node with the same origin, the comment as currently stored, and the context's
// lazily undecorated form of child 1 (the item).
return new PdocumentedConstructor(this.origin, child_comment, context.childUndecoratedLazy(1));
}
public boolean hasForward() {
// Because a forward exists, any attribute this production does not define is looked up on the
// forwarded constructor.
return true;
}
public Node evalForward(final DecoratedNode context) {
// The forward is the item's undecorated tree, duplicated with this node recorded as the source of
// the forwarding, so the documented constructor acts as the plain constructor for everything else.
return ((NDataConstructor) context.childDecorated(i_item).undecorate()).duplicateForForwarding(context.getNode(), "DataDcl.sv:75:14");
}
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
public Lazy getLocal(final int key) {
return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:extension:doc:core:documentedConstructor";
}
/**
 * The new origin records this node, plus the redex when one is given, and tags it as set at
 * construction.
 */
public NDataConstructor duplicate(final Node redex, final ConsCell notes) {
final NOriginInfo oi;
if(redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
}
// The comment is shared as stored, while the item is duplicated recursively with a null redex and
// the same notes.
return new PdocumentedConstructor(oi, child_comment, getChild_item().duplicate(null, notes));
}
public NDataConstructor updateOriginInfo(final NOriginInfo oi) {
// Reuses both child fields unchanged, so pending children stay pending in the copy.
return new PdocumentedConstructor(oi, child_comment, child_item);
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:data:DataConstructor");
}
/**
 * Runtime description of this production, used to rebuild it from an AST and to report its name,
 * children and type.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedConstructor> {
public Prodleton() {
}
/**
 * Checks the result type, the child count and the absence of annotations before reifying each
 * child against its declared type.
 */
public PdocumentedConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructor");
// Fails unless the requested type unifies with DataConstructor, for example when a caller asks for
// a different nonterminal.
if(!TypeRep.unify(resultType, givenType))
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedConstructor AST.");
// Any AST with other than exactly 2 children is rejected, e.g. 3 children produces an error naming
// the count.
if(!(childASTs.length == 2))
throw new SilverError("Production silver:compiler:extension:doc:core:documentedConstructor expected 2 child(ren), but got " + childASTs.length + ".");
// The expected list is empty, so any annotation name in the AST makes the arrays unequal and
// raises an error.
final String[] expectedAnnotationNames = new String[] {};
if(!Arrays.equals(annotationNames, expectedAnnotationNames))
throw new SilverError("Production silver:compiler:extension:doc:core:documentedConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
final Object comment, item;
try {
// A failure here is rethrown with the production name, the child name "comment" and index 0, so
// the trace shows which child could not be reified.
comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]);
} catch(final SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "comment", childASTs.length, 0, e);
}
try {
item = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[1]);
} catch(final SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "item", childASTs.length, 1, e);
}
// The reified node's origin points at the source AST and is tagged as set from reification.
return new PdocumentedConstructor(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), comment, item);
}
/**
 * Reads the two children in declaration order and ignores annotations, and the two-argument
 * constructor leaves the origin null.
 */
public PdocumentedConstructor constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object comment = children[counter]; counter++;
final Object item = children[counter]; counter++;
counter = 0;
return new PdocumentedConstructor(comment, item);
}
public String getName() {
return "silver:compiler:extension:doc:core:documentedConstructor";
}
public RTTIManager.Nonterminalton<NDataConstructor> getNonterminalton() {
return NDataConstructor.nonterminalton;
}
public String getTypeUnparse() {
return "top::DataConstructor ::= comment::DocComment_t item::DataConstructor ";
}
public int getChildCount() {
return 2;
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
public RTTIManager.Prodleton<PdocumentedConstructor> getProdleton() {
return prodleton;
}
/**
 * Single shared Prodleton instance returned by getProdleton for every node of this production.
 */
public static final RTTIManager.Prodleton<PdocumentedConstructor> prodleton = new PdocumentedConstructor.Prodleton();
public static final NodeFactory<NDataConstructor> factory = new Factory();
public static final class Factory extends NodeFactory<NDataConstructor> {
/**
 * Unlike constructDirect, the factory gives the node a fresh construction origin from the caller's
 * context and ignores annotations.
 */
public final NDataConstructor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PdocumentedConstructor(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
}
public final AppTypeRep getType() {
// Encodes a two-argument function type: DocComment_t, then DataConstructor, returning
// DataConstructor.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor"));
}
public final String toString() {
return "silver:compiler:extension:doc:core:documentedConstructor";
}
}
/**
 * Fills the static attribute tables, which stay empty until this runs, so it must be called before
 * any node of this production is evaluated.
 */
static void initProductionAttributeDefinitions() {
// Local "parsed" runs parseComment on the config inherited by this node and on the comment child,
// which is passed without being demanded.
localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return PparseComment.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.data.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_data_DataConstructor), context.childAsIsLazy(i_comment));
}
public final NLocation getSourceLocation() {
// Gives the span of the defining expression in the grammar source: start line and column, end line
// and column, then start and end character offsets.
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 51, 29, 51, 62, 1891, 1924);
}
};
// The following entries supply the inherited attributes of the parsed comment; paramNames is
// nothing because no parameter names are supplied for a constructor.
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Pnothing(false);
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 53, 22, 53, 31, 1949, 1958);
}
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Tells the comment parser what kind of declaration it documents.
return new StringCatter("abstract production");
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 54, 21, 54, 42, 1981, 2002);
}
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Doc config and, below, doc environment are passed straight from this node's inherited values to
// the parsed comment.
return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor);
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 55, 25, 55, 42, 2029, 2046);
}
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor);
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 56, 18, 56, 28, 2066, 2076);
}
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Offsetting by the comment token's own location lets positions inside the parsed comment map back
// to the source file.
return ((TDocComment_t) context.childAsIs(i_comment)).location;
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 57, 26, 57, 42, 2104, 2120);
}
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new StringCatter(">");
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 58, 20, 58, 23, 2142, 2145);
}
};
// The null check creates the collection only once, so pieces added from several places in this
// method accumulate in the same collection.
if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] == null) {
synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor);
}
((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Contributes the parsed comment's upDocConfig to this node's collection.
return context.localDecorated(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 60, 21, 60, 39, 2169, 2187);
}
});
if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) {
synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
}
((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Passes the parsed comment's own errors up into docErrors, alongside the warning piece added
// further down.
return context.localDecorated(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 61, 19, 61, 32, 2208, 2221);
}
});
// Local realDclDocs keeps the forward's docs items whose stub attribute is false, so it holds only
// real documentation the wrapped constructor already produced.
localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// The predicate negates stub, so an item is kept exactly when it is not a stub.
return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Each item is decorated with this node as parent and with no inherited attributes, just to read
// its stub flag.
return ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem);
}
}) }, null);
}
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep("Boolean"));
}
public final String toString() {
return "lambda at silver:compiler:extension:doc:core:DataDcl.sv:63:45";
}
}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Wrapping the forward lookup in a thunk delays building the forward until the filter actually
// needs the list.
return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
}
}));
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 63, 37, 63, 85, 2261, 2309);
}
};
// Local isDoubleComment is true when realDclDocs is non-empty, e.g. one non-stub item gives length
// 1, and 1 is not 0, so the result is true.
localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Reads realDclDocs lazily, so computing the length is what first forces the filter over the
// forward's docs.
return ((NodeFactory<Integer>) Util.<NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor) }, null);
}
}), 0 }, null);
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 64, 35, 64, 59, 2346, 2370);
}
};
// The docs collection's base value depends on whether the wrapped constructor already carries its
// own real documentation.
if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] == null) {
synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
}
((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// If isDoubleComment holds, the result is a standalone comment item for parsed followed by
// realDclDocs; otherwise it is a single declaration item built from docForName, the forward's
// docUnparse and grammarName, and parsed, with an origin note giving the item's logical location.
return (((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor))).booleanValue() ? ((NodeFactory<ConsCell>) Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new ConsCell(new PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor)), ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor) }, null) : new ConsCell(new PdclCommentItem(new OriginContext(context.getNode(), new NOriginNote[] { PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_item)) }).makeNewConstructionOrigin(true), false, context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// docUnparse and, next, grammarName are read from the forward, so their values come from the
// wrapped constructor.
return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return context.forward().inherited(silver.compiler.extension.data.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor);
}
}), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor)), ConsCell.nil);
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 65, 14, 69, 26, 2386, 2674);
}
});
// Finds or creates the same docErrors collection that already received the parsed comment's
// errors.
if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) {
synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
}
((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Adds exactly one warning when isDoubleComment holds and nothing otherwise, so this piece is
// empty in the usual single-comment case.
return (((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor))).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The warning is attached at the parsed comment's origin, so it points at the comment rather than
// at the constructor.
return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor), new StringCatter("Doc comment not immediately preceding constructor, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));
}
}), ConsCell.nil) : ConsCell.nil;
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 71, 4, 73, 11, 2699, 2932);
}
});
}
}
