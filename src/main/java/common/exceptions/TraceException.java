package common.exceptions;

/**
 * Wraps a failure with a note of where it passed through, e.g. the function being evaluated.
 */
public class TraceException extends SilverException {
	public TraceException(String message, Throwable cause) { super(message, cause); }
}
