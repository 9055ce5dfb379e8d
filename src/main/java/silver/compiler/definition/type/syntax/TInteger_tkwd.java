/*
 * Token class for the Integer_tkwd keyword: each instance carries its lexeme and source location.
 * The shared terminalton lets the runtime look up the terminal's name and construct tokens without
 * calling the constructor directly.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:type:syntax:Integer_tkwd.
 */
public final class TInteger_tkwd extends common.Terminal {
	public TInteger_tkwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:Integer_tkwd"; }

	public static final RTTIManager.Terminalton<TInteger_tkwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInteger_tkwd> {
		/**
		 * Returns the same string as getName on an instance, so both lookups agree.
		 */
		@Override public String getName() { return "silver:compiler:definition:type:syntax:Integer_tkwd"; }
		@Override public TInteger_tkwd construct(final StringCatter lexeme, final NLocation location) { return new TInteger_tkwd(lexeme, location); }
	}
}
