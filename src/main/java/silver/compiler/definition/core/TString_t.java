/*
 * Token type silver:compiler:definition:core:String_t. The lexeme is kept as the StringCatter
 * given, with no unquoting or escape handling here, and the static terminalton builds tokens and
 * reports the name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:String_t.
 */
public final class TString_t extends common.Terminal {
	public TString_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:String_t"; }

	public static final RTTIManager.Terminalton<TString_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TString_t> {
		@Override public String getName() { return "silver:compiler:definition:core:String_t"; }
		/**
		 * Passes both arguments unchanged.
		 */
		@Override public TString_t construct(final StringCatter lexeme, final NLocation location) { return new TString_t(lexeme, location); }
	}
}
