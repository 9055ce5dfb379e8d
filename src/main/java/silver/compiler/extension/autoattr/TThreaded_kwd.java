/*
 * Defines Threaded_kwd tokens, which differ from Thread_kwd tokens in both class and name; each
 * holds a lexeme and location through common.Terminal.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Threaded_kwd.
 */
public final class TThreaded_kwd extends common.Terminal {
	public TThreaded_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Threaded_kwd"; }

	/**
	 * Runtime descriptor for this terminal: construct returns a new token on each call, and its
	 * getName string equals the instance name.
	 */
	public static final RTTIManager.Terminalton<TThreaded_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TThreaded_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Threaded_kwd"; }
		@Override public TThreaded_kwd construct(final StringCatter lexeme, final NLocation location) { return new TThreaded_kwd(lexeme, location); }
	}
}
