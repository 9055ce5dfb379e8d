/*
 * Turns a decorated value back into its plain form. invoke demands the argument and, if it is a
 * DecoratedNode, returns its undecorate() result; any other value is returned unchanged. The
 * Factory exposes this to generic callers that pass arguments as an array.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:new: a ::= x::Decorated a
 */
public final class Pnew {
	/**
	 * Any failure, including one while demanding the argument, is rethrown wrapped in a
	 * TraceException naming this function.
	 */
	public static Object invoke(final OriginContext originCtx, final Object c_x) {
		try {
			final Object x = Util.demand(c_x);
			return x instanceof DecoratedNode ? ((DecoratedNode) x).undecorate() : x;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:new", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pnew.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			// The same fresh type variable appears in the Decorated argument and in the result,
			// giving the type Decorated a to a.
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(tv_a)), tv_a);
		}

		@Override public String toString() { return "silver:core:new"; }
	}
}
