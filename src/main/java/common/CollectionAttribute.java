package common;

import common.exceptions.MissingDefinitionException;
import java.util.ArrayList;

/**
 * An attribute whose value is its base combined with every contributed piece.
 */
public abstract class CollectionAttribute implements Lazy {
	private final int index;
	private Lazy base;
	private final ArrayList<Lazy> pieces = new ArrayList<>();

	/** A local collection attribute: its base is the one set, or null. */
	public CollectionAttribute() {
		this(-1);
	}

	/** The synthesized collection attribute numbered index. */
	public CollectionAttribute(final int index) {
		this.index = index;
	}

	/**
	 * The base set; without one, a synthesized collection starts from its forward's value, else
	 * from the nonterminal's default, as a plain synthesized attribute does.
	 */
	public Lazy getBase() {
		if (base != null || index < 0)
			return base;
		return context -> {
			final Node n = context.getNode();
			if (n.hasForward())
				return context.forward().synthesized(index);
			final Lazy dflt = n.getDefaultSynthesized(index);
			if (dflt == null)
				throw new MissingDefinitionException("Collection attribute '" + n.getNameOfSynAttr(index) + "' has no base definition in " + n.getName());
			return dflt.eval(context);
		};
	}

	/** Whether a base is set or the forward gives one. */
	protected boolean hasBase(final DecoratedNode context) {
		return base != null || index >= 0 && context.getNode().hasForward();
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
