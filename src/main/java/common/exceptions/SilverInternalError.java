package common.exceptions;

/**
 * A state the generated code should never reach.
 */
public class SilverInternalError extends SilverException {
	public SilverInternalError(String message) { super(message); }
}
