package common.exceptions;

/**
 * An error the program asked for, e.g. through error("...") or a failed reify.
 */
public class SilverError extends SilverException {
	public SilverError(String message) { super(message); }
}
