package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import java.util.function.IntFunction;

/**
 * The shape of the Ord instances of primitive types: compare by the values' natural order.
 */
class OrdInstance implements COrd {
	private final String type;

	OrdInstance(final String type) {
		this.type = type;
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return member("compare", "Integer", c -> c);
	}

	/**
	 * A two-argument member of this type whose result is made from the sign of compare.
	 */
	<T> NodeFactory<T> member(final String name, final String result, final IntFunction<T> of) {
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				@SuppressWarnings("unchecked")
				final Comparable<Object> x = (Comparable<Object>) Util.demandIndex(args, 0);
				return of.apply(Integer.signum(x.compareTo(Util.demandIndex(args, 1))));
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep(type)), new BaseTypeRep(type)), new BaseTypeRep(result));
			}

			@Override
			public String toString() {
				return "silver:core:" + name;
			}
		};
	}
}
