/*
 * Left fold that applies a constructor type to a list of arguments by nesting appType nodes. It
 * builds the same left spine that appType's pretty-printer walks back down.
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

/**
 * Function silver:compiler:definition:type:appTypes: Type ::= c::Type ts::[Type]
 */
public final class PappTypes {
	public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object c_c, final Object c_ts) {
		try {
			Object t = c_c;
			// Forces the list and folds from the left, so appTypes(F, [A, B]) builds
			// appType(appType(F, A), B); each new node gets its own construction origin.
			for (final Object a : ((ConsCell) Util.demand(c_ts)).toList())
				t = new PappType(originCtx.makeNewConstructionOrigin(true), false, t, a);
			// With an empty list no node is built, and c itself is forced and returned, so
			// appTypes(F, []) is just F.
			return (NType) Util.demand(t);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:appTypes", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
		@Override public silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PappTypes.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type")); }
		@Override public String toString() { return "silver:compiler:definition:type:appTypes"; }
	}
}
