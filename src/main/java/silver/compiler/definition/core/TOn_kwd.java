/*
 * Token type silver:compiler:definition:core:On_kwd, storing lexeme and location in
 * common.Terminal; the terminalton singleton creates instances through construct and reports the
 * same fixed name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:On_kwd.
 */
public final class TOn_kwd extends common.Terminal {
	/**
	 * Both arguments go unchanged to the common.Terminal constructor.
	 */
	public TOn_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:On_kwd"; }

	public static final RTTIManager.Terminalton<TOn_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOn_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:On_kwd"; }
		@Override public TOn_kwd construct(final StringCatter lexeme, final NLocation location) { return new TOn_kwd(lexeme, location); }
	}
}
