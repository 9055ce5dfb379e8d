/*
 * Rebuilds a monadic type around a new argument type. It takes the type constructor from the first
 * type, peeling one application if present, and applies it to the second type.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import common.Util;
import common.exceptions.TraceException;

/**
 * The monad of m applied to t. Function silver:compiler:extension:implicit_monads:monadOfType: Type ::= m::Type t::Type
 */
public final class PmonadOfType {
	public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object c_m, final Object c_t) {
		try {
			// Only m is forced, because its shape decides the constructor. The argument type t
			// goes into the new node still unevaluated.
			final NType m = (NType) Util.demand(c_m);
			// Only one level is peeled. Maybe Integer with t=String gives Maybe String. Either
			// String Integer, an application of (Either String) to Integer, gives Either String t.
			// A type that is not an application becomes the constructor itself.
			return new PappType(originCtx.makeNewConstructionOrigin(true), false, m instanceof PappType ? ((PappType) m).getChild_c() : m, c_t);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadOfType", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
		/**
		 * args[0] is the monad type and args[1] the new argument type.
		 */
		@Override public silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmonadOfType.invoke(originCtx, args[0], args[1]); }
		/**
		 * Curried type Type -> Type -> Type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")); }
		@Override public String toString() { return "silver:compiler:extension:implicit_monads:monadOfType"; }
	}
}
