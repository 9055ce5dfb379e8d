/*
 * Builds a list holding v repeated n times and exposes it through a NodeFactory whose type is a ->
 * Integer -> [a].
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;
import java.util.Collections;

/**
 * Function silver:core:repeat: [a] ::= v::a n::Integer
 */
public final class Prepeat {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_v, final Object c_n) {
		try {
			// Only n is demanded; v goes in unevaluated, and every position holds that same
			// object. Negative n is clamped to zero, so n = 3 gives [v, v, v] and n = -2 gives an
			// empty list.
			return ConsCell.fromList(Collections.nCopies(Math.max(0, (Integer) Util.demand(c_n)), c_v));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:repeat", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * The positional args[0] and args[1] map to v and n; namedArgs is ignored.
		 */
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Prepeat.invoke(originCtx, args[0], args[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_a), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override public String toString() { return "silver:core:repeat"; }
	}
}
