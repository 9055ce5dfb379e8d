/*
 * Token type silver:compiler:definition:core:IdUpper_t with a factory: code that holds only the
 * terminalton can create instances via construct and read the type name via getName without naming
 * this class.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:IdUpper_t.
 */
public final class TIdUpper_t extends common.Terminal {
	public TIdUpper_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:IdUpper_t"; }

	public static final RTTIManager.Terminalton<TIdUpper_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TIdUpper_t> {
		@Override public String getName() { return "silver:compiler:definition:core:IdUpper_t"; }
		/**
		 * Keeps no state; each call returns a fresh token.
		 */
		@Override public TIdUpper_t construct(final StringCatter lexeme, final NLocation location) { return new TIdUpper_t(lexeme, location); }
	}
}
