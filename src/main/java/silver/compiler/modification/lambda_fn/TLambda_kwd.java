/*
 * Token class for the keyword that opens a lambda expression; it keeps the matched lexeme and its
 * location.
 */
package silver.compiler.modification.lambda_fn;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:modification:lambda_fn:Lambda_kwd.
 */
public final class TLambda_kwd extends common.Terminal {
	public TLambda_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:Lambda_kwd"; }

	public static final RTTIManager.Terminalton<TLambda_kwd> terminalton = new Terminalton();

	/**
	 * Runtime type entry used to name this terminal and to construct its tokens from a lexeme and
	 * a location.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TLambda_kwd> {
		@Override public String getName() { return "silver:compiler:modification:lambda_fn:Lambda_kwd"; }
		@Override public TLambda_kwd construct(final StringCatter lexeme, final NLocation location) { return new TLambda_kwd(lexeme, location); }
	}
}
