/*
 * Base class for the Eq dictionaries. Both members come from the single equal test: eq returns its
 * result and neq returns the negation. Subclasses override only equal, and the default relies on
 * Java equals on the forced values.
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

/**
 * The shape of the Eq instances: eq and neq from one equality test, by default equality of values.
 */
class EqInstance implements CEq {
	/**
	 * Receives already-forced arguments; equals is called on x, so x must not be null.
	 */
	boolean equal(final OriginContext originCtx, final Object x, final Object y) {
		return x.equals(y);
	}

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return member(true);
	}

	@Override
	public NodeFactory<Boolean> getMember_neq() {
		return member(false);
	}

	private NodeFactory<Boolean> member(final boolean eq) {
		return new NodeFactory<Boolean>() {
			@Override
			public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments are forced, and the test's result is compared with the eq flag,
				// so neq is true exactly when equal is false.
				return equal(originCtx, Util.demandIndex(args, 0), Util.demandIndex(args, 1)) == eq;
			}

			@Override
			public TypeRep getType() {
				// One variable is shared by both arguments, so the type states that they have the
				// same type.
				final VarTypeRep a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), a), a), new BaseTypeRep("Boolean"));
			}

			@Override
			public String toString() {
				return eq ? "silver:core:eq" : "silver:core:neq";
			}
		};
	}
}
