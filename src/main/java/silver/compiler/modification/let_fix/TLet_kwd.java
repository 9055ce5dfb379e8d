/*
 * Represents one scanned let keyword as a terminal value carrying its lexeme and source location.
 * The nested terminalton reports the terminal's full name and rebuilds a TLet_kwd from a lexeme
 * and location for runtime type lookup.
 */
package silver.compiler.modification.let_fix;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:modification:let_fix:Let_kwd.
 */
public final class TLet_kwd extends common.Terminal {
	public TLet_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:modification:let_fix:Let_kwd"; }

	public static final RTTIManager.Terminalton<TLet_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLet_kwd> {
		@Override public String getName() { return "silver:compiler:modification:let_fix:Let_kwd"; }
		@Override public TLet_kwd construct(final StringCatter lexeme, final NLocation location) { return new TLet_kwd(lexeme, location); }
	}
}
