/*
 * Tests kinds, free variables, printing and instantiation of type representations, plus the
 * bracketed type-list syntax node. Type schemes are the main subject: each decoration of a
 * PpolyType renames its bound variables to fresh ones, while a PmonoType is simply its type with
 * nothing bound. The helpers tyVar and id make fresh star-kinded variables and read the id out of
 * a variable type, so tests compare ids instead of printed names.
 */
package silver.compiler.definition.type;

import static org.junit.jupiter.api.Assertions.*;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.exceptions.SilverError;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.driver.Main;
import silver.core.PbogusLoc;

class TypeTest {
	static final OriginContext G = OriginContext.GLOBAL_CONTEXT;

	@BeforeAll
	static void init() {
		Main.init();
	}

	static PtyVar tyVar() {
		return (PtyVar) PfreshTyVar.invoke(G, new PstarKind());
	}

	/**
	 * Takes child 0 of the type as its PtyVar; the cast fails for any type whose first child is
	 * not a type variable.
	 */
	static Object id(final Object varType) {
		return ((PtyVar) ((NType) varType).getChild(0)).getChild_id();
	}

	@Test
	void intTypeHasKindStarNoFreeVariablesAndPrintsAsInteger() {
		final PintType t = new PintType();
		// A built-in type needs no decoration; its attributes are read straight from the
		// undecorated node.
		final Object k = t.synthesized(Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
		assertInstanceOf(PstarKind.class, k);
		assertEquals("*", PprettyKind.invoke(G, k).toString());
		assertTrue(((ConsCell) t.synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)).nil());
		assertEquals("Integer", PprettyType.invoke(G, t).toString());
	}

	@Test
	void monoTypeIsItsTypeWithNothingBound() {
		final PintType t = new PintType();
		final PmonoType m = new PmonoType(t);
		// typerep and monoType both return the very same PintType object that was wrapped.
		assertSame(t, m.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
		assertSame(t, m.synthesized(Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
		assertTrue(((ConsCell) m.synthesized(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType)).nil());
		assertTrue(((ConsCell) m.synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType)).nil());
	}

	@Test
	void polyTypeInstantiatesWithFreshVariablesEachTime() {
		final PtyVar a = tyVar(), b = tyVar();
		final PpolyType p = new PpolyType(ConsCell.fromList(List.of(a)), new PvarType(a));
		// The same undecorated scheme decorated twice; each decoration instantiates the bound
		// variables on its own.
		final DecoratedNode d1 = p.decorate(TopNode.singleton, null), d2 = p.decorate(TopNode.singleton, null);
		final Object t1 = d1.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		final Object t2 = d2.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		// The instantiated variable differs from a and also from the one produced by the other
		// decoration.
		assertNotEquals(a.getChild_id(), id(t1));
		assertNotEquals(id(t1), id(t2));
		final ConsCell bound = (ConsCell) d1.synthesized(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
		// boundVars of the decorated node names the fresh variable, the same one its typerep uses,
		// not the original a.
		assertEquals(id(t1), ((PtyVar) bound.head()).getChild_id());
		assertTrue(((ConsCell) d1.synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType)).nil());
		// monoType is defined only for mono types; on a scheme with bound variables it raises this
		// fixed error.
		final SilverError e = assertThrows(SilverError.class, () -> d1.synthesized(Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
		assertEquals("Expected a mono type but found a poly type!", e.getMessage());
		// a variable the scheme does not bind stays as it is
		final PvarType vb = new PvarType(b);
		// b is not in the bound list, so instantiation leaves it alone and the same PvarType
		// object is returned.
		assertSame(vb, new PpolyType(ConsCell.fromList(List.of(a)), vb).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
	}

	@Test
	void setUnionTyVarsKeepsEachVariableOnce() {
		final PtyVar a = tyVar(), b = tyVar();
		// a appears in both inputs but only once in the result, and the order is a then b.
		assertEquals(List.of(a, b), PsetUnionTyVars.invoke(G, ConsCell.fromList(List.of(a)), ConsCell.fromList(List.of(a, b))).toList());
	}

	@Test
	void botlSomePassesItsTypeListThrough() {
		final PintType t = new PintType();
		// Builds the syntax < Integer > around a type expression that wraps an existing type
		// representation; the tokens use bogus locations.
		final PbotlSome botl = new PbotlSome(new PbTypeList(new TLT_t(new StringCatter("<"), PbogusLoc.invoke(G)), new PtypeListSingle(new PtyperepTypeExpr(t)), new TGT_t(new StringCatter(">"), PbogusLoc.invoke(G))));
		assertEquals(List.of(t), ((ConsCell) botl.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)).toList());
		// The types pass through unchanged, unparse prints <Integer> without spaces, and there are
		// no free variables because Integer has none.
		assertEquals(List.of("<Integer>", List.of()), List.of(botl.synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs).toString(), ((ConsCell) botl.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)).toList()));
	}
}
