/*
 * Defines the ColonColon_t terminal, whose instances carry a lexeme and a source location, and a
 * terminalton through which runtime code constructs them.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:ColonColon_t.
 */
public final class TColonColon_t extends common.Terminal {
	public TColonColon_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:ColonColon_t"; }

	public static final RTTIManager.Terminalton<TColonColon_t> terminalton = new Terminalton();

	/**
	 * The name given here duplicates the token's getName, so the two strings must be changed
	 * together.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TColonColon_t> {
		@Override public String getName() { return "silver:compiler:definition:core:ColonColon_t"; }
		@Override public TColonColon_t construct(final StringCatter lexeme, final NLocation location) { return new TColonColon_t(lexeme, location); }
	}
}
