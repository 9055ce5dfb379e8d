/*
 * Builds a sorted set from a list, ordering elements with the compare member of the Ord instance
 * d.
 */
package silver.util.treeset;

import common.OriginContext;
import common.Util;
import common.ConsCell;
import common.exceptions.TraceException;
import java.util.TreeSet;
import silver.core.COrd;

/**
 * Function silver:util:treeset:fromList: Set<a> ::= l::[a], ordered by the Ord instance d.
 */
public final class PfromList {
	public static TreeSet<Object> invoke(final OriginContext originCtx, final COrd d, final Object c_l) {
		try {
			final TreeSet<Object> set = new TreeSet<>((x, y) -> d.getMember_compare().invoke(originCtx, new Object[] {x, y}, null));
			// Elements that compare equal to one already added are dropped, so the earlier list
			// element is kept.
			set.addAll(((ConsCell) Util.demand(c_l)).toList());
			return set;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:fromList", t);
		}
	}
}
