package silver.compiler.definition.env;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import java.util.List;
import java.util.Map;

/**
 * Function silver:compiler:definition:env:searchEnvTree: [a] ::= search::String tree::EnvTree<a>. The
 * values given for the name, or the empty list.
 */
public final class PsearchEnvTree {
	@SuppressWarnings("unchecked")
	public static ConsCell invoke(final OriginContext originCtx, final Object c_search, final Object c_tree) {
		try {
			final List<Object> found = ((Map<String, List<Object>>) Util.demand(c_tree)).get(Util.demand(c_search).toString());
			return found == null ? ConsCell.nil : ConsCell.fromList(found);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:searchEnvTree", t);
		}
	}

	/** The values for the name in the first of the scopes (innermost first) that has any, or in all of them. */
	public static ConsCell searchScopes(final Object search, final Object scopes, final boolean all) {
		final List<Object> found = new java.util.ArrayList<>();
		for (ConsCell l = (ConsCell) Util.demand(scopes); !l.nil() && (all || found.isEmpty()); l = l.tail())
			found.addAll(invoke(null, search, l.head()).toList());
		return ConsCell.fromList(found);
	}
}
