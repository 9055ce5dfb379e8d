package common.exceptions;

/**
 * Root of every exception the runtime raises.
 */
public class SilverException extends RuntimeException {
	public SilverException(String message) { super(message); }
	public SilverException(String message, Throwable cause) { super(message, cause); }
}
