/*
 * Represents lexed Direction_kwd tokens, which store their lexeme and location through
 * common.Terminal and name themselves by the qualified terminal name.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Direction_kwd.
 */
public final class TDirection_kwd extends common.Terminal {
	public TDirection_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Direction_kwd"; }

	/**
	 * There is one shared Terminalton per terminal type: the runtime calls construct to make a
	 * token and getName to identify the type, and that name equals the instance name.
	 */
	public static final RTTIManager.Terminalton<TDirection_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDirection_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Direction_kwd"; }
		@Override public TDirection_kwd construct(final StringCatter lexeme, final NLocation location) { return new TDirection_kwd(lexeme, location); }
	}
}
