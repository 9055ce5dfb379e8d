/*
 * Token type silver:compiler:definition:core:PlusPlus_t; the lexeme and location pass through to
 * common.Terminal, and the static terminalton lets code build these tokens and get their name
 * without referring to this class.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:PlusPlus_t.
 */
public final class TPlusPlus_t extends common.Terminal {
	public TPlusPlus_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:PlusPlus_t"; }

	public static final RTTIManager.Terminalton<TPlusPlus_t> terminalton = new Terminalton();

	/**
	 * The two getName results must match.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TPlusPlus_t> {
		@Override public String getName() { return "silver:compiler:definition:core:PlusPlus_t"; }
		@Override public TPlusPlus_t construct(final StringCatter lexeme, final NLocation location) { return new TPlusPlus_t(lexeme, location); }
	}
}
