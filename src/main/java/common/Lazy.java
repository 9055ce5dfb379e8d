package common;

/**
 * An equation: a value computed on demand in the context of a decorated node.
 */
public interface Lazy {
	Object eval(DecoratedNode context);

	default silver.core.NLocation getSourceLocation() { return null; }
}
