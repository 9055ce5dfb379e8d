/*
 * Creates a type variable of star kind through freshTyVar and wraps it as a varType, giving a
 * variable Type whose id comes from PgenInt.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:type:freshType: Type ::= 
 */
public final class PfreshType {
	public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx) {
		try {
			// The star kind and the varType each get their own construction origin from originCtx;
			// the kind is built eagerly, not as a thunk.
			return new PvarType(originCtx.makeNewConstructionOrigin(true), false, PfreshTyVar.invoke(originCtx, new PstarKind(originCtx.makeNewConstructionOrigin(true), false)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshType", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
		/**
		 * Takes no arguments, matching the zero-argument type given below.
		 */
		@Override public silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PfreshType.invoke(originCtx); }
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")); }
		@Override public String toString() { return "silver:compiler:definition:type:freshType"; }
	}
}
