/*
 * Token type silver:compiler:definition:core:Or_t with a lexeme and a location, together with a
 * shared Terminalton that makes new tokens and returns the same name as the token itself.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Or_t.
 */
public final class TOr_t extends common.Terminal {
	public TOr_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Or_t"; }

	public static final RTTIManager.Terminalton<TOr_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOr_t> {
		@Override public String getName() { return "silver:compiler:definition:core:Or_t"; }
		/**
		 * Returns a new instance on each call.
		 */
		@Override public TOr_t construct(final StringCatter lexeme, final NLocation location) { return new TOr_t(lexeme, location); }
	}
}
