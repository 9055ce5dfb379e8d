/*
 * Gives ap for Either with a fixed left type. If the function argument is a left, it is returned;
 * otherwise, if the value is a left, that is returned; only two rights build a new right. The
 * arguments are forced in that order, so the value is never forced when the function is already a
 * left.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * instance Apply Either<e>: ap applies a right function to a right value; the first left wins.
 */
public final class Isilver_core_Apply_silver_core_Either_a0 {
	public NodeFactory<NEither> getMember_ap() {
		return new NodeFactory<NEither>() {
			@Override
			public NEither invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NEither f = (NEither) Util.demandIndex(args, 0);
				if (f instanceof Pleft)
					return f;
				final NEither x = (NEither) Util.demandIndex(args, 1);
				if (x instanceof Pleft)
					return x;
				// The new right holds a thunk, so the function is applied only when that child is
				// demanded, and it receives the value's child still lazy. For example, right(f)
				// with right(3) gives right(f(3)).
				return new Pright(false, new Thunk<Object>(() -> ((NodeFactory<?>) f.getChild(0)).invoke(originCtx, new Object[] {x.getChildLazy(0)}, null)));
			}

			@Override
			public TypeRep getType() {
				// e is the left type shared by all three Eithers, while a and b are the function's
				// input and output.
				final VarTypeRep e = new VarTypeRep(), a = new VarTypeRep(), b = new VarTypeRep();
				final TypeRep fn = new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), a), b);
				final TypeRep either = new AppTypeRep(new BaseTypeRep("silver:core:Either"), e);
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(either, fn)), new AppTypeRep(either, a)), new AppTypeRep(either, b));
			}

			@Override
			public String toString() {
				return "silver:core:ap";
			}
		};
	}
}
