/*
 * Token type silver:compiler:definition:core:Production_kwd, a lexeme paired with a location. The
 * nested Terminalton, exposed as the static terminalton, creates instances and reports the type
 * name for generic callers.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Production_kwd.
 */
public final class TProduction_kwd extends common.Terminal {
	public TProduction_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Production_kwd"; }

	public static final RTTIManager.Terminalton<TProduction_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TProduction_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:Production_kwd"; }
		/**
		 * Delegates to the public constructor without altering either argument.
		 */
		@Override public TProduction_kwd construct(final StringCatter lexeme, final NLocation location) { return new TProduction_kwd(lexeme, location); }
	}
}
