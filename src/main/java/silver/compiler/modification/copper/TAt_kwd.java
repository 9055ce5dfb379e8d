/*
 * Defines a terminal node that carries its lexeme and location, with a Terminalton that lets
 * RTTIManager name it and construct it.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:modification:copper:At_kwd.
 */
public final class TAt_kwd extends common.Terminal {
	public TAt_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:modification:copper:At_kwd"; }

	/**
	 * Single shared descriptor, registered by this grammar's Init so the runtime can create these
	 * tokens by name.
	 */
	public static final RTTIManager.Terminalton<TAt_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAt_kwd> {
		@Override public String getName() { return "silver:compiler:modification:copper:At_kwd"; }
		@Override public TAt_kwd construct(final StringCatter lexeme, final NLocation location) { return new TAt_kwd(lexeme, location); }
	}
}
