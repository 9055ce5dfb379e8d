/*
 * Implements the Integer semiring. The add and mul members share one private Op factory whose flag
 * picks the operation, and the identities are the constants 0 and 1. Each call to getMember_add or
 * getMember_mul builds a fresh Op.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * instance Semiring Integer: addition and multiplication, with 0 and 1.
 */
public final class Isilver_core_Semiring_Integer implements CSemiring {
	@Override
	public NodeFactory<Integer> getMember_add() {
		return new Op(true);
	}

	@Override
	public NodeFactory<Integer> getMember_mul() {
		return new Op(false);
	}

	@Override
	public Integer getMember_zero() {
		return 0;
	}

	@Override
	public Integer getMember_one() {
		return 1;
	}

	/**
	 * A single NodeFactory class serves both operations. invoke, getType and toString all branch
	 * on the same flag, so the reported name always matches the arithmetic.
	 */
	private static final class Op extends NodeFactory<Integer> {
		/**
		 * When true, the factory adds; when false, it multiplies.
		 */
		private final boolean add;

		Op(final boolean add) {
			this.add = add;
		}

		@Override
		public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			final int a = (Integer) Util.demandIndex(args, 0), b = (Integer) Util.demandIndex(args, 1);
			// With 3 and 4, add gives 7 and mul gives 12. Both use int arithmetic, which wraps on
			// overflow, and null arguments fail when unboxed.
			return add ? a + b : a * b;
		}

		@Override
		public TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
		}

		@Override
		public String toString() {
			// The printed name follows the flag, so the two factories can be told apart.
			return add ? "silver:core:add" : "silver:core:mul";
		}
	}
}
