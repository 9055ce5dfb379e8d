/*
 * Token type silver:compiler:definition:core:Then_kwd; instances hold a lexeme and a location, and
 * the terminalton factory creates them and reports their name without callers naming this class.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Then_kwd.
 */
public final class TThen_kwd extends common.Terminal {
	public TThen_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Then_kwd"; }

	public static final RTTIManager.Terminalton<TThen_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TThen_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:Then_kwd"; }
		/**
		 * A new token per call; the factory keeps no state.
		 */
		@Override public TThen_kwd construct(final StringCatter lexeme, final NLocation location) { return new TThen_kwd(lexeme, location); }
	}
}
