/*
 * Defines the Comma_t terminal, holding a lexeme and location, together with a singleton
 * terminalton that constructs it on request.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Comma_t.
 */
public final class TComma_t extends common.Terminal {
	public TComma_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Comma_t"; }

	public static final RTTIManager.Terminalton<TComma_t> terminalton = new Terminalton();

	/**
	 * Its getName repeats the token's name, and construct forwards both arguments unchanged to the
	 * constructor.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TComma_t> {
		@Override public String getName() { return "silver:compiler:definition:core:Comma_t"; }
		@Override public TComma_t construct(final StringCatter lexeme, final NLocation location) { return new TComma_t(lexeme, location); }
	}
}
