/*
 * Wires the Java translation of collection attributes into the collection grammar's production
 * tables: a Java expression for each combining operator, the runtime code each collection
 * attribute declaration needs, and the statements for := and <- definitions. Setup runs in three
 * guarded phases. initAllStatics reaches every dependency; init allocates tables, runs the
 * dependencies' init and then installs equations; postInit registers occurrences with RTTIManager.
 * Array positions come from the static int fields at the end, each claimed from a shared counter
 * in the collection grammar's Init. Every emitted evaluator starts from the base value and, for
 * each piece in order, replaces result with the operator's translation.
 */
package silver.compiler.modification.collection.java;

import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetValueDclAll;
import silver.compiler.definition.type.NType;
import silver.compiler.modification.collection.NOperation;
import silver.compiler.modification.collection.PaddOperation;
import silver.compiler.modification.collection.PappendCollectionValueDef;
import silver.compiler.modification.collection.PbandOperation;
import silver.compiler.modification.collection.PbaseCollectionValueDef;
import silver.compiler.modification.collection.PborOperation;
import silver.compiler.modification.collection.PcollectionAttributeDclInh;
import silver.compiler.modification.collection.PcollectionAttributeDclProd;
import silver.compiler.modification.collection.PcollectionAttributeDclSyn;
import silver.compiler.modification.collection.PfunctionOperation;
import silver.compiler.modification.collection.PinhAppendColAttributeDef;
import silver.compiler.modification.collection.PinhBaseColAttributeDef;
import silver.compiler.modification.collection.PmulOperation;
import silver.compiler.modification.collection.PplusPlusOperationList;
import silver.compiler.modification.collection.PplusPlusOperationString;
import silver.compiler.modification.collection.PsynAppendColAttributeDef;
import silver.compiler.modification.collection.PsynBaseColAttributeDef;
import silver.compiler.translation.java.core.CAgenFiles;
import silver.compiler.translation.java.core.CAsetupInh;
import silver.compiler.translation.java.core.PmakeName;
import silver.compiler.translation.java.core.PwrapLazy;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Holds the slot numbers this grammar adds to other grammars' tables and the three static entry
 * points that fill those tables. Every member is static, and nothing shown creates an instance.
 */
public class Init {

/**
 * Guard for initAllStatics. It is set before any dependency is called, so a chain of Init classes
 * that calls back into this one returns at once instead of recursing without end.
 */
private static boolean preInit = false;
/**
 * Guard for init, set on entry for the same reason. A second run would call addPiece on the
 * setupInh collection again and emit the production local attribute's setup code twice.
 */
private static boolean init = false;
/**
 * Guard for postInit. Without it, each later call would make the three RTTIManager occurrence
 * registrations again.
 */
private static boolean postInit = false;

/**
 * Calls initAllStatics on each grammar this one depends on, in the listed order, which also
 * triggers their static initialisation. The final self-call returns straight away because preInit
 * is already true by then.
 */
public static void initAllStatics() {
	if (preInit) {
		return;
	} else {
		preInit = true;
	}
	
	silver.langutil.reflect.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.compiler.definition.type.syntax.Init.initAllStatics();
	silver.compiler.definition.type.Init.initAllStatics();
	silver.compiler.translation.java.type.Init.initAllStatics();
	silver.compiler.translation.java.core.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	silver.compiler.modification.collection.Init.initAllStatics();
	initAllStatics();
}

/**
 * Second phase. It allocates this grammar's per-slot tables, lets every dependency run its own
 * init, and installs the equations last. The equations must come after both: some write into
 * arrays that setupInheritedAttributes creates, and others extend collection attributes that a
 * dependency's init may already have placed in shared tables.
 */
public static void init() {
	if (init) {
		return;
	} else {
		init = true;
	}
	
	// Must precede initProductionAttributeDefinitions. The leftOp and rightOp equations for each
	// local o are stored in localInheritedAttributes rows that only this call allocates, so a
	// missing row would raise a NullPointerException when those equations are installed.
	setupInheritedAttributes();
	silver.langutil.reflect.Init.init();
	silver.langutil.Init.init();
	silver.core.Init.init();
	silver.compiler.definition.type.syntax.Init.init();
	silver.compiler.definition.type.Init.init();
	silver.compiler.translation.java.type.Init.init();
	silver.compiler.translation.java.core.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.core.Init.init();
	silver.compiler.modification.collection.Init.init();
	// This self-call returns immediately, because the init flag was set on entry.
	init();
	// Runs after every dependency's init, so the setupInh and genFiles slots owned by the core
	// translation grammar can be checked for an existing collection before this grammar adds to
	// it.
	initProductionAttributeDefinitions();
}

/**
 * Third phase. It runs every dependency's postInit, then records with RTTIManager the three
 * attributes this grammar makes occur on Operation.
 */
public static void postInit() {
	if (postInit) {
		return;
	} else {
		postInit = true;
	}
	
	silver.langutil.reflect.Init.postInit();
	silver.langutil.Init.postInit();
	silver.core.Init.postInit();
	silver.compiler.definition.type.syntax.Init.postInit();
	silver.compiler.definition.type.Init.postInit();
	silver.compiler.translation.java.type.Init.postInit();
	silver.compiler.translation.java.core.Init.postInit();
	silver.compiler.definition.env.Init.postInit();
	silver.compiler.definition.core.Init.postInit();
	silver.compiler.modification.collection.Init.postInit();
	postInit();
	// The boolean is true for the two attributes that setupInheritedAttributes enters in
	// occurs_inh, and false for translation, which goes in occurs_syn. The last argument is the
	// same slot index that the tables use.
	RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:compiler:modification:collection:java:leftOpTranslation", true, silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:compiler:modification:collection:java:rightOpTranslation", true, silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation);
}

/**
 * Fills per-slot metadata owned by the Operation nonterminal and by the three collection
 * declaration productions, using the index fields at the bottom of the class as array positions.
 * It runs before any equation is installed.
 */
private static void setupInheritedAttributes() {
	// leftOpTranslation and rightOpTranslation are listed as inherited on Operation and
	// translation as synthesized. The same split decides the boolean passed to RTTIManager in
	// postInit and whether an equation reads the value with inherited or synthesized.
	NOperation.occurs_inh[silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation] = "silver:compiler:modification:collection:java:leftOpTranslation";
	NOperation.occurs_inh[silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation] = "silver:compiler:modification:collection:java:rightOpTranslation";
	NOperation.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = "silver:compiler:translation:java:core:translation";
	// Each decorable local gets its own inherited-attribute array, sized by the inherited count of
	// its nonterminal: ValueDclInfo for ugh_dcl_hack, Operation for each o. The o rows are where
	// initProductionAttributeDefinitions later stores the leftOp and rightOp equations that feed
	// that local.
	PcollectionAttributeDclProd.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = new Lazy[NValueDclInfo.num_inh_attrs];
	// occurs_local stores the qualified name of each local, which includes the name of the
	// production that declares it. The slot index is the same one the localAttributes equation for
	// that local uses.
	PcollectionAttributeDclProd.occurs_local[silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = "silver:compiler:modification:collection:collectionAttributeDclProd:local:silver:compiler:modification:collection:java:Collection_sv:85:18:ugh_dcl_hack";
	// localDecorable is set only for the locals that also receive an inherited-attribute array
	// above.
	PcollectionAttributeDclProd.localDecorable[silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = true;
	PcollectionAttributeDclProd.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = new Lazy[NOperation.num_inh_attrs];
	PcollectionAttributeDclProd.occurs_local[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = "silver:compiler:modification:collection:collectionAttributeDclProd:local:silver:compiler:modification:collection:java:Collection_sv:94:8:o";
	PcollectionAttributeDclProd.localDecorable[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = true;
	// className has only a name entry. It holds a plain string built by appending, so, unlike o,
	// it gets neither an inherited-attribute array nor a decorable flag.
	PcollectionAttributeDclSyn.occurs_local[silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = "silver:compiler:modification:collection:collectionAttributeDclSyn:local:silver:compiler:modification:collection:java:Collection_sv:121:18:className";
	// The synthesized and inherited declaration forms each repeat the production form's setup for
	// their own local o, sized for Operation.
	PcollectionAttributeDclSyn.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = new Lazy[NOperation.num_inh_attrs];
	PcollectionAttributeDclSyn.occurs_local[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = "silver:compiler:modification:collection:collectionAttributeDclSyn:local:silver:compiler:modification:collection:java:Collection_sv:124:8:o";
	PcollectionAttributeDclSyn.localDecorable[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = true;
	PcollectionAttributeDclInh.occurs_local[silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = "silver:compiler:modification:collection:collectionAttributeDclInh:local:silver:compiler:modification:collection:java:Collection_sv:155:18:className";
	PcollectionAttributeDclInh.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = new Lazy[NOperation.num_inh_attrs];
	PcollectionAttributeDclInh.occurs_local[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = "silver:compiler:modification:collection:collectionAttributeDclInh:local:silver:compiler:modification:collection:java:Collection_sv:158:8:o";
	PcollectionAttributeDclInh.localDecorable[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = true;
}

/**
 * Installs every equation this grammar contributes. Each anonymous Lazy computes its value in eval
 * from the DecoratedNode it is given, and getSourceLocation reports where the equation was
 * declared. Nearly all results are StringCatter chains of Java source text that other translation
 * code places into output files.
 */
private static void initProductionAttributeDefinitions() {
	// For a function used as the combining operator, child 1 already holds its translated
	// reference, and the call is built around it. For example, with child 1 as Pf, left as
	// (T)result and right as (T)this.getPieces().get(i).eval(context), the text is
	// Pf.invoke(context.originCtx, new Object[]{(T)result,
	// (T)this.getPieces().get(i).eval(context)}, null).
	PfunctionOperation.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter((StringCatter) context.childAsIs(1),
				new StringCatter(new StringCatter(".invoke(context.originCtx, new Object[]{"),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(new StringCatter(", "),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter("}, null)"))))));
	}
	// Each getSourceLocation in this method returns a fixed Ploc naming the grammar file and the
	// span the equation above was written at. None of them reads the node.
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(46), Integer.valueOf(20), Integer.valueOf(46), Integer.valueOf(131), Integer.valueOf(1615), Integer.valueOf(1726));
	}};
	// String concatenation becomes a new common.StringCatter whose two arguments are the left and
	// right operand texts. So each fold step wraps the accumulated result and the next piece in
	// one more StringCatter.
	PplusPlusOperationString.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("new common.StringCatter("),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(new StringCatter(", "),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(")")))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(52), Integer.valueOf(20), Integer.valueOf(52), Integer.valueOf(99), Integer.valueOf(1881), Integer.valueOf(1960));
	}};
	// List append becomes a call to common.AppendCell.append on the two operand texts. The
	// accumulated result is the first argument and the i-th piece the second, so pieces keep the
	// order in which they were added.
	PplusPlusOperationList.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("common.AppendCell.append("),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(new StringCatter(", "),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(")")))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(57), Integer.valueOf(20), Integer.valueOf(57), Integer.valueOf(100), Integer.valueOf(2046), Integer.valueOf(2126));
	}};
	// The boolean operators are wrapped in parentheses so the expression keeps its meaning once
	// substituted after result = in the emitted loop. With left (Boolean)result and right
	// (Boolean)p, the text is ((Boolean)result || (Boolean)p).
	PborOperation.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(new StringCatter(" || "),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(")")))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(62), Integer.valueOf(20), Integer.valueOf(62), Integer.valueOf(78), Integer.valueOf(2203), Integer.valueOf(2261));
	}};
	// Same shape as the || case, with && between the two operand texts.
	PbandOperation.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(new StringCatter(" && "),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(")")))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(67), Integer.valueOf(20), Integer.valueOf(67), Integer.valueOf(78), Integer.valueOf(2339), Integer.valueOf(2397));
	}};
	// Produces (L + R) from the two operand texts. With transType giving Integer, the loop body
	// reads result = ((Integer)result + (Integer)this.getPieces().get(i).eval(context));.
	PaddOperation.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(new StringCatter(" + "),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(")")))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(72), Integer.valueOf(20), Integer.valueOf(72), Integer.valueOf(77), Integer.valueOf(2474), Integer.valueOf(2531));
	}};
	// Produces (L * R) in the same shape as addition.
	PmulOperation.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(new StringCatter(" * "),
				new StringCatter((StringCatter) context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(")")))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(77), Integer.valueOf(20), Integer.valueOf(77), Integer.valueOf(77), Integer.valueOf(2608), Integer.valueOf(2665));
	}};
	// Looks up every value declaration for fName in env and keeps the first. Its attrOccursIndex
	// names the localAttributes slot written by the setupInh piece below. The lookup sits in a
	// Thunk, so it runs only when Phead forces its list, and it relies on the list being
	// non-empty.
	PcollectionAttributeDclProd.localAttributes[silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PgetValueDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
			}
		})));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(86), Integer.valueOf(17), Integer.valueOf(86), Integer.valueOf(53), Integer.valueOf(2969), Integer.valueOf(3005));
	}};
	// In the production form the operator is child 6 and the declared type is child 4. The
	// synthesized and inherited forms below use children 7 and 5, so indexes must not be copied
	// between the forms.
	PcollectionAttributeDclProd.localAttributes[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return context.childDecorated(6).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(94), Integer.valueOf(25), Integer.valueOf(94), Integer.valueOf(36), Integer.valueOf(3313), Integer.valueOf(3324));
	}};
	// Gives the decorated operator its left operand: the accumulator variable result cast to the
	// Java type of the declared type, for example (T)result. The text only makes sense inside the
	// emitted eval, which declares result.
	PcollectionAttributeDclProd.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd][silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
				new StringCatter(")result")));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(95), Integer.valueOf(24), Integer.valueOf(95), Integer.valueOf(58), Integer.valueOf(3350), Integer.valueOf(3384));
	}};
	// The right operand is the i-th piece forced in the current context and cast to the same Java
	// type. It names the loop variable i, so it is valid only inside the for loop emitted below.
	PcollectionAttributeDclProd.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd][silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
				new StringCatter(")this.getPieces().get(i).eval(context)")));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(96), Integer.valueOf(25), Integer.valueOf(96), Integer.valueOf(90), Integer.valueOf(3411), Integer.valueOf(3476));
	}};
	// Another grammar may already have installed the setupInh collection for this production.
	// Creating one only when the slot is empty keeps any earlier pieces, and addPiece then appends
	// this grammar's contribution instead of replacing it.
	if(PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] == null) { PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] = new CAsetupInh(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt); }
	((CollectionAttribute)PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
		// This piece emits, for each production collection attribute, an assignment of an
		// anonymous common.CollectionAttribute into the enclosing production's localAttributes at
		// the slot taken from ugh_dcl_hack.
		OriginContext originCtx = context.originCtx;

		// With class Pp, slot 3, Java type T and operator +, the emitted text is
		// Pp.localAttributes[3] = new common.CollectionAttribute() with an eval that does T result
		// = (T)base.eval(context), runs one loop step per piece and returns result. With zero
		// pieces it returns the base value unchanged. With no base it throws
		// MissingDefinitionException naming the attribute and the production's full name.
		return new StringCatter(new StringCatter("\n    "),
				new StringCatter((StringCatter) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext),
				new StringCatter(new StringCatter(".localAttributes["),
				new StringCatter((StringCatter) context.localDecorated(silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo),
				new StringCatter(new StringCatter("] = new common.CollectionAttribute() {\n  @SuppressWarnings(\"unchecked\")\n      public Object eval(common.DecoratedNode context) {\n        common.OriginContext originCtx = context.originCtx;\n        common.Lazy base = this.getBase();\n        if (base != null) {\n          "),
				new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
				new StringCatter(new StringCatter(" result = ("),
				new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
				new StringCatter(new StringCatter(")base.eval(context);\n          for (int i = 0; i < this.getPieces().size(); i++) {\n            result = "),
				new StringCatter((StringCatter) context.localDecorated(silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd).synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation),
				new StringCatter(new StringCatter(";\n          }\n          return result;\n        } else {\n          throw new common.exceptions.MissingDefinitionException(\"Production attribute '"),
				new StringCatter((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
				new StringCatter(new StringCatter("' in '"),
				new StringCatter((StringCatter) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext),
				new StringCatter("' has no base definition\");\n        }\n      }\n    };\n")))))))))))))));
	}
	// The reported span covers the whole multi-line setupInh contribution, not just a single
	// expression.
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(98), Integer.valueOf(18), Integer.valueOf(115), Integer.valueOf(3), Integer.valueOf(3497), Integer.valueOf(4259));
	}});
	// The class name is the string CA followed by the attribute's name, so an attribute named msgs
	// gives CAmsgs. The name child is passed lazily, so it is only computed when append forces it.
	PcollectionAttributeDclSyn.localAttributes[silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("CA"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(122), Integer.valueOf(14), Integer.valueOf(122), Integer.valueOf(28), Integer.valueOf(4486), Integer.valueOf(4500));
	}};
	// The synthesized form takes its operator from child 7; its type comes from child 5 in the
	// equations that follow.
	PcollectionAttributeDclSyn.localAttributes[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return context.childDecorated(7).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(124), Integer.valueOf(25), Integer.valueOf(124), Integer.valueOf(36), Integer.valueOf(4528), Integer.valueOf(4539));
	}};
	// Same left-operand text as the production form, but typed from child 5, the declared type of
	// this form.
	PcollectionAttributeDclSyn.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn][silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
				new StringCatter(")result")));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(125), Integer.valueOf(24), Integer.valueOf(125), Integer.valueOf(58), Integer.valueOf(4565), Integer.valueOf(4599));
	}};
	// Right-operand text for the synthesized form's loop, reading the i-th piece and cast like the
	// left operand.
	PcollectionAttributeDclSyn.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn][silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
				new StringCatter(")this.getPieces().get(i).eval(context)")));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(126), Integer.valueOf(25), Integer.valueOf(126), Integer.valueOf(90), Integer.valueOf(4626), Integer.valueOf(4691));
	}};
	// Other grammars may also contribute to this production's genFiles. The slot is only created
	// when empty, and setBase then supplies the base value of that collection.
	if(PcollectionAttributeDclSyn.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) { PcollectionAttributeDclSyn.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl); }
	((CollectionAttribute)PcollectionAttributeDclSyn.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
		// The base is a list holding one pair, made from the file name and the file contents. The
		// two parts are separate Thunks, so neither string is built until something forces it.
		OriginContext originCtx = context.originCtx;

		return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The file name is className plus .java, for example CAmsgs.java, which keeps the
				// file name and the public class name inside it equal.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn), new StringCatter(".java")}, null);
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The emitted class lives in the package given by makeName applied to the grammar
				// name. Its constructor takes an int index and passes it to super, which matches
				// the new CAx(index) text emitted by the synthesized := and <- definitions. Its
				// eval casts getBase().eval(context) to the Java type and folds the pieces with
				// o's translation.
				return new StringCatter(new StringCatter("\npackage "),
						new StringCatter(PmakeName.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)),
						new StringCatter(new StringCatter(";\n\npublic class "),
						new StringCatter((StringCatter) context.localAsIs(silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn),
						new StringCatter(new StringCatter(" extends common.CollectionAttribute {\n\n  public "),
						new StringCatter((StringCatter) context.localAsIs(silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn),
						new StringCatter(new StringCatter("(final int index) {\n    super(index);\n  }\n\n  @SuppressWarnings(\"unchecked\")\n  public Object eval(common.DecoratedNode context) {\n    common.OriginContext originCtx = context.originCtx;\n    "),
						new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
						new StringCatter(new StringCatter(" result = ("),
						new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
						new StringCatter(new StringCatter(")this.getBase().eval(context);\n    for (int i = 0; i < this.getPieces().size(); i++) {\n      result = "),
						new StringCatter((StringCatter) context.localDecorated(silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn).synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation),
						new StringCatter(";\n    }\n    return result;\n  }\n\n}\n")))))))))))));
			}
		})), ConsCell.nil);
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(128), Integer.valueOf(18), Integer.valueOf(149), Integer.valueOf(5), Integer.valueOf(4712), Integer.valueOf(5268));
	}});
	// The inherited form builds its class name the same way, CA followed by the attribute's name,
	// from child 2.
	PcollectionAttributeDclInh.localAttributes[silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("CA"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(156), Integer.valueOf(14), Integer.valueOf(156), Integer.valueOf(28), Integer.valueOf(5493), Integer.valueOf(5507));
	}};
	// Operator for the inherited form, taken from child 7 as in the synthesized form.
	PcollectionAttributeDclInh.localAttributes[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return context.childDecorated(7).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(158), Integer.valueOf(25), Integer.valueOf(158), Integer.valueOf(36), Integer.valueOf(5535), Integer.valueOf(5546));
	}};
	// Left operand for the inherited form, cast to the Java type of child 5.
	PcollectionAttributeDclInh.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh][silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
				new StringCatter(")result")));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(159), Integer.valueOf(24), Integer.valueOf(159), Integer.valueOf(58), Integer.valueOf(5572), Integer.valueOf(5606));
	}};
	// Right operand for the inherited form, cast the same way and tied to the loop variable i.
	PcollectionAttributeDclInh.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh][silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
				new StringCatter(")this.getPieces().get(i).eval(context)")));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(160), Integer.valueOf(25), Integer.valueOf(160), Integer.valueOf(90), Integer.valueOf(5633), Integer.valueOf(5698));
	}};
	// Like the synthesized form, this creates the genFiles collection only if absent and then sets
	// its base to a one-file list.
	if(PcollectionAttributeDclInh.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) { PcollectionAttributeDclInh.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl); }
	((CollectionAttribute)PcollectionAttributeDclInh.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh), new StringCatter(".java")}, null);
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The inherited class differs from the synthesized one only in its constructor,
				// which takes no arguments and calls super(). That matches the new CAx() text
				// emitted by the inherited := and <- definitions, so those emitters and this
				// template must change together.
				return new StringCatter(new StringCatter("\npackage "),
						new StringCatter(PmakeName.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)),
						new StringCatter(new StringCatter(";\n\npublic class "),
						new StringCatter((StringCatter) context.localAsIs(silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh),
						new StringCatter(new StringCatter(" extends common.CollectionAttribute {\n\n  public "),
						new StringCatter((StringCatter) context.localAsIs(silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh),
						new StringCatter(new StringCatter("() {\n    super();\n  }\n\n  @SuppressWarnings(\"unchecked\")\n  public Object eval(common.DecoratedNode context) {\n    common.OriginContext originCtx = context.originCtx;\n    "),
						new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
						new StringCatter(new StringCatter(" result = ("),
						new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
						new StringCatter(new StringCatter(")this.getBase().eval(context);\n    for (int i = 0; i < this.getPieces().size(); i++) {\n      result = "),
						new StringCatter((StringCatter) context.localDecorated(silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh).synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation),
						new StringCatter(";\n    }\n    return result;\n  }\n\n}\n")))))))))))));
			}
		})), ConsCell.nil);
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(162), Integer.valueOf(18), Integer.valueOf(183), Integer.valueOf(5), Integer.valueOf(5719), Integer.valueOf(6255));
	}});
	// A := on a local or production collection attribute emits a Java comment showing the
	// statement unparsed, then casts the production's localAttributes slot to
	// common.CollectionAttribute and sets its base. The slot comes from the looked-up
	// declaration's attrOccursIndex, and the value is the expression wrapped by wrapLazy.
	PbaseCollectionValueDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("\n    // "),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
				new StringCatter(new StringCatter(" := "),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new StringCatter(new StringCatter("\n    ((common.CollectionAttribute)"),
				new StringCatter((StringCatter) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext),
				new StringCatter(new StringCatter(".localAttributes["),
				new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo),
				new StringCatter(new StringCatter("]).setBase("),
				new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)),
				new StringCatter(");\n")))))))))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(193), Integer.valueOf(20), Integer.valueOf(196), Integer.valueOf(3), Integer.valueOf(6533), Integer.valueOf(6717));
	}};
	// A <- on a local or production collection attribute emits the same text as the := case above,
	// but calls addPiece instead of setBase. Each such statement therefore adds one more step to
	// the fold in the declared evaluator.
	PappendCollectionValueDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("\n    // "),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
				new StringCatter(new StringCatter(" <- "),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new StringCatter(new StringCatter("\n    ((common.CollectionAttribute)"),
				new StringCatter((StringCatter) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext),
				new StringCatter(new StringCatter(".localAttributes["),
				new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo),
				new StringCatter(new StringCatter("]).addPiece("),
				new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)),
				new StringCatter(");\n")))))))))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(202), Integer.valueOf(20), Integer.valueOf(205), Integer.valueOf(3), Integer.valueOf(6892), Integer.valueOf(7077));
	}};
	// A := on a synthesized collection attribute emits code that first creates the attribute's
	// object if the left-hand side's slot is still null, passing the slot index to the
	// constructor. It then sets the base. Because the <- form emits the same guarded creation,
	// whichever statement runs first creates the object and the other reuses it.
	PsynBaseColAttributeDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("\n    // "),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("."),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter(" := "),
				new StringCatter((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new StringCatter(new StringCatter("\n    if ("),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("] == null)\n      "),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("] = new "),
				new StringCatter(PmakeCAClassName.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
					// The attribute's declaration is decorated with no inherited attributes and
					// asked for its fullName. makeCAClassName receives that name lazily and turns
					// it into the name of the class that genFiles writes for the attribute.
					public final Object eval() {
						return ((Decorable) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
					}
				})),
				new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter(");\n    ((common.CollectionAttribute)"),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("]).setBase("),
				new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)),
				new StringCatter(");\n")))))))))))))))))))))))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(212), Integer.valueOf(20), Integer.valueOf(217), Integer.valueOf(3), Integer.valueOf(7270), Integer.valueOf(7616));
	}};
	// Same as the synthesized := case, except the final call is addPiece and the Java comment
	// shows <-. With left-hand side L and slot 2, it emits if (L[2] == null) L[2] = new C(2);
	// followed by ((common.CollectionAttribute)L[2]).addPiece(...).
	PsynAppendColAttributeDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("\n    // "),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("."),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter(" <- "),
				new StringCatter((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new StringCatter(new StringCatter("\n    if ("),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("] == null)\n      "),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("] = new "),
				new StringCatter(PmakeCAClassName.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
					// Resolves the class name the same way as the synthesized := case, so both
					// statement forms create objects of the same class.
					public final Object eval() {
						return ((Decorable) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
					}
				})),
				new StringCatter(new StringCatter("("),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter(");\n    ((common.CollectionAttribute)"),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("]).addPiece("),
				new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)),
				new StringCatter(");\n")))))))))))))))))))))))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(222), Integer.valueOf(20), Integer.valueOf(227), Integer.valueOf(3), Integer.valueOf(7782), Integer.valueOf(8129));
	}};
	// The inherited := case follows the synthesized one but constructs the object with no
	// arguments, matching the no-argument constructor emitted for inherited collection classes.
	PinhBaseColAttributeDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("\n    // "),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("."),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter(" := "),
				new StringCatter((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new StringCatter(new StringCatter("\n    if ("),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("] == null)\n      "),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("] = new "),
				new StringCatter(PmakeCAClassName.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
					// Class name lookup for the inherited form, identical to the synthesized
					// forms.
					public final Object eval() {
						return ((Decorable) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
					}
				})),
				new StringCatter(new StringCatter("();\n    ((common.CollectionAttribute)"),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("]).setBase("),
				new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)),
				new StringCatter(");\n")))))))))))))))))))))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(234), Integer.valueOf(20), Integer.valueOf(239), Integer.valueOf(3), Integer.valueOf(8320), Integer.valueOf(8643));
	}};
	// The inherited <- case emits the guarded no-argument creation and then addPiece, so := and <-
	// on the same inherited attribute share one object.
	PinhAppendColAttributeDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;

		return new StringCatter(new StringCatter("\n    // "),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("."),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter(" <- "),
				new StringCatter((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new StringCatter(new StringCatter("\n    if ("),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("] == null)\n      "),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("] = new "),
				new StringCatter(PmakeCAClassName.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
					// Same lazy fullName lookup passed to makeCAClassName.
					public final Object eval() {
						return ((Decorable) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
					}
				})),
				new StringCatter(new StringCatter("();\n    ((common.CollectionAttribute)"),
				new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS),
				new StringCatter(new StringCatter("["),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur),
				new StringCatter(new StringCatter("]).addPiece("),
				new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)),
				new StringCatter(");\n")))))))))))))))))))))));
	}
	public final NLocation getSourceLocation() {
		return new Ploc((new StringCatter(("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/collection/java/Collection.sv"))), Integer.valueOf(244), Integer.valueOf(20), Integer.valueOf(249), Integer.valueOf(3), Integer.valueOf(8809), Integer.valueOf(9133));
	}};
}

	/**
	 * Static initialisers run in textual order when this class is first initialised. Each field
	 * takes the current value of the shared counter and then bumps it, so if
	 * count_inh__ON__Operation is 4, leftOp gets 4, rightOp gets 5, and the counter ends at 6. The
	 * values depend on what other grammars claimed first, so code must always go through these
	 * fields.
	 */
	public static final int silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation = silver.compiler.modification.collection.Init.count_inh__ON__Operation ++;
	public static final int silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation = silver.compiler.modification.collection.Init.count_inh__ON__Operation ++;
	/**
	 * Synthesized slots on Operation come from a separate counter, so this index may equal an
	 * inherited index without conflict. Inherited and synthesized values live in different tables.
	 */
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation = silver.compiler.modification.collection.Init.count_syn__ON__Operation ++;
	/**
	 * Locals use a separate counter for each production: ugh_dcl_hack and o share
	 * collectionAttributeDclProd's counter and get consecutive slots.
	 */
	public static final int silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd ++;
	public static final int silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd ++;
	/**
	 * The synthesized declaration's className and o draw consecutive slots from that production's
	 * own local counter.
	 */
	public static final int silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn ++;
	public static final int silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn ++;
	/**
	 * The inherited declaration's two locals draw from a third counter, that of
	 * collectionAttributeDclInh.
	 */
	public static final int silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclInh ++;
	public static final int silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclInh ++;

	/**
	 * Inside every equation above, the eval parameter named context shadows this field, and the
	 * inner Thunks capture that parameter. So equations always read the node being evaluated,
	 * never TopNode.singleton.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
