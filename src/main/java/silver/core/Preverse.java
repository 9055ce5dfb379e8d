/*
 * Reverses a list by walking its spine and prepending each element onto an accumulator. It exposes
 * this through a NodeFactory of type [a] -> [a].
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
 * Function silver:core:reverse: [a] ::= l::[a]
 */
public final class Preverse {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l) {
		try {
			ConsCell r = ConsCell.nil;
			// The whole spine is traversed before the method returns, so the input must be finite.
			// An empty list returns ConsCell.nil.
			for (ConsCell l = CoreUtil.list(c_l); !l.nil(); l = l.tail())
				r = new ConsCell(l.headLazy(), r);
			return r;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:reverse", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Preverse.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override public String toString() { return "silver:core:reverse"; }
	}
}
