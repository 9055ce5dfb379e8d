/*
 * A type variable that TypeRep.unify binds; resolve and toString follow the chain of bindings to
 * the final type.
 */
package common;

/**
 * A type variable, bound at most once by unification.
 */
public final class VarTypeRep extends TypeRep {
	private static int next = 0;
	/**
	 * Taken from a static counter shared by all variables, so unbound variables print as a0, a1
	 * and so on.
	 */
	private final int id = next++;
	private TypeRep binding;

	void bind(final TypeRep t) {
		binding = t;
	}

	@Override
	public TypeRep resolve() {
		return binding == null ? this : binding.resolve();
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		return false;
	}

	@Override
	public String toString() {
		return binding == null ? "a" + id : binding.toString();
	}
}
