package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * Function silver:core:removeAll: [a] ::= toRemove::[a] l::[a]
 */
public final class PremoveAll {
	public static ConsCell invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_toRemove, final Object c_l) {
		try {
			throw new UnsupportedOperationException("TODO");
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:removeAll", t);
		}
	}

}
