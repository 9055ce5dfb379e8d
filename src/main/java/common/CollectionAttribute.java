package common;

import java.util.ArrayList;

/**
 * An attribute whose value is its base combined with every contributed piece.
 */
public abstract class CollectionAttribute implements Lazy {
	private Lazy base;
	private final ArrayList<Lazy> pieces = new ArrayList<>();

	public Lazy getBase() {
		return base;
	}

	public void setBase(final Lazy base) {
		this.base = base;
	}

	public ArrayList<Lazy> getPieces() {
		return pieces;
	}

	public void addPiece(final Lazy piece) {
		pieces.add(piece);
	}
}
