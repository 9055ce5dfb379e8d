/*
 * Serializes any value to text by reflecting it into an AST and reading that AST's serialize
 * attribute. The attribute already yields an Either holding an error string or the serialized
 * string, so it is only cast here. Exceptions are rethrown with the function name. The Factory's
 * type uses a fresh variable, so it accepts an argument of any type.
 */
package silver.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;
import common.exceptions.TraceException;
import silver.reflect.util.Preflect;

/**
 * Function silver:reflect:serialize: Either<String String> ::= x::a
 */
public final class Pserialize {
	public static silver.core.NEither invoke(final OriginContext originCtx, final Object c_x) {
		try {
			// The cast holds as long as the serialize attribute yields an Either value.
			return (silver.core.NEither) Preflect.invoke(originCtx, c_x).synthesized(Init.silver_reflect_serialize__ON__silver_core_AST);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:reflect:serialize", t);
		}
	}

	public static final NodeFactory<silver.core.NEither> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NEither> {
		@Override public silver.core.NEither invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pserialize.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			// A fresh type variable gives the signature a -> Either<String, String>.
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new BaseTypeRep("String")));
		}

		@Override public String toString() { return "silver:reflect:serialize"; }
	}
}
