package common.exceptions;

/**
 * An attribute was demanded that has no equation.
 */
public class MissingDefinitionException extends SilverException {
	public MissingDefinitionException(String message) { super(message); }
}
