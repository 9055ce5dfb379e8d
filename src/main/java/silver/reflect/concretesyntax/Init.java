/*
 * Initializes this package in three phases, each of which does its work only once thanks to its
 * own flag. The flag is set before the silver.core phase of the same name runs, so reentrant calls
 * return early. init names the attribute slots, runs core init, then registers the nonterminal and
 * production and installs astRoot_c's ast equation. postInit records that ast occurs on AST_c.
 * Slot numbers come from the static counters at the bottom.
 */
package silver.reflect.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		// The flag is set before delegating, so a cyclic call back into this method returns at
		// once.
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Slot names must be in place before productions and occurrences are registered.
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:reflect:concretesyntax:ast", false, silver_reflect_concretesyntax_ast__ON__silver_reflect_concretesyntax_AST_c);
	}

	private static void setupInheritedAttributes() {
		NAST_c.occurs_syn[silver_reflect_concretesyntax_ast__ON__silver_reflect_concretesyntax_AST_c] = "silver:reflect:concretesyntax:ast";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NAST_c.nonterminalton);
		PastRoot_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PastRoot_c.prodleton);
		// the parser builds the AST; the root hands it up
		PastRoot_c.synthesizedAttributes[silver_reflect_concretesyntax_ast__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// childAsIs(0) returns the tree child undecorated, so ast equals exactly the AST
				// the parser put in the root.
				return context.childAsIs(0);
			}
		};
	}

	/**
	 * Stays 0 because AST_c has no inherited attributes here; NAST_c sizes its tables from it.
	 */
	public static int count_inh__ON__AST_c = 0;
	public static int count_syn__ON__AST_c = 0;
	/**
	 * The post-increment gives this slot 0 and leaves the counter at 1, so NAST_c.num_syn_attrs
	 * reads 1.
	 */
	public static final int silver_reflect_concretesyntax_ast__ON__silver_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;
}
