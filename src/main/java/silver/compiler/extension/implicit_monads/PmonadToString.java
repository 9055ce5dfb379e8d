/*
 * Gives the printed name of a type's monad: the constructor of an application type, or the whole
 * type when it is not an application. PmonadsMatch compares these strings to decide whether two
 * types share a monad.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PprettyType;
import common.Util;
import common.exceptions.TraceException;

/**
 * The monad of a type: its constructor, printed. Function silver:compiler:extension:implicit_monads:monadToString: String ::= ty::Type
 */
public final class PmonadToString {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_ty) {
		try {
			// The type is forced because its node class decides which branch runs.
			final NType t = (NType) Util.demand(c_ty);
			// One level of application is removed. Maybe Integer prints as Maybe, and a type that
			// is not an application, such as Integer, prints whole. For Either String Integer the
			// constructor child is itself an application, so its printed form includes String.
			return PprettyType.invoke(originCtx, t instanceof PappType ? ((PappType) t).getChild_c() : t);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadToString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * args[0] is the type; namedArgs is ignored.
		 */
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmonadToString.invoke(originCtx, args[0]); }
		/**
		 * Curried type Type -> String.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:compiler:extension:implicit_monads:monadToString"; }
	}
}
