/*
 * Checks the local declaration that the tree generator emits for a terminal, by unparsing the
 * returned statement and comparing it with Silver source text; Main.init runs first.
 */
package silver.compiler.extension.treegen;

import static org.junit.jupiter.api.Assertions.*;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import java.util.TreeMap;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.driver.Main;

class TreegenTest {
	@BeforeAll
	static void init() {
		Main.init();
	}

	@Test
	void genTermLocalDeclGeneratesTermsOfTheTerminal() {
		final TreeMap<Object, ConsCell> dominating = new TreeMap<>();
		// The dominating map names only the unrelated terminal a:b:Other_t, and the expected retry
		// condition is the literal false.
		dominating.put(new StringCatter("a:b:Other_t"), ConsCell.nil);
		final Object d = PgenTermLocalDecl.invoke(OriginContext.GLOBAL_CONTEXT, new PemptyEnv(), new PemptyEnv(), dominating, new StringCatter("a:b:Foo_t"));
		// The helper's result is typed Object, so it is cast to Node before being decorated to
		// read the ProductionStmt unparse attribute.
		assertEquals("local gen_a_b_Foo_t::(silver:core:RandomGen<a:b:Foo_t> ::= Integer) = \\depth::Integer -> silver:core:bind(silver:core:bind(silver:util:random:genArb(depth), genArbTerminal(a:b:Foo_t, _)), \\term::a:b:Foo_t -> if false then gen_a_b_Foo_t(depth) else pure(term));",
			((common.Node) d).decorate().synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt).toString());
	}
}
