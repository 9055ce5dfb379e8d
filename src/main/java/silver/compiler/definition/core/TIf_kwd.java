/*
 * Token type silver:compiler:definition:core:If_kwd; its constructor passes lexeme and location
 * straight to common.Terminal, and the static terminalton offers the same construction and name
 * through the RTTIManager.Terminalton type.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:If_kwd.
 */
public final class TIf_kwd extends common.Terminal {
	public TIf_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:If_kwd"; }

	public static final RTTIManager.Terminalton<TIf_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TIf_kwd> {
		/**
		 * Must return exactly the same string as the outer getName.
		 */
		@Override public String getName() { return "silver:compiler:definition:core:If_kwd"; }
		@Override public TIf_kwd construct(final StringCatter lexeme, final NLocation location) { return new TIf_kwd(lexeme, location); }
	}
}
