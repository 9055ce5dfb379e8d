/*
 * Unit tests that drive the silver.core runtime straight from Java. Constructors are built with
 * new, functions are called through their static invoke with the global origin context, and
 * attributes are read with synthesized, using the occurrence constants imported from Init. fn
 * wraps a Java lambda as a NodeFactory, so core functions that take functions (bind continuations,
 * predicates, comparators) can call back into the test. s prints pairs and lists, so results can
 * be compared as strings. setUp runs the compiler driver's init once, before any test.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static silver.core.Init.*;

import common.BaseTypeRep;
import common.ConsCell;
import common.IOToken;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoreTest {
	/**
	 * Origin context passed as the first argument of every invoke call in these tests.
	 */
	static final OriginContext O = OriginContext.GLOBAL_CONTEXT;
	/**
	 * Empty list, used for the list arguments of constructors and as the end of lists.
	 */
	static final ConsCell nil = ConsCell.nil;

	@BeforeAll
	static void setUp() {
		// Runs once for the whole class, before the first test builds or reads any node.
		silver.compiler.driver.Main.init();
	}

	/**
	 * The origin context and named arguments are ignored; the lambda gets only the positional
	 * argument array, so a one-argument callback reads a[0]. getType reports a fixed base type
	 * named test.
	 */
	static NodeFactory<Object> fn(final Function<Object[], Object> f) {
		return new NodeFactory<Object>() {
			@Override
			public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return f.apply(args);
			}

			@Override
			public TypeRep getType() {
				return new BaseTypeRep("test");
			}
		};
	}

	/**
	 * The value goes through Util.demand before the cast. A value that is not an Integer
	 * afterwards fails with ClassCastException.
	 */
	static int i(final Object o) {
		return (Integer) Util.demand(o);
	}

	static StringCatter sc(final String s) {
		return new StringCatter(s);
	}

	/**
	 * Elements keep the order given, so list(1, 2, 3) has head 1.
	 */
	static ConsCell list(final Object... xs) {
		return ConsCell.fromList(Arrays.asList(xs));
	}

	/** Pairs and lists shown as (a, b) and [a, b]. */
	static String s(Object o) {
		// Demanding first lets the instanceof checks see the value itself. Pairs and list elements
		// recurse through s, and anything else falls back to String.valueOf.
		o = Util.demand(o);
		if (o instanceof Ppair)
			return "(" + s(((Ppair) o).getAnno_silver_core_fst()) + ", " + s(((Ppair) o).getAnno_silver_core_snd()) + ")";
		if (o instanceof ConsCell)
			return ((ConsCell) o).toList().stream().map(CoreTest::s).collect(Collectors.joining(", ", "[", "]"));
		return String.valueOf(o);
	}

	@Test
	void maybe() {
		final NMaybe just = new Pjust(5), nothing = new Pnothing();
		assertEquals(5, just.synthesized(silver_core_fromJust__ON__silver_core_Maybe));
		assertEquals(true, just.synthesized(silver_core_isJust__ON__silver_core_Maybe));
		assertEquals(false, nothing.synthesized(silver_core_isJust__ON__silver_core_Maybe));
		// Given nothing, fromMaybe returns its default, 7.
		assertEquals(7, PfromMaybe.invoke(O, 7, nothing));
	}

	@Test
	void mistakesAreReported() {
		// The exact message is asserted, so any change to its wording must change this test too.
		final SilverError e = assertThrows(SilverError.class, () -> new Pnothing().synthesized(silver_core_fromJust__ON__silver_core_Maybe));
		assertEquals("fromJust accessed on a Maybe that was actually nothing!", e.getMessage());
		// Syntax error in f.sv, built with an empty list for each of the list arguments. The first
		// two location numbers, 3 and 7, are the ones the rendered message below uses as line and
		// column.
		final NParseResult r = new PparseFailed(new PsyntaxError(sc("unexpected ;"), new Ploc(sc("f.sv"), 3, 7, 3, 8, 40, 41), nil, nil), nil);
		assertEquals(false, r.synthesized(silver_core_parseSuccess__ON__silver_core_ParseResult));
		// parseErrors renders each error as file:line:column: error: message.
		assertEquals("f.sv:3:7: error: unexpected ;", s(r.synthesized(silver_core_parseErrors__ON__silver_core_ParseResult)));
	}

	@Test
	void stateAndIO(@TempDir final Path dir) {
		// Gets state 5, sets it to 5 * 2 = 10, then returns the old 5. The expected pair (10, 5)
		// shows that runState yields the final state first and the returned value second.
		final NState swap = new PbindState(new PgetState(), fn(s -> new PbindState(new PsetState(i(s[0]) * 2), fn(u -> new PreturnState(s[0])))));
		assertEquals("(10, 5)", s(PrunState.invoke(O, swap, 5)));
		// The function ignores its fixpoint argument and just adds one to the state. Run from 1,
		// the final state (first of the pair) is 2.
		final NState fix = new PfixState(fn(x -> new PmodifyState(fn(s -> i(s[0]) + 1))));
		assertEquals(2, ((Ppair) PrunState.invoke(O, fix, 1)).getAnno_silver_core_fst());

		// File inside JUnit's temporary directory, so each run starts without it.
		final StringCatter f = sc(dir.resolve("t.txt").toString());
		// Each step continues through bindIO, which fixes the order: write hi, append !, then read
		// the file back.
		final NIO io = new PbindIO(new PwriteFile(f, sc("hi")), fn(u -> new PbindIO(new PappendFile(f, sc("!")), fn(v -> new PreadFile(f)))));
		// evalIO threads the IO token through the chain and returns an IOVal that holds both the
		// value and the token.
		final NIOVal r = PevalIO.invoke(O, io, IOToken.SINGLETON);
		assertEquals("hi!", s(r.synthesized(silver_core_iovalue__ON__silver_core_IOVal)));
		assertSame(IOToken.SINGLETON, r.synthesized(silver_core_io__ON__silver_core_IOVal));
		// unsafeEvalIO needs no token. isFile is true only because the writes above have already
		// run.
		assertEquals(true, PunsafeEvalIO.invoke(O, new PfixIO(fn(x -> new PisFile(f)))));
	}

	@Test
	void origins() {
		// Each of these three origin info types reports isBogus as true; set-at-construction,
		// below, reports false.
		for (final NOriginInfoType t : new NOriginInfoType[] {new PsetFromFFIOIT(), new PsetFromParserActionOIT(), new PsetFromReflectionOIT()})
			assertEquals(true, t.synthesized(silver_core_isBogus__ON__silver_core_OriginInfoType));
		assertEquals(false, new PsetAtConstructionOIT().synthesized(silver_core_isBogus__ON__silver_core_OriginInfoType));

		final NOriginInfoType oit = new PsetFromParserOIT();
		final NLocation loc = new Ploc(sc("f.sv"), 1, 2, 1, 5, 10, 13);
		final NOriginInfo parsed = new PparsedOriginInfo(loc, nil, oit);
		final Punit p = new Punit(parsed, false);
		// Both infos that carry p are built with a boolean: false for originOriginInfo and true
		// for originAndRedexOriginInfo. Those values match the third and fourth results asserted
		// next.
		final NOriginInfo[] infos = {new PotherOriginInfo(sc("x"), nil, oit), parsed, new PoriginOriginInfo(p, false, nil, oit), new PoriginAndRedexOriginInfo(p, p, nil, true, nil, oit)};
		assertEquals("[true, true, false, true]", Arrays.stream(infos).map(o -> o.synthesized(silver_core_isNewlyConstructed__ON__silver_core_OriginInfo)).collect(Collectors.toList()).toString());
		// The redex info leads back through p to the parsed info, and the result is the very same
		// loc object. An info with no parsed origin, like otherOriginInfo, gives nothing.
		assertSame(loc, PgetParsedOriginLocation.invoke(O, new Punit(infos[3], false)).synthesized(silver_core_fromJust__ON__silver_core_Maybe));
		assertEquals(false, PgetParsedOriginLocation.invoke(O, new Punit(infos[0], false)).synthesized(silver_core_isJust__ON__silver_core_Maybe));
	}

	@Test
	void lists() {
		// The result pair holds the elements that satisfy the predicate first and the rest second,
		// each in input order.
		assertEquals("([2, 4], [1, 3])", s(Ppartition.invoke(O, fn(a -> i(a[0]) % 2 == 0), list(1, 2, 3, 4))));
		// Lefts go to the first list and rights to the second, each keeping input order.
		assertEquals("([1, 2], [a])", s(PpartitionEithers.invoke(O, list(new Pleft(1), new Pright(sc("a")), new Pleft(2)))));
		final ConsCell pairs = list(new Ppair(1, sc("a")), new Ppair(2, sc("b")));
		assertEquals("([1, 2], [a, b])", s(Punzip.invoke(O, pairs)));
		assertEquals("([1, 2], [a, b])", s(PunzipPairs.invoke(O, pairs)));
		assertEquals("([1, 2], ([a, b], [true, false]))", s(Punzip3.invoke(O, list(new Ppair(1, new Ppair(sc("a"), true)), new Ppair(2, new Ppair(sc("b"), false))))));
		// The last argument is the list length, 5. The <= comparator gives ascending order and
		// keeps both 3s.
		assertEquals("[1, 2, 3, 3, 5]", s(PsortByHelp.invoke(O, fn(a -> i(a[0]) <= i(a[1])), list(3, 5, 1, 3, 2), 5)));
		// Only neighbouring equal elements are grouped, so the final 1 starts a group of its own.
		assertEquals("[[1, 1], [2], [1]]", s(PgroupBy.invoke(O, fn(a -> i(a[0]) == i(a[1])), list(1, 1, 2, 1))));

		// With the integer group, 7 raised to the 5th gives 35, which is 7 combined with itself
		// five times by addition.
		assertEquals(35, PpowerHelper.invoke(O, new Isilver_core_Group_Integer(), 7, 5));
		assertEquals(13, PfromNonnegativeInteger.invoke(O, new Isilver_core_Semiring_Integer(), 13));
		// Starting at 0, iteration goes 1, 2, 3, 4, 5 and stops when min(5 + 1, 5) equals its
		// input 5 under Eq Integer.
		assertEquals(5, Pfixpoint.invoke(O, new Isilver_core_Eq_Integer(), fn(a -> Math.min(i(a[0]) + 1, 5)), 0));

		// mfix: the function's argument is the result's own value.
		assertEquals("[1, 1]", s(PmfixList.invoke(O, fn(a -> list(1, a[0])))));
		// The lambda's argument is the list inside the just, so consing 1 onto it makes an endless
		// list of ones. Two tails in, there is still a 1.
		final ConsCell ones = (ConsCell) PmfixMaybe.invoke(O, fn(a -> new Pjust(new ConsCell(1, a[0])))).synthesized(silver_core_fromJust__ON__silver_core_Maybe);
		assertEquals(1, ones.tail().tail().head());
		// Same idea for Either: the argument is the right value, so every element is 2.
		final ConsCell twos = (ConsCell) PmfixEither.invoke(O, fn(a -> new Pright(new ConsCell(2, a[0])))).synthesized(silver_core_fromRight__ON__silver_core_Either);
		assertEquals(2, twos.tail().head());
	}

	@Test
	void stringsAndPaths() {
		// Adjacent separators leave an empty string between them.
		assertEquals("[a, b, , c]", s(Pexplode.invoke(O, sc(","), sc("a,b,,c"))));
		// An empty separator splits the text into single characters.
		assertEquals("[x, y]", s(Pexplode.invoke(O, sc(""), sc("xy"))));
		// Runs of spaces and tabs shrink to one space, and the ends are trimmed.
		assertEquals("a b", s(PstripExtraWhiteSpace.invoke(O, sc("  a \t b  "))));
		// Numbers are padded to the width of the largest one. With ten lines, that gives " 1: a"
		// up to "10: j".
		final String numbered = s(PaddLineNumbers.invoke(O, sc("a\nb\nc\nd\ne\nf\ng\nh\ni\nj")));
		assertTrue(numbered.startsWith(" 1: a\n 2: b\n") && numbered.endsWith(" 9: i\n10: j\n"), numbered);
		assertEquals("a/b", s(PdirNameInFilePath.invoke(O, sc("a/b/c.sv"))));
		assertEquals("c.sv", s(PfileNameInFilePath.invoke(O, sc("a/b/c.sv"))));
		// The split is at the dot of the file name, leaving the directory in the first part.
		assertEquals("(a/b/c, sv)", s(PsplitFileNameAndExtension.invoke(O, sc("a/b/c.sv"))));
	}

	@Test
	void globals() {
		// A global is obtained through eval() as a NodeFactory and invoked with a positional array
		// and null named arguments. enumerate numbers elements from 0.
		assertEquals("[(0, a), (1, b)]", s(global_enumerate.eval().invoke(O, new Object[] {list(sc("a"), sc("b"))}, null)));
		final Ppair p = new Ppair(1, 2);
		assertEquals(1, global_fst.eval().invoke(O, new Object[] {p}, null));
		assertEquals(2, global_snd.eval().invoke(O, new Object[] {p}, null));
		// sum and product take the semiring instance that fixes the type: 1 + 2 + 3 = 6 and 2 * 3
		// * 4 = 24.
		assertEquals(6, global_sum(new Isilver_core_Semiring_Integer()).eval().invoke(O, new Object[] {list(1, 2, 3)}, null));
		assertEquals(24, global_product(new Isilver_core_Semiring_Integer()).eval().invoke(O, new Object[] {list(2, 3, 4)}, null));
		// Under the Maybe applicative, throwError gives an EitherT whose run is a just that wraps
		// a left holding "oops".
		final NEitherT t = global_throwError(new Isilver_core_Applicative_silver_core_Maybe()).eval().invoke(O, new Object[] {sc("oops")}, null);
		final NMaybe run = (NMaybe) t.synthesized(silver_core_run__ON__silver_core_EitherT);
		assertEquals("oops", s(((NEither) run.synthesized(silver_core_fromJust__ON__silver_core_Maybe)).synthesized(silver_core_fromLeft__ON__silver_core_Either)));
	}
}
