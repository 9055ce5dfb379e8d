/*
 * Makes a type variable of the given kind whose id is an integer from PgenInt, drawn through the
 * same origin context. Any failure is rethrown as a TraceException naming this function.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;
import silver.core.PgenInt;

/**
 * Function silver:compiler:definition:type:freshTyVar: TyVar ::= k::Kind
 */
public final class PfreshTyVar {
	public static silver.compiler.definition.type.NTyVar invoke(final OriginContext originCtx, final Object c_k) {
		try {
			// c_k is passed on as given, without being forced here; the variable and its
			// construction origin are built on every call.
			return new PtyVar(originCtx.makeNewConstructionOrigin(true), false, PgenInt.invoke(originCtx), c_k);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshTyVar", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NTyVar> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NTyVar> {
		/**
		 * args[0] holds the kind; named arguments are not read.
		 */
		@Override public silver.compiler.definition.type.NTyVar invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PfreshTyVar.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("silver:compiler:definition:type:TyVar")); }
		@Override public String toString() { return "silver:compiler:definition:type:freshTyVar"; }
	}
}
