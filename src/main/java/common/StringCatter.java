package common;

import java.util.ArrayDeque;

/**
 * A string built by concatenation. Pieces are joined only when the text is first read.
 */
public final class StringCatter implements Comparable<StringCatter> {
	private String text;
	private StringCatter left, right;

	public StringCatter(final String text) {
		this.text = text;
	}

	public StringCatter(final StringCatter left, final StringCatter right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public String toString() {
		if (text == null) {
			// Iterative, so long chains of appends do not exhaust the stack.
			final StringBuilder sb = new StringBuilder();
			final ArrayDeque<StringCatter> todo = new ArrayDeque<>();
			todo.push(this);
			while (!todo.isEmpty()) {
				final StringCatter s = todo.pop();
				if (s.text != null) {
					sb.append(s.text);
				} else {
					todo.push(s.right);
					todo.push(s.left);
				}
			}
			text = sb.toString();
			left = right = null;
		}
		return text;
	}

	public int length() {
		return toString().length();
	}

	@Override
	public int compareTo(final StringCatter o) {
		return toString().compareTo(o.toString());
	}

	@Override
	public boolean equals(final Object o) {
		return o instanceof StringCatter && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
