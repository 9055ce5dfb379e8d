/*
 * Token type silver:compiler:definition:core:IdLower_t, carrying a lexeme and a location that are
 * handed unchanged to common.Terminal; the nested Terminalton is a factory whose construct simply
 * calls the public constructor.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:IdLower_t.
 */
public final class TIdLower_t extends common.Terminal {
	public TIdLower_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:IdLower_t"; }

	/**
	 * One final static instance, created when the class is initialised and shared by every caller.
	 */
	public static final RTTIManager.Terminalton<TIdLower_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TIdLower_t> {
		@Override public String getName() { return "silver:compiler:definition:core:IdLower_t"; }
		@Override public TIdLower_t construct(final StringCatter lexeme, final NLocation location) { return new TIdLower_t(lexeme, location); }
	}
}
