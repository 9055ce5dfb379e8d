/*
 * Tests the primitive pattern that matches a string literal in a case expression, checking its
 * errors, unparse text and Java translation for various scrutinee and result types. pattern
 * decorates "a" -> body with the scrutinee type, the case's return type, a down substitution and
 * an env. The env declares globals m :: Integer and v :: a, where a is one fresh type variable
 * shared by all tests. finalSubst is tied back to the pattern's own upSubst, so the translation
 * sees every binding the pattern made.
 */
package silver.compiler.modification.primitivepattern;

import static org.junit.jupiter.api.Assertions.*;
import static silver.compiler.modification.primitivepattern.Init.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PstringType;
import silver.compiler.definition.type.Psubstitution;
import silver.compiler.driver.Main;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.langutil.NMessage;

class StringPatternTest {
	/**
	 * Location from PbogusLoc, given to every token built here.
	 */
	static NLocation loc;
	static silver.compiler.definition.env.NEnv env;
	static silver.compiler.definition.type.NType a;

	@BeforeAll
	static void init() {
		Main.init();
		loc = PbogusLoc.invoke(OriginContext.GLOBAL_CONTEXT);
		// Created once, so v's declared type is the same variable that the tests place inside
		// Maybe.
		a = new silver.compiler.definition.type.PvarType(silver.compiler.definition.type.PfreshTyVar.invoke(OriginContext.GLOBAL_CONTEXT, new silver.compiler.definition.type.PstarKind()));
		env = new silver.compiler.definition.env.PnewScopeEnv(ConsCell.fromList(List.of(new silver.compiler.definition.env.PvalueDef(new silver.compiler.definition.env.PglobalValueDcl(new StringCatter("m"), ConsCell.nil, ConsCell.nil, new PintType())),
				new silver.compiler.definition.env.PvalueDef(new silver.compiler.definition.env.PglobalValueDcl(new StringCatter("v"), ConsCell.nil, ConsCell.nil, a)))),
			new silver.compiler.definition.env.PemptyEnv());
	}

	/** "a" -> "b" matched against a scrutinee of type scrut, in a case of type ret; the final substitution is its own result. */
	static DecoratedNode pattern(final Node scrut, final Node ret) {
		// The default body is the string "b".
		return pattern(scrut, ret, new PstringConst(new TString_t(new StringCatter("\"b\""), loc)));
	}

	static DecoratedNode pattern(final Node scrut, final Node ret, final Node body) {
		// Starts from an empty down substitution.
		return pattern(scrut, ret, body, new Psubstitution(ConsCell.nil, ConsCell.nil));
	}

	static DecoratedNode pattern(final Node scrut, final Node ret, final Node body, final Psubstitution down) {
		// A one-element array lets the finalSubst lambda refer to the node, which is assigned only
		// after decorate returns. Demanding finalSubst before then would throw a
		// NullPointerException.
		final DecoratedNode[] d = new DecoratedNode[1];
		final Lazy[] inh = new Lazy[NPrimPattern.num_inh_attrs];
		inh[silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern] = c -> scrut;
		inh[silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern] = c -> ret;
		inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = c -> down;
		inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern] = c -> env;
		inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = c -> d[0].synthesized(silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		// From here on, d[0] holds the node whose upSubst the finalSubst lambda reads.
		d[0] = new PstringPattern(new TString_t(new StringCatter("\"a\""), loc), new TArrow_kwd(new StringCatter("->"), loc), body).decorate(TopNode.singleton, inh);
		return d[0];
	}

	static List<String> errors(final DecoratedNode p) {
		// Each message's second child is taken as its text.
		return ((ConsCell) p.synthesized(silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern)).toList().stream().map(m -> ((NMessage) m).getChild(1).toString()).toList();
	}

	@Test
	void stringScrutineeChecksAndTranslates() {
		// With String for both scrutinee and result, the expected error list is empty.
		final DecoratedNode p = pattern(new PstringType(), new PstringType());
		assertEquals(List.of(), errors(p));
		assertEquals("\"a\" -> \"b\"", p.synthesized(silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
		// The translation tests the scrutinee with equals and returns the body, cast to the Java
		// class of the case's result type.
		assertEquals("if(scrutinee.equals(\"a\")) { return (common.StringCatter)new common.StringCatter(\"b\"); }", p.synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
		// "a" -> 30
		assertEquals("if(scrutinee.equals(\"a\")) { return (Integer)Integer.valueOf(30); }", pattern(new PstringType(), new PintType(), new PintConst(new TInt_t(new StringCatter("30"), loc)))
			.synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
		// a case of type silver:core:Maybe<Integer> casts to its nonterminal's class
		final silver.compiler.definition.type.NType maybe = new silver.compiler.definition.type.PappType(new silver.compiler.definition.type.PnonterminalType(new StringCatter("silver:core:Maybe"), ConsCell.nil, false, false), new PintType());
		assertEquals("if(scrutinee.equals(\"a\")) { return (silver.core.NMaybe)new common.StringCatter(\"b\"); }", pattern(new PstringType(), maybe)
			.synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
		// a case of type b, where b was unified with a and a is then bound to Integer by the body
		final silver.compiler.definition.type.NType b = new silver.compiler.definition.type.PvarType(silver.compiler.definition.type.PfreshTyVar.invoke(OriginContext.GLOBAL_CONTEXT, new silver.compiler.definition.type.PstarKind()));
		// The down substitution binds b to a; the body 30 then binds a to Integer in upSubst,
		// which is also the final substitution, so the cast comes out as (Integer).
		assertEquals("if(scrutinee.equals(\"a\")) { return (Integer)Integer.valueOf(30); }", pattern(new PstringType(), b, new PintConst(new TInt_t(new StringCatter("30"), loc)),
			new Psubstitution(new ConsCell(b.getChild(0), ConsCell.nil), new ConsCell(a, ConsCell.nil))).synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
	}

	@Test
	void mismatchedTypesAreReported() {
		// Only the scrutinee mismatches here, since the body "b" matches the String result.
		assertEquals(List.of("\"a\" is a String but we're trying to match against Integer"), errors(pattern(new PintType(), new PstringType())));
		// Here it is the body that mismatches the Integer result.
		assertEquals(List.of("pattern expression should have type Integer instead it has type String"), errors(pattern(new PstringType(), new PintType())));
		// "a" -> m, a name that the environment declares
		final Node m = new silver.compiler.definition.core.PbaseExpr(silver.compiler.definition.core.PqName.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("m")));
		// m is declared Integer in env, so it matches an Integer result with no error.
		assertEquals(List.of(), errors(pattern(new PstringType(), new PintType(), m)));
		assertEquals(List.of("pattern expression should have type String instead it has type Integer"), errors(pattern(new PstringType(), new PstringType(), m)));
		// "a" -> v, with v :: a, in a case of type Maybe<a>: a cannot stand for a type that holds it
		final Node v = new silver.compiler.definition.core.PbaseExpr(silver.compiler.definition.core.PqName.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("v")));
		final silver.compiler.definition.type.NType maybeA = new silver.compiler.definition.type.PappType(new silver.compiler.definition.type.PnonterminalType(new StringCatter("silver:core:Maybe"), ConsCell.nil, false, false), a);
		// The printed type variable carries a number, so the check is a regex; \1 requires the
		// found type to be the same variable as the one inside Maybe.
		final List<String> cyclic = errors(pattern(new PstringType(), maybeA, v));
		assertEquals(1, cyclic.size());
		assertTrue(cyclic.get(0).matches("pattern expression should have type silver:core:Maybe<(a\\d+)> instead it has type \\1"), cyclic.get(0));
	}
}
