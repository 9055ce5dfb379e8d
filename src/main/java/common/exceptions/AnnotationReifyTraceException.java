package common.exceptions;

/**
 * An annotation of a production failed to reify.
 */
public class AnnotationReifyTraceException extends TraceException {
	public AnnotationReifyTraceException(String prodName, String annoName, SilverException cause) {
		super("While reifying annotation " + annoName + " of production " + prodName, cause);
	}
}
