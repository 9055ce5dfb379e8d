package silver.compiler.modification.collection.java;

import static org.junit.jupiter.api.Assertions.*;
import static silver.compiler.modification.collection.java.Init.*;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.TopNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import common.ConsCell;
import silver.compiler.definition.core.*;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.syntax.*;
import silver.core.Ppair;
import silver.compiler.driver.Main;
import silver.compiler.modification.collection.*;

class CollectionTranslationTest {
	@BeforeAll
	static void init() {
		Main.init();
	}

	static String op(final Node o) {
		final Lazy[] inh = new Lazy[NOperation.num_inh_attrs];
		inh[silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation] = c -> new StringCatter("l");
		inh[silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation] = c -> new StringCatter("r");
		return o.decorate(TopNode.singleton, inh).synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation).toString();
	}

	@Test
	void operationsTranslateToTheJavaThatCombinesResultAndPiece() {
		final PbaseExpr f = new PbaseExpr(new PqNameId(name("f")));
		assertEquals("g.f.invoke(context.originCtx, new Object[]{l, r}, null)", op(new PfunctionOperation(f, new StringCatter("g.f"))));
		assertEquals("new common.StringCatter(l, r)", op(new PplusPlusOperationString()));
		assertEquals("common.AppendCell.append(l, r)", op(new PplusPlusOperationList()));
		assertEquals("(l || r)", op(new PborOperation()));
		assertEquals("(l && r)", op(new PbandOperation()));
		assertEquals("(l + r)", op(new PaddOperation()));
		assertEquals("(l * r)", op(new PmulOperation()));
	}

	static PnameIdLower name(final String n) {
		return new PnameIdLower(new TIdLower_t(new StringCatter(n), null));
	}

	/** The one file that `kind attribute count :: Integer with +;` in grammar my:grammar generates. */
	static Ppair genFile(final boolean syn) {
		final StringCatter s = new StringCatter("x");
		final PintType integer = new PintType();
		final Object[] c = {new TAttribute_kwd(s, null), name("count"), new PbotlNone(), new TColonColon_t(s, null), new PtyperepTypeExpr(integer), new TWith_kwd(s, null), new PaddOperator(new TPlus_t(s, null)), new TSemi_t(s, null)};
		final NAGDcl d = syn ? new PcollectionAttributeDclSyn(new TSynthesized_kwd(s, null), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7])
			: new PcollectionAttributeDclInh(new TInherited_kwd(s, null), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]);
		final Lazy[] inh = new Lazy[NAGDcl.num_inh_attrs];
		inh[silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = x -> new StringCatter("my:grammar");
		final ConsCell files = (ConsCell) d.decorate(TopNode.singleton, inh).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		assertTrue(files.tail().nil());
		assertEquals("CAcount.java", ((Ppair) files.head()).getAnno_silver_core_fst().toString());
		return (Ppair) files.head();
	}

	@Test
	void collectionDeclarationsGenerateTheirCollectionClass() {
		final String body = "\n  @SuppressWarnings(\"unchecked\")\n  public Object eval(common.DecoratedNode context) {\n    common.OriginContext originCtx = context.originCtx;\n"
			+ "    Integer result = (Integer)this.getBase().eval(context);\n    for (int i = 0; i < this.getPieces().size(); i++) {\n"
			+ "      result = ((Integer)result + (Integer)this.getPieces().get(i).eval(context));\n    }\n    return result;\n  }\n\n}\n";
		final String head = "\npackage my.grammar;\n\npublic class CAcount extends common.CollectionAttribute {\n\n";
		assertEquals(head + "  public CAcount(final int index) {\n    super(index);\n  }\n" + body, genFile(true).getAnno_silver_core_snd().toString());
		assertEquals(head + "  public CAcount() {\n    super();\n  }\n" + body, genFile(false).getAnno_silver_core_snd().toString());
	}

	@Test
	void definitionsOfTheWrongKindGiveAnErrorNamingTheAttribute() {
		final DecoratedNode attr = new PqNameAttrOccur(new PqNameId(name("count"))).decorate();
		final String[] what = {"is a collection attribute, and you must use ':=' or '<-', not '='", "is not a collection attribute, and so cannot be defined using ':='",
			"is not a collection attribute, and so cannot be contributed to using '<-'"};
		int i = 0;
		for (final common.Thunk<common.NodeFactory<NProductionStmt>> g : java.util.List.of(silver.compiler.modification.collection.Init.global_collectionAttrDefError,
				silver.compiler.modification.collection.Init.global_nonCollectionAttrBaseDefError, silver.compiler.modification.collection.Init.global_nonCollectionAttrAppendDefError)) {
			final ConsCell msgs = ((PerrorProductionStmt) g.eval().invoke(common.OriginContext.GLOBAL_CONTEXT, new Object[] {null, attr, null}, null)).getChild_msg();
			assertEquals("The attribute 'count' " + what[i++] + ".", ((silver.langutil.Perr) msgs.head()).getChild_msg().toString());
			assertTrue(msgs.tail().nil());
		}
	}
}
