/*
 * Builds, for a list of type variables, a list of new type variables with matching kinds, of the
 * same length and in the same order. An empty input gives an empty list.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import java.util.ArrayList;
import java.util.List;

/**
 * Function silver:compiler:definition:type:freshTyVars: [TyVar] ::= tvs::[TyVar]
 */
public final class PfreshTyVars {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_tvs) {
		try {
			final List<Object> fresh = new ArrayList<>();
			// Forces the list once and walks a Java copy of it. Each element must be an Akind; its
			// kind annotation is handed to freshTyVar with its own PgenInt call, so an input of a
			// variable of kind * and one of kind *->* gives two new variables with kinds * and
			// *->*.
			for (final Object tv : ((ConsCell) Util.demand(c_tvs)).toList())
				fresh.add(PfreshTyVar.invoke(originCtx, ((Akind) tv).getAnno_silver_compiler_definition_type_kind()));
			// Rebuilt as a cons list so that callers such as freshenType can line it up with the
			// input position by position.
			return ConsCell.fromList(fresh);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshTyVars", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PfreshTyVars.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))); }
		@Override public String toString() { return "silver:compiler:definition:type:freshTyVars"; }
	}
}
