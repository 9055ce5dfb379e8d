/*
 * Joins a list of documents with a separator document between each adjacent pair, building a
 * right-nested chain of concatenation nodes. An empty list yields empty text, and a single-element
 * list yields that element itself with no separator. For longer lists the head and separator are
 * emitted now, and the rest comes from a recursive call on the tail that runs only when forced.
 * The Factory lets the runtime call the function with positional arguments.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:langutil:pp:ppImplode: Document ::= sep::Document ds::[Document]
 */
public final class PppImplode {
	public static silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object c_sep, final Object c_ds) {
		try {
			final ConsCell ds = (ConsCell) Util.demand(c_ds);
			if (ds.nil())
				return new Ptext(false, new StringCatter(""));
			if (ds.tail().nil())
				return (NDocument) ds.head();
			// For [a, b, c] this gives cat(a, cat(sep, cat(b, cat(sep, c)))); the tail is wrapped
			// in a Thunk, so each further level is built only when the concatenation is demanded.
			return new Pcat(false, ds.headLazy(), new Pcat(false, c_sep, new Thunk<Object>(() -> invoke(originCtx, c_sep, ds.tail()))));
		} catch (Throwable t) {
			// Any failure, including a bad cast of the list or its head, is rethrown with the
			// function name attached for the trace.
			throw new TraceException("Error while evaluating function silver:langutil:pp:ppImplode", t);
		}
	}

	public static final NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.langutil.pp.NDocument> {
		@Override public silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PppImplode.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:langutil:pp:Document")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:pp:Document"))), new BaseTypeRep("silver:langutil:pp:Document")); }
		@Override public String toString() { return "silver:langutil:pp:ppImplode"; }
	}
}
