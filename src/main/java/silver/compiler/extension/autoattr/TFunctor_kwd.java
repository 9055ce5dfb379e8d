/*
 * Defines the Functor_kwd token type; every instance carries the lexeme and location given to its
 * constructor and reports the grammar-qualified terminal name.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:autoattr:Functor_kwd.
 */
public final class TFunctor_kwd extends common.Terminal {
	public TFunctor_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:extension:autoattr:Functor_kwd"; }

	/**
	 * Shared factory and descriptor for this terminal: construct makes a new token on each call,
	 * and getName repeats the token class's name.
	 */
	public static final RTTIManager.Terminalton<TFunctor_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TFunctor_kwd> {
		@Override public String getName() { return "silver:compiler:extension:autoattr:Functor_kwd"; }
		@Override public TFunctor_kwd construct(final StringCatter lexeme, final NLocation location) { return new TFunctor_kwd(lexeme, location); }
	}
}
