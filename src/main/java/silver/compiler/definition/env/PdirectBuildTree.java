package silver.compiler.definition.env;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import silver.core.Afst;
import silver.core.Asnd;

/**
 * Function silver:compiler:definition:env:directBuildTree: EnvTree<a> ::= l::[(String, a)]. The tree
 * maps each name to the values given for it, in list order.
 */
public final class PdirectBuildTree {
	public static TreeMap<String, List<Object>> invoke(final OriginContext originCtx, final Object c_l) {
		try {
			final TreeMap<String, List<Object>> tree = new TreeMap<>();
			for (final Object p : ((ConsCell) Util.demand(c_l)).toList())
				tree.computeIfAbsent(Util.demand(((Afst) p).getAnno_silver_core_fst()).toString(), k -> new ArrayList<>()).add(((Asnd) p).getAnno_silver_core_snd());
			return tree;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:directBuildTree", t);
		}
	}

}
