/*
 * Token type silver:compiler:definition:core:RParen_t, holding a lexeme and a location through
 * common.Terminal, with a static factory that builds new instances and returns the same fixed
 * name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:RParen_t.
 */
public final class TRParen_t extends common.Terminal {
	public TRParen_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:RParen_t"; }

	public static final RTTIManager.Terminalton<TRParen_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TRParen_t> {
		/**
		 * Keep this string identical to the one in the outer getName.
		 */
		@Override public String getName() { return "silver:compiler:definition:core:RParen_t"; }
		@Override public TRParen_t construct(final StringCatter lexeme, final NLocation location) { return new TRParen_t(lexeme, location); }
	}
}
