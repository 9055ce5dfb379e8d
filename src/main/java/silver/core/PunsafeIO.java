/*
 * Hands out the IO token directly, giving code outside any IO chain a token it can thread through
 * IO actions.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.IOToken;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:unsafeIO: IOToken ::= 
 */
public final class PunsafeIO {
	public static Object invoke(final OriginContext originCtx) {
		try {
			// Returns the same shared token on each call, and no state is read or made.
			return IOToken.SINGLETON;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unsafeIO", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PunsafeIO.invoke(originCtx); }
		/**
		 * A function type of zero arguments whose result is IOToken.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("IOToken")); }
		@Override public String toString() { return "silver:core:unsafeIO"; }
	}
}
