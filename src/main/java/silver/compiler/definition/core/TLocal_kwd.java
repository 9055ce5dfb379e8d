/*
 * Token type silver:compiler:definition:core:Local_kwd, holding a lexeme and source location
 * through common.Terminal, plus a static Terminalton singleton that builds instances and reports
 * the type name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Local_kwd.
 */
public final class TLocal_kwd extends common.Terminal {
	public TLocal_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Local_kwd"; }

	public static final RTTIManager.Terminalton<TLocal_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLocal_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:Local_kwd"; }
		/**
		 * Each call yields a new token; nothing is cached.
		 */
		@Override public TLocal_kwd construct(final StringCatter lexeme, final NLocation location) { return new TLocal_kwd(lexeme, location); }
	}
}
