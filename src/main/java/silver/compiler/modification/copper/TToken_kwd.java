/*
 * Defines a terminal node with its lexeme and location, and a Terminalton that RTTIManager uses to
 * look it up by name and construct tokens.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:modification:copper:Token_kwd.
 */
public final class TToken_kwd extends common.Terminal {
	public TToken_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:modification:copper:Token_kwd"; }

	/**
	 * Shared descriptor registered with RTTIManager by this grammar's Init.
	 */
	public static final RTTIManager.Terminalton<TToken_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TToken_kwd> {
		@Override public String getName() { return "silver:compiler:modification:copper:Token_kwd"; }
		@Override public TToken_kwd construct(final StringCatter lexeme, final NLocation location) { return new TToken_kwd(lexeme, location); }
	}
}
