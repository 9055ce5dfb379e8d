/*
 * Represents one token of the Rule_t terminal, with the lexeme and location kept by
 * common.Terminal, and a nested Terminalton able to construct such tokens.
 */
package silver.compiler.extension.rewriting;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:rewriting:Rule_t.
 */
public final class TRule_t extends common.Terminal {
	public TRule_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:rewriting:Rule_t"; }

	/**
	 * Static instance whose construct matches the public constructor.
	 */
	public static final RTTIManager.Terminalton<TRule_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TRule_t> {
		@Override public String getName() { return "silver:compiler:extension:rewriting:Rule_t"; }
		@Override public TRule_t construct(final StringCatter lexeme, final NLocation location) { return new TRule_t(lexeme, location); }
	}
}
