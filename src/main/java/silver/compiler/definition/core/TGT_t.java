/*
 * Token type silver:compiler:definition:core:GT_t. Each instance holds a matched lexeme and its
 * location, and the static terminalton builds instances through construct and reports the same
 * name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:GT_t.
 */
public final class TGT_t extends common.Terminal {
	public TGT_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:GT_t"; }

	public static final RTTIManager.Terminalton<TGT_t> terminalton = new Terminalton();

	/**
	 * Both getName methods return one string, so edit them together or a token and its factory
	 * will disagree.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TGT_t> {
		@Override public String getName() { return "silver:compiler:definition:core:GT_t"; }
		@Override public TGT_t construct(final StringCatter lexeme, final NLocation location) { return new TGT_t(lexeme, location); }
	}
}
