package common;

/**
 * Small helpers the generated code calls.
 */
public final class Util {
	private Util() {}

	/**
	 * Forces a value that may be a thunk.
	 */
	public static Object demand(Object o) {
		while (o instanceof Thunk)
			o = ((Thunk<?>) o).eval();
		return o;
	}

	/**
	 * Forces args[i] and keeps the result in its place.
	 */
	public static Object demandIndex(final Object[] args, final int i) {
		return args[i] = demand(args[i]);
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object o) {
		return (T) o;
	}

	/**
	 * "a, b and c", or the given word when there are no names.
	 */
	public static String namesToString(final String[] names, final String none) {
		if (names.length == 0)
			return none;
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			if (i > 0)
				sb.append(i == names.length - 1 ? " and " : ", ");
			sb.append(names[i]);
		}
		return sb.toString();
	}

	/**
	 * An inherited-attribute table of the given size with the given equations at the given slots.
	 */
	public static Lazy[] populateInh(final int size, final int[] indices, final Lazy[] equations) {
		final Lazy[] result = new Lazy[size];
		for (int i = 0; i < indices.length; i++)
			result[indices[i]] = equations[i];
		return result;
	}
}
