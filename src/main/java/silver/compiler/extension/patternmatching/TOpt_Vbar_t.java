/*
 * Represents one token of the Opt_Vbar_t terminal, with its lexeme and location held by the common
 * Terminal base class, plus a nested Terminalton that builds equal tokens.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:patternmatching:Opt_Vbar_t.
 */
public final class TOpt_Vbar_t extends common.Terminal {
	public TOpt_Vbar_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:Opt_Vbar_t"; }

	/**
	 * Shared static instance; its construct is the same as calling the public constructor with the
	 * given lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TOpt_Vbar_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOpt_Vbar_t> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:Opt_Vbar_t"; }
		@Override public TOpt_Vbar_t construct(final StringCatter lexeme, final NLocation location) { return new TOpt_Vbar_t(lexeme, location); }
	}
}
