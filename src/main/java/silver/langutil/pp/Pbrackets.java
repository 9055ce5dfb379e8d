/*
 * Wraps a document in square brackets by building a right-nested cat tree: text "[" followed by
 * cat(d, text "]"). c_d becomes the inner cat's first child without being forced, so a lazy
 * argument stays unevaluated until that child is read. For d = text "x" the result is cat(text
 * "[", cat(text "x", text "]")).
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:langutil:pp:brackets: Document ::= d::Document
 */
public final class Pbrackets {
	public static silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object c_d) {
		try {
			return new Pcat(false, new Ptext(false, new StringCatter("[")), new Pcat(false, c_d, new Ptext(false, new StringCatter("]"))));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:pp:brackets", t);
		}
	}

	public static final NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.langutil.pp.NDocument> {
		/**
		 * Passes args[0] through unforced.
		 */
		@Override public silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pbrackets.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document")); }
		@Override public String toString() { return "silver:langutil:pp:brackets"; }
	}
}
