/*
 * Token type silver:compiler:definition:core:Plus_t: a lexeme and its location, held by
 * common.Terminal, plus a singleton factory whose construct calls the constructor and whose
 * getName returns the same string.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Plus_t.
 */
public final class TPlus_t extends common.Terminal {
	public TPlus_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Plus_t"; }

	/**
	 * Created once at class initialisation and never replaced, since it is final.
	 */
	public static final RTTIManager.Terminalton<TPlus_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TPlus_t> {
		@Override public String getName() { return "silver:compiler:definition:core:Plus_t"; }
		@Override public TPlus_t construct(final StringCatter lexeme, final NLocation location) { return new TPlus_t(lexeme, location); }
	}
}
