/*
 * Tests the FlowEnv lookup functions against a flow environment built by hand. PflowEnv takes
 * specification and reference pairs keyed by nonterminal, unique-reference pairs keyed by strings
 * such as p:e, and a flow definition list d. Each lookup takes a production, a name and, in the
 * Trans forms, an attribute, and must find exactly the vertex or unique site filed under that key.
 * A miss on any single part of the key gives an empty list.
 */
package silver.compiler.definition.flow.env;

import static org.junit.jupiter.api.Assertions.*;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.ast.PconsFlow;
import silver.compiler.definition.flow.ast.PnilFlow;
import silver.compiler.definition.flow.ast.PrefDecSiteEq;
import silver.compiler.definition.flow.ast.PrefPossibleDecSiteEq;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.driver.Main;
import silver.core.Ppair;

class FlowEnvTest {
	/**
	 * A single shared global origin context, passed to every lookup call.
	 */
	static final OriginContext G = OriginContext.GLOBAL_CONTEXT;

	@BeforeAll
	static void init() {
		Main.init();
	}

	static StringCatter s(final String v) {
		return new StringCatter(v);
	}

	/**
	 * Builds a ConsCell from the arguments through List.of, which rejects null elements.
	 */
	static ConsCell list(final Object... xs) {
		return ConsCell.fromList(List.of(xs));
	}

	@Test
	void lookupsFindWhatTheFlowDefinitionsGiveUnderTheirKey() {
		// Four separate vertex objects, one per definition, so each lookup result can be traced
		// back to the definition that supplied it.
		final PrhsVertexType v1 = new PrhsVertexType(s("e")), v2 = new PrhsVertexType(s("e")), v3 = new PrhsVertexType(s("e")), v4 = new PrhsVertexType(s("e"));
		// Ordinary and possible decoration-site definitions for name e in production p, and the
		// same two for e.a; the Trans lookups take e and a as separate arguments and match the e.a
		// entries.
		final PconsFlow d = new PconsFlow(new PrefDecSiteEq(s("p"), s("e"), v1), new PconsFlow(new PrefPossibleDecSiteEq(s("p"), s("e"), v2),
				new PconsFlow(new PrefDecSiteEq(s("p"), s("e.a"), v3), new PconsFlow(new PrefPossibleDecSiteEq(s("p"), s("e.a"), v4), new PnilFlow()))));
		// Unique references are keyed by the production and name (p:e) or by the production, name
		// and attribute (p:e.a), matching the arguments given to the two unique lookups below.
		final StringCatter u1 = s("unique site of p:e"), u2 = s("unique site of p:e.a");
		final PflowEnv env = new PflowEnv(list(new Ppair(s("nt"), list(s("spec")))), list(new Ppair(s("nt"), list(s("inh")))),
				list(new Ppair(s("p:e"), u1), new Ppair(s("p:e.a"), u2)), d);
		assertEquals(List.of(v1), PlookupRefDecSite.invoke(G, s("p"), s("e"), env).toList());
		assertEquals(List.of(v2), PlookupRefPossibleDecSites.invoke(G, s("p"), s("e"), env).toList());
		assertEquals(List.of(v3), PlookupTransRefDecSite.invoke(G, s("p"), s("e"), s("a"), env).toList());
		assertEquals(List.of(v4), PlookupTransRefPossibleDecSites.invoke(G, s("p"), s("e"), s("a"), env).toList());
		assertEquals(List.of(u1), PlookupUniqueRefs.invoke(G, s("p"), s("e"), env).toList());
		assertEquals(List.of(u2), PlookupTransUniqueRefs.invoke(G, s("p"), s("e"), s("a"), env).toList());
		// Each following miss changes one part of the key: the production, the name or the
		// attribute.
		assertTrue(PlookupRefDecSite.invoke(G, s("q"), s("e"), env).nil());
		assertTrue(PlookupRefPossibleDecSites.invoke(G, s("p"), s("x"), env).nil());
		assertTrue(PlookupTransRefDecSite.invoke(G, s("p"), s("e"), s("b"), env).nil());
		assertTrue(PlookupTransRefPossibleDecSites.invoke(G, s("q"), s("e"), s("a"), env).nil());
		assertTrue(PlookupUniqueRefs.invoke(G, s("p"), s("x"), env).nil());
		assertTrue(PlookupTransUniqueRefs.invoke(G, s("p"), s("e"), s("b"), env).nil());
		// every tree is built; the spec and ref trees come from the children, the rest from d
		for (int i = 0; i < NFlowEnv.num_syn_attrs; i++)
			assertInstanceOf(Map.class, env.synthesized(i));
		// searchEnvTree returns a list of matches; its head is the list stored under nt, here the
		// single entry spec.
		assertEquals(List.of(s("spec")), ((ConsCell) PsearchEnvTree.invoke(G, s("nt"), env.synthesized(Init.silver_compiler_definition_flow_env_specTree__ON__silver_compiler_definition_flow_env_FlowEnv)).head()).toList());
		assertEquals(List.of(s("inh")), ((ConsCell) PsearchEnvTree.invoke(G, s("nt"), env.synthesized(Init.silver_compiler_definition_flow_env_refTree__ON__silver_compiler_definition_flow_env_FlowEnv)).head()).toList());
		// d holds no synthesized-flow definitions, so synTree is built but empty.
		assertTrue(((Map<?, ?>) env.synthesized(Init.silver_compiler_definition_flow_env_synTree__ON__silver_compiler_definition_flow_env_FlowEnv)).isEmpty());
	}
}
