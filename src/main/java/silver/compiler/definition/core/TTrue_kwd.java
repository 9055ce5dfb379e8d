/*
 * Token type silver:compiler:definition:core:True_kwd: the lexeme and location are kept by
 * common.Terminal, and the static terminalton offers construct and getName for code working
 * through RTTIManager.Terminalton.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:True_kwd.
 */
public final class TTrue_kwd extends common.Terminal {
	/**
	 * Arguments go unchanged to common.Terminal, and no value is parsed from the lexeme here.
	 */
	public TTrue_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:True_kwd"; }

	public static final RTTIManager.Terminalton<TTrue_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TTrue_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:True_kwd"; }
		@Override public TTrue_kwd construct(final StringCatter lexeme, final NLocation location) { return new TTrue_kwd(lexeme, location); }
	}
}
