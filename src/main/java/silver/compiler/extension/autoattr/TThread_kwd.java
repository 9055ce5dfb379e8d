/*
 * Token class for the Thread_kwd terminal; each instance keeps the lexeme and location passed in
 * and reports the grammar-qualified terminal name.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Thread_kwd.
 */
public final class TThread_kwd extends common.Terminal {
	public TThread_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Thread_kwd"; }

	/**
	 * One singleton per terminal type; the runtime names the terminal and creates tokens through
	 * it, using the same name the tokens report.
	 */
	public static final RTTIManager.Terminalton<TThread_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TThread_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Thread_kwd"; }
		@Override public TThread_kwd construct(final StringCatter lexeme, final NLocation location) { return new TThread_kwd(lexeme, location); }
	}
}
