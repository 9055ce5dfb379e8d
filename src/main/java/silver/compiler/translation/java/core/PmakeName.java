/*
 * Turns a colon-separated name into a dotted one by replacing each ':' with '.', and wraps the
 * result as a StringCatter; for example "a:b:c" gives "a.b.c". The static invoke does the work,
 * and the nested Factory exposes it as a one-argument function value that any failure leaves as a
 * TraceException naming the function.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:translation:java:core:makeName: String ::= s::String
 */
public final class PmakeName {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// The argument may still be lazy, so demand forces it first; a name with no ':' comes
			// back unchanged.
			return new StringCatter(common.Util.demand(c_s).toString().replace(':', '.'));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:makeName", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmakeName.invoke(originCtx, args[0]); }
		/**
		 * The type is built curried: a one-argument function type applied to String for the
		 * argument, then to String for the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:compiler:translation:java:core:makeName"; }
	}
}
