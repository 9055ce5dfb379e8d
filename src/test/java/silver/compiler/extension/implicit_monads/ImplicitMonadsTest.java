/*
 * Checks the implicit-monads extension by decorating hand-built nodes against small environments
 * made of explicit definitions. env(), inst() and the type helpers build those definitions.
 * emptyDef builds the statement `implicit c.a = ;` for a given attribute declaration, and mcase
 * builds `case_any x of true -> y end` with an expected monad. Instances are given either on Maybe
 * or on geo:Result applied to a type variable, so one instance serves geo:Result with any first
 * argument. The tests read unparse text, error messages, the local merrors, forwarding, the
 * inferred monad type and the declaration info of a restricted synthesized attribute.
 */
package silver.compiler.extension.implicit_monads;

import static org.junit.jupiter.api.Assertions.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.*;
import silver.compiler.definition.env.*;
import silver.compiler.definition.type.*;
import silver.compiler.driver.Main;
import silver.core.PbogusLoc;

class ImplicitMonadsTest {
	/**
	 * The global origin context, passed to every invoke call here.
	 */
	static final OriginContext G = OriginContext.GLOBAL_CONTEXT;
	/**
	 * ENV is the env inherited attribute of a production statement; MERRORS is a local of
	 * emptyAttributeDef, read with localAsIs rather than as a synthesized attribute.
	 */
	static final int ENV = silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt,
		MERRORS = Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_26_8_merrors__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef;

	@BeforeAll
	static void init() {
		Main.init();
	}

	static NType maybe(final NType a) {
		// Builds Maybe<a> as an application of the Maybe type constructor to a.
		return new PappType(nt("silver:core:Maybe"), a);
	}

	static NType nt(final String n) {
		// Builds a nonterminal type with the given full name and an empty parameter list.
		return new PnonterminalType(new StringCatter(n), ConsCell.nil, false, false);
	}

	static NEnv env(final Object... defs) {
		// Opens one new scope over the empty environment, so only the given definitions can be
		// found.
		return new PnewScopeEnv(ConsCell.fromList(List.of(defs)), new PemptyEnv());
	}

	static Object inst(final String cls) {
		// With no type given, the instance is declared on Maybe.
		return inst(cls, nt("silver:core:Maybe"));
	}

	static Object inst(final String cls, final NType t) {
		// The class name is always qualified with silver:core, so the tests pass only the short
		// name.
		return new PinstDef(new PinstDcl(new StringCatter("silver:core:" + cls), t));
	}

	/** geo:Result<e>, the monad of geo:Result<e a> */
	static NType result(final NType e) {
		return new PappType(nt("geo:Result"), e);
	}

	static List<String> texts(final Object msgs) {
		// Keeps only each message's text child, dropping the location and the error/warning kind.
		return ((ConsCell) msgs).toList().stream().map(m -> ((Node) m).getChild(1).toString()).toList();
	}

	static DecoratedNode emptyDef(final Object attrDcl) {
		// The environment holds child c of type g:Nt, the attribute under test, MonadFail on
		// Maybe, MonadFail on geo:Result over type variable 1, and a global silver:core:fail typed
		// String.
		final NEnv e = env(new PvalueDef(new PchildDcl(new StringCatter("c"), nt("g:Nt"))), new PattrDef(attrDcl), inst("MonadFail"),
			inst("MonadFail", result(new PvarType(new PtyVar(1, new PstarKind())))), new PvalueDef(new PglobalValueDcl(new StringCatter("silver:core:fail"), ConsCell.nil, ConsCell.nil, new PstringType())));
		// The QName for c is decorated here with its own env, because the left-hand side takes an
		// already decorated name.
		final Lazy[] inh = Util.populateInh(NQName.num_inh_attrs, new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName}, new Lazy[] {c -> e});
		final Node dl = new PchildDefLHS(PqName.invoke(G, new StringCatter("c")).decorate(TopNode.singleton, inh));
		// The attribute name is always a, so a declaration named anything else leaves a
		// undeclared.
		final Node attr = new PqNameAttrOccur(PqName.invoke(G, new StringCatter("a")));
		// The statement gets only ENV; the same environment e serves both it and the child name.
		return new PemptyAttributeDef(new TImplicit_kwd(new StringCatter("implicit"), null), dl, new TDot_t(new StringCatter("."), null), attr,
			new TEqual_t(new StringCatter("="), null), new TSemi_t(new StringCatter(";"), null)).decorate(TopNode.singleton, Util.populateInh(NProductionStmt.num_inh_attrs, new int[] {ENV}, new Lazy[] {c -> e}));
	}

	@Test
	void emptyAttributeDefOnAnImplicitAttributeForwardsToItsEquation() {
		// An implicit inherited attribute of type Maybe<Integer> meets both checks: it is implicit
		// and Maybe has a MonadFail instance.
		final DecoratedNode d = emptyDef(new PimplicitInhDcl(new StringCatter("a"), ConsCell.nil, maybe(new PintType()), new StringCatter("g"), PbogusLoc.invoke(G)));
		// The unparse starts with a tab and keeps the empty right-hand side.
		assertEquals("\timplicit c.a = ;", d.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt).toString());
		assertTrue(((ConsCell) d.localAsIs(MERRORS)).nil());
		// A valid empty equation forwards to an ordinary inherited attribute definition.
		assertInstanceOf(PinheritedAttributeDef.class, d.forward().getNode());
		assertEquals(List.of(), texts(d.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt)));
		// instance MonadFail geo:Result<e> serves an attribute of type geo:Result<String Integer>
		assertEquals(List.of(), texts(emptyDef(new PimplicitInhDcl(new StringCatter("a"), ConsCell.nil, new PappType(result(new PstringType()), new PintType()), new StringCatter("g"), PbogusLoc.invoke(G))).localAsIs(MERRORS)));
	}

	@Test
	void emptyAttributeDefNeedsAnImplicitMonadFailAttribute() {
		// A plain inherited declaration fails the implicit check even though its type is a
		// MonadFail.
		DecoratedNode d = emptyDef(new PinhDcl(new StringCatter("a"), ConsCell.nil, maybe(new PintType())));
		assertEquals(List.of("Implicit equations can only be used for attributes declared to be implicit; a is not implicit"), texts(d.localAsIs(MERRORS)));
		// The errors attribute reports exactly the merrors here.
		assertEquals(texts(d.localAsIs(MERRORS)), texts(d.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt)));
		// An implicit attribute typed Integer fails the instance check instead, since only Maybe
		// and geo:Result have MonadFail instances.
		d = emptyDef(new PimplicitInhDcl(new StringCatter("a"), ConsCell.nil, new PintType(), new StringCatter("g"), PbogusLoc.invoke(G)));
		assertEquals(List.of("Integer is not an instance of MonadFail and cannot be used in an empty equation"), texts(d.localAsIs(MERRORS)));
		// no attribute a is declared: its lookup reports it, and its error type matches any instance
		d = emptyDef(new PinhDcl(new StringCatter("b"), ConsCell.nil, maybe(new PintType())));
		assertEquals(List.of("Undeclared attribute 'a'."),
			texts(d.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt)));
	}

	static DecoratedNode mcase(final NType expected, final NEnv e) {
		// A single match rule, true -> y, as the case body.
		final Node ml = new silver.compiler.extension.patternmatching.PmRuleList_one(null, false, new silver.compiler.extension.patternmatching.PmatchRule_c(null, false,
			new silver.compiler.extension.patternmatching.PpatternList_one(null, false, new silver.compiler.extension.patternmatching.PtruePattern(null, new TTrue_kwd(new StringCatter("true"), null))),
			new silver.compiler.extension.patternmatching.TArrow_kwd(new StringCatter("->"), null), new PbaseExpr(PqName.invoke(G, new StringCatter("y")))));
		// The optional bar token has empty text, so it adds nothing to the unparse; env and
		// expectedMonad are the only inherited attributes supplied.
		return new PmcaseExpr_c(new TMCase_kwd(new StringCatter("case_any"), null), new PexprsSingle(new PbaseExpr(PqName.invoke(G, new StringCatter("x")))),
			new silver.compiler.extension.patternmatching.TOf_kwd(new StringCatter("of"), null), new silver.compiler.extension.patternmatching.TOpt_Vbar_t(new StringCatter(""), null), ml, new TEnd_kwd(new StringCatter("end"), null))
			.decorate(TopNode.singleton, Util.populateInh(NExpr.num_inh_attrs, new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr,
				Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr}, new Lazy[] {c -> e, c -> expected}));
	}

	@Test
	void mcaseExprIsACaseOverAMonadPlusOnlyInImplicitEquations() {
		// Expected type Maybe<Integer> with a MonadPlus instance on Maybe gives no monad errors.
		final DecoratedNode d = mcase(maybe(new PintType()), env(inst("MonadPlus")));
		assertEquals("case_any x of true -> y end", d.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		assertTrue(((ConsCell) d.synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr)).nil());
		// The inferred monad type is Maybe applied to a type variable, not to Integer.
		final PappType t = (PappType) d.synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr);
		assertEquals("silver:core:Maybe", PprettyType.invoke(G, t.getChild_c()).toString());
		assertInstanceOf(PvarType.class, t.getChild_a());
		// The fresh names made for the scrutinees start with a fixed prefix.
		assertTrue(((ConsCell) d.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_388_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)).head().toString().startsWith("__sv_mcase_var_"));
		// Even with no monad errors, errors still rejects case_any here because no implicit
		// equation encloses it, and typerep becomes the error type.
		assertEquals(List.of("Can only use case_any in implicit equations"), texts(d.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr)));
		assertInstanceOf(PerrorType.class, d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
		// An expected type geo:Result<String> Integer is served by the MonadPlus instance on
		// geo:Result over a type variable.
		assertTrue(((ConsCell) mcase(new PappType(result(new PstringType()), new PintType()), env(inst("MonadPlus", result(new PvarType(new PtyVar(1, new PstarKind()))))))
			.synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr)).nil());
		// A Monad instance alone is not enough: the message names the monad's type constructor,
		// Maybe.
		assertEquals(List.of("silver:core:Maybe is not an instance of MonadPlus and cannot be used with case_any"),
			texts(mcase(maybe(new PintType()), env(inst("Monad"))).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr)));
	}

	@Test
	void restrictedSynDclDeclaresASynthesizedAttributeDefinedThroughItsOwnEquation() {
		// Declaration info is decorated with no inherited attributes.
		final DecoratedNode d = new PrestrictedSynDcl(new StringCatter("g:a"), ConsCell.nil, maybe(new PintType()), new StringCatter("g"), PbogusLoc.invoke(G)).decorate();
		final int fn = silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo;
		assertEquals("g:a", d.synthesized(fn).toString());
		assertEquals(true, d.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo));
		assertEquals(false, d.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo));
		// The dispatcher is the restrictedSynAttributeDef factory, so equations for this attribute
		// are built through that production.
		assertSame(PrestrictedSynAttributeDef.factory, d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo));
		final PpolyType scheme = (PpolyType) d.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo);
		// The scheme's body type is Maybe<Integer>, as declared.
		assertEquals("silver:core:Maybe<Integer>", PprettyType.invoke(G, scheme.getChild_ty()).toString());
	}
}
