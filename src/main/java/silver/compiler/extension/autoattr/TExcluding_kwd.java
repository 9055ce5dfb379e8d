/*
 * Token class for the Excluding_kwd terminal, with the lexeme and location stored by
 * common.Terminal and a qualified name returned by getName.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Excluding_kwd.
 */
public final class TExcluding_kwd extends common.Terminal {
	public TExcluding_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Excluding_kwd"; }

	/**
	 * Singleton the runtime looks up to name this terminal and construct tokens; its name string
	 * is the same as the token's own.
	 */
	public static final RTTIManager.Terminalton<TExcluding_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TExcluding_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Excluding_kwd"; }
		@Override public TExcluding_kwd construct(final StringCatter lexeme, final NLocation location) { return new TExcluding_kwd(lexeme, location); }
	}
}
