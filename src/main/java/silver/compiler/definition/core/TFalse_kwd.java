/*
 * Defines the False_kwd terminal, a token holding lexeme and location, with a static terminalton
 * through which runtime code builds instances.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:False_kwd.
 */
public final class TFalse_kwd extends common.Terminal {
	public TFalse_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:False_kwd"; }

	public static final RTTIManager.Terminalton<TFalse_kwd> terminalton = new Terminalton();

	/**
	 * Repeats the token's qualified name and forwards lexeme and location unchanged when
	 * constructing a token.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TFalse_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:False_kwd"; }
		@Override public TFalse_kwd construct(final StringCatter lexeme, final NLocation location) { return new TFalse_kwd(lexeme, location); }
	}
}
