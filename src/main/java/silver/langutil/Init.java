/*
 * Sets up the langutil grammar's runtime tables in three phases. Each phase first triggers the
 * matching phase of silver.core.Init and has its own flag, so repeat calls return at once. init
 * registers the Message nonterminal and the err and wrn productions, then installs the unparse
 * equations for the two Location productions. postInit records with RTTIManager that unparse
 * occurs on Location. The unparse slot index is taken from silver.core's Location counter when
 * this class is initialised.
 */
package silver.langutil;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.core.PtxtLoc;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		RTTIManager.registerOccurs("silver:core:Location", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_core_Location);
	}

	private static void setupInheritedAttributes() {
		// Writes the attribute's full name into Location's synthesized-name table at the slot
		// claimed below, so lookups by index on Location find the name.
		NLocation.occurs_syn[silver_langutil_unparse__ON__silver_core_Location] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NMessage.nonterminalton);
		// Each production's definitions are installed before its prodleton is registered.
		Perr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Perr.prodleton);
		Pwrn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pwrn.prodleton);
		// file:line:column
		Ploc.synthesizedAttributes[silver_langutil_unparse__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Joins the first three children with colons: for children "A.sv", 12 and 4 the
				// result is "A.sv:12:4".
				return new StringCatter(context.childAsIs(0) + ":" + context.childAsIs(1) + ":" + context.childAsIs(2));
			}
		};
		PtxtLoc.synthesizedAttributes[silver_langutil_unparse__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// For this production unparse is child 0, returned unchanged.
				return context.childAsIs(0);
			}
		};
	}

	/**
	 * NMessage copies these counts into its array sizes when its class is initialised, so they
	 * must hold their final values before then; as shown they stay 0.
	 */
	public static int count_inh__ON__Message = 0;
	public static int count_syn__ON__Message = 0;
	/**
	 * Post-increment: the slot gets the counter's current value and the counter grows by one, so a
	 * count of 3 gives slot 3 and leaves 4.
	 */
	public static final int silver_langutil_unparse__ON__silver_core_Location = silver.core.Init.count_syn__ON__Location++;
}
