/*
 * Describes a callable value through invoke and its function type. invokePartial wraps a factory
 * so that some ordered arguments are fixed now and the rest are supplied at call time; the wrapper
 * also reports the narrowed type.
 */
package common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A function value: a production, a function or a lambda.
 */
public abstract class NodeFactory<T> {
	public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

	public abstract TypeRep getType();

	/**
	 * Supplies the ordered arguments at the given positions; the result takes the rest.
	 */
	public NodeFactory<T> invokePartial(final int[] indices, final Object[] given) {
		final NodeFactory<T> whole = this;
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] namedArgs) {
				final Object[] all = new Object[given.length + rest.length];
				// Merges given and rest by position, so indices must be ascending. For example,
				// indices {1}, given {X} and rest {A, B} give {A, X, B}.
				for (int i = 0, g = 0, r = 0; i < all.length; i++)
					all[i] = g < indices.length && indices[g] == i ? given[g++] : rest[r++];
				return whole.invoke(originCtx, all, namedArgs);
			}

			@Override
			public TypeRep getType() {
				final List<TypeRep> params = new ArrayList<>();
				// Unwinds the whole type: the outermost argument is the result, and the nested
				// arguments are the parameters, collected front to back, ordered ones first, then
				// named ones.
				TypeRep t = whole.getType().resolve();
				final TypeRep result = ((AppTypeRep) t).argument;
				t = ((AppTypeRep) t).constructor.resolve();
				while (t instanceof AppTypeRep) {
					params.add(0, ((AppTypeRep) t).argument);
					t = ((AppTypeRep) t).constructor.resolve();
				}
				// Removes the fixed positions from the back, so earlier removals do not shift
				// later indices. The new ordered count is the remaining parameters minus the named
				// ones.
				for (int i = indices.length - 1; i >= 0; i--)
					params.remove(indices[i]);
				TypeRep fn = new FunctionTypeRep(params.size() - ((FunctionTypeRep) t).namedParams.length, ((FunctionTypeRep) t).namedParams);
				for (final TypeRep p : params)
					fn = new AppTypeRep(fn, p);
				return new AppTypeRep(fn, result);
			}

			@Override
			public String toString() {
				return whole + " partially applied at " + Arrays.toString(indices);
			}
		};
	}
}
