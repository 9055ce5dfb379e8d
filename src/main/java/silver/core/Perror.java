/*
 * Stops evaluation by throwing a SilverError that carries the given message; the Factory exposes
 * it for dynamic calls.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.SilverError;

/**
 * Function silver:core:error: a ::= msg::String
 */
public final class Perror {
	/**
	 * No path returns normally. Unlike the other functions here, the error is not wrapped in a
	 * TraceException. If forcing the message fails, that failure is what propagates.
	 */
	public static Object invoke(final OriginContext originCtx, final Object c_msg) {
		throw new SilverError(Util.demand(c_msg).toString());
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Perror.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Because the function never returns, its result type is a free variable that fits any
			// type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), tv_a);
		}

		@Override public String toString() { return "silver:core:error"; }
	}
}
