/*
 * Performs a right fold: f receives the head and a thunk for the fold of the rest, so the rest is
 * evaluated only if f forces it. Factory forwards three positional arguments.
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
 * Function silver:core:foldr: b ::= f::(b ::= a b) i::b l::[a]
 */
public final class Pfoldr {
	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_i, final Object c_l) {
		try {
			final ConsCell l = CoreUtil.list(c_l);
			// An empty list returns the forced i. For example, with addition, i = 0 and [1,2], the
			// result is f(1, thunk of f(2, thunk of 0)) = 3. An f that ignores its second argument
			// stops after the first element.
			return l.nil() ? Util.demand(c_i) : CoreUtil.call(originCtx, c_f, l.headLazy(), new Thunk<Object>(() -> invoke(originCtx, c_f, c_i, l.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:foldr", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pfoldr.invoke(originCtx, args[0], args[1], args[2]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_a), tv_b), tv_b)), tv_b), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_b);
		}

		@Override public String toString() { return "silver:core:foldr"; }
	}
}
