/*
 * Represents the arrow keyword terminal as a lexeme paired with a source location, together with a
 * Terminalton that constructs it for runtime reflection.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:patternmatching:Arrow_kwd.
 */
public final class TArrow_kwd extends common.Terminal {
	public TArrow_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:Arrow_kwd"; }

	/**
	 * A shared descriptor whose construct method builds a new terminal from a lexeme and a
	 * location; its name matches the getName of the instances it builds.
	 */
	public static final RTTIManager.Terminalton<TArrow_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TArrow_kwd> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:Arrow_kwd"; }
		@Override public TArrow_kwd construct(final StringCatter lexeme, final NLocation location) { return new TArrow_kwd(lexeme, location); }
	}
}
