/*
 * Makes an error message whose location comes from the origins of an arbitrary value x. The
 * location is passed as a thunk, so the origin lookup runs only when the message's loc child is
 * first forced. Any failure in that lookup surfaces at that point, not inside this function's try
 * block.
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:langutil:errFromOrigin: Message ::= x::a msg::String
 */
public final class PerrFromOrigin {
	public static silver.langutil.NMessage invoke(final OriginContext originCtx, final Object c_x, final Object c_msg) {
		try {
			// c_msg is stored as passed, so the message text is not forced here either.
			return new Perr(false, PlogicalLocationFromOrigin.location(originCtx, c_x), c_msg);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:errFromOrigin", t);
		}
	}

	public static final NodeFactory<silver.langutil.NMessage> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.langutil.NMessage> {
		@Override public silver.langutil.NMessage invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PerrFromOrigin.invoke(originCtx, args[0], args[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// A single type variable stands for x, since any value may be passed; the result is
			// always Message.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_a), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:Message"));
		}

		@Override public String toString() { return "silver:langutil:errFromOrigin"; }
	}
}
