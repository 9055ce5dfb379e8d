/*
 * Returns the runtime's type name for a forced value as just(name). It returns nothing when
 * Reflection.getType can only report the value's Java class name. Factory passes the first
 * positional argument through and describes the type a -> Maybe<String>.
 */
package silver.reflect.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Function silver:reflect:util:reflectTypeName: Maybe<String> ::= x::a
 */
public final class PreflectTypeName {
	public static silver.core.NMaybe invoke(final OriginContext originCtx, final Object c_x) {
		try {
			final Object x = Util.demand(c_x);
			// The TypeRep's string form is what gets compared and returned. A null x fails on
			// getClass in the next line, and that failure surfaces as the TraceException below.
			final String t = Reflection.getType(x).toString();
			// a value the runtime knows no type for reports only its Java class
			return t.equals(x.getClass().getName()) ? new Pnothing() : new Pjust(new StringCatter(t));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:reflect:util:reflectTypeName", t);
		}
	}

	public static final NodeFactory<silver.core.NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NMaybe> {
		@Override public silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PreflectTypeName.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The result type is Maybe applied to String, built as a nested type application.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
		}

		@Override public String toString() { return "silver:reflect:util:reflectTypeName"; }
	}
}
