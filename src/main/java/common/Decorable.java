package common;

/**
 * A value that can be given inherited attributes.
 */
public interface Decorable {
	DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs);
}
