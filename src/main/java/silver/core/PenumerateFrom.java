/*
 * Pairs each list element with a running Integer index, building the result lazily: each call
 * makes one cell and defers the rest to a thunk that repeats the call with the next index.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:enumerateFrom: [Pair<Integer a>] ::= i::Integer l::[a]
 */
public final class PenumerateFrom {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_i, final Object c_l) {
		try {
			final ConsCell l = CoreUtil.list(c_l);
			final int i = (Integer) Util.demand(c_i);
			// An empty input returns that same nil cell. Otherwise the head pair holds the
			// unevaluated element, and the tail is computed only when forced. Example: i=0 on
			// [x,y] gives [(0,x),(1,y)]. The index is a Java int, so i + 1 wraps at
			// Integer.MAX_VALUE.
			return l.nil() ? l : new ConsCell(new Ppair(i, l.headLazy()), new Thunk<ConsCell>(() -> invoke(originCtx, i + 1, l.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:enumerateFrom", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PenumerateFrom.invoke(originCtx, args[0], args[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The element type tv_a appears in both the input list and the second slot of each
			// Pair.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), tv_a)));
		}

		@Override public String toString() { return "silver:core:enumerateFrom"; }
	}
}
