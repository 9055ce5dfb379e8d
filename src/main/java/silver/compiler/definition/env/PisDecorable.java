/*
 * Decides whether a type is a decorable nonterminal: it strips any number of type applications and
 * then accepts only a nonterminal type whose data flag is false. The Factory adapts the array call
 * form to invoke.
 */
package silver.compiler.definition.env;

import common.Util;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:env:isDecorable: Boolean ::= t::Type e::Env
 */
public final class PisDecorable {
	public static Boolean invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
		try {
			// a nonterminal type (applied or not) that is not data
			Object t = Util.demand(c_t);
			// Each PappType is replaced by its c child, so appType(appType(nonterminalType, a), b)
			// reaches the nonterminalType after two steps; a non-application leaves the loop at
			// once.
			while (t instanceof silver.compiler.definition.type.PappType a)
				t = a.getChild_c();
			// Any head that is not a nonterminal type gives false.
			return t instanceof silver.compiler.definition.type.PnonterminalType n && !n.getChild_data();
		} catch (Throwable t) {
			// Any failure, Errors included, is rethrown wrapped with this function's name for
			// tracing.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:isDecorable", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PisDecorable.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean")); }
		@Override public String toString() { return "silver:compiler:definition:env:isDecorable"; }
	}
}
