/*
 * Defines the Dot_t terminal, a token storing lexeme and location, and a terminalton through which
 * runtime code can build it.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Dot_t.
 */
public final class TDot_t extends common.Terminal {
	public TDot_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Dot_t"; }

	public static final RTTIManager.Terminalton<TDot_t> terminalton = new Terminalton();

	/**
	 * Both name strings must stay identical; construct passes lexeme and location directly to the
	 * constructor.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TDot_t> {
		@Override public String getName() { return "silver:compiler:definition:core:Dot_t"; }
		@Override public TDot_t construct(final StringCatter lexeme, final NLocation location) { return new TDot_t(lexeme, location); }
	}
}
