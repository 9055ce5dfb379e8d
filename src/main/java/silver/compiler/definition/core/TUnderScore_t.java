/*
 * Token type silver:compiler:definition:core:UnderScore_t, holding a lexeme and a location, with a
 * nested Terminalton singleton whose construct wraps the constructor and whose getName returns the
 * same name as the token.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:UnderScore_t.
 */
public final class TUnderScore_t extends common.Terminal {
	public TUnderScore_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:UnderScore_t"; }

	/**
	 * Final and static, so this one factory instance is shared for the life of the class.
	 */
	public static final RTTIManager.Terminalton<TUnderScore_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TUnderScore_t> {
		@Override public String getName() { return "silver:compiler:definition:core:UnderScore_t"; }
		@Override public TUnderScore_t construct(final StringCatter lexeme, final NLocation location) { return new TUnderScore_t(lexeme, location); }
	}
}
