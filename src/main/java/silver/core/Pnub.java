/*
 * Removes duplicates from a list using the supplied Eq instance, keeping the first occurrence of
 * each element in its original order.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.exceptions.TraceException;
import java.util.ArrayList;
import java.util.List;

/**
 * Function silver:core:nub: [a] ::= l::[a]
 */
public final class Pnub {
	public static ConsCell invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_l) {
		try {
			final List<Object> out = new ArrayList<>();
			// Each element is compared with every kept element, so the work grows quadratically.
			// For example, [1, 2, 1, 3] gives [1, 2, 3]. An empty list gives an empty list.
			for (final Object x : CoreUtil.list(c_l).toList())
				if (out.stream().noneMatch(y -> d_silver_core_Eq_a0.getMember_eq().invoke(originCtx, new Object[] {y, x}, null)))
					out.add(x);
			return ConsCell.fromList(out);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:nub", t);
		}
	}

}
