/*
 * Tests the parser-action constructs: reading a child of the production being built, inserting a
 * semantic token, and if-else statements. Each is checked for its errors, unparse text and Java
 * translation. init declares children b (Boolean), i (Integer), l (Location), m (Maybe<Integer>)
 * and v (a type variable), plus the terminal g:Kwd_t. It also builds two frames, an action block
 * for g:prod and a plain function g:fun. stmt decorates a statement under either frame, so a test
 * can compare the same statement inside and outside an action block.
 */
package silver.compiler.modification.copper;

import static org.junit.jupiter.api.Assertions.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.TopNode;
import common.Util;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.*;
import silver.compiler.definition.env.*;
import silver.compiler.definition.type.*;
import silver.compiler.driver.Main;

class CopperTest {
	/**
	 * Indices into a ProductionStmt's inherited and synthesized attribute arrays, taken from the
	 * generated Init classes; stmt fills ENV, FRAME, DOWN and FINAL.
	 */
	static final int ENV = silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt,
		FRAME = silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt,
		DOWN = silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt,
		FINAL = silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt,
		ERRS = silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt,
		TRANS = silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt;
	static NEnv env;
	static NBlockContext action, function;

	@BeforeAll
	static void init() {
		Main.init();
		env = new PnewScopeEnv(ConsCell.fromList(List.of(new PvalueDef(new PchildDcl(s("b"), new PboolType())), new PvalueDef(new PchildDcl(s("i"), new PintType())),
			new PvalueDef(new PchildDcl(s("l"), new PnonterminalType(s("silver:core:Location"), ConsCell.nil, true, false))),
			new PvalueDef(new PchildDcl(s("m"), new PappType(new PnonterminalType(s("silver:core:Maybe"), ConsCell.nil, false, false), new PintType()))),
			new PvalueDef(new PchildDcl(s("v"), new PvarType(new PtyVar(7, new PstarKind())))),
			new PtypeDef(new PntDcl(s("g:Kwd_t"), ConsCell.nil, false, false, s("g"))))), new PemptyEnv());
		// An action block for production g:prod; in the expected translations, children are read
		// from RESULTfinal by their index in g.Pprod.
		action = new PactionContext(new PglobalSignature(s("g:prod"), new PnilContext(), new PboolType()));
		// A function frame, used to show which statements are refused outside an action block.
		function = new PfunctionContext(new PglobalSignature(s("g:fun"), new PnilContext(), new PboolType()), ConsCell.nil, s("g"));
	}

	static StringCatter s(final String x) {
		return new StringCatter(x);
	}

	/**
	 * The child's name is decorated against env, which is where the declared types of the children
	 * are found.
	 */
	static NExpr child(final String n) {
		final NQName q = new PqNameId(new PnameIdLower(new TIdLower_t(s(n), null)));
		return new PactionChildReference(q.decorate(TopNode.singleton, Util.populateInh(NQName.num_inh_attrs, new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName}, new Lazy[] {c -> env})));
	}

	/**
	 * Builds insert semantic token g:Kwd_t at the named child; the type name is assembled from its
	 * parts, and the other token arguments are null.
	 */
	static NProductionStmt insert(final String at) {
		return new PinsertSemanticTokenStmt(null, null, null, new PqNameTypeCons(new PnameIdLower(new TIdLower_t(s("g"), null)), new TColon_t(s(":"), null), new PqNameTypeId(new TIdUpper_t(s("Kwd_t"), null))), null, child(at), null);
	}

	static DecoratedNode stmt(final NProductionStmt p, final NBlockContext frame) {
		// Both the down and final substitutions are empty, so no type variable is bound.
		final NSubstitution empty = new Psubstitution(ConsCell.nil, ConsCell.nil);
		return p.decorate(TopNode.singleton, Util.populateInh(NProductionStmt.num_inh_attrs, new int[] {ENV, FRAME, DOWN, FINAL}, new Lazy[] {c -> env, c -> frame, c -> empty, c -> empty}));
	}

	/**
	 * The text of each error message, in the order the statement reports them.
	 */
	static List<String> errors(final DecoratedNode d) {
		return ((ConsCell) d.synthesized(ERRS)).toList().stream().map(m -> ((silver.langutil.Perr) m).getChild_msg().toString()).collect(Collectors.toList());
	}

	@Test
	void actionChildReferenceReadsTheChildOfTheProductionBuilt() {
		final DecoratedNode e = child("l").decorate(TopNode.singleton, Util.populateInh(NExpr.num_inh_attrs, new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr}, new Lazy[] {c -> action}));
		assertEquals("l", e.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		// The type of l is printed by decorating the returned type and reading typepp.
		assertEquals("silver:core:Location", ((NType) e.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)).decorate().synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type).toString());
		// In an action, a child is taken from the built result RESULTfinal by its index in
		// g.Pprod, then cast to its nonterminal's class.
		assertEquals("((silver.core.NLocation)((common.Node)RESULTfinal).getChild(g.Pprod.i_l))", e.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString());
		assertEquals(List.of(), ((ConsCell) e.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr)).toList());
		assertEquals("[l]", e.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr).toString());
		// a child of an applied type is its constructor's class; one of a type variable is an Object
		for (final String[] ch : new String[][] {{"m", "silver.core.NMaybe"}, {"v", "Object"}})
			assertEquals("((" + ch[1] + ")((common.Node)RESULTfinal).getChild(g.Pprod.i_" + ch[0] + "))", child(ch[0]).decorate(TopNode.singleton, Util.populateInh(NExpr.num_inh_attrs,
				new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr}, new Lazy[] {c -> action})).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString());
	}

	@Test
	void insertSemanticTokenStmtInsertsATokenAtTheLocation() {
		final DecoratedNode ok = stmt(insert("l"), action);
		assertEquals(List.of(), errors(ok));
		// The token is created with empty text and the location read from child l.
		assertEquals("insertToken(new g.TKwd_t(new common.StringCatter(\"\"), ((silver.core.NLocation)((common.Node)RESULTfinal).getChild(g.Pprod.i_l))));", ok.synthesized(TRANS).toString());
		assertEquals("\tinsert semantic token g:Kwd_t at l;", ok.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt).toString());
		// With child i in a function, the action-block error comes first and the position type
		// error second.
		assertEquals(List.of("Semantic tokens may only be inserted in action blocks", "Semantic token position expected a silver:core:Location, but got Integer"), errors(stmt(insert("i"), function)));
	}

	@Test
	void ifElseStmtBranchesOnABooleanInActions() {
		// Both branches insert at l, so the expected translation repeats the same insertion in
		// each branch.
		final DecoratedNode ok = stmt(new PifElseStmt(null, null, child("b"), null, insert("l"), null, insert("l")), action);
		assertEquals(List.of(), errors(ok));
		assertEquals("\tif (b) \tinsert semantic token g:Kwd_t at l;\nelse \tinsert semantic token g:Kwd_t at l;", ok.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt).toString());
		final String ins = "insertToken(new g.TKwd_t(new common.StringCatter(\"\"), ((silver.core.NLocation)((common.Node)RESULTfinal).getChild(g.Pprod.i_l))));";
		assertEquals("if(((Boolean)((common.Node)RESULTfinal).getChild(g.Pprod.i_b))) {" + ins + "} else {" + ins + "}", ok.synthesized(TRANS).toString());
		final String sem = "Semantic tokens may only be inserted in action blocks";
		// In a function, each nested insert reports its own error first; then come the if
		// statement's two errors, one for the action-block rule and one for the non-Boolean
		// condition.
		assertEquals(List.of(sem, sem, "If statement is only permitted in action blocks", "if condition has type Integer which is not a Boolean"),
			errors(stmt(new PifElseStmt(null, null, child("i"), null, insert("l"), null, insert("l")), function)));
	}
}
