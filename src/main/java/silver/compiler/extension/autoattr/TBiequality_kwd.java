/*
 * Defines the Biequality_kwd token type, whose instances hold the lexeme and source location given
 * to common.Terminal and report their fully qualified terminal name.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Biequality_kwd.
 */
public final class TBiequality_kwd extends common.Terminal {
	public TBiequality_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Biequality_kwd"; }

	/**
	 * Shared singleton through which the runtime names this terminal and creates tokens; its
	 * getName string matches the instance's.
	 */
	public static final RTTIManager.Terminalton<TBiequality_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TBiequality_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Biequality_kwd"; }
		@Override public TBiequality_kwd construct(final StringCatter lexeme, final NLocation location) { return new TBiequality_kwd(lexeme, location); }
	}
}
