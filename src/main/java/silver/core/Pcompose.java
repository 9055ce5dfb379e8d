/*
 * Composes two function values into a new NodeFactory. Calling the result passes its arguments to
 * g and hands g's result, wrapped in a thunk, to f. The try block only guards creating the
 * anonymous factory, so errors raised later when the composed function is called are not wrapped
 * by it. The composed factory works out its type from the resolved types of f and g.
 */
package silver.core;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:compose: (c ::= a) ::= f::(c ::= b) g::(b ::= a)
 */
public final class Pcompose {
	public static NodeFactory invoke(final OriginContext originCtx, final Object c_f, final Object c_g) {
		try {
			return new NodeFactory<Object>() {
				@Override
				public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// g is not called here. The Thunk defers it until f demands its argument, and
					// if f never uses it, g never runs. The whole args array goes to g unchanged.
					return CoreUtil.call(originCtx, c_f, new Thunk<Object>(() -> CoreUtil.call(originCtx, c_g, args)));
				}

				@Override
				public TypeRep getType() {
					// Both types are resolved first so that bound type variables are replaced by
					// what they stand for before the cast.
					final TypeRep f = ((NodeFactory<?>) Util.demand(c_f)).getType().resolve(), g = ((NodeFactory<?>) Util.demand(c_g)).getType().resolve();
					// Takes g's function constructor applied to a, and f's result c. For g as
					// App(App(Fn1, a), b) and f as App(App(Fn1, b), c), this yields App(App(Fn1,
					// a), c), meaning (c ::= a). Both resolved types must be AppTypeRep.
					return new AppTypeRep(((AppTypeRep) g).constructor, ((AppTypeRep) f).argument);
				}

				@Override
				public String toString() {
					return "silver:core:compose";
				}
			};
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:compose", t);
		}
	}

	public static final NodeFactory<NodeFactory> factory = new Factory();

	public static final class Factory extends NodeFactory<NodeFactory> {
		/**
		 * The two positional arguments map to f and g in that order. Named arguments are ignored.
		 */
		@Override public NodeFactory invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pcompose.invoke(originCtx, args[0], args[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_c = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_b), tv_c)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), tv_c));
		}

		@Override public String toString() { return "silver:core:compose"; }
	}
}
