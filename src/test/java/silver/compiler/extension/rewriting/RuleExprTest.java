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
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PntDcl;
import silver.compiler.definition.env.PtypeDef;
import silver.compiler.definition.type.Psubstitution;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.driver.Main;
import silver.compiler.extension.patternmatching.*;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.langutil.NMessage;

class RuleExprTest {
	static NLocation loc;

	@BeforeAll
	static void init() {
		Main.init();
		loc = PbogusLoc.invoke(OriginContext.GLOBAL_CONTEXT);
	}

	static StringCatter s(final String t) {
		return new StringCatter(t);
	}

	/** rule on Integer of true -> rhs end, in env */
	static DecoratedNode rule(final Node rhs, final Node env) {
		final Lazy[] inh = new Lazy[NExpr.num_inh_attrs];
		inh[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = c -> env;
		inh[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = c -> new Psubstitution(ConsCell.nil, ConsCell.nil);
		final PmatchRule_c m = new PmatchRule_c(new PpatternList_one(new PtruePattern(new TTrue_kwd(s("true"), loc))), new TArrow_kwd(s("->"), loc), rhs);
		return new PruleExpr(new TRule_t(s("rule"), loc), new TOn_kwd(s("on"), loc), new PintegerTypeExpr(new TInteger_tkwd(s("Integer"), loc)), new TOf_kwd(s("of"), loc),
			new TOpt_Vbar_t(s("|"), loc), new PmRuleList_one(m), new TEnd_kwd(s("end"), loc)).decorate(TopNode.singleton, inh);
	}

	static List<String> errors(final DecoratedNode r) {
		return ((ConsCell) r.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr)).toList().stream().map(m -> ((NMessage) m).getChild(1).toString()).toList();
	}

	static final String TYPE_ERR = "The rule's expression has type String but the case is of type Integer";

	@Test
	void unparseFreeVarsAndErrors() {
		final DecoratedNode r = rule(new PstringConst(new TString_t(s("\"s\""), loc)), new PemptyEnv());
		assertEquals("rule on Integer of true -> \"s\" end", r.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		assertEquals(List.of(TYPE_ERR, "Term rewriting requires import of silver:rewrite"), errors(r));
		final Node x = new PbaseExpr(new PqNameId(new PnameIdLower(new TIdLower_t(s("x"), loc))));
		assertEquals(new TreeSet<>(List.of(s("x"))), rule(x, new PemptyEnv()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
	}

	@Test
	void importedRewriteLeavesOnlyTheRuleError() {
		final Node env = new PnewScopeEnv(new ConsCell(new PtypeDef(new PntDcl(s("silver:rewrite:Strategy"), ConsCell.nil, false, false, s("silver:rewrite"))), ConsCell.nil), new PemptyEnv());
		assertEquals(List.of(TYPE_ERR), errors(rule(new PstringConst(new TString_t(s("\"s\""), loc)), env)));
	}
}
