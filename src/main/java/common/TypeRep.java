package common;

/**
 * Runtime representation of a type, used to check reified terms. Type variables are bound in
 * place by unify.
 */
public abstract class TypeRep {
	/**
	 * Makes the two types equal by binding their variables; false when they cannot be.
	 */
	public static boolean unify(final TypeRep a, final TypeRep b) {
		final TypeRep x = a.resolve(), y = b.resolve();
		if (x == y)
			return true;
		if (x instanceof VarTypeRep) {
			((VarTypeRep) x).bind(y);
			return true;
		}
		if (y instanceof VarTypeRep) {
			((VarTypeRep) y).bind(x);
			return true;
		}
		return x.unifyWith(y);
	}

	/**
	 * Follows variable bindings.
	 */
	public TypeRep resolve() {
		return this;
	}

	protected abstract boolean unifyWith(TypeRep other);
}
