/*
 * Checks the doc-comment extension by wrapping a data constructor in a documented-constructor node
 * and reading its synthesized attributes by their generated indices. @BeforeAll runs Main.init
 * once, before any test builds nodes. The helpers make the comment token, decorate with only the
 * grammar name supplied, turn cons-cell results into Java lists, and render bodies and messages as
 * plain strings so each test compares text. The tests cover a parsed body and config pair, errors
 * placed on their lines, a nested comment turned standalone with a warning, and a top-level
 * standalone comment that gives documentation but no source or other output.
 */
package silver.compiler.extension.doc.core;

import static org.junit.jupiter.api.Assertions.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.TopNode;
import common.Util;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.driver.Main;
import silver.compiler.extension.data.NDataConstructor;
import silver.compiler.extension.data.PdataConstructor;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.langutil.Perr;
import silver.langutil.Pwrn;

class DocTest {
	/**
	 * DOCS and ERRS index attributes on DataConstructor, while BODY indexes the body attribute of
	 * a DclComment, which body() reads from a child of a doc item.
	 */
	static final int DOCS = Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor,
		ERRS = Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor,
		BODY = silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_body__ON__silver_compiler_extension_doc_core_doclang_DclComment;

	@BeforeAll
	static void init() {
		Main.init();
	}

	static TDocComment_t comment(final String text) {
		// Every comment token gets this same location, so message lines in the tests are its first
		// number plus the text line's offset: @foo on the third text line of a comment is reported
		// at 12.
		return new TDocComment_t(new StringCatter(text), new Ploc(new StringCatter("D.sv"), 10, 2, 12, 4, 100, 140));
	}

	static DecoratedNode documented(final Node item, final String text) {
		// Only the grammarName inherited attribute is given, set to g:h, which the first test then
		// sees as the doc item's third child.
		return new PdocumentedConstructor(comment(text), item).decorate(TopNode.singleton, Util.populateInh(NDataConstructor.num_inh_attrs,
			new int[] {silver.compiler.extension.data.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor}, new Lazy[] {c -> new StringCatter("g:h")}));
	}

	static final Node THING = new PdataConstructor(new PnameIdLower(new TIdLower_t(new StringCatter("thing"), null)));

	static List<Object> list(final DecoratedNode n, final int attr) {
		// The cast assumes the attribute holds a cons list and fails otherwise.
		return ((ConsCell) n.synthesized(attr)).toList();
	}

	static String body(final Object item, final int child) {
		// The child index depends on the item kind: the tests read 3 for a PdclCommentItem and 0
		// for a PstandaloneDclCommentItem.
		return ((DecoratedNode) ((Node) item).getChild(child)).synthesized(BODY).toString();
	}

	static String msg(final Object m) {
		// Joins a message's text child and its location line, giving for example "@config needs a
		// setting name@13".
		return ((Node) m).getChild(1).toString() + "@" + ((Ploc) ((Node) m).getChild(0)).getChild_line();
	}

	@Test
	void documentedConstructorGivesItsParsedDocumentation() {
		final DecoratedNode d = documented(THING, "@{-\n  Makes a thing.\n  @warning fragile\n  @config split true\n-}");
		final List<Object> docs = list(d, DOCS);
		assertEquals(1, docs.size());
		final PdclCommentItem item = (PdclCommentItem) docs.get(0);
		// The first two children both carry the constructor's name, and the third carries the
		// inherited grammar name.
		assertEquals(List.of("thing", "thing", "g:h"), List.of(item.getChild(0).toString(), item.getChild(1).toString(), item.getChild(2).toString()));
		// Each body line is prefixed with ">", the @warning tag becomes a bold WARNING marker, and
		// the @config line is left out of the body.
		assertEquals(">Makes a thing.\n>**WARNING!** fragile", body(item, 3));
		assertTrue(list(d, ERRS).isEmpty());
		// The @config tag reaches upDocConfig as a pair of setting name and value instead of
		// appearing in the text.
		final Ppair cfg = (Ppair) list(d, Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor).get(0);
		assertEquals("split=true", cfg.getAnno_silver_core_fst() + "=" + cfg.getAnno_silver_core_snd());
	}

	@Test
	void commentErrorsAreLocatedOnTheirLines() {
		// Three faulty tags sit on the comment's second, third and fourth text lines, so they are
		// reported at 11, 12 and 13, in that order.
		final List<Object> errs = list(documented(THING, "@{- x\n @param a the a\n @foo\n @config -}"), ERRS);
		assertEquals(List.of("@param in a comment for abstract production, which has no named parameters@11", "Unknown tag @foo in a comment for abstract production@12", "@config needs a setting name@13"),
			errs.stream().map(DocTest::msg).toList());
		// All three are errors rather than warnings.
		assertTrue(errs.stream().allMatch(Perr.class::isInstance));
	}

	@Test
	void aSecondCommentBeforeAConstructorIsStandaloneWithAWarning() {
		// The inner documented constructor is itself wrapped by an outer one, so two comments
		// precede the same constructor.
		final DecoratedNode d = documented(new PdocumentedConstructor(comment("@{- inner\n @config sides 3 -}"), THING), "@{- outer -}");
		final List<Object> docs = list(d, DOCS);
		// The outer comment comes first in the docs list and is turned into a standalone item.
		assertEquals(">outer", body(assertInstanceOf(PstandaloneDclCommentItem.class, docs.get(0)), 0));
		// The inner comment stays attached to the constructor, so its body is read from child 3.
		assertEquals(">inner", body(assertInstanceOf(PdclCommentItem.class, docs.get(1)), 3));
		final List<Object> errs = list(d, ERRS);
		assertInstanceOf(Pwrn.class, errs.get(0));
		// Only the start of the text is checked, because msg also appends the line.
		assertTrue(msg(errs.get(0)).startsWith("Doc comment not immediately preceding constructor"));
		// the outer constructor only contributes: it keeps what the inner one computes
		final Ppair cfg = (Ppair) list(d, Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor).get(0);
		assertEquals("sides=3", cfg.getAnno_silver_core_fst() + "=" + cfg.getAnno_silver_core_snd());
	}

	@Test
	void standaloneCommentGivesItsDocumentationAndNoSource() {
		// Decorated with no inherited attributes at all, the standalone node still yields its docs
		// and errors.
		final DecoratedNode d = new PstandaloneCommentAGDcl(new TAtSign_t(new StringCatter("@"), null), comment("@{- Notes.\n @return r\n @param p -}")).decorate();
		final List<Object> docs = list(d, Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
		// Unlike a constructor's body, these lines carry no ">" prefix, and @return and @param are
		// rendered as bold headings.
		assertEquals("Notes.\n**Return:** r\n**Parameter `p`**", body(docs.get(0), 0));
		assertEquals(List.of("@param in a comment for standalone, which has no named parameters@12"),
			list(d, Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl).stream().map(DocTest::msg).toList());
		// Unparsing gives the empty string, so the comment adds no source text.
		assertEquals("", d.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl).toString());
		// The forward reports no docs, so the documentation comes from this node alone and is not
		// counted twice.
		assertEquals(List.of(), list(d.forward(), Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl));
		// Errors, occurs definitions and generated Java files are all empty, so the comment
		// changes nothing past the documentation.
		for (final int i : new int[] {silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl, silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl,
				silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl})
			assertEquals(List.of(), list(d, i));
	}
}
