/*
 * Represents one scanned in keyword as a terminal value carrying its lexeme and source location.
 * The nested terminalton reports the terminal's full name and rebuilds a TIn_kwd from a lexeme and
 * location for runtime type lookup.
 */
package silver.compiler.modification.let_fix;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:modification:let_fix:In_kwd.
 */
public final class TIn_kwd extends common.Terminal {
	public TIn_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:modification:let_fix:In_kwd"; }

	public static final RTTIManager.Terminalton<TIn_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TIn_kwd> {
		@Override public String getName() { return "silver:compiler:modification:let_fix:In_kwd"; }
		@Override public TIn_kwd construct(final StringCatter lexeme, final NLocation location) { return new TIn_kwd(lexeme, location); }
	}
}
