/*
 * Token class for the AtSign_t terminal that carries only its lexeme and location. Its terminalton
 * lets the runtime look the terminal up by name and build instances from a lexeme and a location.
 */
package silver.compiler.extension.doc.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:doc:core:AtSign_t.
 */
public final class TAtSign_t extends common.Terminal {
	public TAtSign_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:doc:core:AtSign_t"; }

	public static final RTTIManager.Terminalton<TAtSign_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAtSign_t> {
		@Override public String getName() { return "silver:compiler:extension:doc:core:AtSign_t"; }
		@Override public TAtSign_t construct(final StringCatter lexeme, final NLocation location) { return new TAtSign_t(lexeme, location); }
	}
}
