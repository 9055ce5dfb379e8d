package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A lazy list: head and tail are forced on first access. The empty list is the single value nil.
 */
public class ConsCell {
	public static final ConsCell nil = new ConsCell(null, null);

	private Object head;
	private Object tail;

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean nil() {
		return this == nil;
	}

	public Object head() {
		if (nil())
			throw new common.exceptions.SilverError("head of the empty list");
		return head = Util.demand(head);
	}

	/**
	 * The head as given, possibly still a thunk.
	 */
	public Object headLazy() {
		return head;
	}

	public ConsCell tail() {
		if (nil())
			throw new common.exceptions.SilverError("tail of the empty list");
		final ConsCell t = (ConsCell) Util.demand(tail);
		tail = t;
		return t;
	}

	public int length() {
		int n = 0;
		for (ConsCell c = this; !c.nil(); c = c.tail())
			n++;
		return n;
	}

	public List<Object> toList() {
		final List<Object> result = new ArrayList<>();
		for (ConsCell c = this; !c.nil(); c = c.tail())
			result.add(c.head());
		return result;
	}

	public static ConsCell fromList(final List<?> items) {
		ConsCell result = nil;
		for (int i = items.size() - 1; i >= 0; i--)
			result = new ConsCell(items.get(i), result);
		return result;
	}

	@Override
	public String toString() {
		return toList().toString();
	}
}
