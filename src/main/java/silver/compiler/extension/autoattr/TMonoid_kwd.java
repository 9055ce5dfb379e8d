/*
 * Token type for Monoid_kwd: common.Terminal keeps the lexeme and location, and getName returns
 * the qualified terminal name.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Monoid_kwd.
 */
public final class TMonoid_kwd extends common.Terminal {
	public TMonoid_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Monoid_kwd"; }

	/**
	 * Runtime singleton for this terminal; it names the type with the same string the tokens use
	 * and constructs new tokens on request.
	 */
	public static final RTTIManager.Terminalton<TMonoid_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TMonoid_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Monoid_kwd"; }
		@Override public TMonoid_kwd construct(final StringCatter lexeme, final NLocation location) { return new TMonoid_kwd(lexeme, location); }
	}
}
