/*
 * Removes leading elements while a predicate holds and returns the remaining list; the Factory
 * wraps invoke for array-based calls and supplies its type.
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
 * Function silver:core:dropWhile: [a] ::= f::(Boolean ::= a) l::[a]
 */
public final class PdropWhile {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			ConsCell l = CoreUtil.list(c_l);
			// Each head is given to the predicate through headLazy, so it stays unevaluated unless
			// the predicate forces it. The loop stops at the first false result or at nil.
			// Example: with f = (x < 3) on [1,2,5,1] the result is [5,1]; on [] it is [].
			while (!l.nil() && (Boolean) CoreUtil.call(originCtx, c_f, l.headLazy()))
				l = l.tail();
			return l;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:dropWhile", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PdropWhile.invoke(originCtx, args[0], args[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The predicate's argument type and both list element types share tv_a.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override public String toString() { return "silver:core:dropWhile"; }
	}
}
