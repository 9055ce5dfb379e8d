/*
 * Checks the generic pretty-printer: the pp attribute on AST values, and genericPP on plain Java
 * values. show flattens the resulting document by concatenating text pieces from left to right, so
 * the expected strings can be compared directly.
 */
package silver.langutil.reflect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.driver.Main;
import silver.core.NAST;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.PterminalAST;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

class GenericPPTest {
	private static final OriginContext CTX = OriginContext.GLOBAL_CONTEXT;

	@BeforeAll
	static void init() {
		Main.init();
	}

	/** A document's text: its pieces in order. */
	private static String show(final Object d) {
		// Only cat and text documents are handled; any other kind of document fails the Ptext
		// cast.
		return d instanceof Pcat c ? show(c.getChild(0)) + show(c.getChild(1)) : ((Ptext) d).getChild_s().toString();
	}

	private static String pp(final NAST ast) {
		return show(ast.synthesized(Init.silver_langutil_pp__ON__silver_core_AST));
	}

	@Test
	void ppOfNestedAST() {
		// The string holds a double quote, which is printed escaped inside quotes.
		final NAST list = new PlistAST(new PconsAST(new PstringAST(new StringCatter("q\"")), new PconsAST(new PbooleanAST(true), new PnilAST())));
		final NAST term = new PterminalAST(new StringCatter("T"), new StringCatter("x"), new Ploc(new StringCatter("f.sv"), 1, 2, 3, 4, 5, 6));
		final NAST ast = new PnonterminalAST(new StringCatter("a:p"), new PconsAST(new PintegerAST(1), new PconsAST(list, new PconsAST(term, new PnilAST()))),
			new PconsNamedAST(new PnamedAST(new StringCatter("n"), new PfloatAST(2.5f)), new PnilNamedAST()));
		// Positional children come first and named annotations after them as name=value. A
		// terminal prints as terminal(name, quoted lexeme, file:line:column), using only the first
		// two location numbers.
		assertEquals("a:p(1, [\"q\\\"\", true], terminal(T, \"x\", f.sv:1:2), n=2.5)", pp(ast));
		// anyAST shows its value and type inside angle brackets.
		assertEquals("<5 :: Integer>", pp(new PanyAST(5)));
	}

	@Test
	void genericPPShowsValueAndType() {
		// genericPP prints the value, then " :: " and its type.
		assertEquals("[1, 2] :: [Integer]", show(PgenericPP.invoke(CTX, ConsCell.fromList(List.of(1, 2)))));
		final Object o = new Object() {
			@Override
			public String toString() {
				return "o";
			}
		};
		// A plain Java object shows its toString in angle brackets, and <OBJ> as its type.
		assertEquals("<o> :: <OBJ>", show(PgenericPP.invoke(CTX, o)));
	}
}
