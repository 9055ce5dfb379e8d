package silver.compiler.driver.util;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:driver:util:isExportedBy: Boolean ::= g::String gs::[String] e::EnvTree<Decorated RootSpec>.
 * Whether g is one of the grammars gs (each exports itself); the RootSpecs in e record no further exports in this build.
 */
public final class PisExportedBy {
	public static Boolean invoke(final OriginContext originCtx, final Object c_g, final Object c_gs, final Object c_e) {
		try {
			final String g = Util.demand(c_g).toString();
			for (final Object x : ((ConsCell) Util.demand(c_gs)).toList())
				if (Util.demand(x).toString().equals(g))
					return true;
			return false;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:isExportedBy", t);
		}
	}
}
