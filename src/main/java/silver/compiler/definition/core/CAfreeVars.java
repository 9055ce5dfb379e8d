package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.Util;
import java.util.TreeSet;

/**
 * The collection attribute freeVars (set union): its base, the empty set when none is given, then
 * every piece.
 */
public final class CAfreeVars extends CollectionAttribute {
	public CAfreeVars(final int index) {}

	@Override
	@SuppressWarnings("unchecked")
	public Object eval(final DecoratedNode context) {
		final TreeSet<Object> result = new TreeSet<>();
		if (getBase() != null)
			result.addAll((TreeSet<Object>) Util.demand(getBase().eval(context)));
		for (final Lazy piece : getPieces())
			result.addAll((TreeSet<Object>) Util.demand(piece.eval(context)));
		return result;
	}
}
