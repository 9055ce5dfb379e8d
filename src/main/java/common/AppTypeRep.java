/*
 * Represents a type constructor applied to one argument. A type with several arguments is a
 * left-nested chain of these. unifyWith matches the chain part by part, and toString unwinds it to
 * print the head with all its arguments.
 */
package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A type constructor applied to one argument.
 */
public final class AppTypeRep extends TypeRep {
	public final TypeRep constructor;
	public final TypeRep argument;

	public AppTypeRep(final TypeRep constructor, final TypeRep argument) {
		this.constructor = constructor;
		this.argument = argument;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		return other instanceof AppTypeRep
			&& unify(constructor, ((AppTypeRep) other).constructor)
			&& unify(argument, ((AppTypeRep) other).argument);
	}

	@Override
	public String toString() {
		final List<String> args = new ArrayList<>();
		TypeRep head = this;
		// Follows the constructor chain, collecting arguments outermost first, then reverses them.
		// For example, Either A B is App(App(Either, A), B): the walk collects [B, A], and
		// reversing gives [A, B].
		while (head.resolve() instanceof AppTypeRep) {
			final AppTypeRep app = (AppTypeRep) head.resolve();
			args.add(app.argument.toString());
			head = app.constructor;
		}
		Collections.reverse(args);
		head = head.resolve();
		if (head instanceof FunctionTypeRep && !args.isEmpty()) {
			// For a function constructor the last argument is the result, and it is printed first:
			// Function(2) applied to A, B, C prints (C ::= A B).
			final String result = args.remove(args.size() - 1);
			return "(" + result + " ::= " + String.join(" ", args) + ")";
		}
		if (head instanceof BaseTypeRep && ((BaseTypeRep) head).name.equals("[]") && args.size() == 1)
			return "[" + args.get(0) + "]";
		return head + "<" + String.join(" ", args) + ">";
	}
}
