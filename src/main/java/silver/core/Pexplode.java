/*
 * Splits a string around a separator, handling the empty-string cases itself and passing the rest
 * to explodeNormal.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;
import java.util.stream.Collectors;

/**
 * Function silver:core:explode: [String] ::= sep::String s::String
 */
public final class Pexplode {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_sep, final Object c_s) {
		try {
			final String s = CoreUtil.str(c_s);
			// An empty input gives an empty list for every separator, empty ones included.
			// Example: separator "," on "" gives [].
			if (s.isEmpty())
				return ConsCell.nil;
			// An empty separator splits into single characters. Example: "ab" gives ["a","b"].
			// s.chars() yields UTF-16 units, so a surrogate pair becomes two one-unit strings.
			if (CoreUtil.str(c_sep).isEmpty())
				return ConsCell.fromList(s.chars().mapToObj(c -> new StringCatter(String.valueOf((char) c))).collect(Collectors.toList()));
			// The original argument objects are passed on, and explodeNormal reads them again
			// itself.
			return PexplodeNormal.invoke(originCtx, c_sep, c_s);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:explode", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pexplode.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }
		@Override public String toString() { return "silver:core:explode"; }
	}
}
