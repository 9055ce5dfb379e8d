/*
 * Evaluates the collection attribute by starting from the base's ConsCell and appending each
 * piece's ConsCell in getPieces order.
 */
package silver.compiler.definition.env;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;

/**
 * Collection attribute silver:compiler:definition:env:occursDefs: its base followed by every piece.
 */
public final class CAoccursDefs extends CollectionAttribute {
	public CAoccursDefs(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		ConsCell result = (ConsCell) getBase().eval(context);
		// Example: base [a] with pieces [b] and [c] gives [a, b, c].
		for (final Lazy piece : getPieces())
			result = AppendCell.append(result, (ConsCell) piece.eval(context));
		return result;
	}
}
