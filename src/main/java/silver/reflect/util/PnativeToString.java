/*
 * Turns any value into a string by forcing it and applying String.valueOf, so the runtime object's
 * Java toString is used, and a forced null gives "null". Exceptions are rethrown with the function
 * name. The Factory's type uses a fresh variable, so an argument of any type is accepted.
 */
package silver.reflect.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:reflect:util:nativeToString: String ::= x::a
 */
public final class PnativeToString {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_x) {
		try {
			// The result is Java's text for the runtime representation, not silver's own
			// formatting of the value.
			return new StringCatter(String.valueOf(Util.demand(c_x)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:reflect:util:nativeToString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PnativeToString.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// A fresh type variable gives the signature a -> String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new BaseTypeRep("String"));
		}

		@Override public String toString() { return "silver:reflect:util:nativeToString"; }
	}
}
