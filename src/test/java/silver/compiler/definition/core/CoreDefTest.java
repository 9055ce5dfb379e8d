/*
 * Exercises compiler productions for definition left-hand sides, function block contexts, global
 * and class-member value references, and default attribute occurrence declarations. Each test
 * decorates a production directly and reads synthesized attributes and locals by index. init runs
 * once before all tests and builds a shared environment of values, attributes and nonterminal
 * types that the helpers look names up in. Helpers decorate each node at the top with only the
 * inherited attributes it needs, given as constant equations, and errors turns an error list into
 * message texts. Several assertions use assertSame, so they depend on the exact objects created in
 * init.
 */
package silver.compiler.definition.core;

import static org.junit.jupiter.api.Assertions.*;
import static silver.compiler.definition.core.Init.*;
import static silver.compiler.definition.env.Init.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.SilverException;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.env.*;
import silver.compiler.definition.flow.driver.PproductionGraph;
import silver.compiler.definition.type.*;
import silver.compiler.definition.type.syntax.*;
import silver.compiler.driver.Main;

class CoreDefTest {
	/**
	 * Nonterminal type g:Foo with no arguments; the child c and the local l have this exact object
	 * as their type.
	 */
	static NType FOO;
	/**
	 * Fresh type variable of kind *, shared by the schemes of g:id, g:eq and g:par, so tests can
	 * compare ids against it.
	 */
	static PtyVar A;
	/**
	 * Declarations behind ENV; defaultAttributionDclErrors copies them and appends a duplicate
	 * occurrence.
	 */
	static NDef[] DEFS;
	static NEnv ENV;
	/**
	 * Indices of the synthesized attributes read repeatedly on DefLHS and AGDcl nodes.
	 */
	static final int DL_ERRORS = silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS, DL_FOUND = silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS,
		DL_UNPARSE = silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS, DL_TYPE = silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS,
		AG_ERRORS = silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl;

	@BeforeAll
	static void init() {
		// Runs before any node is built.
		Main.init();
		FOO = new PnonterminalType(s("g:Foo"), ConsCell.nil, false, false);
		A = (PtyVar) PfreshTyVar.invoke(common.OriginContext.GLOBAL_CONTEXT, new PstarKind());
		// c is a child, and l, n and items are locals. g:id has type Foo<a>, and g:eq has type a
		// under context Eq a. g:Dat is the data nonterminal, and g:Box takes one type argument, so
		// items is Box<Integer>.
		DEFS = new NDef[] {new PvalueDef(new PchildDcl(s("c"), FOO)), new PvalueDef(new PlocalDcl(s("l"), FOO)), new PvalueDef(new PlocalDcl(s("n"), new PintType())),
			new PvalueDef(new PlocalDcl(s("items"), new PappType(new PnonterminalType(s("g:Box"), list(new PstarKind()), false, false), new PintType()))),
			new PvalueDef(new PglobalValueDcl(s("g:id"), list(A), ConsCell.nil, new PappType(FOO, new PvarType(A)))),
			new PvalueDef(new PclassMemberDcl(s("g:eq"), list(A), new PinstContext(s("g:Eq"), new PvarType(A)), ConsCell.nil, new PvarType(A))),
			new PattrDef(new PinhDcl(s("g:inh"), ConsCell.nil, new PintType())), new PattrDef(new PsynDcl(s("g:syn"), ConsCell.nil, new PstringType())),
			new PattrDef(new PsynDcl(s("g:par"), list(A), new PvarType(A))),
			new PattrDef(new PtransDcl(s("g:tr"), ConsCell.nil, new PstringType())),
			new PtypeDef(new PntDcl(s("g:Foo"), ConsCell.nil, false, false, s("g"))), new PtypeDef(new PntDcl(s("g:Dat"), ConsCell.nil, true, false, s("g"))),
			new PtypeDef(new PntDcl(s("g:Box"), list(new PstarKind()), false, false, s("g")))};
		ENV = env(DEFS);
	}

	static StringCatter s(final String x) {
		return new StringCatter(x);
	}

	static ConsCell list(final Object... xs) {
		return ConsCell.fromList(List.of(xs));
	}

	static NEnv env(final NDef... defs) {
		// A single new scope over the empty environment, holding all given definitions.
		return new PnewScopeEnv(list((Object[]) defs), new PemptyEnv());
	}

	static Lazy[] inh(final int size, final int[] is, final Object... vs) {
		// Each value becomes a constant equation, and the equations go to populateInh with the
		// indices in is, paired by position. For example, inh(n, {envIdx, grammarIdx}, env,
		// s("g")) supplies env and the grammar name.
		final Lazy[] eqs = new Lazy[vs.length];
		for (int i = 0; i < vs.length; i++) {
			final Object v = vs[i];
			eqs[i] = c -> v;
		}
		return Util.populateInh(size, is, eqs);
	}

	/** The QName a:b:c given the environment. */
	static DecoratedNode qn(final NEnv env, final String name) {
		// Decorates the qualified name with only env supplied, so lookups in it resolve against
		// env.
		return PqName.invoke(common.OriginContext.GLOBAL_CONTEXT, s(name)).decorate(TopNode.singleton, inh(NQName.num_inh_attrs, new int[] {silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName}, env));
	}

	static DecoratedNode attr(final String name) {
		// The name is resolved through qn against ENV, and the attribute occurrence is always
		// decorated with ENV as well.
		return new PqNameAttrOccur(qn(ENV, name).getNode()).decorate(TopNode.singleton, inh(NQNameAttrOccur.num_inh_attrs, new int[] {silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur}, ENV));
	}

	static DecoratedNode lhs(final NDefLHS l, final String defLHSattr) {
		// The DefLHS learns which attribute is being defined through defLHSattr, here the
		// decorated occurrence of that name.
		return l.decorate(TopNode.singleton, inh(NDefLHS.num_inh_attrs, new int[] {silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS}, attr(defLHSattr)));
	}

	static DecoratedNode occurs(final NEnv env, final String at, final String nt) {
		return occurs(env, at, new PbotlNone(), nt, new PbotlNone());
	}

	static DecoratedNode occurs(final NEnv env, final String at, final NBracketedOptTypeExprs attl, final String nt, final NBracketedOptTypeExprs nttl) {
		// An AGDcl needs both env and the grammar name; every declaration here is in grammar g.
		return new PdefaultAttributionDcl(qn(env, at), attl, qn(env, nt).getNode(), nttl).decorate(TopNode.singleton,
			inh(NAGDcl.num_inh_attrs, new int[] {silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl}, env, s("g")));
	}

	static PbotlSome botl(final NType t) {
		// The bracket tokens carry a bogus location, and the list holds the single given type.
		final silver.core.NLocation l = silver.core.PbogusLoc.invoke(common.OriginContext.GLOBAL_CONTEXT);
		return new PbotlSome(new PbTypeList(new TLT_t(s("<"), l), new PtypeListSingle(new PtyperepTypeExpr(t)), new TGT_t(s(">"), l)));
	}

	static List<String> errors(final DecoratedNode d, final int i) {
		// Casts each message to Perr and keeps only its text, in list order.
		return ((ConsCell) d.synthesized(i)).toList().stream().map(m -> ((silver.langutil.Perr) m).getChild_msg().toString()).collect(Collectors.toList());
	}

	@Test
	void childDefLHSAcceptsOnlyInheritedAttributes() {
		// c is declared as a child of type Foo and g:inh is inherited, so this definition is
		// accepted with FOO as its type.
		final DecoratedNode ok = lhs(new PchildDefLHS(qn(ENV, "c")), "g:inh");
		assertEquals("c", ok.synthesized(silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS).toString());
		assertEquals("c", ok.synthesized(DL_UNPARSE).toString());
		assertSame(FOO, ok.synthesized(DL_TYPE));
		assertEquals(true, ok.synthesized(DL_FOUND));
		assertEquals(List.of(), errors(ok, DL_ERRORS));
		final DecoratedNode syn = lhs(new PchildDefLHS(qn(ENV, "c")), "g:syn");
		assertEquals(false, syn.synthesized(DL_FOUND));
		assertEquals(List.of("Cannot define synthesized attribute 'g:syn' on child 'c'"), errors(syn, DL_ERRORS));
		// an attribute or a child that is not declared is its lookup's error, not a second one here
		for (final DecoratedNode bad : new DecoratedNode[] {lhs(new PchildDefLHS(qn(ENV, "c")), "g:none"), lhs(new PchildDefLHS(qn(ENV, "none")), "g:inh")}) {
			assertEquals(false, bad.synthesized(DL_FOUND));
			assertEquals(List.of(), errors(bad, DL_ERRORS));
		}
	}

	@Test
	void errorTransAttrDefLHSReportsTheLookupAndTheDefinition() {
		// Defining g:inh on an undeclared value reports the failed lookup and then that the
		// definition is impossible. The type is g:inh's declared Integer.
		final DecoratedNode e = lhs(new PerrorTransAttrDefLHS(qn(ENV, "none"), attr("g:inh")), "g:inh");
		assertEquals("none.g:inh", e.synthesized(DL_UNPARSE).toString());
		assertEquals(false, e.synthesized(DL_FOUND));
		assertInstanceOf(PintType.class, e.synthesized(DL_TYPE));
		assertEquals(List.of("Undeclared value 'none'.", "Cannot define attributes on none.g:inh"), errors(e, DL_ERRORS));
		// the attribute's own lookup failed: its error type silences the second error
		assertEquals(List.of(), errors(lhs(new PerrorTransAttrDefLHS(qn(ENV, "c"), attr("g:none")), "g:inh"), DL_ERRORS));
	}

	@Test
	void localTransAttrDefLHSNeedsAnInheritedAttributeOnANonterminalLocal() {
		// l is a local of type Foo and g:tr a translation attribute, so defining g:inh on l.g:tr
		// is accepted.
		final DecoratedNode ok = lhs(new PlocalTransAttrDefLHS(qn(ENV, "l"), attr("g:tr")), "g:inh");
		assertEquals("l.g:tr", ok.synthesized(DL_UNPARSE).toString());
		assertEquals("l", ok.synthesized(silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS).toString());
		assertInstanceOf(PstringType.class, ok.synthesized(DL_TYPE));
		assertEquals(true, ok.synthesized(DL_FOUND));
		assertEquals(List.of(), errors(ok, DL_ERRORS));
		// a synthesized attribute that is no translation attribute takes no inherited equations
		assertEquals(false, lhs(new PlocalTransAttrDefLHS(qn(ENV, "l"), attr("g:syn")), "g:inh").synthesized(DL_FOUND));
		final DecoratedNode syn = lhs(new PlocalTransAttrDefLHS(qn(ENV, "l"), attr("g:syn")), "g:syn");
		assertEquals(false, syn.synthesized(DL_FOUND));
		assertEquals(List.of("Attribute 'g:syn' is not inherited and cannot be defined on 'l.g:syn'"), errors(syn, DL_ERRORS));
		// the error names the attribute being defined, not the translation attribute
		assertEquals(List.of("Attribute 'g:syn' is not inherited and cannot be defined on 'l.g:tr'"), errors(lhs(new PlocalTransAttrDefLHS(qn(ENV, "l"), attr("g:tr")), "g:syn"), DL_ERRORS));
		// n has type Integer, which is not a nonterminal, so its translation attributes take no
		// inherited equations.
		assertEquals(List.of("Inherited equations on translation attributes on local n of type Integer are not supported"),
			errors(lhs(new PlocalTransAttrDefLHS(qn(ENV, "n"), attr("g:syn")), "g:inh"), DL_ERRORS));
		assertEquals(List.of(), errors(lhs(new PlocalTransAttrDefLHS(qn(ENV, "l"), attr("g:syn")), "g:none"), DL_ERRORS));
		// a nonterminal applied to a type is a nonterminal
		assertEquals(List.of(), errors(lhs(new PlocalTransAttrDefLHS(qn(ENV, "items"), attr("g:syn")), "g:inh"), DL_ERRORS));
	}

	@Test
	void functionContextGivesItsSignatureAndGraph() {
		// A function has no left-hand side, so lhsNtName is the marker ::nolhs rather than a
		// nonterminal name.
		final NNamedSignature sig = new PglobalSignature(s("g:f"), new PnilContext(), new PintType());
		final PproductionGraph g = new PproductionGraph(s("g:f"), ConsCell.nil);
		final PfunctionContext f = new PfunctionContext(sig, g, s("g"));
		final DecoratedNode d = f.decorate();
		assertEquals("g:f", d.synthesized(silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext).toString());
		assertEquals("::nolhs", d.synthesized(silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext).toString());
		assertSame(sig, d.synthesized(silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext));
		assertSame(g, d.synthesized(silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext));
		// All four permission flags hold for a function context.
		for (final int i : new int[] {silver_compiler_definition_core_permitReturn__ON__silver_compiler_definition_core_BlockContext, silver_compiler_definition_core_hasPartialSignature__ON__silver_compiler_definition_core_BlockContext,
				silver_compiler_definition_core_permitProductionAttributes__ON__silver_compiler_definition_core_BlockContext, silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext})
			assertEquals(true, d.synthesized(i));
		assertEquals("g", f.getAnno_silver_compiler_definition_env_sourceGrammar().toString());
	}

	@Test
	void globalValueReferenceInstantiatesItsScheme() {
		// Decorated with no inherited attributes; g:id's scheme Foo<a> is instantiated when its
		// type is read.
		final DecoratedNode e = new PglobalValueReference(qn(ENV, "g:id")).decorate();
		assertEquals("g:id", e.synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		assertTrue(((ConsCell) e.synthesized(silver_langutil_errors__ON__silver_compiler_definition_core_Expr)).nil());
		assertEquals("[g:id]", e.synthesized(silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr).toString());
		final PappType t = (PappType) e.synthesized(silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr);
		assertSame(FOO, t.getChild_c());
		// Instantiation puts a new type variable in place of A, so the ids differ.
		assertNotEquals(A.getChild_id(), ((PtyVar) ((PvarType) t.getChild_a()).getChild_tv()).getChild_id());
		// g:id's scheme has no contexts, so the contexts local is empty.
		assertTrue(((ConsCell) ((NContexts) e.localAsIs(silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference))
			.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts)).nil());
	}

	@Test
	void classMemberReferenceResolvesItsInstanceHead() {
		// the checker's final substitution takes the member's fresh type variable to Integer
		final DecoratedNode[] e = new DecoratedNode[1];
		// The array lets the equation's lambda reach the node it is attached to. The lambda runs
		// only when finalSubst is demanded, after e[0] is assigned, and maps the expression's own
		// type variable to Integer.
		e[0] = new PclassMemberReference(qn(ENV, "g:eq")).decorate(TopNode.singleton, Util.populateInh(NExpr.num_inh_attrs, new int[] {silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr},
			new Lazy[] {c -> new Psubstitution(list(((PvarType) e[0].synthesized(silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)).getChild_tv()), list(new PintType()))}));
		// The instance head comes from g:eq's context Eq a under that substitution, giving Eq
		// Integer.
		final PinstContext head = (PinstContext) e[0].localAsIs(silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference);
		assertEquals("g:Eq", head.getChild_cls().toString());
		assertInstanceOf(PintType.class, head.getChild_t());
		assertEquals("g:eq", e[0].synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		assertTrue(((ConsCell) e[0].synthesized(silver_langutil_errors__ON__silver_compiler_definition_core_Expr)).nil());
		assertInstanceOf(PnilContext.class, e[0].localAsIs(silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference));
		// g:id carries no class context, so demanding instHead on it throws.
		final DecoratedNode notMember = new PclassMemberReference(qn(ENV, "g:id")).decorate();
		assertTrue(assertThrows(SilverException.class, () -> notMember.localAsIs(silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference))
			.getMessage().contains("Class member should have at least one context!"));
	}

	@Test
	void defaultAttributionDclDeclaresTheOccurrence() {
		final DecoratedNode d = occurs(ENV, "g:syn", "g:Foo");
		assertEquals("attribute g:syn occurs on g:Foo;", d.synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl).toString());
		// Without type lists, the occurrence pairs the attribute's String type with the
		// nonterminal type Foo.
		final PoccursDcl o = (PoccursDcl) ((ConsCell) d.synthesized(silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl)).head();
		assertEquals("g:Foo", o.getChild_fnnt().toString());
		assertEquals("g:syn", o.getChild_fnat().toString());
		assertEquals("g:Foo", ((PnonterminalType) o.getChild_ntty()).getChild_fn().toString());
		assertInstanceOf(PstringType.class, o.getChild_atty());
		assertEquals(List.of(), errors(d, AG_ERRORS));
	}

	@Test
	void defaultAttributionDclErrors() {
		// Each case checks the single message produced: an unknown nonterminal, an inherited
		// attribute on the data nonterminal g:Dat, and a parametric attribute used without its
		// type argument.
		assertEquals(List.of("Undeclared type 'g:Bar'."), errors(occurs(ENV, "g:syn", "g:Bar"), AG_ERRORS));
		assertEquals(List.of("Inherited attributes may not occur on data nonterminals."), errors(occurs(ENV, "g:inh", "g:Dat"), AG_ERRORS));
		assertEquals(List.of("g:par expects 1 type variables, but 0 were provided."), errors(occurs(ENV, "g:par", "g:Foo"), AG_ERRORS));
		// toArray fills the first DEFS.length slots of the larger array and sets the next one to
		// null. Both extra slots then hold the same occurrence of g:syn on g:Foo, which the
		// declaration under test reports as already present.
		final NDef[] twice = List.of(DEFS).toArray(new NDef[DEFS.length + 2]);
		twice[DEFS.length] = twice[DEFS.length + 1] = new PoccursDef(new PoccursDcl(s("g:Foo"), s("g:syn"), FOO, new PstringType()));
		assertEquals(List.of("Attribute 'g:syn' already occurs on 'g:Foo'."), errors(occurs(env(twice), "g:syn", "g:Foo"), AG_ERRORS));
	}

	@Test
	void defaultAttributionDclWithTypeArguments() {
		final DecoratedNode d = occurs(ENV, "g:par", botl(new PvarType(A)), "g:Box", botl(new PvarType(A)));
		// Type variables unparse as a followed by their id.
		assertEquals("attribute g:par<a" + A.getChild_id() + "> occurs on g:Box<a" + A.getChild_id() + ">;", d.synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl).toString());
		// attribute a<T> occurs on Box<T>: both T become one fresh variable
		final PoccursDcl o = (PoccursDcl) ((ConsCell) d.synthesized(silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl)).head();
		final PtyVar v = (PtyVar) ((PvarType) o.getChild_atty()).getChild_tv();
		assertSame(v, ((PvarType) ((PappType) o.getChild_ntty()).getChild_a()).getChild_tv());
		assertEquals(List.of(), errors(d, AG_ERRORS));
		// A type variable of kind * -> * as Box's argument is rejected with a kind error.
		assertEquals(List.of("g:Box had kind * -> * but type variable(s) have kind(s) * -> *."), errors(occurs(ENV, "g:par", botl(new PvarType(A)), "g:Box", botl(new PvarType(new PtyVar(-1, new ParrowKind(new PstarKind(), new PstarKind()))))), AG_ERRORS));
		// Box's argument in an occurs declaration must be a type variable, not a concrete type.
		assertEquals(List.of("Integer is not a type variable"), errors(occurs(ENV, "g:syn", new PbotlNone(), "g:Box", botl(new PintType())), AG_ERRORS));
		// attribute g:par<String> occurs on g:Foo; attribute g:par<g:Foo> occurs on g:Foo;
		for (final NType arg : new NType[] {new PstringType(), FOO}) {
			// The concrete type argument becomes the attribute type itself, checked by identity.
			final DecoratedNode at = occurs(ENV, "g:par", botl(arg), "g:Foo", new PbotlNone());
			assertEquals(List.of(), errors(at, AG_ERRORS));
			assertSame(arg, ((PoccursDcl) ((ConsCell) at.synthesized(silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl)).head()).getChild_atty());
		}
	}
}
