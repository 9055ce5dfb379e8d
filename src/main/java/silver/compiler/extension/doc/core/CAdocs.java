package silver.compiler.extension.doc.core;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Thunk;
import common.Util;

/**
 * The collection attribute docs (with ++): its base (else the forward's value, else the empty list), then
 * every piece.
 */
public final class CAdocs extends CollectionAttribute {
	public CAdocs(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		ConsCell result = !hasBase(context) ? ConsCell.nil : (ConsCell) Util.demand(getBase().eval(context));
		for (final Lazy piece : getPieces())
			result = AppendCell.append(result, new Thunk<Object>(() -> piece.eval(context)));
		return result;
	}
}
