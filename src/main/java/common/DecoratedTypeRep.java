package common;

/**
 * The type of a decorated node of the given nonterminal type.
 */
public final class DecoratedTypeRep extends TypeRep {
	public final TypeRep type;

	public DecoratedTypeRep(final TypeRep type) {
		this.type = type;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		return other instanceof DecoratedTypeRep && unify(type, ((DecoratedTypeRep) other).type);
	}

	@Override
	public String toString() {
		return "Decorated " + type;
	}
}
