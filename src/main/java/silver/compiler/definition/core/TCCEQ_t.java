/*
 * Defines the CCEQ_t terminal, a token holding its lexeme and location, along with a singleton
 * terminalton used to create it at run time.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:CCEQ_t.
 */
public final class TCCEQ_t extends common.Terminal {
	public TCCEQ_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:CCEQ_t"; }

	public static final RTTIManager.Terminalton<TCCEQ_t> terminalton = new Terminalton();

	/**
	 * Returns the same qualified name as the token class and builds each token directly from
	 * lexeme and location.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TCCEQ_t> {
		@Override public String getName() { return "silver:compiler:definition:core:CCEQ_t"; }
		@Override public TCCEQ_t construct(final StringCatter lexeme, final NLocation location) { return new TCCEQ_t(lexeme, location); }
	}
}
