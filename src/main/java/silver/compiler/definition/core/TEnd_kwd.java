/*
 * Defines the End_kwd terminal, which stores a lexeme and source location, plus a terminalton that
 * runtime code uses to construct it.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:End_kwd.
 */
public final class TEnd_kwd extends common.Terminal {
	public TEnd_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:End_kwd"; }

	public static final RTTIManager.Terminalton<TEnd_kwd> terminalton = new Terminalton();

	/**
	 * The name here mirrors the token's getName, and construct passes both arguments straight
	 * through.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TEnd_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:End_kwd"; }
		@Override public TEnd_kwd construct(final StringCatter lexeme, final NLocation location) { return new TEnd_kwd(lexeme, location); }
	}
}
