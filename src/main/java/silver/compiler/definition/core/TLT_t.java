/*
 * Token type silver:compiler:definition:core:LT_t. Instances come either from the public
 * constructor or from terminalton.construct, which gives the same result, and both getName methods
 * return one fixed string.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:LT_t.
 */
public final class TLT_t extends common.Terminal {
	public TLT_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:LT_t"; }

	/**
	 * Shared static factory for this token type.
	 */
	public static final RTTIManager.Terminalton<TLT_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLT_t> {
		@Override public String getName() { return "silver:compiler:definition:core:LT_t"; }
		@Override public TLT_t construct(final StringCatter lexeme, final NLocation location) { return new TLT_t(lexeme, location); }
	}
}
