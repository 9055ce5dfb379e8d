/*
 * Defines the Colon_t terminal, a token built from a lexeme and location, with a shared
 * terminalton that creates instances for runtime code.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Colon_t.
 */
public final class TColon_t extends common.Terminal {
	public TColon_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Colon_t"; }

	public static final RTTIManager.Terminalton<TColon_t> terminalton = new Terminalton();

	/**
	 * Keeps the same qualified name as the token and constructs it by passing lexeme and location
	 * straight through.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TColon_t> {
		@Override public String getName() { return "silver:compiler:definition:core:Colon_t"; }
		@Override public TColon_t construct(final StringCatter lexeme, final NLocation location) { return new TColon_t(lexeme, location); }
	}
}
