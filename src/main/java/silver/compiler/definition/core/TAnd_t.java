/*
 * Defines the And_t terminal, a token carrying its lexeme and source location, plus a terminalton
 * that builds such tokens for runtime code.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:And_t.
 */
public final class TAnd_t extends common.Terminal {
	public TAnd_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:And_t"; }

	public static final RTTIManager.Terminalton<TAnd_t> terminalton = new Terminalton();

	/**
	 * Reports the same name as getName and constructs the token from a lexeme and a location.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TAnd_t> {
		@Override public String getName() { return "silver:compiler:definition:core:And_t"; }
		@Override public TAnd_t construct(final StringCatter lexeme, final NLocation location) { return new TAnd_t(lexeme, location); }
	}
}
