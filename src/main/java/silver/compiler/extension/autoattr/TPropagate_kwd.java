/*
 * Defines the Propagate_kwd terminal token, which stores its lexeme and location via
 * common.Terminal and returns the qualified terminal name from getName.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Propagate_kwd.
 */
public final class TPropagate_kwd extends common.Terminal {
	public TPropagate_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Propagate_kwd"; }

	/**
	 * Shared singleton for runtime lookups of this terminal: construct wraps the public
	 * constructor, and getName repeats the token's name string.
	 */
	public static final RTTIManager.Terminalton<TPropagate_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TPropagate_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Propagate_kwd"; }
		@Override public TPropagate_kwd construct(final StringCatter lexeme, final NLocation location) { return new TPropagate_kwd(lexeme, location); }
	}
}
