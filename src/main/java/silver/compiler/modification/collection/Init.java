/*
 * Sets up the collection-attribute grammar at run time in three phases, each guarded by a flag so
 * repeated or cyclic calls return at once. The first phase runs dependency static setup. The
 * second fills attribute-name tables and then registers this grammar's nonterminals, productions
 * and terminal. The third records which attribute occurs on which nonterminal. Attribute slots are
 * numbered by post-incrementing shared counters as the static fields below initialize, and the
 * nonterminal classes size their attribute arrays from those counters. Three factories build error
 * statements for misuse of '=', ':=' or '<-' on an attribute.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PerrorProductionStmt;
import silver.langutil.PerrFromOrigin;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// The flag is set before the dependency calls, so a dependency that calls back into this
		// method returns immediately instead of looping.
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Attribute-name tables are filled first. Productions are registered only after every
		// dependency grammar has finished its own init.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		// Each production's attribute definitions are installed before its prodleton is
		// registered.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		// Runs in the last phase, after all dependencies' postInit. It links the operation
		// attribute to NameOrBOperator at the slot reserved for it below.
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:modification:collection:operation", false, silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
	}

	private static void setupInheritedAttributes() {
		// Writes the attribute's full name into the slot its index field reserved. That index is
		// 0, so getNameOfSynAttr(0) on any NameOrBOperator node returns this name.
		NNameOrBOperator.occurs_syn[silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:modification:collection:operation";
		// Does the same for the local fName, in the local-name table of
		// collectionAttributeDclProd.
		PcollectionAttributeDclProd.occurs_local[silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = "silver:compiler:modification:collection:collectionAttributeDclProd:local:silver:compiler:modification:collection:fName";
	}

	private static void initProductionAttributeDefinitions() {
		// Both nonterminals are registered before any of their productions.
		RTTIManager.registerNonterminal(NOperation.nonterminalton);
		RTTIManager.registerNonterminal(NNameOrBOperator.nonterminalton);
		PfunctionOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionOperation.prodleton);
		PplusPlusOperationString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PplusPlusOperationString.prodleton);
		PplusPlusOperationList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PplusPlusOperationList.prodleton);
		PborOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PborOperation.prodleton);
		PbandOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbandOperation.prodleton);
		PaddOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddOperation.prodleton);
		PmulOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmulOperation.prodleton);
		PaddOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddOperator.prodleton);
		PcollectionAttributeDclProd.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionAttributeDclProd.prodleton);
		PcollectionAttributeDclSyn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionAttributeDclSyn.prodleton);
		PcollectionAttributeDclInh.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionAttributeDclInh.prodleton);
		PbaseCollectionValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbaseCollectionValueDef.prodleton);
		PappendCollectionValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PappendCollectionValueDef.prodleton);
		PsynBaseColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynBaseColAttributeDef.prodleton);
		PsynAppendColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynAppendColAttributeDef.prodleton);
		PinhBaseColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhBaseColAttributeDef.prodleton);
		PinhAppendColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhAppendColAttributeDef.prodleton);
		RTTIManager.registerTerminal(TWith_kwd.terminalton);
	}

	/**
	 * These counters start at zero and are advanced by the slot-index initializers below, which
	 * Java runs after them in textual order. A nonterminal class that reads a counter to size its
	 * arrays therefore sees the count after those increments.
	 */
	public static int count_inh__ON__Operation = 0;
	public static int count_syn__ON__Operation = 0;
	public static int count_inh__ON__NameOrBOperator = 0;
	public static int count_syn__ON__NameOrBOperator = 0;
	public static int count_local__ON__silver_compiler_modification_collection_collectionAttributeDclInh = 0;
	public static int count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd = 0;
	public static int count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn = 0;
	/**
	 * These four take consecutive synthesized slots on AttributeDclInfo from the env grammar's
	 * shared counter. Their values depend on how many slots that counter had handed out before
	 * this class initialized.
	 */
	public static final int silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = (silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++);
	public static final int silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = (silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++);
	public static final int silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo = (silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++);
	public static final int silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo = (silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++);
	/**
	 * Post-increment hands out the counter's old value: with count_syn__ON__NameOrBOperator at 0,
	 * operation gets slot 0 and the count becomes 1.
	 */
	public static final int silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator = (count_syn__ON__NameOrBOperator++);
	/**
	 * In the same way, the local fName takes slot 0 among collectionAttributeDclProd's locals.
	 */
	public static final int silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd = (count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd++);

	/**
	 * Each error factory is built inside a lambda handed to Thunk, not directly at class
	 * initialization. The three factories differ only in the message tail placed after the
	 * attribute's name.
	 */
	public static final Thunk<NodeFactory<NProductionStmt>> global_collectionAttrDefError = new Thunk<>(() -> errorDef(
		"' is a collection attribute, and you must use ':=' or '<-', not '='."));
	public static final Thunk<NodeFactory<NProductionStmt>> global_nonCollectionAttrBaseDefError = new Thunk<>(() -> errorDef(
		"' is not a collection attribute, and so cannot be defined using ':='."));
	public static final Thunk<NodeFactory<NProductionStmt>> global_nonCollectionAttrAppendDefError = new Thunk<>(() -> errorDef(
		"' is not a collection attribute, and so cannot be contributed to using '<-'."));

	/** (ProductionStmt ::= Decorated DefLHS Decorated QNameAttrOccur Expr) giving an error on the attribute. */
	private static NodeFactory<NProductionStmt> errorDef(final String what) {
		// The returned factory ignores its left-hand side and expression arguments and reports an
		// error at the attribute's origin.
		return new NodeFactory<NProductionStmt>() {
			@Override
			public NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[1] is the decorated QNameAttrOccur, and its name attribute fills the
				// message. For example, attribute foo with the first factory gives: The attribute
				// 'foo' is a collection attribute, and you must use ':=' or '<-', not '='.
				final DecoratedNode attr = (DecoratedNode) common.Util.demand(args[1]);
				// The single message goes into a one-element list ending in nil, which becomes the
				// content of the error statement.
				return new PerrorProductionStmt(new ConsCell(PerrFromOrigin.invoke(originCtx, attr, new StringCatter("The attribute '" + attr.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur) + what)), ConsCell.nil));
			}

			@Override
			public TypeRep getType() {
				// Three-argument function type. Decorated DefLHS, Decorated QNameAttrOccur and
				// Expr are applied in that order, and the last application adds the ProductionStmt
				// result.
				TypeRep t = new FunctionTypeRep(3, new String[] {});
				t = new AppTypeRep(t, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")));
				t = new AppTypeRep(t, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")));
				t = new AppTypeRep(new AppTypeRep(t, new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
				return t;
			}
		};
	}
}
