/*
 * Defines a terminal node holding a lexeme and location, plus a Terminalton through which
 * RTTIManager names this terminal and builds instances.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:modification:copper:Insert_kwd.
 */
public final class TInsert_kwd extends common.Terminal {
	public TInsert_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:modification:copper:Insert_kwd"; }

	/**
	 * Shared descriptor passed to RTTIManager.registerTerminal by this grammar's Init.
	 */
	public static final RTTIManager.Terminalton<TInsert_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInsert_kwd> {
		@Override public String getName() { return "silver:compiler:modification:copper:Insert_kwd"; }
		@Override public TInsert_kwd construct(final StringCatter lexeme, final NLocation location) { return new TInsert_kwd(lexeme, location); }
	}
}
