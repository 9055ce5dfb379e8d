/*
 * Token type silver:compiler:definition:core:Multiply_t; the constructor stores lexeme and
 * location via common.Terminal, and the terminalton gives generic code a way to create these
 * tokens and learn their name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Multiply_t.
 */
public final class TMultiply_t extends common.Terminal {
	public TMultiply_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Multiply_t"; }

	public static final RTTIManager.Terminalton<TMultiply_t> terminalton = new Terminalton();

	/**
	 * Final and stateless, so the one shared instance can serve every caller.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TMultiply_t> {
		@Override public String getName() { return "silver:compiler:definition:core:Multiply_t"; }
		@Override public TMultiply_t construct(final StringCatter lexeme, final NLocation location) { return new TMultiply_t(lexeme, location); }
	}
}
