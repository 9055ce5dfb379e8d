/*
 * Returns the contents of a Maybe, or the given fallback when the Maybe holds nothing. The
 * fallback is forced only in that case. Factory takes the fallback first and the Maybe second.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:fromMaybe: a ::= otherwise::a ma::Maybe<a>
 */
public final class PfromMaybe {
	public static Object invoke(final OriginContext originCtx, final Object c_otherwise, final Object c_ma) {
		try {
			// ma is forced because its attributes are read next. A value that is not an NMaybe
			// makes the cast throw.
			final NMaybe m = (NMaybe) Util.demand(c_ma);
			// fromJust is read only after isJust is true, so it is never demanded on an empty
			// Maybe.
			return (Boolean) m.synthesized(Init.silver_core_isJust__ON__silver_core_Maybe) ? m.synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe) : Util.demand(c_otherwise);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:fromMaybe", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PfromMaybe.invoke(originCtx, args[0], args[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), tv_a);
		}

		@Override public String toString() { return "silver:core:fromMaybe"; }
	}
}
