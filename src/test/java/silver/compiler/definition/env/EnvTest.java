/*
 * Unit tests for the NamedSignature attributes of a global signature, and for the empty
 * NamedSignatureElements list. Main.init is called once before any test; each test then builds a
 * small tree by hand, decorates it and reads synthesized attributes by their Init index constants.
 * Type variables come from PfreshTyVar, so checks compare against the exact PtyVar objects the
 * test made. Freshening is checked by comparing variable ids, because fresh variables get new ids
 * and printed names with generated numbers.
 */
package silver.compiler.definition.env;

import static org.junit.jupiter.api.Assertions.*;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.exceptions.SilverError;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.PstringType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PfreshTyVar;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PtyVar;
import silver.compiler.definition.type.PvarType;
import silver.compiler.driver.Main;

class EnvTest {
	@BeforeAll
	static void init() {
		// Static and run once by @BeforeAll, so every test in the class shares one initialised
		// runtime.
		Main.init();
	}

	@Test
	void globalSignatureNamesItsTypeAndSchemeAndHasNoParameters() {
		// A fresh variable of kind star. It is the only free variable of the signature's type, and
		// the later assertions compare against this same object.
		final PtyVar a = (PtyVar) PfreshTyVar.invoke(OriginContext.GLOBAL_CONTEXT, new PstarKind());
		final PvarType ty = new PvarType(a);
		// No contexts and a bare variable type: a global value of type a, decorated with no
		// inherited attributes.
		final DecoratedNode sig = new PglobalSignature(new StringCatter("g:f"), new PnilContext(), ty).decorate();
		assertEquals("g:f", sig.synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature).toString());
		// assertSame shows that typerep gives back the very type node passed to the constructor.
		assertSame(ty, sig.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature));
		// freeVariables holds each variable of the type once; a bare variable yields just a.
		assertEquals(List.of(a), ((ConsCell) sig.synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature)).toList());
		assertTrue(((ConsCell) sig.synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature)).nil());
		// inputTypes is empty because a global signature has no parameters.
		assertTrue(((ConsCell) sig.synthesized(Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature)).nil());
		// typeScheme generalises over the free variables, so the result is a PpolyType whose bound
		// list is exactly [a].
		final NPolyType scheme = (NPolyType) sig.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature);
		assertInstanceOf(PpolyType.class, scheme);
		assertEquals(List.of(a), ((PpolyType) scheme).getChild_bound().toList());
		// freshened: the free variable becomes a new skolem constant
		final PglobalSignature fresh = (PglobalSignature) sig.synthesized(Init.silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature);
		// freshenNamedSignature swaps the free variable for a skolem built on a new variable. The
		// skolem's id must differ from a's, while the full name carries over unchanged.
		final Object sk = fresh.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature);
		assertInstanceOf(PskolemType.class, sk);
		assertNotEquals(a.getChild_id(), ((PtyVar) ((PskolemType) sk).getChild_tv()).getChild_id());
		assertEquals("g:f", fresh.synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature).toString());
		// with a context (a constrained scheme), freshening gives the context's variable the type's skolem
		final PglobalSignature cf = (PglobalSignature) new PglobalSignature(new StringCatter("g:f"), new PconsContext(new PinstContext(new StringCatter("g:Eq"), new PvarType(a)), new PnilContext()), ty).synthesized(Init.silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature);
		// Freshening a signature with context g:Eq a gives the context's type and the signature's
		// type the same skolem object, so a variable shared by both stays shared after renaming.
		assertSame(cf.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature), ((PinstContext) ((ConsCell) cf.synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature)).head()).getChild_t());
		// These four attributes describe parameters and results, which a global signature lacks;
		// reading any of them raises SilverError with this one fixed message.
		for (final int i : new int[] {Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature, Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature,
				Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature, Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature})
			assertEquals("Not a production or function", assertThrows(SilverError.class, () -> sig.synthesized(i)).getMessage());
	}

	@Test
	void globalSignatureOverANonterminalTypeWithArguments() {
		// g:emptyPair :: g:Pair<a b>
		final PtyVar a = (PtyVar) PfreshTyVar.invoke(OriginContext.GLOBAL_CONTEXT, new PstarKind()), b = (PtyVar) PfreshTyVar.invoke(OriginContext.GLOBAL_CONTEXT, new PstarKind());
		// The kind list holds two star kinds, one for each of Pair's parameters. The outer
		// PappType applies the inner application (Pair to a) to b, giving g:Pair<a b>.
		final NType pair = new PappType(new PappType(new PnonterminalType(new StringCatter("g:Pair"), ConsCell.fromList(List.of(new PstarKind(), new PstarKind())), false, false), new PvarType(a)), new PvarType(b));
		final DecoratedNode sig = new PglobalSignature(new StringCatter("g:emptyPair"), new PnilContext(), pair).decorate();
		// Free variables come out in left-to-right order of appearance, a then b, and the type
		// scheme binds them in that same order.
		assertEquals(List.of(a, b), ((ConsCell) sig.synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature)).toList());
		assertEquals(List.of(a, b), ((PpolyType) sig.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature)).getChild_bound().toList());
		final NType fresh = (NType) ((PglobalSignature) sig.synthesized(Init.silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature);
		// Fresh variables print with generated numbered names. The check therefore matches a
		// pattern and only requires the printing to differ from that of the unfreshened type.
		final String printed = PprettyType.invoke(OriginContext.GLOBAL_CONTEXT, fresh).toString();
		assertTrue(printed.matches("g:Pair<a\\d+ a\\d+>") && !printed.equals(PprettyType.invoke(OriginContext.GLOBAL_CONTEXT, pair).toString()), printed);
		// a type with no variables has none to bind
		assertTrue(((ConsCell) new PglobalSignature(new StringCatter("g:label"), new PnilContext(), new PstringType()).decorate().synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature)).nil());
	}

	@Test
	void nilNamedSignatureElementHasNoElements() {
		// Every list-valued attribute of the empty element list is nil, freeVariables included.
		final DecoratedNode nil = new PnilNamedSignatureElement().decorate();
		for (final int i : new int[] {Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements, Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements,
				Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements, Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements,
				Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements})
			assertTrue(((ConsCell) nil.synthesized(i)).nil());
	}
}
