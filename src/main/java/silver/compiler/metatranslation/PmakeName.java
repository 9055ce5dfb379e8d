/*
 * Builds a Name node from a string and a location by wrapping a lower-case identifier token in
 * PnameIdLower. The Factory adapts positional array arguments to invoke, where args[0] is the
 * string and args[1] the location.
 */
package silver.compiler.metatranslation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:metatranslation:makeName: Name ::= s::String loc::Location
 */
public final class PmakeName {
	public static silver.compiler.definition.core.NName invoke(final OriginContext originCtx, final Object c_s, final Object c_loc) {
		try {
			// Both arguments are forced here, so an argument that fails or has the wrong type is
			// caught below. Such failures surface as a TraceException naming this function, with
			// the original cause attached.
			return new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TIdLower_t((common.StringCatter) Util.demand(c_s), (silver.core.NLocation) Util.demand(c_loc)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:makeName", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NName> {
		/**
		 * Named arguments are ignored.
		 */
		@Override public silver.compiler.definition.core.NName invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmakeName.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Name")); }
		@Override public String toString() { return "silver:compiler:metatranslation:makeName"; }
	}
}
