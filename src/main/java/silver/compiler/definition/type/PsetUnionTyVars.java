/*
 * Merges two type-variable lists into one, where variables count as the same when their integer
 * ids match. Every element of the first list is kept in its order, followed by each element of the
 * second list whose id has not been seen yet. The result is returned as a new cons list. The
 * nested Factory lets the function be called as a first-class value with positional arguments.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Function silver:compiler:definition:type:setUnionTyVars: [TyVar] ::= a::[TyVar] b::[TyVar]
 */
public final class PsetUnionTyVars {
	/**
	 * Ids come only from PtyVar children, so every element of both lists must be a tyVar or the
	 * cast fails. For example, a = [id 1, id 1] and b = [id 1, id 2, id 2] gives [id 1, id 1, id
	 * 2].
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_a, final Object c_b) {
		try {
			final List<Object> union = ((ConsCell) Util.demand(c_a)).toList();
			final Set<Object> ids = new HashSet<>();
			// The ids of the first list are recorded without filtering, so repeats already inside
			// a are kept and only b is deduplicated.
			for (final Object tv : union)
				ids.add(((PtyVar) tv).getChild_id());
			// HashSet.add returns false for an id already present, which covers both ids from a
			// and an earlier element of b.
			for (final Object tv : ((ConsCell) Util.demand(c_b)).toList())
				if (ids.add(((PtyVar) tv).getChild_id()))
					union.add(tv);
			return ConsCell.fromList(union);
		} catch (Throwable t) {
			// Any failure, including a bad cast or an error while forcing a lazy argument, is
			// rethrown with this function's name added to the trace.
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:setUnionTyVars", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PsetUnionTyVars.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))); }
		@Override public String toString() { return "silver:compiler:definition:type:setUnionTyVars"; }
	}
}
