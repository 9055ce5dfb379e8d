package common;

/**
 * One arm of a compiled pattern match, applied to the scrutinee in a node's context.
 */
public abstract class PatternLazy<S, R> {
	public abstract R eval(DecoratedNode context, S scrutinee);
}
