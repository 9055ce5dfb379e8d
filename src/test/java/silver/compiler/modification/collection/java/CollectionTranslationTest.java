/*
 * Tests how collection attributes, which are declared with an operator and defined by ':=' and
 * '<-', translate to Java. The tests cover operator fragments, the generated CollectionAttribute
 * subclass, production-local and child-inherited definitions, and the error statements for the
 * wrong kind of definition. init builds shared fixtures once: an Integer function frame g:f in
 * grammar g, and an environment declaring local l, child c of g:Foo and inherited attribute g:inh.
 * Each helper decorates a node by filling only the inherited slots it lists, then reads one
 * synthesized attribute. One test also compiles the generated class and runs it.
 */
package silver.compiler.modification.collection.java;

import static org.junit.jupiter.api.Assertions.*;
import static silver.compiler.definition.core.Init.*;
import static silver.compiler.modification.collection.java.Init.*;
import static silver.compiler.translation.java.core.Init.*;

import common.*;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.*;
import silver.compiler.definition.env.*;
import silver.compiler.definition.flow.driver.PproductionGraph;
import silver.compiler.definition.type.*;
import silver.compiler.definition.type.syntax.*;
import silver.compiler.driver.Main;
import silver.compiler.modification.collection.*;
import silver.core.Ppair;

class CollectionTranslationTest {
	/**
	 * Text given to the keyword and punctuation tokens built below, each with a null location.
	 */
	static final StringCatter X = new StringCatter("x");
	static NType foo;
	static PfunctionContext frame;
	static NEnv env;

	@BeforeAll
	static void init() {
		Main.init();
		// The nonterminal g:Foo with no type arguments; it is child c's type and the attrFor of
		// the inherited definitions.
		foo = new PnonterminalType(s("g:Foo"), ConsCell.nil, false, false);
		// A function g:f returning Integer, with an empty production graph, in grammar g; the
		// expected translations refer to it as g.Pf.
		frame = new PfunctionContext(new PglobalSignature(s("g:f"), new PnilContext(), new PintType()), new PproductionGraph(s("g:f"), ConsCell.nil), s("g"));
		// The local is declared under its full name g:f:local:g:l, which is the name qn later
		// looks up; c and g:inh are looked up by their plain names.
		env = new PnewScopeEnv(ConsCell.fromList(List.of(new PvalueDef(new PlocalDcl(s("g:f:local:g:l"), new PintType())), new PvalueDef(new PchildDcl(s("c"), foo)),
			new PattrDef(new PinhDcl(s("g:inh"), ConsCell.nil, new PintType())))), new PemptyEnv());
	}

	static StringCatter s(final String x) {
		return new StringCatter(x);
	}

	/**
	 * Decorates n under TopNode with an inherited array of the given size, and gives slot is[i] a
	 * lazy that yields vs[i]. Unlisted slots stay null. Each index must be below size, and vs
	 * needs at least as many values as is has indices, or an ArrayIndexOutOfBoundsException is
	 * thrown.
	 */
	static DecoratedNode dec(final Node n, final int size, final int[] is, final Object... vs) {
		final Lazy[] inh = new Lazy[size];
		for (int i = 0; i < is.length; i++) {
			// Copied into a final local because the lambda may capture only effectively final
			// variables, and i changes on each pass.
			final Object v = vs[i];
			inh[is[i]] = c -> v;
		}
		return n.decorate(TopNode.singleton, inh);
	}

	static PnameIdLower name(final String n) {
		return new PnameIdLower(new TIdLower_t(s(n), null));
	}

	/**
	 * A qualified name decorated with env alone, so its lookups resolve against the fixture
	 * environment.
	 */
	static DecoratedNode qn(final String n) {
		return dec(PqName.invoke(null, s(n)), NQName.num_inh_attrs, new int[] {silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName}, env);
	}

	/** A statement of function g:f in grammar g. */
	static String stmt(final NProductionStmt st, final int attr) {
		// Supplies frame, grammarName and env in that index order, then reads the requested
		// synthesized attribute as a string.
		return dec(st, NProductionStmt.num_inh_attrs, new int[] {silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt,
			silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt}, frame, s("g"), env).synthesized(attr).toString();
	}

	/**
	 * The left and right operand snippets are given as the plain strings l and r, so they appear
	 * literally in the translation; addition, for example, gives (l + r).
	 */
	static String op(final Node o) {
		return dec(o, NOperation.num_inh_attrs, new int[] {silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation,
			silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation}, s("l"), s("r"))
			.synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation).toString();
	}

	@Test
	void operationsTranslateToTheJavaThatCombinesResultAndPiece() {
		// A function operation invokes the named Java class g.f with both operands in an Object
		// array.
		assertEquals("g.f.invoke(context.originCtx, new Object[]{l, r}, null)", op(new PfunctionOperation(new PbaseExpr(new PqNameId(name("f"))), s("g.f"))));
		assertEquals("new common.StringCatter(l, r)", op(new PplusPlusOperationString()));
		assertEquals("common.AppendCell.append(l, r)", op(new PplusPlusOperationList()));
		assertEquals("(l || r)", op(new PborOperation()));
		assertEquals("(l && r)", op(new PbandOperation()));
		assertEquals("(l + r)", op(new PaddOperation()));
		assertEquals("(l * r)", op(new PmulOperation()));
	}

	/** The one file that `synthesized|inherited attribute count :: Integer with +;` in grammar my:grammar generates. */
	static String genFile(final boolean syn) {
		// Defaults the attribute's type to Integer.
		return genFile(syn, new PintType());
	}

	static String genFile(final boolean syn, final NType type) {
		// The eight children shared by both declaration forms, in order: attribute keyword, name,
		// PbotlNone, '::', the type, 'with', the '+' operator and ';'.
		final Object[] c = {new TAttribute_kwd(X, null), name("count"), new PbotlNone(), new TColonColon_t(X, null), new PtyperepTypeExpr(type), new TWith_kwd(X, null), new PaddOperator(new TPlus_t(X, null)), new TSemi_t(X, null)};
		// syn chooses between the synthesized and inherited declaration; only the leading keyword
		// differs.
		final NAGDcl d = syn ? new PcollectionAttributeDclSyn(new TSynthesized_kwd(X, null), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7])
			: new PcollectionAttributeDclInh(new TInherited_kwd(X, null), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]);
		// Only grammarName is supplied; the expected head shows my:grammar becoming the Java
		// package my.grammar.
		final ConsCell files = (ConsCell) dec(d, NAGDcl.num_inh_attrs, new int[] {silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl}, s("my:grammar"))
			.synthesized(silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		// The tail must be empty, so the declaration yields one generated file.
		assertTrue(files.tail().nil());
		// Each file is a pair of name and content, and the name is CA followed by the attribute
		// name.
		assertEquals("CAcount.java", ((Ppair) files.head()).getAnno_silver_core_fst().toString());
		return ((Ppair) files.head()).getAnno_silver_core_snd().toString();
	}

	@Test
	void collectionDeclarationsGenerateTheirCollectionClass() {
		// The shared eval casts the base to Integer, then combines each piece into the result with
		// '+', in the order the pieces are stored.
		final String body = "\n  @SuppressWarnings(\"unchecked\")\n  public Object eval(common.DecoratedNode context) {\n    common.OriginContext originCtx = context.originCtx;\n"
			+ "    Integer result = (Integer)this.getBase().eval(context);\n    for (int i = 0; i < this.getPieces().size(); i++) {\n"
			+ "      result = ((Integer)result + (Integer)this.getPieces().get(i).eval(context));\n    }\n    return result;\n  }\n\n}\n";
		final String head = "\npackage my.grammar;\n\npublic class CAcount extends common.CollectionAttribute {\n\n";
		// The two forms differ only in the constructor: the synthesized class takes an index and
		// passes it to super, while the inherited one takes no arguments.
		assertEquals(head + "  public CAcount(final int index) {\n    super(index);\n  }\n" + body, genFile(true));
		assertEquals(head + "  public CAcount() {\n    super();\n  }\n" + body, genFile(false));
		// synthesized attribute count :: a with +;
		assertTrue(genFile(true, new PvarType(new PtyVar(3, new PstarKind()))).contains("    Object result = (Object)this.getBase().eval(context);\n"));
	}

	@Test
	void theSynthesizedCollectionClassCompilesAndSumsItsBaseAndPieces(@org.junit.jupiter.api.io.TempDir final java.nio.file.Path dir) throws Exception {
		// Writes the generated source as my/grammar/CAcount.java inside the temporary directory.
		final java.nio.file.Path src = java.nio.file.Files.writeString(java.nio.file.Files.createDirectories(dir.resolve("my/grammar")).resolve("CAcount.java"), genFile(true));
		// Compiles against the test's own classpath so that common.CollectionAttribute resolves;
		// run returns 0 when compilation succeeds.
		assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", System.getProperty("java.class.path"), "-d", dir.toString(), src.toString()));
		// The loader's parent is the test's loader, so the loaded class shares the
		// CollectionAttribute type used in the cast below.
		try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] {dir.toUri().toURL()}, getClass().getClassLoader())) {
			final CollectionAttribute count = (CollectionAttribute) loader.loadClass("my.grammar.CAcount").getConstructor(int.class).newInstance(0);
			// Base 2 plus the single piece 3 should evaluate to 5; the lambdas ignore their
			// context, so any decorated node can be passed to eval.
			count.setBase(c -> 2);
			count.addPiece(c -> 3);
			assertEquals(5, count.eval(new PintType().decorate()));
		}
	}

	@Test
	void productionAttributeAndItsValueDefinitionsTranslateToTheLocalSlot() {
		// For a production attribute, setupInh stores an anonymous CollectionAttribute in the
		// local slot g_l__ON__g_f. Its text reads the base and includes a
		// MissingDefinitionException message for a missing base.
		final String setup = stmt(new PcollectionAttributeDclProd(new TProduction_kwd(X, null), new TAttribute_kwd(X, null), name("l"), new TColonColon_t(X, null), new PtyperepTypeExpr(new PintType()),
			new TWith_kwd(X, null), new PaddOperator(new TPlus_t(X, null)), new TSemi_t(X, null)), silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt);
		assertTrue(setup.startsWith("\n    g.Pf.localAttributes[g_l__ON__g_f] = new common.CollectionAttribute() {"), setup);
		assertTrue(setup.contains("Integer result = (Integer)base.eval(context);\n          for (int i = 0; i < this.getPieces().size(); i++) {\n            result = ((Integer)result + (Integer)this.getPieces().get(i).eval(context));"), setup);
		assertTrue(setup.contains("MissingDefinitionException(\"Production attribute 'l' in 'g:f' has no base definition\")"), setup);
		// The full local name, so qn resolves it to the local declared in env.
		final DecoratedNode l = qn("g:f:local:g:l");
		final PstringConst e = new PstringConst(new TString_t(s("\"x\""), null));
		// ':=' sets the base and '<-' adds a piece on the same slot, each wrapping the expression
		// in a lambda over context.
		assertEquals("\n    // g:f:local:g:l := \"x\"\n    ((common.CollectionAttribute)g.Pf.localAttributes[g_l__ON__g_f]).setBase((context -> new common.StringCatter(\"x\")));\n",
			stmt(new PbaseCollectionValueDef(l, e), silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt));
		assertEquals("\n    // g:f:local:g:l <- \"x\"\n    ((common.CollectionAttribute)g.Pf.localAttributes[g_l__ON__g_f]).addPiece((context -> new common.StringCatter(\"x\")));\n",
			stmt(new PappendCollectionValueDef(l, e), silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt));
	}

	@Test
	void inheritedCollectionDefinitionsOnAChildTranslateToItsSlot() {
		// attrFor is foo, so the expected slot index is named after g:Foo.
		final DecoratedNode attr = dec(new PqNameAttrOccur(qn("g:inh").getNode()), NQNameAttrOccur.num_inh_attrs, new int[] {silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur,
			silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur}, env, foo);
		// The child c on the left of the definition, decorated with the frame and the attribute it
		// defines.
		final DecoratedNode c = dec(new PchildDefLHS(qn("c")), NDefLHS.num_inh_attrs, new int[] {silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS,
			silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS}, frame, attr);
		final PstringConst e = new PstringConst(new TString_t(s("\"x\""), null));
		// on a child of type g:Box<a> the slot is named after g:Box
		assertEquals("g.Init.g_inh__ON__g_Box", dec(new PqNameAttrOccur(qn("g:inh").getNode()), NQNameAttrOccur.num_inh_attrs, new int[] {silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur,
			silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur}, env, new PappType(new PnonterminalType(s("g:Box"), ConsCell.nil, false, false), new PvarType(new PtyVar(1, new PstarKind()))))
			.synthesized(silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur).toString());
		// In the generated code, a child's inherited collection slot is filled with a fresh
		// g.CAinh whenever it is still null. Whichever ':=' or '<-' runs first therefore creates
		// it, and later ones reuse it.
		final String slot = "g.Pf.childInheritedAttributes[g.Pf.i_c][g.Init.g_inh__ON__g_Foo]", make = "\n    if (" + slot + " == null)\n      " + slot + " = new g.CAinh();\n    ((common.CollectionAttribute)" + slot + ").";
		assertEquals("\n    // c.g:inh := \"x\"" + make + "setBase((context -> new common.StringCatter(\"x\")));\n",
			stmt(new PinhBaseColAttributeDef(c, attr, e), silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt));
		assertEquals("\n    // c.g:inh <- \"x\"" + make + "addPiece((context -> new common.StringCatter(\"x\")));\n",
			stmt(new PinhAppendColAttributeDef(c, attr, e), silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt));
	}

	@Test
	void definitionsOfTheWrongKindGiveAnErrorNamingTheAttribute() {
		// Decorated with no inherited attributes; each expected message quotes its name 'count'.
		final DecoratedNode attr = new PqNameAttrOccur(new PqNameId(name("count"))).decorate();
		final String[] what = {"is a collection attribute, and you must use ':=' or '<-', not '='", "is not a collection attribute, and so cannot be defined using ':='",
			"is not a collection attribute, and so cannot be contributed to using '<-'"};
		int i = 0;
		// The error productions for '=' on a collection, ':=' on a non-collection and '<-' on a
		// non-collection, in the same order as what.
		for (final Thunk<NodeFactory<NProductionStmt>> g : List.of(silver.compiler.modification.collection.Init.global_collectionAttrDefError,
				silver.compiler.modification.collection.Init.global_nonCollectionAttrBaseDefError, silver.compiler.modification.collection.Init.global_nonCollectionAttrAppendDefError)) {
			// The attribute goes in the middle of the children array, and the other two children
			// are null.
			final ConsCell msgs = ((PerrorProductionStmt) g.eval().invoke(OriginContext.GLOBAL_CONTEXT, new Object[] {null, attr, null}, null)).getChild_msg();
			assertEquals("The attribute 'count' " + what[i++] + ".", ((silver.langutil.Perr) msgs.head()).getChild_msg().toString());
			// Each error statement carries exactly one message.
			assertTrue(msgs.tail().nil());
		}
	}
}
