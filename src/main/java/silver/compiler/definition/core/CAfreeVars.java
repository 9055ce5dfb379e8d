package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.Util;
import java.util.TreeSet;

/**
 * The collection attribute freeVars (set union): its base (else the forward's value, else the empty set), then
 * every piece.
 */
public final class CAfreeVars extends CollectionAttribute {
	public CAfreeVars(final int index) {
		super(index);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object eval(final DecoratedNode context) {
		final TreeSet<Object> result = new TreeSet<>();
		if (hasBase(context))
			result.addAll((TreeSet<Object>) Util.demand(getBase().eval(context)));
		for (final Lazy piece : getPieces())
			result.addAll((TreeSet<Object>) Util.demand(piece.eval(context)));
		return result;
	}
}
