/*
 * Represents one token of the GenArbTerminal_t terminal, its lexeme and location held by
 * common.Terminal, with a nested Terminalton that treegen's Init registers with RTTIManager.
 */
package silver.compiler.extension.treegen;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:treegen:GenArbTerminal_t.
 */
public final class TGenArbTerminal_t extends common.Terminal {
	public TGenArbTerminal_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:treegen:GenArbTerminal_t"; }

	/**
	 * The instance handed to RTTIManager.registerTerminal; its construct builds tokens exactly as
	 * the public constructor does.
	 */
	public static final RTTIManager.Terminalton<TGenArbTerminal_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TGenArbTerminal_t> {
		@Override public String getName() { return "silver:compiler:extension:treegen:GenArbTerminal_t"; }
		@Override public TGenArbTerminal_t construct(final StringCatter lexeme, final NLocation location) { return new TGenArbTerminal_t(lexeme, location); }
	}
}
