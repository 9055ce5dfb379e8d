/*
 * Token type silver:compiler:definition:core:Synthesized_kwd, storing a lexeme and a location in
 * common.Terminal, plus a final static Terminalton that builds these tokens through construct and
 * gives their name through getName.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:definition:core:Synthesized_kwd.
 */
public final class TSynthesized_kwd extends common.Terminal {
	public TSynthesized_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:definition:core:Synthesized_kwd"; }

	public static final RTTIManager.Terminalton<TSynthesized_kwd> terminalton = new Terminalton();

	/**
	 * Both getName methods return one string; changing only one would let the factory and its
	 * tokens report different names.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TSynthesized_kwd> {
		@Override public String getName() { return "silver:compiler:definition:core:Synthesized_kwd"; }
		@Override public TSynthesized_kwd construct(final StringCatter lexeme, final NLocation location) { return new TSynthesized_kwd(lexeme, location); }
	}
}
