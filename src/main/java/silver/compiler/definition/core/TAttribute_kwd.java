/*
 * Defines the Attribute_kwd terminal, which holds a lexeme and a location through common.Terminal,
 * plus a terminalton that creates instances by name-level lookup.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Attribute_kwd.
 */
public final class TAttribute_kwd extends common.Terminal {
	public TAttribute_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Attribute_kwd"; }

	public static final RTTIManager.Terminalton<TAttribute_kwd> terminalton = new Terminalton();

	/**
	 * Its getName must match the token's own getName; construct simply forwards both arguments to
	 * the constructor.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TAttribute_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:Attribute_kwd"; }
		@Override public TAttribute_kwd construct(final StringCatter lexeme, final NLocation location) { return new TAttribute_kwd(lexeme, location); }
	}
}
