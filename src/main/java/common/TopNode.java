package common;

/**
 * The context of code that runs outside any node: globals and function bodies.
 */
public final class TopNode extends DecoratedNode {
	public static final TopNode singleton = new TopNode();

	private TopNode() {
		super(null, null, null, null, OriginContext.GLOBAL_CONTEXT);
	}

	@Override
	public String toString() {
		return "top";
	}
}
