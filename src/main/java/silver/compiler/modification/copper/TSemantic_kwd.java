/*
 * Defines a terminal node built from a lexeme and location, together with a Terminalton that gives
 * RTTIManager its name and a way to construct it.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;

/**
 * Terminal silver:compiler:modification:copper:Semantic_kwd.
 */
public final class TSemantic_kwd extends common.Terminal {
	public TSemantic_kwd(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "silver:compiler:modification:copper:Semantic_kwd"; }

	/**
	 * The one descriptor instance, registered with RTTIManager during this grammar's Init.
	 */
	public static final RTTIManager.Terminalton<TSemantic_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSemantic_kwd> {
		@Override public String getName() { return "silver:compiler:modification:copper:Semantic_kwd"; }
		@Override public TSemantic_kwd construct(final StringCatter lexeme, final NLocation location) { return new TSemantic_kwd(lexeme, location); }
	}
}
