/*
 * Token class for the arrow that separates a lambda's parameters from its body; it holds its
 * lexeme and source location.
 */
package silver.compiler.modification.lambda_fn;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:modification:lambda_fn:Arrow_t.
 */
public final class TArrow_t extends common.Terminal {
	public TArrow_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:Arrow_t"; }

	public static final RTTIManager.Terminalton<TArrow_t> terminalton = new Terminalton();

	/**
	 * Runtime type entry that reports this terminal's name and builds new instances from a lexeme
	 * and a location.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TArrow_t> {
		@Override public String getName() { return "silver:compiler:modification:lambda_fn:Arrow_t"; }
		@Override public TArrow_t construct(final StringCatter lexeme, final NLocation location) { return new TArrow_t(lexeme, location); }
	}
}
