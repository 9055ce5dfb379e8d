/*
 * Builds a placeholder Location whose file name is "??" and whose six numeric fields are all zero.
 * Any failure is rethrown as a TraceException naming the function. The factory exposes it as a
 * zero-argument function and ignores any arguments or named arguments it receives.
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

/**
 * Function silver:core:bogusLoc: Location ::= 
 */
public final class PbogusLoc {
	public static silver.core.NLocation invoke(final OriginContext originCtx) {
		try {
			// Every call allocates a new Ploc rather than sharing one instance.
			return new Ploc(new StringCatter("??"), 0, 0, 0, 0, 0, 0);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:bogusLoc", t);
		}
	}

	public static final NodeFactory<silver.core.NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NLocation> {
		@Override public silver.core.NLocation invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PbogusLoc.invoke(originCtx); }
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:Location")); }
		@Override public String toString() { return "silver:core:bogusLoc"; }
	}
}
