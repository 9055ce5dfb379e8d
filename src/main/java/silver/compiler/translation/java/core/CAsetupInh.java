package silver.compiler.translation.java.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

/**
 * The collection attribute setupInh (with ++): its base, the empty string when none is given, then
 * every piece.
 */
public final class CAsetupInh extends CollectionAttribute {
	public CAsetupInh(final int index) {}

	@Override
	public Object eval(final DecoratedNode context) {
		StringCatter result = getBase() == null ? new StringCatter("") : (StringCatter) Util.demand(getBase().eval(context));
		for (final Lazy piece : getPieces())
			result = new StringCatter(result, (StringCatter) Util.demand(piece.eval(context)));
		return result;
	}
}
