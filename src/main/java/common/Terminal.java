/*
 * Holds a token's lexeme and where it was found. Subclasses name the token kind, and that name
 * gives both its base type and its printed form, such as Id'foo'.
 */
package common;

import silver.core.NLocation;

/**
 * A token: its text and where it was found.
 */
public abstract class Terminal {
	public final StringCatter lexeme;
	public final NLocation location;

	protected Terminal(final StringCatter lexeme, final NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}

	public abstract String getName();

	public TypeRep getType() {
		return new BaseTypeRep(getName());
	}

	@Override
	public String toString() {
		return getName() + "'" + lexeme + "'";
	}
}
