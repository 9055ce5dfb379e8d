/*
 * Turns a list of Context values into a Contexts chain of PconsContext nodes ending in a
 * PnilContext, keeping the list's order and giving each node its own construction origin.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import java.util.List;

/**
 * Function silver:compiler:definition:env:foldContexts: Contexts ::= l::[Context]
 */
public final class PfoldContexts {
	public static silver.compiler.definition.env.NContexts invoke(final OriginContext originCtx, final Object c_l) {
		try {
			// The loop starts from the tail and walks backwards so each cons wraps the chain built
			// so far: for [a, b], i=1 gives cons(b, nil), then i=0 gives cons(a, cons(b, nil)). An
			// empty list returns the bare nil node.
			NContexts result = new PnilContext(originCtx.makeNewConstructionOrigin(true), false);
			final List<Object> l = ((ConsCell) Util.demand(c_l)).toList();
			for (int i = l.size() - 1; i >= 0; i--)
				result = new PconsContext(originCtx.makeNewConstructionOrigin(true), false, l.get(i), result);
			return result;
		} catch (Throwable t) {
			// Any failure, including a failed demand of the list, is rethrown with this function's
			// name for the trace.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:foldContexts", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.env.NContexts> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NContexts> {
		/**
		 * Only the first positional argument, the list, is used; named arguments are ignored.
		 */
		@Override public silver.compiler.definition.env.NContexts invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PfoldContexts.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:env:Contexts")); }
		@Override public String toString() { return "silver:compiler:definition:env:foldContexts"; }
	}
}
