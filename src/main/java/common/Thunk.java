package common;

/**
 * A value computed at most once, when first demanded.
 */
public final class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<T> code;
	private Object value;

	public Thunk(final Evaluable<T> code) {
		this.code = code;
	}

	@SuppressWarnings("unchecked")
	public T eval() {
		if (code != null) {
			value = Util.demand(code.eval());
			code = null;
		}
		return (T) value;
	}

	/**
	 * The undecorated form of a (possibly lazy) decorated value, itself lazy.
	 */
	public static Object transformUndecorate(final Object decorated) {
		if (decorated instanceof DecoratedNode)
			return ((DecoratedNode) decorated).undecorate();
		return new Thunk<Object>(() -> ((DecoratedNode) Util.demand(decorated)).undecorate());
	}
}
