/*
 * Token type silver:compiler:definition:core:Semi_t. The constructor and terminalton.construct
 * build the same kind of token from a lexeme and a location, and both getName methods return one
 * fixed string.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Semi_t.
 */
public final class TSemi_t extends common.Terminal {
	public TSemi_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Semi_t"; }

	/**
	 * One shared, final factory instance for this token type.
	 */
	public static final RTTIManager.Terminalton<TSemi_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSemi_t> {
		@Override public String getName() { return "silver:compiler:definition:core:Semi_t"; }
		@Override public TSemi_t construct(final StringCatter lexeme, final NLocation location) { return new TSemi_t(lexeme, location); }
	}
}
