/*
 * Tests the autoattr extension's attribute declarations (equality, biequality, ordering, functor
 * and threaded), along with the operations, production-name lists and functor locals that support
 * them. Each declaration is checked through AttributeDclInfo attributes read by the index
 * constants below: full name, type scheme, compare key, access and definition dispatchers, the
 * propagate dispatcher and the collection attributes. The helpers decorate a node afresh for each
 * read, call a dispatcher factory with arguments, and compare two declarations by supplying
 * compareTo as an inherited attribute and reading isEqual. attr, the decorated name a, is built
 * once and passed to every dispatcher call.
 */
package silver.compiler.extension.autoattr;

import static org.junit.jupiter.api.Assertions.*;
import static silver.compiler.definition.core.Init.*;
import static silver.compiler.definition.env.Init.*;
import static silver.compiler.modification.collection.Init.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.exceptions.SilverError;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.*;
import silver.compiler.definition.env.*;
import silver.compiler.definition.type.*;
import silver.compiler.driver.Main;
import silver.compiler.modification.collection.*;
import silver.core.Pjust;
import silver.core.Pnothing;

class AutoattrTest {
	/**
	 * Short names for the AttributeDclInfo attribute indices, used both to read synthesized
	 * attributes and, for CT, to index the inherited array.
	 */
	static final int FN = silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo,
		TS = silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo,
		CK = silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo,
		EQ = silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo,
		CT = silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo,
		DAH = silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo,
		UAH = silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo,
		DATA = silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo,
		DEF = silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo,
		ATTRIB = silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo,
		PD = Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo,
		COL = silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo,
		OP = silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo,
		BASE = silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo,
		APP = silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo;
	static final OriginContext GC = OriginContext.GLOBAL_CONTEXT;
	/**
	 * Set in init once Main.init has run; a decorated QName a that serves as the attribute
	 * argument to dispatchers and propagate factories.
	 */
	static DecoratedNode attr;

	@BeforeAll
	static void init() {
		Main.init();
		// The identifier terminal has a null location; only its lexeme a matters here.
		attr = new PqNameId(new PnameIdLower(new TIdLower_t(s("a"), null))).decorate();
	}

	static StringCatter s(final String x) { return new StringCatter(x); }
	/**
	 * Decorates n anew on every call with no inherited attributes, then reads one synthesized
	 * attribute.
	 */
	static Object syn(final Node n, final int a) { return n.decorate().synthesized(a); }
	/**
	 * Casts f to a NodeFactory and invokes it with positional arguments and null named arguments,
	 * returning the node it builds.
	 */
	static Node call(final Object f, final Object... args) { return (Node) ((NodeFactory<?>) f).invoke(GC, args, null); }
	/**
	 * Applies the declaration's propagate dispatcher to attr, giving the propagate node that tests
	 * then inspect.
	 */
	static Node prop(final Node dcl) { return call(syn(dcl, PD), attr); }

	static boolean equal(final Node a, final Node b) {
		// Sized for all of AttributeDclInfo's inherited attributes, but only compareTo is filled;
		// the others stay null.
		final Lazy[] inhs = new Lazy[NAttributeDclInfo.num_inh_attrs];
		// b is decorated only when compareTo is demanded; isEqual on a then compares a against it.
		inhs[CT] = c -> b.decorate();
		return (Boolean) a.decorate(TopNode.singleton, inhs).synthesized(EQ);
	}

	// a synthesized attribute's handlers, and the kind name as compare key
	static void synthesized(final Node d, final String kind, final NodeFactory<?> attribution) {
		// The compare key is the full name of the declaration's production, so each kind has a
		// distinct key.
		assertEquals("silver:compiler:extension:autoattr:" + kind, syn(d, CK).toString());
		assertSame(PsynDecoratedAccessHandler.factory, syn(d, DAH));
		assertSame(PsynDataAccessHandler.factory, syn(d, DATA));
		assertSame(PsynthesizedAttributeDef.factory, syn(d, DEF));
		assertSame(attribution, syn(d, ATTRIB));
		// The undecorated access handler, called with two arguments, builds a node whose first
		// child is the decorated access handler factory, so undecorated access goes through
		// decorated access.
		assertSame(PsynDecoratedAccessHandler.factory, call(syn(d, UAH), attr, attr).getChild(0));
	}

	@Test
	void equalityDcl() {
		final Node d = new PequalityDcl(s("g:inh"), s("g:eq"), s("g"), null);
		assertEquals("g:eq", syn(d, FN).toString());
		assertInstanceOf(PboolType.class, ((PmonoType) syn(d, TS)).getChild_ty());
		synthesized(d, "equalityDcl", PdefaultAttributionDcl.factory);
		assertTrue(equal(d, new PequalityDcl(s("g:inh"), s("g:eq"), s("g"), null)));
		// Equality takes both names into account: changing either the inherited or the synthesized
		// name makes two declarations unequal.
		assertFalse(equal(d, new PequalityDcl(s("g:inh2"), s("g:eq"), s("g"), null)));
		assertFalse(equal(d, new PequalityDcl(s("g:inh"), s("g:eq2"), s("g"), null)));
		// The propagate node carries the inherited name from the declaration and the attr passed
		// in.
		final PpropagateEquality p = (PpropagateEquality) prop(d);
		assertEquals("g:inh", p.getChild_inh().toString());
		assertSame(attr, p.getChild_attr());
	}

	@Test
	void biequalityAndOrderingDcls() {
		final Node b = new PbiequalityDcl(s("g:inh"), s("g:part"), s("g:syn"), s("g"), null);
		assertEquals("g:syn", syn(b, FN).toString());
		assertInstanceOf(PboolType.class, ((PmonoType) syn(b, TS)).getChild_ty());
		synthesized(b, "biequalityDcl", PdefaultAttributionDcl.factory);
		assertTrue(equal(b, new PbiequalityDcl(s("g:inh"), s("g:part"), s("g:syn"), s("g"), null)));
		assertFalse(equal(b, new PbiequalityDcl(s("g:inh"), s("g:part2"), s("g:syn"), s("g"), null)));
		// Biequality's propagate node carries the inherited and partial names; the synthesized
		// name is the declaration's own full name.
		final PpropagateBiequalitySyn pb = (PpropagateBiequalitySyn) prop(b);
		assertEquals("g:inh g:part", pb.getChild_inh() + " " + pb.getChild_synPartial());

		final Node o = new PorderingDcl(s("g:inh"), s("g:key"), s("g:syn"), s("g"), null);
		assertEquals("g:syn", syn(o, FN).toString());
		assertInstanceOf(PintType.class, ((PmonoType) syn(o, TS)).getChild_ty());
		synthesized(o, "orderingDcl", PdefaultAttributionDcl.factory);
		assertTrue(equal(o, new PorderingDcl(s("g:inh"), s("g:key"), s("g:syn"), s("g"), null)));
		assertFalse(equal(o, new PorderingDcl(s("g:inh"), s("g:key2"), s("g:syn"), s("g"), null)));
		// Ordering's propagate node carries the inherited name and the key attribute.
		final PpropagateOrdering po = (PpropagateOrdering) prop(o);
		assertEquals("g:inh g:key", po.getChild_inh() + " " + po.getChild_keySyn());
		// another kind of declaration with the same names is not equal
		assertFalse(equal(o, b));
		assertFalse(equal(b, o));
	}

	@Test
	void functorDcl() {
		final Node f = new PfunctorDcl(s("g:fmap"), s("g"), null);
		assertEquals("g:fmap", syn(f, FN).toString());
		final PpolyType ts = (PpolyType) syn(f, TS);
		// The functor scheme binds exactly one variable, and the type is that bare variable.
		final PtyVar tv = (PtyVar) ts.getChild_bound().head();
		assertTrue(ts.getChild_bound().tail().nil());
		assertSame(tv, ((PvarType) ts.getChild_ty()).getChild_tv());
		synthesized(f, "functorDcl", PfunctorAttributionDcl.factory);
		// Unlike the other kinds, the propagate dispatcher here is the PpropagateFunctor factory
		// itself.
		assertSame(PpropagateFunctor.factory, syn(f, PD));
		assertTrue(equal(f, new PfunctorDcl(s("g:fmap"), s("g"), null)));
		assertFalse(equal(f, new PfunctorDcl(s("g:map"), s("g"), null)));
	}

	/**
	 * inh builds an inherited threaded declaration named g:name paired with g:s; otherwise a
	 * synthesized one paired with g:i. Both have no bound variables and Integer type, with o as an
	 * optional operation and rev as the last flag before the grammar.
	 */
	static Node threaded(final boolean inh, final String name, final Object o, final boolean rev) {
		return inh ? new PthreadedInhDcl(s("g:" + name), s("g:s"), ConsCell.nil, new PintType(), o, rev, s("g"), null)
			: new PthreadedSynDcl(s("g:i"), s("g:" + name), ConsCell.nil, new PintType(), o, rev, s("g"), null);
	}

	@Test
	void threadedDcls() {
		for (final boolean inh : new boolean[] {true, false}) {
			final Node op = new PplusPlusOperationList();
			// c has an operation and rev true, making it a collection; n has neither.
			final Node c = threaded(inh, "t", new Pjust(op), true), n = threaded(inh, "t", new Pnothing(), false);
			assertEquals("g:t", syn(c, FN).toString());
			assertEquals("silver:compiler:extension:autoattr:" + (inh ? "threadedInhDcl" : "threadedSynDcl"), syn(c, CK).toString());
			final PpolyType ts = (PpolyType) syn(c, TS);
			// Passing ConsCell.nil for the bound variables leaves the scheme with none.
			assertTrue(ts.getChild_bound().nil());
			assertInstanceOf(PintType.class, ts.getChild_ty());
			assertEquals(true, syn(c, inh ? silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo
				: silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo));
			// a collection (o is a Just) takes only <- and :=
			assertEquals(true, syn(c, COL));
			assertSame(op, syn(c, OP));
			// For a collection a plain definition yields the shared error value, while base and
			// append definitions use the collection production for the attribute's direction.
			assertSame(global_collectionAttrDefError.eval(), syn(c, DEF));
			assertSame(inh ? PinhBaseColAttributeDef.factory : PsynBaseColAttributeDef.factory, syn(c, BASE));
			assertSame(inh ? PinhAppendColAttributeDef.factory : PsynAppendColAttributeDef.factory, syn(c, APP));
			// The non-collection n is the reverse: plain definitions work, and base and append
			// definitions give the shared error values.
			assertEquals(false, syn(n, COL));
			assertSame(inh ? PinheritedAttributeDef.factory : PsynthesizedAttributeDef.factory, syn(n, DEF));
			assertSame(global_nonCollectionAttrBaseDefError.eval(), syn(n, BASE));
			assertSame(global_nonCollectionAttrAppendDefError.eval(), syn(n, APP));
			assertSame(inh ? PinhDecoratedAccessHandler.factory : PsynDecoratedAccessHandler.factory, syn(c, DAH));
			assertSame(PdefaultAttributionDcl.factory, syn(c, ATTRIB));
			// o is not compared; the names, the type scheme and the direction are
			assertTrue(equal(c, threaded(inh, "t", new Pnothing(), true)));
			assertFalse(equal(c, n));
			assertFalse(equal(c, threaded(inh, "u", new Pjust(op), true)));
			assertFalse(equal(c, threaded(!inh, "t", new Pjust(op), true)));
			final Node p = prop(c);
			// For c the first two children of the propagate node are true; the last two are the
			// inherited and synthesized names, with attr in the slot of the declaration's own
			// side.
			assertEquals(List.of(true, true, inh ? attr : s("g:i"), inh ? s("g:s") : attr), List.of(p.getChild(0), p.getChild(1), p.getChild(2), p.getChild(3)));
		}
		final Node i = threaded(true, "t", new Pnothing(), false);
		// An inherited threaded attribute cannot be read on an undecorated tree, so both the
		// undecorated and the data access handlers are the error handler.
		assertSame(PinhUndecoratedAccessErrorHandler.factory, syn(i, UAH));
		assertSame(PinhUndecoratedAccessErrorHandler.factory, syn(i, DATA));
		// type schemes differ in their bound variables
		assertFalse(equal(i, new PthreadedInhDcl(s("g:t"), s("g:s"), ConsCell.fromList(List.of(new PtyVar(1, new PstarKind()))), new PintType(), new Pnothing(), false, s("g"), null)));
	}

	@Test
	void defaultAndInheritedDispatchers() {
		// Plain synthesized and inherited declarations, not autoattr ones, used to check the
		// default dispatchers.
		final Node syn = new PsynDcl(s("g:s"), ConsCell.nil, new PintType()), inh = new PinhDcl(s("g:i"), ConsCell.nil, new PintType());
		assertSame(PpropagateError.factory, syn(syn, PD));
		assertSame(PpropagateInh.factory, syn(inh, PD));
		// emptyVal is meaningful only for monoid declarations; asking an inherited declaration for
		// it raises this internal error.
		assertEquals("Internal compiler error: must be defined for all monoid attribute declarations",
			assertThrows(SilverError.class, () -> syn(inh, Init.silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo)).getMessage());
	}

	@Test
	void operationsAppendWithTheirOperator() {
		// appendProd gives a factory that joins two expressions with the operation.
		final int ap = Init.silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation;
		// Parallel arrays: each operation, the expression production it must build, and the
		// operator lexeme it must use.
		final Node[] ops = {new PplusPlusOperationString(), new PplusPlusOperationList(), new PborOperation(), new PbandOperation(), new PaddOperation(), new PmulOperation()};
		final Class<?>[] exprs = {PplusPlus.class, PplusPlus.class, Por.class, Pand.class, Pplus.class, Pmultiply.class};
		final String[] lexemes = {"++", "++", "||", "&&", "+", "*"};
		// Two string constants with quoted lexemes, used as left and right operands in every case.
		final Node a = new PstringConst(new TString_t(s("\"a\""), null)), b = new PstringConst(new TString_t(s("\"b\""), null));
		for (int i = 0; i < ops.length; i++) {
			// The built expression holds the left operand as child 0, the operator terminal as
			// child 1 and the right operand as child 2.
			final Node e = call(syn(ops[i], ap), a, b);
			assertInstanceOf(exprs[i], e);
			assertSame(a, e.getChild(0));
			assertEquals(lexemes[i], ((common.Terminal) e.getChild(1)).lexeme.toString());
			assertSame(b, e.getChild(2));
		}
		// a function operation applies its function to the two values
		final Node f = new PbaseExpr(PqName.invoke(GC, s("g:f")));
		final Node app = call(syn(new PfunctionOperation(f, s("f")), ap), a, b);
		assertInstanceOf(PapplicationExpr.class, app);
		assertSame(f, app.getChild(0));
		// Child 2 of the application is the argument list; a lies three levels down its first
		// child, and b is child 0 of its third child.
		final Node args = (Node) app.getChild(2);
		assertSame(a, ((Node) ((Node) args.getChild(0)).getChild(0)).getChild(0));
		assertSame(b, ((Node) args.getChild(2)).getChild(0));
	}

	@Test
	void prodNameListPassesItsContextDown() {
		// Parallel arrays: the ProdNameList inherited indices, the matching QName indices, and the
		// values passed in.
		final int[] list = {Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList,
			Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList, Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList};
		final int[] qname = {silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName,
			silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName, silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName};
		final Object[] values = {new silver.util.cmdargs.PendCmdArgs(ConsCell.nil).decorate(), s("g"), new PemptyEnv()};
		final Lazy[] inhs = new Lazy[NProdNameList.num_inh_attrs];
		for (int i = 0; i < 3; i++) {
			final Object v = values[i];
			// Copied into v because the lambda can only capture an effectively final variable,
			// which the loop counter i is not.
			inhs[list[i]] = c -> v;
		}
		// A two-name list, g:p followed by a comma and then the one-element list g:q.
		final DecoratedNode l = new PprodNameListCons(PqName.invoke(GC, s("g:p")), new TComma_t(s(","), null), new PprodNameListOne(PqName.invoke(GC, s("g:q")))).decorate(TopNode.singleton, inhs);
		// Child 2 is the tail list, after the head QName and the comma.
		final DecoratedNode one = l.childDecorated(2);
		for (int i = 0; i < 3; i++) {
			// Each value reaches the head QName, the tail list and the tail's QName as the same
			// object.
			assertSame(values[i], l.childDecorated(0).inherited(qname[i]));
			assertSame(values[i], one.inherited(list[i]));
			assertSame(values[i], one.childDecorated(0).inherited(qname[i]));
		}
		// Decorating with an empty environment still gives an empty error list.
		assertTrue(((ConsCell) l.synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList)).nil());
	}

	@Test
	void functorArgumentLocals() {
		// Foo is an ordinary nonterminal; Bar has the third argument true, which the checks below
		// treat as a data nonterminal.
		final NType foo = new PnonterminalType(s("g:Foo"), ConsCell.nil, false, false), data = new PnonterminalType(s("g:Bar"), ConsCell.nil, true, false);
		// The environment declares g:fmap as a functor attribute and records that it occurs on
		// g:Foo.
		final NEnv env = new PnewScopeEnv(ConsCell.fromList(List.of(new PattrDef(new PfunctorDcl(s("g:fmap"), s("g"), null)),
			new PoccursDef(new PoccursDcl(s("g:Foo"), s("g:fmap"), foo, foo)))), new PemptyEnv());
		final int envQ = silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName;
		final Lazy[] inhs = new Lazy[NQName.num_inh_attrs];
		inhs[envQ] = c -> env;
		// fmap is decorated with env so that its lookups resolve in the environment above.
		final DecoratedNode fmap = PqName.invoke(GC, s("g:fmap")).decorate(TopNode.singleton, inhs);
		// Indices of three locals of makeArg: the argument as a QName, whether the attribute
		// occurs on its type head, and whether that head is a nonterminal.
		final int at = Init.silver_compiler_extension_autoattr_Functor_sv_94_8_at__ON__silver_compiler_extension_autoattr_makeArg,
			onHead = Init.silver_compiler_extension_autoattr_Functor_sv_98_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg,
			valid = Init.silver_compiler_extension_autoattr_Functor_sv_100_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg;
		// the argument named as a QName in the environment; the attribute occurs on its decorable type
		final DecoratedNode c = new PmakeArg(env, fmap, new PnamedSignatureElement(s("c"), foo)).decorate(GC);
		// The at local is a QName named by the element's short name and inherits the same env
		// passed to makeArg.
		assertEquals("c", c.localDecorated(at).synthesized(silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString());
		assertSame(env, c.localDecorated(at).inherited(envQ));
		// fmap occurs on Foo and Foo is a nonterminal, so both locals are true.
		assertEquals(List.of(true, true), List.of(c.localAsIs(onHead), c.localAsIs(valid)));
		// a data nonterminal is not decorable but still a nonterminal; the attribute does not occur on it
		final DecoratedNode d = new PmakeArg(env, fmap, new PnamedSignatureElement(s("d"), data)).decorate(GC);
		assertEquals(List.of(false, true), List.of(d.localAsIs(onHead), d.localAsIs(valid)));
		final DecoratedNode i = new PmakeArg(env, fmap, new PnamedSignatureElement(s("i"), new PintType())).decorate(GC);
		// Integer is not a nonterminal, so both locals are false.
		assertEquals(List.of(false, false), List.of(i.localAsIs(onHead), i.localAsIs(valid)));
		// an annotation argument is named by the last part of the annotation's full name
		assertEquals("anno", new PmakeAnnoArg(s("x"), new PnamedSignatureElement(s("g:sub:anno"), foo)).decorate(GC)
			.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_122_8_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg).toString());
	}
}
