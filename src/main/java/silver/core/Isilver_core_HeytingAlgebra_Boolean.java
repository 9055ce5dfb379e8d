/*
 * Gives conj, disj and not for Boolean as function values. conj and disj share the Op factory,
 * whose flag says which one it is, and not forces its single argument and negates it.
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
 * instance HeytingAlgebra Boolean: conj and disj look at their second argument only when the
 * first does not decide.
 */
public final class Isilver_core_HeytingAlgebra_Boolean {
	public NodeFactory<Boolean> getMember_conj() {
		return new Op(true);
	}

	public NodeFactory<Boolean> getMember_disj() {
		return new Op(false);
	}

	public NodeFactory<Boolean> getMember_not() {
		return new NodeFactory<Boolean>() {
			@Override
			public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return !(Boolean) Util.demandIndex(args, 0);
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
			}

			@Override
			public String toString() {
				return "silver:core:not";
			}
		};
	}

	/**
	 * The conj flag holds the first-argument value that leaves the result undecided: true for conj
	 * and false for disj.
	 */
	private static final class Op extends NodeFactory<Boolean> {
		private final boolean conj;

		Op(final boolean conj) {
			this.conj = conj;
		}

		@Override
		public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// When the first argument differs from the flag, it decides the result alone and the
			// second argument is never forced: for conj, false gives false, and for disj, true
			// gives true. Otherwise the result is the second argument.
			if ((Boolean) Util.demandIndex(args, 0) != conj)
				return !conj;
			return (Boolean) Util.demandIndex(args, 1);
		}

		@Override
		public TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
		}

		@Override
		public String toString() {
			return conj ? "silver:core:conj" : "silver:core:disj";
		}
	}
}
