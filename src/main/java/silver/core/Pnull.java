/*
 * Tests whether a list is empty by demanding it through CoreUtil.list and returning its nil()
 * result. The Factory lets generic callers invoke it with an argument array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:null: Boolean ::= l::[a]
 */
public final class Pnull {
	/**
	 * Any failure while forcing the list is rethrown as a TraceException naming this function.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object c_l) {
		try {
			return CoreUtil.list(c_l).nil();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:null", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pnull.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The element type is a fresh variable, so the function type is [a] to Boolean for any
			// a.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Boolean"));
		}

		@Override public String toString() { return "silver:core:null"; }
	}
}
