package common;

/**
 * Lazy list append: the second list is not touched until the first runs out.
 */
public final class AppendCell {
	private AppendCell() {}

	public static ConsCell append(final ConsCell front, final Object back) {
		if (front.nil())
			return (ConsCell) Util.demand(back);
		return new ConsCell(front.headLazy(), new Thunk<ConsCell>(() -> append(front.tail(), back)));
	}
}
