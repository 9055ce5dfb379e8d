/*
 * Registers one grammar's productions, nonterminals, terminals and attribute slots with the shared
 * runtime, in three phases that a caller runs in order: initAllStatics, then init, then postInit.
 * Each phase first runs the same phase on the listed dependency grammars. A boolean flag guards
 * each phase, so repeated or cyclic calls do nothing after the first. Static index constants,
 * fixed when the class loads, number the attribute and local slots. setupInheritedAttributes and
 * initProductionAttributeDefinitions then fill the name tables and equation tables at those slots,
 * and postInit publishes the occurs facts through RTTIManager.
 */
package silver.compiler.extension.autoattr;

import common.DecoratedNode;
import common.Lazy;

import silver.compiler.analysis.typechecking.core.NTypeCheck;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PmkFunctionInvocation;
import silver.compiler.definition.core.Pmultiply;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.Pplus;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TMultiply_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TPlus_t;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PinhDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.modification.collection.NOperation;
import silver.compiler.modification.collection.PaddOperation;
import silver.compiler.modification.collection.PbandOperation;
import silver.compiler.modification.collection.PborOperation;
import silver.compiler.modification.collection.PfunctionOperation;
import silver.compiler.modification.collection.PmulOperation;
import silver.compiler.modification.collection.PplusPlusOperationList;
import silver.compiler.modification.collection.PplusPlusOperationString;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Plast;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.langutil.CAerrors;

/**
 * Holds the run-once flags, the slot counters and slot indexes, and the phase methods for this
 * grammar. The only instance-free state is static, so every caller in the process shares one copy
 * of the tables written here.
 */
public class Init {

	/**
	 * Set by initAllStatics before it calls its dependencies, so a dependency that calls back into
	 * this method returns at once instead of looping.
	 */
	private static boolean preInit = false;
	/**
	 * Guard for init. Like preInit, it is set before any other work so that re-entry through a
	 * dependency cycle stops immediately.
	 */
	private static boolean init = false;
	/**
	 * Guard for postInit, set first for the same re-entry reason as the other two flags.
	 */
	private static boolean postInit = false;
	/**
	 * Per-production local slot counters. Each one starts at zero and is bumped by the static
	 * index fields below, so when loading ends it holds the number of local slots this class gave
	 * out for that production. A counter that no field below increments stays at zero here.
	 */
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityInhAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySynPartial = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateEquality = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListExcludingDcl_c = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl_c = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateAspectDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateAttrList = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOneAttr = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateError = 0;
	/**
	 * Inherited and synthesized slot counters for the ProdNameList nonterminal. The index fields
	 * below take their values from these, so each counter ends equal to the number of attributes
	 * of that kind numbered in this class.
	 */
	public static int count_inh__ON__ProdNameList = 0;
	public static int count_syn__ON__ProdNameList = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListNil = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListOne = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListCons = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_functorDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_monoidDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_equalityDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_orderingKeyDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_orderingDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityPartialDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadedInhDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadedSynDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOrderingKey = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOrdering = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateInh = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_functorAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_functorAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateFunctor = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_makeArg = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateDestruct = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl = 0;
	/**
	 * Slot counters for OptDirectionMod. Only the synthesized counter is bumped below, so the
	 * inherited counter stays at zero within this class.
	 */
	public static int count_inh__ON__OptDirectionMod = 0;
	public static int count_syn__ON__OptDirectionMod = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_83_0 = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_86_0 = 0;
	/**
	 * Slot counters for Direction. As with OptDirectionMod, only synthesized slots are numbered
	 * below.
	 */
	public static int count_inh__ON__Direction = 0;
	public static int count_syn__ON__Direction = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_92_0 = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_95_0 = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadDcl_c = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadInhDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadSynDcl = 0;
	/**
	 * Slot counters for ChildNameList; only synthesized slots are taken below.
	 */
	public static int count_inh__ON__ChildNameList = 0;
	public static int count_syn__ON__ChildNameList = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_idSingle = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_idCons = 0;
	/**
	 * Slot counters for ChildName; only synthesized slots are taken below.
	 */
	public static int count_inh__ON__ChildName = 0;
	public static int count_syn__ON__ChildName = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_idName = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_idForward = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_tcMonoidAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateMonoid = 0;
	/**
	 * Java runs static initializers in textual order, so each of these indexes takes the counter's
	 * current value and then bumps it. Worked example: the biequalityAttributeDcl counter is 0, so
	 * inhFName gets 0, synPartialFName gets 1 and synFName gets 2, and the counter ends at 3.
	 * Moving a line here renumbers the slots. Every table write below uses these constants rather
	 * than literals, so those writes follow the new numbering without further change.
	 */
	public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl++;
	/**
	 * Same scheme for equalityAttributeDcl: inhFName is slot 0 and synFName is slot 1, leaving
	 * that counter at 2.
	 */
	public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl++;
	/**
	 * propagateOnOneNTDcl gets two local slots: includedProds is 0 and dcl is 1. dcl is the one
	 * later marked decorable in setupInheritedAttributes.
	 */
	public static final int silver_compiler_extension_autoattr_Propagate_sv_54_8_includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl++;
	public static final int silver_compiler_extension_autoattr_Propagate_sv_58_8_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl++;
	/**
	 * ProdNameList inherited slots: config is 0, grammarName is 1 and env is 2, leaving count_inh
	 * at 3. The Cons and One equations below read their parent's values through exactly these
	 * indexes.
	 */
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList = count_inh__ON__ProdNameList++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList = count_inh__ON__ProdNameList++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList = count_inh__ON__ProdNameList++;
	/**
	 * ProdNameList synthesized slots, numbered from their own counter: unparse is 0, names is 1
	 * and errors is 2. Inherited and synthesized indexes are separate spaces, so both config and
	 * unparse are 0.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
	public static final int silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
	public static final int silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
	/**
	 * These two attributes are added to a nonterminal owned by another grammar, so they take slots
	 * from that grammar's synthesized counter. Reading that non-final static field makes Java
	 * initialize that class first. The index each field gets depends on how many slots had already
	 * been taken from that counter when this class was loaded, so it is not fixed by this file
	 * alone.
	 */
	public static final int silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	/**
	 * functorDcl takes one local slot (tyVar is 0). destructDcl, numbered separately, has tyVar at
	 * 0 and inhsTyVar at 1.
	 */
	public static final int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl = count_local__ON__silver_compiler_extension_autoattr_functorDcl++;
	public static final int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
	public static final int silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
	/**
	 * orderingAttributeDcl locals: inhFName is 0, keySynFName is 1 and synFName is 2.
	 */
	public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_Ordering_sv_59_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering = count_local__ON__silver_compiler_extension_autoattr_propagateOrdering++;
	/**
	 * propagateInh locals: attrFullName is 0 and inputsWithAttr is 1.
	 */
	public static final int silver_compiler_extension_autoattr_Inherited_sv_9_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh = count_local__ON__silver_compiler_extension_autoattr_propagateInh++;
	public static final int silver_compiler_extension_autoattr_Inherited_sv_10_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh = count_local__ON__silver_compiler_extension_autoattr_propagateInh++;
	public static final int silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_functorAttributeDcl++;
	/**
	 * propagateFunctor locals: inputs is 0 and annotations is 1.
	 */
	public static final int silver_compiler_extension_autoattr_Functor_sv_66_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
	public static final int silver_compiler_extension_autoattr_Functor_sv_68_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
	/**
	 * makeArg locals: at is 0, attrOccursOnHead is 1 and validTypeHead is 2.
	 * initProductionAttributeDefinitions writes the equations for all three into
	 * PmakeArg.localAttributes at these indexes.
	 */
	public static final int silver_compiler_extension_autoattr_Functor_sv_94_8_at__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
	public static final int silver_compiler_extension_autoattr_Functor_sv_98_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
	public static final int silver_compiler_extension_autoattr_Functor_sv_100_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
	/**
	 * makeAnnoArg takes a single local slot (annoName is 0), defined in
	 * initProductionAttributeDefinitions.
	 */
	public static final int silver_compiler_extension_autoattr_Functor_sv_122_8_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg = count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg++;
	public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_destructAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_Destruct_sv_80_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct = count_local__ON__silver_compiler_extension_autoattr_propagateDestruct++;
	/**
	 * threadedAttributeDcl and collectionThreadedAttributeDcl each number inhFName as 0 and
	 * synFName as 1 on their own counters.
	 */
	public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl++;
	/**
	 * OptDirectionMod and Direction each number unparse as synthesized slot 0 and reversed as slot
	 * 1.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod = count_syn__ON__OptDirectionMod++;
	public static final int silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod = count_syn__ON__OptDirectionMod++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction = count_syn__ON__Direction++;
	public static final int silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction = count_syn__ON__Direction++;
	/**
	 * The threaded propagation and thread declaration productions each take two local slots,
	 * numbered 0 and 1 on their own counters in the order listed.
	 */
	public static final int silver_compiler_extension_autoattr_Threaded_sv_105_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_106_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_141_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_142_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_190_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl = count_local__ON__silver_compiler_extension_autoattr_threadInhDcl++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_191_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl = count_local__ON__silver_compiler_extension_autoattr_threadInhDcl++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_218_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl = count_local__ON__silver_compiler_extension_autoattr_threadSynDcl++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_219_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl = count_local__ON__silver_compiler_extension_autoattr_threadSynDcl++;
	/**
	 * ChildNameList numbers unparse as 0 and ids as 1. ChildName numbers unparse as 0 and id as 1.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList = count_syn__ON__ChildNameList++;
	public static final int silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList = count_syn__ON__ChildNameList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName = count_syn__ON__ChildName++;
	public static final int silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName = count_syn__ON__ChildName++;
	/**
	 * monoidAttributeDcl locals: fName is 0, errCheck1 is 1, myFlow is 2, myProds is 3 and
	 * myFlowGraph is 4, leaving the counter at 5. errCheck1 is the decorable one.
	 */
	public static final int silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
	public static final int silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
	/**
	 * appendProd is added to the collection grammar's Operation nonterminal, so its slot comes
	 * from that grammar's counter. Its value depends on how many slots that counter had handed out
	 * when this class loaded.
	 */
	public static final int silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation = silver.compiler.modification.collection.Init.count_syn__ON__Operation++;
	/**
	 * propagateMonoid locals: attrFullName is 0, inputsWithAttr is 1 and res is 2. res is the
	 * decorable one, with room for NExpr's inherited attributes.
	 */
	public static final int silver_compiler_extension_autoattr_Monoid_sv_127_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
	public static final int silver_compiler_extension_autoattr_Monoid_sv_128_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
	public static final int silver_compiler_extension_autoattr_Monoid_sv_134_8_res__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;

	/**
	 * First phase: runs the static setup of each listed dependency grammar in the order written.
	 * This class's own statics are already in place once it has loaded.
	 */
	public static void initAllStatics() {
		// A second call, or a call reached through a dependency that loops back here, stops at
		// this check.
		if(preInit) {
			return;
		}
		// Setting the flag before the dependency calls, not after, is what breaks cycles among
		// grammars that list each other.
		preInit = true;
		// Dependencies run in this fixed order. Any of them that is already done returns at once
		// through its own flag.
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		silver.compiler.extension.autoattr.convenience.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		// preInit is already true at this point, so this self-call returns immediately and adds no
		// work.
		initAllStatics();
	}

	/**
	 * Second phase, in three steps: it fills this grammar's slot name tables, runs init on each
	 * dependency, then installs this grammar's equations and registers its productions. This phase
	 * assumes initAllStatics has run, because the slot indexes it uses come from static fields.
	 */
	public static void init() {
		if(init) {
			return;
		}
		// Set first so that a dependency's init that calls back here returns without redoing the
		// work.
		init = true;
		// This must come before initProductionAttributeDefinitions. It allocates the Lazy arrays
		// for decorable locals, such as makeArg's at, which the later equation writes index into.
		// Without it those writes would hit a null array.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.extension.autoattr.convenience.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.compiler.modification.collection.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		// init is already true here, so this call returns without doing anything.
		init();
		// Runs after the dependency init calls have returned. The equations it installs index into
		// tables of other grammars, such as QName's inherited slots and Operation's synthesized
		// slots.
		initProductionAttributeDefinitions();
	}

	/**
	 * Third phase: runs each dependency's postInit, then records with RTTIManager which attributes
	 * occur on which nonterminals, by full name and slot index.
	 */
	public static void postInit() {
		if(postInit) {
			return;
		}
		// Set first for the same re-entry reason as the other phase flags.
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.extension.autoattr.convenience.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		// postInit is already true, so this self-call returns at once.
		postInit();
		// Each call passes the nonterminal's full name, the attribute's full name, a flag, and the
		// slot index. The flag is true exactly for the three attributes that
		// setupInheritedAttributes stores in occurs_inh, and false for those it stores in
		// occurs_syn.
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList",
			"silver:compiler:definition:env:config", true,
			silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList",
			"silver:compiler:definition:core:grammarName", true,
			silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList",
			"silver:compiler:definition:env:env", true,
			silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList);
		// The synthesized attributes of ProdNameList follow. They are registered with the flag
		// false and with the indexes numbered from count_syn__ON__ProdNameList.
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList",
			"silver:langutil:unparse", false,
			silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList",
			"silver:compiler:definition:core:names", false,
			silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList",
			"silver:langutil:errors", false,
			silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		// These two entries attach this grammar's attributes to AttributeDclInfo, using the
		// indexes taken from the env grammar's counter when this class loaded.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo",
			"silver:compiler:extension:autoattr:propagateDispatcher", false,
			silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo",
			"silver:compiler:extension:autoattr:emptyVal", false,
			silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo);
		// OptDirectionMod, Direction, ChildNameList and ChildName register only synthesized
		// attributes, so each of their calls passes false.
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:OptDirectionMod",
			"silver:langutil:unparse", false,
			silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:OptDirectionMod",
			"silver:compiler:extension:autoattr:reversed", false,
			silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:Direction",
			"silver:langutil:unparse", false,
			silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:Direction",
			"silver:compiler:extension:autoattr:reversed", false,
			silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildNameList",
			"silver:langutil:unparse", false,
			silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildNameList",
			"silver:compiler:extension:autoattr:ids", false,
			silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildName",
			"silver:langutil:unparse", false,
			silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName);
		common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildName",
			"silver:compiler:extension:autoattr:id", false,
			silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName);
		// Publishes appendProd on the collection grammar's Operation, the attribute whose
		// per-operation equations are installed near the end of
		// initProductionAttributeDefinitions.
		common.RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation",
			"silver:compiler:extension:autoattr:appendProd", false,
			silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation);
	}

	/**
	 * Writes the full name of each slot into the occurs tables at its index: occurs_local for
	 * production locals, occurs_inh and occurs_syn for nonterminal attributes. For each local that
	 * is itself decorated, it also allocates a Lazy array sized to that local's nonterminal
	 * inherited count and sets localDecorable. These are propagateOnOneNTDcl's dcl, makeArg's at,
	 * monoidAttributeDcl's errCheck1 and propagateMonoid's res.
	 */
	private static void setupInheritedAttributes() {
		// Local names are the production's full name, then ":local:", then the local's own full
		// name, so a local can be told apart from an attribute that has the same full name.
		PbiequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl] = "silver:compiler:extension:autoattr:biequalityAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
		PbiequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl] = "silver:compiler:extension:autoattr:biequalityAttributeDcl:local:silver:compiler:extension:autoattr:synPartialFName";
		PbiequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl] = "silver:compiler:extension:autoattr:biequalityAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
		PequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl] = "silver:compiler:extension:autoattr:equalityAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
		PequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl] = "silver:compiler:extension:autoattr:equalityAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
		PpropagateOnOneNTDcl.occurs_local[silver_compiler_extension_autoattr_Propagate_sv_54_8_includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = "silver:compiler:extension:autoattr:propagateOnOneNTDcl:local:silver:compiler:extension:autoattr:Propagate_sv:54:8:includedProds";
		// The dcl local is an AGDcl tree, so its array has one entry per NAGDcl inherited
		// attribute. Equations that supply those inherited values are stored into this array by
		// index.
		PpropagateOnOneNTDcl.localInheritedAttributes[silver_compiler_extension_autoattr_Propagate_sv_58_8_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = new Lazy[NAGDcl.num_inh_attrs];
		PpropagateOnOneNTDcl.occurs_local[silver_compiler_extension_autoattr_Propagate_sv_58_8_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = "silver:compiler:extension:autoattr:propagateOnOneNTDcl:local:silver:compiler:extension:autoattr:Propagate_sv:58:8:dcl";
		// Marks the dcl slot as holding a tree that gets decorated. Only the locals that get a
		// Lazy array in this method are marked this way.
		PpropagateOnOneNTDcl.localDecorable[silver_compiler_extension_autoattr_Propagate_sv_58_8_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = true;
		// ProdNameList's inherited table: each index from the counters above maps to the
		// attribute's full name. An index at or past the array's length would throw
		// ArrayIndexOutOfBoundsException.
		NProdNameList.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:env:config";
		NProdNameList.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:core:grammarName";
		NProdNameList.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:env:env";
		// The synthesized table uses the separate synthesized index space, so slot 0 here is
		// unparse, not config.
		NProdNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:langutil:unparse";
		NProdNameList.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:core:names";
		NProdNameList.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:langutil:errors";
		// Writes into AttributeDclInfo's table, owned by the env grammar, at the indexes taken
		// from that grammar's counter.
		NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:propagateDispatcher";
		NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:emptyVal";
		PfunctorDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl] = "silver:compiler:extension:autoattr:functorDcl:local:silver:compiler:extension:autoattr:tyVar";
		PdestructDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:destructDcl:local:silver:compiler:extension:autoattr:tyVar";
		PdestructDcl.occurs_local[silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:destructDcl:local:silver:compiler:extension:autoattr:inhsTyVar";
		PorderingAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = "silver:compiler:extension:autoattr:orderingAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
		PorderingAttributeDcl.occurs_local[silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = "silver:compiler:extension:autoattr:orderingAttributeDcl:local:silver:compiler:extension:autoattr:keySynFName";
		PorderingAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = "silver:compiler:extension:autoattr:orderingAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
		PpropagateOrdering.occurs_local[silver_compiler_extension_autoattr_Ordering_sv_59_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering] = "silver:compiler:extension:autoattr:propagateOrdering:local:silver:compiler:extension:autoattr:Ordering_sv:59:8:topName";
		PpropagateInh.occurs_local[silver_compiler_extension_autoattr_Inherited_sv_9_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh] = "silver:compiler:extension:autoattr:propagateInh:local:silver:compiler:extension:autoattr:Inherited_sv:9:8:attrFullName";
		PpropagateInh.occurs_local[silver_compiler_extension_autoattr_Inherited_sv_10_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh] = "silver:compiler:extension:autoattr:propagateInh:local:silver:compiler:extension:autoattr:Inherited_sv:10:8:inputsWithAttr";
		PfunctorAttributeDcl.occurs_local[silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl] = "silver:compiler:extension:autoattr:functorAttributeDcl:local:silver:compiler:extension:autoattr:fName";
		PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_66_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv:66:8:inputs";
		PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_68_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv:68:8:annotations";
		PmakeArg.localInheritedAttributes[silver_compiler_extension_autoattr_Functor_sv_94_8_at__ON__silver_compiler_extension_autoattr_makeArg] = new Lazy[NQName.num_inh_attrs];
		PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_94_8_at__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv:94:8:at";
		PmakeArg.localDecorable[silver_compiler_extension_autoattr_Functor_sv_94_8_at__ON__silver_compiler_extension_autoattr_makeArg] = true;
		PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_98_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv:98:8:attrOccursOnHead";
		PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_100_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv:100:8:validTypeHead";
		PmakeAnnoArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_122_8_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg] = "silver:compiler:extension:autoattr:makeAnnoArg:local:silver:compiler:extension:autoattr:Functor_sv:122:8:annoName";
		PdestructAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl] = "silver:compiler:extension:autoattr:destructAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
		PpropagateDestruct.occurs_local[silver_compiler_extension_autoattr_Destruct_sv_80_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct] = "silver:compiler:extension:autoattr:propagateDestruct:local:silver:compiler:extension:autoattr:Destruct_sv:80:8:numChildren";
		PthreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl] = "silver:compiler:extension:autoattr:threadedAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
		PthreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl] = "silver:compiler:extension:autoattr:threadedAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
		PcollectionThreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl] = "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
		PcollectionThreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl] = "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
		NOptDirectionMod.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod] = "silver:langutil:unparse";
		NOptDirectionMod.occurs_syn[silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod] = "silver:compiler:extension:autoattr:reversed";
		NDirection.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction] = "silver:langutil:unparse";
		NDirection.occurs_syn[silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction] = "silver:compiler:extension:autoattr:reversed";
		PpropagateThreadedInh.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_105_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = "silver:compiler:extension:autoattr:propagateThreadedInh:local:silver:compiler:extension:autoattr:Threaded_sv:105:8:lhsName";
		PpropagateThreadedInh.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_106_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = "silver:compiler:extension:autoattr:propagateThreadedInh:local:silver:compiler:extension:autoattr:Threaded_sv:106:8:occursChildren";
		PpropagateThreadedSyn.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_141_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = "silver:compiler:extension:autoattr:propagateThreadedSyn:local:silver:compiler:extension:autoattr:Threaded_sv:141:8:lhsName";
		PpropagateThreadedSyn.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_142_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = "silver:compiler:extension:autoattr:propagateThreadedSyn:local:silver:compiler:extension:autoattr:Threaded_sv:142:8:occursChildren";
		PthreadInhDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_190_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl] = "silver:compiler:extension:autoattr:threadInhDcl:local:silver:compiler:extension:autoattr:Threaded_sv:190:8:lhsName";
		PthreadInhDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_191_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl] = "silver:compiler:extension:autoattr:threadInhDcl:local:silver:compiler:extension:autoattr:Threaded_sv:191:8:attrDefProd";
		PthreadSynDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_218_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl] = "silver:compiler:extension:autoattr:threadSynDcl:local:silver:compiler:extension:autoattr:Threaded_sv:218:8:lhsName";
		PthreadSynDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_219_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl] = "silver:compiler:extension:autoattr:threadSynDcl:local:silver:compiler:extension:autoattr:Threaded_sv:219:8:attrDefProd";
		NChildNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList] = "silver:langutil:unparse";
		NChildNameList.occurs_syn[silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList] = "silver:compiler:extension:autoattr:ids";
		NChildName.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName] = "silver:langutil:unparse";
		NChildName.occurs_syn[silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName] = "silver:compiler:extension:autoattr:id";
		PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:fName";
		// errCheck1 is a TypeCheck tree, so its array holds NTypeCheck's inherited attributes.
		PmonoidAttributeDcl.localInheritedAttributes[silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy[NTypeCheck.num_inh_attrs];
		PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv:35:8:errCheck1";
		PmonoidAttributeDcl.localDecorable[silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = true;
		PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv:48:8:myFlow";
		PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv:49:8:myProds";
		PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv:51:8:myFlowGraph";
		// Names the appendProd slot on Operation, the collection grammar's nonterminal, at the
		// index taken from that grammar's counter.
		NOperation.occurs_syn[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = "silver:compiler:extension:autoattr:appendProd";
		PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_127_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv:127:8:attrFullName";
		PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_128_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv:128:8:inputsWithAttr";
		// res is an Expr tree, so its array holds one entry per NExpr inherited attribute.
		PpropagateMonoid.localInheritedAttributes[silver_compiler_extension_autoattr_Monoid_sv_134_8_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = new Lazy[NExpr.num_inh_attrs];
		PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_134_8_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv:134:8:res";
		PpropagateMonoid.localDecorable[silver_compiler_extension_autoattr_Monoid_sv_134_8_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = true;
	}

	/**
	 * For each production of this grammar, it runs that production's own equation setup and then
	 * registers its prodleton with RTTIManager. It also registers this grammar's nonterminals and
	 * keyword terminals. In between it installs equations this class writes directly into
	 * production tables, including ones for productions from other grammars: AttributeDclInfo
	 * defaults, PinhDcl, and the collection operations.
	 */
	private static void initProductionAttributeDefinitions() {
		PbiequalityAttributeDcl.initProductionAttributeDefinitions();
		// Registration follows the production's own setup, so the runtime receives a production
		// whose equation tables are already filled.
		common.RTTIManager.registerProduction(PbiequalityAttributeDcl.prodleton);
		PbiequalityInhAttributionDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbiequalityInhAttributionDcl.prodleton);
		PpropagateBiequalitySynPartial.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateBiequalitySynPartial.prodleton);
		PpropagateBiequalitySyn.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateBiequalitySyn.prodleton);
		PequalityAttributeDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PequalityAttributeDcl.prodleton);
		PpropagateEquality.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateEquality.prodleton);
		PpropagateOnNTListExcludingDcl_c.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateOnNTListExcludingDcl_c.prodleton);
		PpropagateOnNTListDcl_c.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateOnNTListDcl_c.prodleton);
		PpropagateOnNTListDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateOnNTListDcl.prodleton);
		PpropagateOnOneNTDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateOnOneNTDcl.prodleton);
		PpropagateAspectDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateAspectDcl.prodleton);
		PpropagateAttrList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateAttrList.prodleton);
		PpropagateOneAttr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateOneAttr.prodleton);
		PpropagateError.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateError.prodleton);
		// The nonterminal is registered before the three ProdNameList productions that build it.
		common.RTTIManager.registerNonterminal(NProdNameList.nonterminalton);
		// Cons passes config down to child 0. That child is a QName, so the target slot is QName's
		// config index from the core grammar, while the value is read from the parent's
		// ProdNameList config slot. Using one nonterminal's index for the other would read or
		// write the wrong attribute.
		PprodNameListCons.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = 
		new Lazy() { 
			// Runs only when child 0's config is first demanded. It reads from the decorated Cons
			// node passed in as context.
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			// Reports the source span this equation came from. All of the ProdNameList copy
			// equations return the same span.
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(157),Integer.valueOf(0),Integer.valueOf(157),Integer.valueOf(59),Integer.valueOf(5085),Integer.valueOf(5144)); }
		}
		;
		// Child 2 is another ProdNameList, so it is indexed with this grammar's own config slot.
		// The value passes through unchanged to the rest of the list.
		PprodNameListCons.childInheritedAttributes[2][silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(157),Integer.valueOf(0),Integer.valueOf(157),Integer.valueOf(59),Integer.valueOf(5085),Integer.valueOf(5144)); }
		}
		;
		// grammarName reaches both the head name (QName slot) and the tail list (ProdNameList
		// slot) in the same way as config.
		PprodNameListCons.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(157),Integer.valueOf(0),Integer.valueOf(157),Integer.valueOf(59),Integer.valueOf(5085),Integer.valueOf(5144)); }
		}
		;
		PprodNameListCons.childInheritedAttributes[2][silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(157),Integer.valueOf(0),Integer.valueOf(157),Integer.valueOf(59),Integer.valueOf(5085),Integer.valueOf(5144)); }
		}
		;
		// env is copied to both the head and the tail the same way. Child 1 receives no inherited
		// equations from this method.
		PprodNameListCons.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(157),Integer.valueOf(0),Integer.valueOf(157),Integer.valueOf(59),Integer.valueOf(5085),Integer.valueOf(5144)); }
		}
		;
		PprodNameListCons.childInheritedAttributes[2][silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(157),Integer.valueOf(0),Integer.valueOf(157),Integer.valueOf(59),Integer.valueOf(5085),Integer.valueOf(5144)); }
		}
		;
		// errors is a collection attribute. The object is created only when the slot is still
		// empty, so an object already placed there is kept, along with anything added to it.
		if(PprodNameListCons.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
			PprodNameListCons.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		}
		((common.CollectionAttribute)PprodNameListCons.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).setBase(
		new Lazy() { 
			// The base value for Cons is the errors of the tail list, child 2. Example: for a list
			// a, b, c, the errors of the Cons for a start from those of the Cons for b.
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(2).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(157),Integer.valueOf(0),Integer.valueOf(157),Integer.valueOf(59),Integer.valueOf(5085),Integer.valueOf(5144)); }
		}
		);
		// One has a single name child, so only child 0 receives the three copied inherited
		// attributes.
		PprodNameListOne.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(157),Integer.valueOf(0),Integer.valueOf(157),Integer.valueOf(59),Integer.valueOf(5085),Integer.valueOf(5144)); }
		}
		;
		PprodNameListOne.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(157),Integer.valueOf(0),Integer.valueOf(157),Integer.valueOf(59),Integer.valueOf(5085),Integer.valueOf(5144)); }
		}
		;
		PprodNameListOne.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(157),Integer.valueOf(0),Integer.valueOf(157),Integer.valueOf(59),Integer.valueOf(5085),Integer.valueOf(5144)); }
		}
		;
		// Same create-if-absent step as for Cons, applied to the One production's errors slot.
		if(PprodNameListOne.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
			PprodNameListOne.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		}
		((common.CollectionAttribute)PprodNameListOne.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).setBase(
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			// The base is the list monoid's empty value, an empty list, so a single-name list
			// starts with no errors.
			return common.Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Attributes.sv"),Integer.valueOf(31),Integer.valueOf(0),Integer.valueOf(31),Integer.valueOf(37),Integer.valueOf(647),Integer.valueOf(684)); }
		}
		);
		// Nil also starts its errors from the empty list, which ends the Cons chain of errors from
		// tail to tail.
		if(PprodNameListNil.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
			PprodNameListNil.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		}
		((common.CollectionAttribute)PprodNameListNil.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).setBase(
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return common.Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Attributes.sv"),Integer.valueOf(31),Integer.valueOf(0),Integer.valueOf(31),Integer.valueOf(37),Integer.valueOf(647),Integer.valueOf(684)); }
		}
		);
		// These three registrations come after their errors and child equations are installed
		// above.
		PprodNameListNil.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprodNameListNil.prodleton);
		PprodNameListOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprodNameListOne.prodleton);
		PprodNameListCons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprodNameListCons.prodleton);
		// Default equation for propagateDispatcher on AttributeDclInfo: it yields
		// PpropagateError's factory, a production value rather than a tree. PinhDcl's own equation
		// below supplies PpropagateInh's factory instead.
		NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return PpropagateError.factory;
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(10),Integer.valueOf(28),Integer.valueOf(10),Integer.valueOf(42),Integer.valueOf(305),Integer.valueOf(319)); }
		}
		;
		// Default emptyVal equation. Because it is lazy, the error is raised only when emptyVal is
		// demanded from an AttributeDclInfo that has no equation of its own.
		NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			// Perror stops evaluation with the internal error message when this value is forced.
			return common.Util.<Object>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(),null ),new common.StringCatter("Internal compiler error: must be defined for all monoid attribute declarations")));
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(11),Integer.valueOf(17),Integer.valueOf(11),Integer.valueOf(104),Integer.valueOf(338),Integer.valueOf(425)); }
		}
		;
		// Inherited attribute declarations dispatch propagation to PpropagateInh through its
		// factory, taking precedence over the default above.
		PinhDcl.synthesizedAttributes[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return PpropagateInh.factory;
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),Integer.valueOf(17),Integer.valueOf(28),Integer.valueOf(17),Integer.valueOf(40),Integer.valueOf(546),Integer.valueOf(558)); }
		}
		;
		PfunctorDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfunctorDcl.prodleton);
		PmonoidDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmonoidDcl.prodleton);
		PdestructDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdestructDcl.prodleton);
		PequalityDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PequalityDcl.prodleton);
		PorderingKeyDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PorderingKeyDcl.prodleton);
		PorderingDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PorderingDcl.prodleton);
		PbiequalityPartialDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbiequalityPartialDcl.prodleton);
		PbiequalityDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbiequalityDcl.prodleton);
		PthreadedInhDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PthreadedInhDcl.prodleton);
		PthreadedSynDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PthreadedSynDcl.prodleton);
		PorderingAttributeDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PorderingAttributeDcl.prodleton);
		PpropagateOrderingKey.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateOrderingKey.prodleton);
		PpropagateOrdering.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateOrdering.prodleton);
		PpropagateInh.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateInh.prodleton);
		// The keyword terminals of this grammar are registered here, between the inherited
		// propagation productions and the functor productions.
		common.RTTIManager.registerTerminal(TPropagate_kwd.terminalton);
		common.RTTIManager.registerTerminal(TExcluding_kwd.terminalton);
		common.RTTIManager.registerTerminal(TThread_kwd.terminalton);
		common.RTTIManager.registerTerminal(TDirection_kwd.terminalton);
		common.RTTIManager.registerTerminal(TFunctor_kwd.terminalton);
		common.RTTIManager.registerTerminal(TMonoid_kwd.terminalton);
		common.RTTIManager.registerTerminal(TDestruct_kwd.terminalton);
		common.RTTIManager.registerTerminal(TEquality_kwd.terminalton);
		common.RTTIManager.registerTerminal(TOrdering_kwd.terminalton);
		common.RTTIManager.registerTerminal(TBiequality_kwd.terminalton);
		common.RTTIManager.registerTerminal(TThreaded_kwd.terminalton);
		PfunctorAttributeDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfunctorAttributeDcl.prodleton);
		PfunctorAttributionDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfunctorAttributionDcl.prodleton);
		PpropagateFunctor.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateFunctor.prodleton);
		// The at local of makeArg builds a QName from the elementName of child 2, a
		// NamedSignatureElement.
		PmakeArg.localAttributes[silver_compiler_extension_autoattr_Functor_sv_94_8_at__ON__silver_compiler_extension_autoattr_makeArg] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			// childDecoratedSynthesizedLazy defers reading elementName until the QName actually
			// needs its name.
			return PqName.invoke(originCtx ,context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement));
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Functor.sv"),Integer.valueOf(94),Integer.valueOf(20),Integer.valueOf(94),Integer.valueOf(44),Integer.valueOf(3023),Integer.valueOf(3047)); }
		}
		;
		// at's env is child 0 taken as-is. This write relies on the array allocated for at in
		// setupInheritedAttributes, at QName's env index.
		PmakeArg.localInheritedAttributes[silver_compiler_extension_autoattr_Functor_sv_94_8_at__ON__silver_compiler_extension_autoattr_makeArg][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(0);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Functor.sv"),Integer.valueOf(95),Integer.valueOf(11),Integer.valueOf(95),Integer.valueOf(14),Integer.valueOf(3060),Integer.valueOf(3063)); }
		}
		;
		// attrOccursOnHead is true when at least one occurs declaration exists for the attribute
		// on the type named by child 2.
		PmakeArg.localAttributes[silver_compiler_extension_autoattr_Functor_sv_98_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			// Computes not(null(getOccursDcl(attribute full name, type name, env))). Example: if
			// getOccursDcl returns an empty list, null is true and the result is false; if it
			// returns one declaration, the result is true.
			return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx
			,new Object[]{
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return Pnull.invoke(originCtx
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PgetOccursDcl.invoke(originCtx
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// Attribute full name: child 1 is a decorated QName. Its attribute lookup gives a dcl,
			// which is decorated with no inherited attributes and asked for its fullName.
			return ((common.Decorable)originCtx.attrAccessCopy((NQNameLookup)((common.DecoratedNode)context.childAsIs(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))
			        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
			}}),
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// Type name: child 2's typerep, decorated with no inherited attributes, asked for
			// typeName. Child 0 is passed unevaluated as the env.
			return ((common.Decorable)originCtx.attrAccessCopy(((NType)context.childDecorated(2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
			}}),
			context.childAsIsLazy(0));
			}}
			));
			}}
			)}, null);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Functor.sv"),Integer.valueOf(99),Integer.valueOf(4),Integer.valueOf(99),Integer.valueOf(91),Integer.valueOf(3164),Integer.valueOf(3251)); }
		}
		;
		// validTypeHead is (isDecorable(type, env) or type.isNonterminal) and not
		// type.isUniqueDecorated, with the type taken from child 2's typerep.
		PmakeArg.localAttributes[silver_compiler_extension_autoattr_Functor_sv_100_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			// Worked case: a nonterminal type that is not unique-decorated gives (true) and (not
			// false), so true. Any unique-decorated type gives false, whatever the left side.
			return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx
			,new Object[]{
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx
			,new Object[]{
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// isDecorable takes child 2's typerep lazily and child 0 as the env.
			return PisDecorable.invoke(originCtx
			,context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)
			,context.childAsIsLazy(0));
			}}),
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return ((common.Decorable)originCtx.attrAccessCopy(((NType)context.childDecorated(2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
			}}
			)}, null);
			}}),
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// The right operand of the conjunction negates isUniqueDecorated on the same typerep.
			return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx
			,new Object[]{
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return ((common.Decorable)originCtx.attrAccessCopy(((NType)context.childDecorated(2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type);
			}}
			)}, null);
			}}
			)}, null);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Functor.sv"),Integer.valueOf(101),Integer.valueOf(4),Integer.valueOf(101),Integer.valueOf(104),Integer.valueOf(3293),Integer.valueOf(3393)); }
		}
		;
		// annoName keeps the text after the last colon in child 1's elementName. Example: "x:y:z"
		// splits into ["x", "y", "z"], and last gives "z".
		PmakeAnnoArg.localAttributes[silver_compiler_extension_autoattr_Functor_sv_122_8_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			// Plast receives a thunk for the exploded list, so the split happens only when
			// annoName is demanded.
			return common.Util.<Object>uncheckedCast(Plast.invoke(originCtx
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return Pexplode.invoke(originCtx,new common.StringCatter(":"),
			context.childDecoratedSynthesizedLazy(1,silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement));
			}}
			)));
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Functor.sv"),Integer.valueOf(122),Integer.valueOf(29),Integer.valueOf(122),Integer.valueOf(66),Integer.valueOf(4132),Integer.valueOf(4169)); }
		}
		;
		// The destruct productions are registered next, followed by the threaded attribute
		// declaration productions.
		PdestructAttributeDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdestructAttributeDcl.prodleton);
		PdestructAttributionDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdestructAttributionDcl.prodleton);
		PpropagateDestruct.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateDestruct.prodleton);
		PthreadedAttributeDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PthreadedAttributeDcl.prodleton);
		PcollectionThreadedAttributeDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PcollectionThreadedAttributeDcl.prodleton);
		// Each nonterminal here is registered just before the productions listed after it.
		common.RTTIManager.registerNonterminal(NOptDirectionMod.nonterminalton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0.prodleton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0.prodleton);
		common.RTTIManager.registerNonterminal(NDirection.nonterminalton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0.prodleton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.prodleton);
		PpropagateThreadedInh.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateThreadedInh.prodleton);
		PpropagateThreadedSyn.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateThreadedSyn.prodleton);
		PthreadDcl_c.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PthreadDcl_c.prodleton);
		PthreadInhDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PthreadInhDcl.prodleton);
		PthreadSynDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PthreadSynDcl.prodleton);
		// The ChildNameList and ChildName nonterminals are registered ahead of their id
		// productions.
		common.RTTIManager.registerNonterminal(NChildNameList.nonterminalton);
		PidSingle.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PidSingle.prodleton);
		PidCons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PidCons.prodleton);
		common.RTTIManager.registerNonterminal(NChildName.nonterminalton);
		PidName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PidName.prodleton);
		PidForward.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PidForward.prodleton);
		PmonoidAttributeDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmonoidAttributeDcl.prodleton);
		PtcMonoidAttributeDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtcMonoidAttributeDcl.prodleton);
		// appendProd on a function operation yields a two-argument function that builds a call of
		// the operation's function on both arguments.
		PfunctionOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			// The NodeFactory plays the role of a lambda. lambdaArgs holds the two Expr arguments
			// in order, and namedArgs is not read.
			return new common.NodeFactory<NExpr>() { 
			public final NExpr invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) { 
				// The callee is child 0 undecorated. The argument list is a two-cell list of
				// lambdaArgs[0] and lambdaArgs[1]. Example: with a and b, the result is a call of
				// that function on a, then b.
				return PmkFunctionInvocation.invoke(originCtx ,common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
				new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return common.Util.demandIndex(lambdaArgs, 0);
				}}),new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return common.Util.demandIndex(lambdaArgs, 1);
				}}),common.ConsCell.nil)));
			}
			// Describes the lambda as a two-argument function whose argument types and result type
			// are all Expr.
			public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2,new String[]{}),
		                new common.BaseTypeRep("silver:compiler:definition:core:Expr")),new common.BaseTypeRep("silver:compiler:definition:core:Expr")),new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }
			// Names the lambda by its source position when it is printed.
			public final String toString() { return "lambda at silver:compiler:extension:autoattr:Monoid.sv:81:19"; }
			}
			;
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Monoid.sv"),Integer.valueOf(81),Integer.valueOf(19),Integer.valueOf(81),Integer.valueOf(75),Integer.valueOf(3088),Integer.valueOf(3144)); }
		}
		;
		// String append maps to the ++ expression production. List append below maps to it too.
		PplusPlusOperationString.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			// invokePartial supplies only argument position 1, the operator token. The caller
			// supplies the remaining positions when it applies the result.
			return PplusPlus.factory.invokePartial(new int[]{1},
			new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// The token's location is the parsed origin location when one exists, falling back to
			// bogusLoc otherwise.
			return new TPlusPlus_t(new common.StringCatter("++"),common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(),null )
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PbogusLoc.invoke(new common.OriginContext(context.getNode(),null ));
			}}
			)
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// The origin location comes from an ambient origin built from a fresh origin context
			// on the current node.
			return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(),null ),new PambientOrigin(new common.OriginContext(context.getNode(),null ).makeNewConstructionOrigin(true),false));
			}}
			))));
			}})});
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Monoid.sv"),Integer.valueOf(86),Integer.valueOf(19),Integer.valueOf(86),Integer.valueOf(39),Integer.valueOf(3231),Integer.valueOf(3251)); }
		}
		;
		// List append builds the same partial ++ expression as string append, with the same token
		// location fallback.
		PplusPlusOperationList.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return PplusPlus.factory.invokePartial(new int[]{1},
			new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new TPlusPlus_t(new common.StringCatter("++"),common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(),null )
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PbogusLoc.invoke(new common.OriginContext(context.getNode(),null ));
			}}
			)
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(),null ),new PambientOrigin(new common.OriginContext(context.getNode(),null ).makeNewConstructionOrigin(true),false));
			}}
			))));
			}})});
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Monoid.sv"),Integer.valueOf(91),Integer.valueOf(19),Integer.valueOf(91),Integer.valueOf(39),Integer.valueOf(3336),Integer.valueOf(3356)); }
		}
		;
		// Boolean or operations give a partial || expression. The location rule is the same as for
		// ++.
		PborOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return Por.factory.invokePartial(new int[]{1},
			new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new TOr_t(new common.StringCatter("||"),common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(),null )
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PbogusLoc.invoke(new common.OriginContext(context.getNode(),null ));
			}}
			)
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(),null ),new PambientOrigin(new common.OriginContext(context.getNode(),null ).makeNewConstructionOrigin(true),false));
			}}
			))));
			}})});
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Monoid.sv"),Integer.valueOf(96),Integer.valueOf(19),Integer.valueOf(96),Integer.valueOf(33),Integer.valueOf(3432),Integer.valueOf(3446)); }
		}
		;
		// Boolean and operations give a partial && expression built the same way.
		PbandOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return Pand.factory.invokePartial(new int[]{1},
			new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new TAnd_t(new common.StringCatter("&&"),common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(),null )
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PbogusLoc.invoke(new common.OriginContext(context.getNode(),null ));
			}}
			)
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(),null ),new PambientOrigin(new common.OriginContext(context.getNode(),null ).makeNewConstructionOrigin(true),false));
			}}
			))));
			}})});
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Monoid.sv"),Integer.valueOf(101),Integer.valueOf(19),Integer.valueOf(101),Integer.valueOf(34),Integer.valueOf(3523),Integer.valueOf(3538)); }
		}
		;
		// Addition operations give a partial + expression with the same token and location
		// construction.
		PaddOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return Pplus.factory.invokePartial(new int[]{1},
			new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new TPlus_t(new common.StringCatter("+"),common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(),null )
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PbogusLoc.invoke(new common.OriginContext(context.getNode(),null ));
			}}
			)
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(),null ),new PambientOrigin(new common.OriginContext(context.getNode(),null ).makeNewConstructionOrigin(true),false));
			}}
			))));
			}})});
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Monoid.sv"),Integer.valueOf(106),Integer.valueOf(19),Integer.valueOf(106),Integer.valueOf(34),Integer.valueOf(3614),Integer.valueOf(3629)); }
		}
		;
		// Multiplication operations give a partial * expression. Together these cover each
		// Operation production given an appendProd equation in this method.
		PmulOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = 
		new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return Pmultiply.factory.invokePartial(new int[]{1},
			new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new TMultiply_t(new common.StringCatter("*"),common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(),null )
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PbogusLoc.invoke(new common.OriginContext(context.getNode(),null ));
			}}
			)
			,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(),null ),new PambientOrigin(new common.OriginContext(context.getNode(),null ).makeNewConstructionOrigin(true),false));
			}}
			))));
			}})});
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/Monoid.sv"),Integer.valueOf(111),Integer.valueOf(19),Integer.valueOf(111),Integer.valueOf(38),Integer.valueOf(3705),Integer.valueOf(3724)); }
		}
		;
		// propagateMonoid is registered last, after the appendProd equations it may rely on are in
		// place.
		PpropagateMonoid.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpropagateMonoid.prodleton);
	}
	/**
	 * Inside each eval above, the parameter named context shadows this field. Those equations
	 * therefore read the node passed to them, not this top-level node.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;
}
