/*
 * Derives a location from the origin information of any value, falling back to a bogus location.
 * The package-private location helper is shared with errFromOrigin and wrnFromOrigin. invoke wraps
 * the same lazy result in a logical-location origin note.
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.VarTypeRep;
import common.exceptions.TraceException;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PlogicalLocationNote;

/**
 * Function silver:langutil:logicalLocationFromOrigin: OriginNote ::= x::a
 */
public final class PlogicalLocationFromOrigin {
	public static silver.core.NOriginNote invoke(final OriginContext originCtx, final Object c_x) {
		try {
			// The thunk is passed on unforced, so creating the note does no origin lookup.
			return new PlogicalLocationNote(false, location(originCtx, c_x));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:logicalLocationFromOrigin", t);
		}
	}

	/** The parsed location that x's origins lead to, else the bogus location. */
	static Thunk<Object> location(final OriginContext originCtx, final Object x) {
		// Building this thunk runs nothing. Once forced, it asks getParsedOriginLocation about x
		// and hands the answer to fromMaybe with the bogus location as a further thunk.
		// PbogusLoc.invoke is called only if fromMaybe forces that default.
		return new Thunk<>(() -> PfromMaybe.invoke(originCtx, new Thunk<Object>(() -> PbogusLoc.invoke(originCtx)), PgetParsedOriginLocation.invoke(originCtx, x)));
	}

	public static final NodeFactory<silver.core.NOriginNote> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NOriginNote> {
		@Override public silver.core.NOriginNote invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PlogicalLocationFromOrigin.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// One parameter of any type, returning OriginNote.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new BaseTypeRep("silver:core:OriginNote"));
		}

		@Override public String toString() { return "silver:langutil:logicalLocationFromOrigin"; }
	}
}
