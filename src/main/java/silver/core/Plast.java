/*
 * Returns the final element of a list. The static invoke walks the cons cells until it reaches one
 * whose tail is empty, and the factory exposes it as a generic [a]-to-a function. Any failure is
 * wrapped in a TraceException that names the function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:last: a ::= l::[a]
 */
public final class Plast {
	public static Object invoke(final OriginContext originCtx, final Object c_l) {
		try {
			ConsCell l = CoreUtil.list(c_l);
			// For [1,2,3] the loop advances twice, stops at the cell whose tail is nil, and
			// returns 3.
			while (!l.tail().nil())
				l = l.tail();
			return l.head();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:last", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Plast.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_a);
		}

		@Override public String toString() { return "silver:core:last"; }
	}
}
