/*
 * Tests the serialize attribute on AST values and the parsers that read the text back. Serialized
 * text is checked against exact strings and against a deserialize-then-serialize round trip.
 * Syntax errors from astParser are checked for their line, column and message. Results come as
 * Either, shown by the either helper as an R: or L: prefix.
 */
package silver.reflect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.driver.Main;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NEither;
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
import silver.core.PparseFailed;
import silver.core.Pright;
import silver.core.PstringAST;
import silver.core.PsyntaxError;
import silver.core.PterminalAST;

class ReflectTest {
	private static final OriginContext CTX = OriginContext.GLOBAL_CONTEXT;

	@BeforeAll
	static void init() {
		Main.init();
	}

	/**
	 * Builds the list from the last item backward, so the items keep the given order. No items
	 * give a plain nilAST.
	 */
	private static NASTs asts(final NAST... items) {
		NASTs l = new PnilAST();
		for (int i = items.length - 1; i >= 0; i--)
			l = new PconsAST(items[i], l);
		return l;
	}

	private static StringCatter s(final String s) {
		return new StringCatter(s);
	}

	/** "R:text" for Right(text), "L:message" for Left(message). */
	private static String either(final Object e) {
		// Anything that is not a Pright is labelled L:. The cast assumes the value is an Either.
		return (e instanceof Pright ? "R:" : "L:") + ((NEither) e).getChild(0);
	}

	private static String serialize(final NAST ast) {
		return either(ast.synthesized(Init.silver_reflect_serialize__ON__silver_core_AST));
	}

	@Test
	void roundTripOfEveryKind() {
		// The lexeme holds a quote, a backslash and a newline, and the string holds a tab, so that
		// each escape is exercised.
		final NASTs kids = asts(new PterminalAST(s("a:Id_t"), s("x\"\\\n"), new Ploc(s("f.sv"), 1, 2, 3, 4, 5, 6)),
			new PlistAST(asts(new PstringAST(s("s\t")), new PintegerAST(-12), new PfloatAST(1.5f), new PbooleanAST(true))),
			new PlistAST(asts()));
		final NAST ast = new PnonterminalAST(s("a:b:prod"), kids, new PconsNamedAST(new PnamedAST(s("a:anno"), new PbooleanAST(false)), new PnilNamedAST()));
		final String text = serialize(ast);
		// Unlike the pretty-printer, the terminal location is written as a full silver:core:loc
		// call with all six numbers.
		assertEquals("R:a:b:prod(terminal(a:Id_t, \"x\\\"\\\\\\n\", silver:core:loc(\"f.sv\", 1, 2, 3, 4, 5, 6)), [\"s\\t\", -12, 1.5, true], [], a:anno=false)", text);
		// Counts only the three top-level children, not the elements inside the nested lists.
		assertEquals(3, kids.synthesized(Init.silver_reflect_astsLength__ON__silver_core_ASTs));
		// substring(2) drops the R: prefix. deserializeAST takes the file name first, then the
		// text.
		final Object back = PdeserializeAST.invoke(CTX, s("t.txt"), s(text.substring(2)));
		assertEquals(text, serialize((NAST) ((Pright) back).getChild(0)));
		// Infinities and NaN are written as words and must read back to the same text.
		final String odd = serialize(new PlistAST(asts(new PfloatAST(Float.POSITIVE_INFINITY), new PfloatAST(Float.NEGATIVE_INFINITY), new PfloatAST(Float.NaN))));
		assertEquals("R:[Infinity, -Infinity, NaN]", odd);
		assertEquals(odd, serialize((NAST) ((Pright) PdeserializeAST.invoke(CTX, s("t.txt"), s(odd.substring(2)))).getChild(0)));
	}

	@Test
	void syntaxErrorsGiveTheirPosition() {
		// Lines count from 1 and columns from 0. In "true false", for example, the f is at index
		// 5. The number 2147483648 is one past the int range, and the error points at its first
		// digit, column 4.
		final String[][] cases = {
			{"p(1,\n  [2 3])", "2:5 Expected ']' but found '3'"},
			{"terminal(T, \"x\", 1)", "1:17 Expected a location but found '1'"},
			{"\"open", "1:5 Expected '\"' but reached the end of input"},
			{"true false", "1:5 Expected end of input but found 'f'"},
			{"[1, 2147483648]", "1:4 Expected a number but found '2'"}};
		for (final String[] c : cases) {
			// astParser takes the text first and the file name second, the reverse of
			// deserializeAST.
			final PsyntaxError e = (PsyntaxError) ((PparseFailed) PastParser.invoke(CTX, s(c[0]), s("t.txt"))).getChild_parseError();
			final Ploc l = (Ploc) e.getChild_loc();
			assertEquals(c[1], l.getChild_line() + ":" + l.getChild_column() + " " + e.getChild_message());
		}
		// Unfinished input makes deserializeAST return a Left.
		assertEquals("L:", either(PdeserializeAST.invoke(CTX, s("t.txt"), s("p("))).substring(0, 2));
	}

	@Test
	void anyASTSerializesToLeft() {
		// The anyAST message includes the value's type when it is a list of integers. For a plain
		// Object it does not, and one bad element makes the whole list fail.
		assertEquals("L:Can't serialize anyAST (type [Integer])", serialize(new PanyAST(ConsCell.fromList(java.util.List.of(1)))));
		assertEquals("L:Can't serialize anyAST", serialize(new PlistAST(asts(new PintegerAST(1), new PanyAST(new Object())))));
	}
}
