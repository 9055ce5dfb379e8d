/*
 * Checks that the strategy-attribute helpers build the expected Silver expressions by unparsing
 * each one and comparing it with literal source text. Main.init runs once before the tests. ref
 * builds a bare name expression, and unparse decorates a tree with no inherited attributes before
 * reading its unparse attribute.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.jupiter.api.Assertions.*;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.*;
import silver.compiler.driver.Main;

class StrategyTest {
	@BeforeAll
	static void init() {
		Main.init();
	}

	static NExpr ref(final String n) {
		return new PbaseExpr(new PqNameId(new PnameIdLower(new TIdLower_t(new StringCatter(n), null))));
	}

	static String unparse(final NExpr e) {
		return e.decorate().synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString();
	}

	@Test
	void asPartialWrapsInJust() {
		assertEquals("silver:core:just(s)", unparse(PasPartial.invoke(OriginContext.GLOBAL_CONTEXT, ref("s"))));
	}

	@Test
	void asTotalUnwrapsWithAnErrorDefault() {
		final NExpr e = PasTotal.invoke(OriginContext.GLOBAL_CONTEXT, new silver.compiler.definition.type.PnonterminalType(new StringCatter("g:Foo"), ConsCell.nil, false, false), ref("s"));
		// In the expected text, res carries the type g:Foo, and the error value is the default
		// that fromMaybe uses when s holds no value.
		assertEquals("let res::g:Foo = silver:core:error(\"Total result demanded when partial strategy failed\") in silver:core:fromMaybe(res, s) end", unparse(e));
	}
}
