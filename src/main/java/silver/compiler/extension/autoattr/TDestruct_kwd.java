/*
 * Token type for the Destruct_kwd terminal: the constructor hands the lexeme and location to
 * common.Terminal, and getName gives the qualified terminal name.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Destruct_kwd.
 */
public final class TDestruct_kwd extends common.Terminal {
	public TDestruct_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Destruct_kwd"; }

	/**
	 * Runtime type singleton for this terminal: construct builds a fresh token from a lexeme and
	 * location, and both getName methods return the same string.
	 */
	public static final RTTIManager.Terminalton<TDestruct_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDestruct_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Destruct_kwd"; }
		@Override public TDestruct_kwd construct(final StringCatter lexeme, final NLocation location) { return new TDestruct_kwd(lexeme, location); }
	}
}
