/*
 * Represents one token of the implicit_monads MCase_kwd terminal, carrying the matched lexeme and
 * where it occurs. The token and its Terminalton report one identical qualified name.
 */
package silver.compiler.extension.implicit_monads;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:implicit_monads:MCase_kwd.
 */
public final class TMCase_kwd extends common.Terminal {
	public TMCase_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:implicit_monads:MCase_kwd"; }

	/**
	 * Single shared Terminalton through which code holding only the runtime type info can create
	 * tokens of this terminal.
	 */
	public static final RTTIManager.Terminalton<TMCase_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TMCase_kwd> {
		@Override public String getName() { return "silver:compiler:extension:implicit_monads:MCase_kwd"; }
		@Override public TMCase_kwd construct(final StringCatter lexeme, final NLocation location) { return new TMCase_kwd(lexeme, location); }
	}
}
