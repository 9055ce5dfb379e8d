/*
 * Defines the Equality_kwd terminal as a token holding its matched text and location, plus a
 * singleton the runtime uses to name the terminal and create tokens.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Equality_kwd.
 */
public final class TEquality_kwd extends common.Terminal {
	public TEquality_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Equality_kwd"; }

	public static final RTTIManager.Terminalton<TEquality_kwd> terminalton = new Terminalton();

	/**
	 * Kept in step with the outer class: it uses the same name string, and construct just wraps
	 * the outer constructor.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TEquality_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Equality_kwd"; }
		@Override public TEquality_kwd construct(final StringCatter lexeme, final NLocation location) { return new TEquality_kwd(lexeme, location); }
	}
}
