/*
 * Zips two lists lazily into a list of pairs, stopping at the end of the shorter one. invoke
 * forces only the outer cells of both arguments and pairs their heads without evaluating them. It
 * defers the rest of the zip to a thunk that calls invoke again on the tails. Factory exposes the
 * same function through the generic NodeFactory calling convention with a polymorphic type.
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
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:zip: [Pair<a b>] ::= l1::[a] l2::[b]
 */
public final class Pzip {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l1, final Object c_l2) {
		try {
			final ConsCell a = CoreUtil.list(c_l1), b = CoreUtil.list(c_l2);
			// Trace for [1,2,3] and [x,y]: the first step gives (1,x) and the second (2,y). The
			// third step sees b empty and returns nil, so 3 is dropped. Heads are passed lazily,
			// so a failing element only fails when its pair component is read.
			return a.nil() || b.nil() ? ConsCell.nil : new ConsCell(new Ppair(a.headLazy(), b.headLazy()), new Thunk<ConsCell>(() -> invoke(originCtx, a.tail(), b.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:zip", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pzip.invoke(originCtx, args[0], args[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			// The function type applies FunctionTypeRep(2, ...) to [a], then [b], then the result
			// [Pair<a b>]. The same tv_a and tv_b objects appear in both argument lists and in the
			// Pair, linking the pair's component types to the element types.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_b)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)));
		}

		@Override public String toString() { return "silver:core:zip"; }
	}
}
