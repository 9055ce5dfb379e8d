package silver.compiler.metatranslation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:metatranslation:makeName: Name ::= s::String
 */
public final class PmakeName {
	public static silver.compiler.definition.core.NName invoke(final OriginContext originCtx, final Object c_s) {
		try {
			throw new UnsupportedOperationException("TODO");
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:makeName", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NName> {
		@Override public silver.compiler.definition.core.NName invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmakeName.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Name")); }
		@Override public String toString() { return "silver:compiler:metatranslation:makeName"; }
	}
}
