/*
 * Defines the Equal_t terminal, a token built from a lexeme and a location, and a shared
 * terminalton that creates it at run time.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Equal_t.
 */
public final class TEqual_t extends common.Terminal {
	public TEqual_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Equal_t"; }

	public static final RTTIManager.Terminalton<TEqual_t> terminalton = new Terminalton();

	/**
	 * Keeps its name identical to the token's own and constructs each token directly from the
	 * given lexeme and location.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TEqual_t> {
		@Override public String getName() { return "silver:compiler:definition:core:Equal_t"; }
		@Override public TEqual_t construct(final StringCatter lexeme, final NLocation location) { return new TEqual_t(lexeme, location); }
	}
}
