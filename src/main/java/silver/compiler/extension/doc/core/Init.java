/*
 * Sets up this grammar's runtime tables in three phases (initAllStatics, init, postInit), each run
 * at most once thanks to its own flag. Each phase first runs the same phase of silver.core, so
 * that grammar is ready before this one. The static int fields below hand out attribute slot
 * numbers: each final index takes a counter's current value and increments it, so the counters end
 * up holding how many slots each nonterminal or production needs. init() then sizes the
 * inherited-attribute arrays of two locals, registers the CommentItem nonterminal and four
 * productions, and installs collection attributes on the empty declaration.
 */
package silver.compiler.extension.doc.core;

import common.RTTIManager;
import silver.compiler.extension.doc.core.doclang.NDclComment;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		silver.core.Init.init();
		// Runs before any production definitions are installed; it fills the arrays that hold
		// inherited attributes for the parsed locals.
		setupInheritedAttributes();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
		// The array has one entry per DclComment inherited attribute; the doclang Init numbers
		// those slots 0 to 6, so the array has length 7 and is indexed by those slot numbers.
		PdocumentedConstructor.localInheritedAttributes[silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = new common.Lazy[NDclComment.num_inh_attrs];
		PstandaloneCommentAGDcl.localInheritedAttributes[silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl] = new common.Lazy[NDclComment.num_inh_attrs];
	}

	private static void initProductionAttributeDefinitions() {
		// Each production installs its attribute definitions into its static arrays before its
		// prodleton is registered, so a production is registered only after it has its
		// definitions.
		RTTIManager.registerNonterminal(NCommentItem.nonterminalton);
		PdclCommentItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdclCommentItem.prodleton);
		PstandaloneDclCommentItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstandaloneDclCommentItem.prodleton);
		PdocumentedConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdocumentedConstructor.prodleton);
		PstandaloneCommentAGDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstandaloneCommentAGDcl.prodleton);
		// an empty declaration, which a standalone comment forwards to, documents nothing
		silver.compiler.definition.core.PemptyAGDcl.synthesizedAttributes[silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] = new CAdocErrors(silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl);
		// Each collection attribute is built with the same slot number it is stored under; these
		// slots come from the AGDcl counter in silver.compiler.definition.core.Init, taken by the
		// fields below.
		silver.compiler.definition.core.PemptyAGDcl.synthesizedAttributes[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] = new CAupDocConfig(silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl);
		silver.compiler.definition.core.PemptyAGDcl.synthesizedAttributes[silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = new CAdocs(silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
	}

	/**
	 * Running totals that the index fields below read and then increment. Java runs static
	 * initializers in textual order, so these are 0 before the first increment and hold the final
	 * counts after the last one. CommentItem ends with 0 inherited slots and 1 synthesized slot,
	 * documentedConstructor with 3 locals and standaloneCommentAGDcl with 1.
	 */
	public static int count_inh__ON__CommentItem = 0;
	public static int count_syn__ON__CommentItem = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_documentedConstructor = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl = 0;

	/**
	 * Local slots 0, 1 and 2 of documentedConstructor, in declaration order: parsed, realDclDocs,
	 * isDoubleComment.
	 */
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor = (count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++);
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor = (count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++);
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor = (count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++);
	public static final int silver_compiler_extension_doc_core_DocumentedAGDcl_sv_95_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl = (count_local__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl++);
	/**
	 * These take slots on AGDcl and DataConstructor from counters in other grammars' Init classes.
	 * Touching those counters initializes those classes. The slot obtained is whatever value the
	 * counter holds at that moment, so these numbers depend on class initialization order.
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl = (silver.compiler.definition.core.Init.count_inh__ON__AGDcl++);
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor = (silver.compiler.extension.data.Init.count_inh__ON__DataConstructor++);
	public static final int silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl = (silver.compiler.definition.core.Init.count_syn__ON__AGDcl++);
	public static final int silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor = (silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++);
	public static final int silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor = (silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++);
	public static final int silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor = (silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++);
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl = (silver.compiler.definition.core.Init.count_syn__ON__AGDcl++);
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor = (silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++);
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl = (silver.compiler.definition.core.Init.count_inh__ON__AGDcl++);
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor = (silver.compiler.extension.data.Init.count_inh__ON__DataConstructor++);
	/**
	 * The only slot taken on CommentItem here, so stub is synthesized slot 0, the slot both
	 * CommentItem productions define.
	 */
	public static final int silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem = (count_syn__ON__CommentItem++);
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl = (silver.compiler.definition.core.Init.count_syn__ON__AGDcl++);
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor = (silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++);
}
