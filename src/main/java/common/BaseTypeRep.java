package common;

/**
 * A named type constructor, such as String or silver:core:Maybe.
 */
public final class BaseTypeRep extends TypeRep {
	public final String name;

	public BaseTypeRep(final String name) {
		this.name = name;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		return other instanceof BaseTypeRep && name.equals(((BaseTypeRep) other).name);
	}

	@Override
	public String toString() {
		return name;
	}
}
