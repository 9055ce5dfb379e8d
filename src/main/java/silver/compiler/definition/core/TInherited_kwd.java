/*
 * Token type silver:compiler:definition:core:Inherited_kwd; the class declares no instance fields
 * and keeps lexeme and location through common.Terminal, while the static terminalton builds
 * instances and names the type.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Inherited_kwd.
 */
public final class TInherited_kwd extends common.Terminal {
	public TInherited_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Inherited_kwd"; }

	/**
	 * Final and static, so every reference sees the one Terminalton created at class
	 * initialisation.
	 */
	public static final RTTIManager.Terminalton<TInherited_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInherited_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:Inherited_kwd"; }
		@Override public TInherited_kwd construct(final StringCatter lexeme, final NLocation location) { return new TInherited_kwd(lexeme, location); }
	}
}
