/*
 * Defines a lexical terminal node holding its lexeme and location, with a Terminalton that
 * RTTIManager can use to name it and to construct instances of it.
 */
package silver.compiler.modification.collection;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:modification:collection:With_kwd.
 */
public final class TWith_kwd extends common.Terminal {
	public TWith_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:modification:collection:With_kwd"; }

	/**
	 * Shared descriptor for this terminal; registering it with RTTIManager lets the runtime build
	 * tokens of this kind by name.
	 */
	public static final RTTIManager.Terminalton<TWith_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TWith_kwd> {
		@Override public String getName() { return "silver:compiler:modification:collection:With_kwd"; }
		@Override public TWith_kwd construct(final StringCatter lexeme, final NLocation location) { return new TWith_kwd(lexeme, location); }
	}
}
