/*
 * Answers whether the environment has a MonadFail instance for the monad of a type. The static
 * invoke asks PisMonad.hasInstance about the class name silver:core:MonadFail, and the nested
 * Factory lets callers reach the same function through the generic NodeFactory interface.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Whether the environment has an instance of MonadFail for the monad of ty. Function silver:compiler:extension:implicit_monads:isMonadFail: Boolean ::= ty::Type env::Env
 */
public final class PisMonadFail {
	public static Boolean invoke(final OriginContext originCtx, final Object c_ty, final Object c_env) {
		try {
			return PisMonad.hasInstance(originCtx, "silver:core:MonadFail", c_ty, c_env);
		} catch (Throwable t) {
			// Any failure, including one raised while forcing a lazy argument, is rethrown wrapped
			// with this function's name so the trace shows where it happened.
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:isMonadFail", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		/**
		 * The arguments are positional: args[0] is the type and args[1] the environment; named
		 * arguments are ignored.
		 */
		@Override public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PisMonadFail.invoke(originCtx, args[0], args[1]); }
		/**
		 * This is the curried function type Type -> Env -> Boolean, built as a two-argument
		 * FunctionTypeRep applied to each parameter type and then to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean")); }
		@Override public String toString() { return "silver:compiler:extension:implicit_monads:isMonadFail"; }
	}
}
