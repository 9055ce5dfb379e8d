/*
 * Token type silver:compiler:definition:core:LParen_t, pairing a lexeme with its location, with a
 * nested factory singleton whose construct and getName mirror this class's constructor and
 * getName.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:LParen_t.
 */
public final class TLParen_t extends common.Terminal {
	public TLParen_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:LParen_t"; }

	public static final RTTIManager.Terminalton<TLParen_t> terminalton = new Terminalton();

	/**
	 * The name string here and in the outer class must stay identical.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TLParen_t> {
		@Override public String getName() { return "silver:compiler:definition:core:LParen_t"; }
		@Override public TLParen_t construct(final StringCatter lexeme, final NLocation location) { return new TLParen_t(lexeme, location); }
	}
}
