/*
 * Token type silver:compiler:definition:core:Int_t. Each instance keeps the lexeme as the
 * StringCatter it was given, not as a parsed number, along with its location; the terminalton
 * builds such tokens and reports the same name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Int_t.
 */
public final class TInt_t extends common.Terminal {
	public TInt_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Int_t"; }

	public static final RTTIManager.Terminalton<TInt_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInt_t> {
		@Override public String getName() { return "silver:compiler:definition:core:Int_t"; }
		/**
		 * Forwards both arguments unchanged to the constructor.
		 */
		@Override public TInt_t construct(final StringCatter lexeme, final NLocation location) { return new TInt_t(lexeme, location); }
	}
}
