/*
 * Checks synthesized attributes of pattern-matching nodes, decorated with no inherited attributes
 * and read through the statically imported Init indices. Init runs Main.init and then sets the
 * shared location used by every token. boolPattern holds the checks common to true and false
 * patterns. Further tests cover an error pattern that carries given messages and a list holding
 * one named pattern.
 */
package silver.compiler.extension.patternmatching;

import static org.junit.jupiter.api.Assertions.*;
import static silver.compiler.extension.patternmatching.Init.*;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.*;
import silver.compiler.driver.Main;
import silver.core.NLocation;
import silver.core.Ppair;
import silver.core.Pnothing;
import silver.core.PbogusLoc;
import silver.langutil.Perr;

class PatternsTest {
	/**
	 * Set once in init, after Main.init, and used by every token the tests build.
	 */
	static NLocation loc;

	@BeforeAll
	static void init() {
		Main.init();
		loc = PbogusLoc.invoke(OriginContext.GLOBAL_CONTEXT);
	}

	/**
	 * Indices of the unparse, errors and patternVars attributes on Pattern, shared by the tests.
	 */
	static final int UNP = silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern, ERR = silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern,
		VARS = silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern;

	static void boolPattern(final DecoratedNode p, final String text) {
		assertEquals(text, p.synthesized(UNP).toString());
		// For a boolean pattern the sort key equals its unparsed text.
		assertEquals(text, p.synthesized(silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern).toString());
		assertEquals(true, p.synthesized(silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern));
		assertEquals(true, p.synthesized(silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern));
		assertEquals(false, p.synthesized(silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern));
		// A boolean literal binds no variables, has no subpatterns and reports no errors.
		assertTrue(((ConsCell) p.synthesized(VARS)).nil());
		assertTrue(((ConsCell) p.synthesized(silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern)).nil());
		assertTrue(((ConsCell) p.synthesized(ERR)).nil());
	}

	@Test
	void booleanPatterns() {
		boolPattern(new PtruePattern(new TTrue_kwd(new StringCatter("true"), loc)).decorate(), "true");
		boolPattern(new PfalsePattern(new TFalse_kwd(new StringCatter("false"), loc)).decorate(), "false");
	}

	@Test
	void errorPatternCarriesItsMessages() {
		// A one-element list holding a single Perr.
		final ConsCell msgs = new ConsCell(new Perr(loc, new StringCatter("bad pattern")), ConsCell.nil);
		final DecoratedNode p = new PerrorPattern(msgs).decorate();
		// The errors attribute returns the given messages, compared element by element.
		assertEquals(msgs.toList(), ((ConsCell) p.synthesized(ERR)).toList());
		final String u = p.synthesized(UNP).toString();
		// The message text is unparsed inside a {- -} comment; only both ends are checked, leaving
		// the text between them unchecked.
		assertTrue(u.startsWith("{-") && u.endsWith("error: bad pattern-}"), u);
		// An error pattern counts as a variable pattern yet has no variable name.
		assertEquals(true, p.synthesized(silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern));
		assertInstanceOf(Pnothing.class, p.synthesized(silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern));
		// Its sort key is the fixed string "error", not the message.
		assertEquals("error", p.synthesized(silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern).toString());
		assertEquals(false, p.synthesized(silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern));
	}

	@Test
	void oneNamedPattern() {
		final PqNameId qn = new PqNameId(new PnameIdLower(new TIdLower_t(new StringCatter("f"), loc)));
		// A one-element list holding the named pattern f=true.
		final DecoratedNode l = new PnamedPatternList_one(new PnamedPattern(qn, new TEqual_t(new StringCatter("="), loc), new PtruePattern(new TTrue_kwd(new StringCatter("true"), loc)))).decorate();
		assertEquals("f=true", l.synthesized(silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList).toString());
		// The count attribute is the number of named patterns, here 1.
		assertEquals(1, l.synthesized(silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList));
		assertTrue(((ConsCell) l.synthesized(silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList)).nil());
		// Each entry pairs a field name with its decorated subpattern.
		final List<Object> named = ((ConsCell) l.synthesized(silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList)).toList();
		assertEquals(1, named.size());
		final Ppair pr = (Ppair) named.get(0);
		assertEquals("f", pr.getAnno_silver_core_fst().toString());
		// The pair's second element is already decorated, so its unparse can be read directly.
		assertEquals("true", ((DecoratedNode) pr.getAnno_silver_core_snd()).synthesized(UNP).toString());
	}
}
