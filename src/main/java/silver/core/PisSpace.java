/*
 * Tests whether one string argument is blank, returning true only when the string is non-empty and
 * every character is whitespace. The static invoke does the work, and the nested factory exposes
 * it with its String-to-Boolean type so it can be called generically.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:isSpace: Boolean ::= s::String
 */
public final class PisSpace {
	public static Boolean invoke(final OriginContext originCtx, final Object c_s) {
		try {
			final String s = CoreUtil.str(c_s);
			// The empty string gives false because of the isEmpty guard, " \t" gives true, and "
			// a" gives false because allMatch fails on 'a'.
			return !s.isEmpty() && s.chars().allMatch(Character::isWhitespace);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:isSpace", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PisSpace.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("Boolean")); }
		@Override public String toString() { return "silver:core:isSpace"; }
	}
}
