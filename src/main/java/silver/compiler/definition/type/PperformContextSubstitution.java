/*
 * Applies a substitution to the type inside a class constraint. It returns a new instContext with
 * the same class name and the substituted type.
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
 * Function silver:compiler:definition:type:performContextSubstitution: Context ::= c::Context s::Substitution
 */
public final class PperformContextSubstitution {
	public static silver.compiler.definition.type.NContext invoke(final OriginContext originCtx, final Object c_c, final Object c_s) {
		try {
			// Forces c and casts it to instContext, so a Context built by any other production
			// fails here with a ClassCastException wrapped in the TraceException.
			final PinstContext c = (PinstContext) common.Util.demand(c_c);
			// Uses performSubstitution, which repeats renaming while bound variables remain,
			// rather than a single renaming pass; the new context has no origin.
			return new PinstContext(c.getChild_cls(), PperformSubstitution.invoke(originCtx, c.getChild_t(), c_s));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:performContextSubstitution", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NContext> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NContext> {
		@Override public silver.compiler.definition.type.NContext invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PperformContextSubstitution.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Context")); }
		@Override public String toString() { return "silver:compiler:definition:type:performContextSubstitution"; }
	}
}
