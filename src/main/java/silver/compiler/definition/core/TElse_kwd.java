/*
 * Defines the Else_kwd terminal, a token carrying lexeme and location, and a static terminalton
 * that builds instances for runtime code.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Else_kwd.
 */
public final class TElse_kwd extends common.Terminal {
	public TElse_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Else_kwd"; }

	public static final RTTIManager.Terminalton<TElse_kwd> terminalton = new Terminalton();

	/**
	 * Reports the same name as the token class and creates each token by forwarding lexeme and
	 * location unchanged.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TElse_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:Else_kwd"; }
		@Override public TElse_kwd construct(final StringCatter lexeme, final NLocation location) { return new TElse_kwd(lexeme, location); }
	}
}
