/*
 * Checks the rewriting extension's rule expression `rule on T of true -> rhs end` by decorating it
 * with only an environment and an empty substitution. rule() builds and decorates the expression,
 * env() builds a scope holding the Strategy type and any named Integer globals, and errors() turns
 * messages into their texts. Valid rules take their errors from their forward, a call built from
 * silver:rewrite:rule, booleanAST and anyASTExpr, so those names must be declared for a clean
 * result. The last test checks translate, which turns AST values into literal expressions and
 * returns an antiquoted expression as is.
 */
package silver.compiler.extension.rewriting;

import static org.junit.jupiter.api.Assertions.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import java.util.List;
import java.util.TreeSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.*;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PglobalValueDcl;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PntDcl;
import silver.compiler.definition.env.PtypeDef;
import silver.compiler.definition.env.PvalueDef;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.Psubstitution;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.driver.Main;
import silver.compiler.extension.patternmatching.*;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NLocation;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.PintegerAST;
import silver.core.PstringAST;
import silver.core.PbogusLoc;
import silver.langutil.NMessage;

class RuleExprTest {
	/**
	 * Set in init after Main.init and shared by every token.
	 */
	static NLocation loc;

	@BeforeAll
	static void init() {
		Main.init();
		loc = PbogusLoc.invoke(OriginContext.GLOBAL_CONTEXT);
	}

	/**
	 * Wraps a Java string as a StringCatter.
	 */
	static StringCatter s(final String t) {
		return new StringCatter(t);
	}

	/** rule on Integer of true -> rhs end, in env */
	static DecoratedNode rule(final Node rhs, final Node env) {
		// Uses Integer as the rule's type.
		return rule(new PintegerTypeExpr(new TInteger_tkwd(s("Integer"), loc)), rhs, env);
	}

	static DecoratedNode rule(final Node ty, final Node rhs, final Node env) {
		// The array is sized for all Expr inherited attributes, but only env and downSubst are
		// set; the other slots stay null.
		final Lazy[] inh = new Lazy[NExpr.num_inh_attrs];
		inh[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = c -> env;
		// A substitution with two empty lists, so type checking starts with no bindings.
		inh[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = c -> new Psubstitution(ConsCell.nil, ConsCell.nil);
		// A single match rule, true -> rhs.
		final PmatchRule_c m = new PmatchRule_c(new PpatternList_one(new PtruePattern(new TTrue_kwd(s("true"), loc))), new TArrow_kwd(s("->"), loc), rhs);
		return new PruleExpr(new TRule_t(s("rule"), loc), new TOn_kwd(s("on"), loc), ty, new TOf_kwd(s("of"), loc),
			new TOpt_Vbar_t(s("|"), loc), new PmRuleList_one(m), new TEnd_kwd(s("end"), loc)).decorate(TopNode.singleton, inh);
	}

	static List<String> errors(final DecoratedNode r) {
		// Keeps only the text child of each message, in list order.
		return ((ConsCell) r.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr)).toList().stream().map(m -> ((NMessage) m).getChild(1).toString()).toList();
	}

	/**
	 * Shared by the two tests that put a String on the right of an Integer rule.
	 */
	static final String TYPE_ERR = "The rule's expression has type String but the case is of type Integer";

	@Test
	void unparseFreeVarsAndErrors() {
		// A String right-hand side in an empty environment gives two errors: the type mismatch and
		// the missing silver:rewrite import.
		final DecoratedNode r = rule(new PstringConst(new TString_t(s("\"s\""), loc)), new PemptyEnv());
		assertEquals("rule on Integer of true -> \"s\" end", r.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		assertEquals(List.of(TYPE_ERR, "Term rewriting requires import of silver:rewrite"), errors(r));
		final Node x = new PbaseExpr(new PqNameId(new PnameIdLower(new TIdLower_t(s("x"), loc))));
		// x appears free, while an integer literal has no free variables.
		assertEquals(new TreeSet<>(List.of(s("x"))), rule(x, new PemptyEnv()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
		assertEquals(new TreeSet<>(), rule(new PintConst(new TInt_t(s("0"), loc)), new PemptyEnv()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
	}

	/** An environment with silver:rewrite:Strategy and the given values. */
	static Node env(final String... values) {
		// The environment always declares silver:rewrite:Strategy; each value is prepended, all
		// typed Integer.
		ConsCell defs = new ConsCell(new PtypeDef(new PntDcl(s("silver:rewrite:Strategy"), ConsCell.nil, false, false, s("silver:rewrite"))), ConsCell.nil);
		for (final String v : values)
			defs = new ConsCell(new PvalueDef(new PglobalValueDcl(s(v), ConsCell.nil, ConsCell.nil, new PintType())), defs);
		return new PnewScopeEnv(defs, new PemptyEnv());
	}

	@Test
	void importedRewriteLeavesOnlyTheRuleError() {
		// With Strategy declared, the import error goes away and only the type mismatch is left.
		assertEquals(List.of(TYPE_ERR), errors(rule(new PstringConst(new TString_t(s("\"s\""), loc)), env())));
	}

	@Test
	void validRuleTakesItsErrorsFromTheTranslatedStrategy() {
		final Node one = new PintConst(new TInt_t(s("1"), loc));
		final DecoratedNode r = rule(one, env());
		// The forward is the translated strategy: the true pattern becomes a booleanAST and the
		// right-hand side an anyASTExpr.
		assertEquals("silver:rewrite:rule(silver:core:booleanAST(true), silver:rewrite:anyASTExpr(1))", r.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		// These errors come from the forward: each undeclared name in the translation is reported
		// once, in the order it appears there.
		assertEquals(List.of("Undeclared value 'silver:rewrite:rule'.", "Undeclared value 'silver:core:booleanAST'.", "Undeclared value 'silver:rewrite:anyASTExpr'."), errors(r));
		// Declaring all three names clears every error.
		assertEquals(List.of(), errors(rule(one, env("silver:rewrite:rule", "silver:core:booleanAST", "silver:rewrite:anyASTExpr"))));
		// a declared global on the right: its type is the one it is declared with
		final Node signal = new PbaseExpr(new PqNameId(new PnameIdLower(new TIdLower_t(s("signal"), loc))));
		// signal is declared Integer by env(), which matches the rule's Integer type.
		assertEquals(List.of(), errors(rule(signal, env("signal", "silver:rewrite:rule", "silver:core:booleanAST", "silver:rewrite:anyASTExpr"))));
	}

	@Test
	void ruleOnANonterminalTypeChecksItsPatternsAndExpressionAgainstIt() {
		// The nominal type expression g:Stmt, written as a qualified name.
		final Node stmt = new silver.compiler.definition.type.syntax.PnominalTypeExpr(new PqNameTypeCons(new PnameIdLower(new TIdLower_t(s("g"), loc)), new TColon_t(s(":"), loc), new PqNameTypeId(new TIdUpper_t(s("Stmt"), loc))));
		// A global s declared with the nonterminal type g:Stmt.
		final Node sdef = new PvalueDef(new PglobalValueDcl(s("s"), ConsCell.nil, ConsCell.nil, new silver.compiler.definition.type.PnonterminalType(s("g:Stmt"), ConsCell.nil, false, false)));
		// The scope declaring g:Stmt and s sits on top of the rewrite environment.
		final Node env = new PnewScopeEnv(ConsCell.fromList(List.of(new PtypeDef(new PntDcl(s("g:Stmt"), ConsCell.nil, false, false, s("g"))), sdef)),
			(silver.compiler.definition.env.NEnv) env("silver:rewrite:rule", "silver:core:booleanAST", "silver:rewrite:anyASTExpr"));
		final DecoratedNode r = rule(stmt, new PintConst(new TInt_t(s("1"), loc)), env);
		assertEquals("rule on g:Stmt of true -> 1 end", r.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		// An Integer right-hand side no longer matches once the rule is on g:Stmt.
		assertEquals(List.of("The rule's expression has type Integer but the case is of type g:Stmt"), errors(r));
		// s has type g:Stmt, so the rule checks cleanly.
		assertEquals(List.of(), errors(rule(stmt, new PbaseExpr(new PqNameId(new PnameIdLower(new TIdLower_t(s("s"), loc)))), env)));
		// Without g:Stmt declared, the undeclared type comes first; only that first message is
		// checked.
		assertEquals(List.of("Undeclared type 'g:Stmt'."), errors(rule(stmt, new PintConst(new TInt_t(s("1"), loc)), env())).subList(0, 1));
	}

	@Test
	void translateMakesLiteralsAndSplicesAntiquotes() {
		final int u = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
		final OriginContext o = OriginContext.GLOBAL_CONTEXT;
		// Boolean and integer AST values become plain literals.
		assertEquals("false", Ptranslate.invoke(o, new PbooleanAST(false)).synthesized(u).toString());
		assertEquals("3", Ptranslate.invoke(o, new PintegerAST(3)).synthesized(u).toString());
		// A quote inside the string is escaped and the whole value is wrapped in quotes.
		assertEquals("\"a\\\"b\"", Ptranslate.invoke(o, new PstringAST(s("a\"b"))).synthesized(u).toString());
		final Node one = new PintConst(new TInt_t(s("1"), loc));
		// An antiquote gives back the very expression it holds, not a copy.
		assertSame(one, Ptranslate.invoke(o, new PanyAST(new PantiquoteASTExpr(one))));
	}
}
