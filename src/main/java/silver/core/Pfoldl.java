/*
 * Performs a left fold: walks the list once from the front, replacing the accumulator with f
 * applied to it and each element, then forces the final accumulator. Factory forwards three
 * positional arguments.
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

/**
 * Function silver:core:foldl: b ::= f::(b ::= b a) i::b l::[a]
 */
public final class Pfoldl {
	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_i, final Object c_l) {
		try {
			Object acc = c_i;
			for (ConsCell l = CoreUtil.list(c_l); !l.nil(); l = l.tail())
				acc = CoreUtil.call(originCtx, c_f, acc, l.headLazy());
			// For example, with f as addition, i = 0 and the list [1,2,3], the result is
			// ((0+1)+2)+3 = 6. An empty list returns the forced i.
			return Util.demand(acc);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:foldl", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pfoldl.invoke(originCtx, args[0], args[1], args[2]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_b), tv_a), tv_b)), tv_b), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_b);
		}

		@Override public String toString() { return "silver:core:foldl"; }
	}
}
