/*
 * Token type silver:compiler:definition:core:Occurs_kwd: a lexeme plus a location, with a static
 * factory whose construct delegates to the public constructor and whose getName repeats the outer
 * name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Occurs_kwd.
 */
public final class TOccurs_kwd extends common.Terminal {
	public TOccurs_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Occurs_kwd"; }

	public static final RTTIManager.Terminalton<TOccurs_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOccurs_kwd> {
		/**
		 * Keep this string equal to the result of the outer getName.
		 */
		@Override public String getName() { return "silver:compiler:definition:core:Occurs_kwd"; }
		@Override public TOccurs_kwd construct(final StringCatter lexeme, final NLocation location) { return new TOccurs_kwd(lexeme, location); }
	}
}
