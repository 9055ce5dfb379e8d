/*
 * Gives map over lists as a function value. The factory forces the function and the list, then the
 * private map builds the result one cell at a time.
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

/**
 * instance Functor []: map applies the function to each element, lazily.
 */
public final class Isilver_core_Functor_List {
	public NodeFactory<ConsCell> getMember_map() {
		return new NodeFactory<ConsCell>() {
			@Override
			public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return map(originCtx, (NodeFactory<?>) Util.demandIndex(args, 0), (ConsCell) Util.demandIndex(args, 1));
			}

			@Override
			public TypeRep getType() {
				final VarTypeRep a = new VarTypeRep(), b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), a), b)), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), b));
			}

			@Override
			public String toString() {
				return "silver:core:map";
			}
		};
	}

	/**
	 * An empty list is returned as it is. Otherwise a cons is built whose head and tail are both
	 * thunks, so f runs on an element only when that head is demanded. The rest of the list is
	 * built only when the tail is demanded, so the input is not walked up front.
	 */
	private static ConsCell map(final OriginContext originCtx, final NodeFactory<?> f, final ConsCell l) {
		if (l.nil())
			return l;
		// Each element reaches f still lazy, through headLazy.
		return new ConsCell(new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {l.headLazy()}, null)), new Thunk<ConsCell>(() -> map(originCtx, f, l.tail())));
	}
}
