/*
 * Joins a list of strings into one StringCatter with a separator placed between them; the
 * separator comes first and the list second.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;
import java.util.stream.Collectors;

/**
 * Function silver:core:implode: String ::= sep::String l::[String]
 */
public final class Pimplode {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_sep, final Object c_l) {
		try {
			// Each element goes through toString, and Collectors.joining puts the separator only
			// between elements: sep ", " and ["a","b","c"] give "a, b, c", one element gives
			// itself, and an empty list gives the empty string. The whole list is converted by
			// toList before the join starts.
			return new StringCatter(CoreUtil.list(c_l).toList().stream().map(Object::toString).collect(Collectors.joining(CoreUtil.str(c_sep))));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:implode", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pimplode.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:core:implode"; }
	}
}
