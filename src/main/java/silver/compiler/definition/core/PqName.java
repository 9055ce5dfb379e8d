/*
 * Builds a QName tree from a colon-separated string, placing every name and colon token at the
 * same bogus location. The last segment becomes the innermost qNameId and earlier segments wrap it
 * from right to left in qNameCons nodes.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:core:qName: QName ::= n::String
 */
public final class PqName {
	public static silver.compiler.definition.core.NQName invoke(final OriginContext originCtx, final Object c_n) {
		try {
			// a:b:c is qNameCons(a, :, qNameCons(b, :, qNameId(c)))
			final String[] p = common.Util.demand(c_n).toString().split(":");
			final silver.core.NLocation l = silver.core.PbogusLoc.invoke(originCtx);
			NQName q = new PqNameId(new PnameIdLower(new TIdLower_t(new common.StringCatter(p[p.length - 1]), l)));
			for (int i = p.length - 2; i >= 0; i--)
				q = new PqNameCons(new PnameIdLower(new TIdLower_t(new common.StringCatter(p[i]), l)), new TColon_t(new common.StringCatter(":"), l), q);
			return q;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:qName", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NQName> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NQName> {
		@Override public silver.compiler.definition.core.NQName invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PqName.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:QName")); }
		@Override public String toString() { return "silver:compiler:definition:core:qName"; }
	}
}
