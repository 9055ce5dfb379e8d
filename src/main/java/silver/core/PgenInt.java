package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:genInt: Integer ::= 
 */
public final class PgenInt {
	public static Integer invoke(final OriginContext originCtx) {
		try {
			throw new UnsupportedOperationException("TODO");
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:genInt", t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {
		@Override public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PgenInt.invoke(originCtx); }
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("Integer")); }
		@Override public String toString() { return "silver:core:genInt"; }
	}
}
