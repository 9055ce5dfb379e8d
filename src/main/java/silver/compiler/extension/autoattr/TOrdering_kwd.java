/*
 * Represents Ordering_kwd tokens, each holding the lexeme and location handed to common.Terminal
 * and naming itself by the fully qualified terminal name.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Ordering_kwd.
 */
public final class TOrdering_kwd extends common.Terminal {
	public TOrdering_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Ordering_kwd"; }

	/**
	 * Single shared descriptor the runtime uses to identify this terminal and to build tokens from
	 * a lexeme and location; both name strings must agree.
	 */
	public static final RTTIManager.Terminalton<TOrdering_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOrdering_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Ordering_kwd"; }
		@Override public TOrdering_kwd construct(final StringCatter lexeme, final NLocation location) { return new TOrdering_kwd(lexeme, location); }
	}
}
