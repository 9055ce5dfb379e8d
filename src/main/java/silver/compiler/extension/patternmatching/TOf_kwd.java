/*
 * Represents one token of the Of_kwd terminal, passing its lexeme and source location to the
 * common Terminal base class, with a nested Terminalton that builds the same tokens by name.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:patternmatching:Of_kwd.
 */
public final class TOf_kwd extends common.Terminal {
	public TOf_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	/**
	 * Terminalton.getName returns this same string, so the two must change together.
	 */
	@Override public String getName() { return "silver:compiler:extension:patternmatching:Of_kwd"; }

	public static final RTTIManager.Terminalton<TOf_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOf_kwd> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:Of_kwd"; }
		@Override public TOf_kwd construct(final StringCatter lexeme, final NLocation location) { return new TOf_kwd(lexeme, location); }
	}
}
