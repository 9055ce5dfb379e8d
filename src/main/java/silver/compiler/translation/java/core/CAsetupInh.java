package silver.compiler.translation.java.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

/**
 * The collection attribute setupInh (with ++): its base (else the forward's value, else the empty string), then
 * every piece.
 */
public final class CAsetupInh extends CollectionAttribute {
	public CAsetupInh(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		StringCatter result = !hasBase(context) ? new StringCatter("") : (StringCatter) Util.demand(getBase().eval(context));
		for (final Lazy piece : getPieces())
			result = new StringCatter(result, (StringCatter) Util.demand(piece.eval(context)));
		return result;
	}
}
