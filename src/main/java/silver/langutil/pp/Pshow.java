package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import java.util.ArrayDeque;

/**
 * Function silver:langutil:pp:show: String ::= d::Document
 */
public final class Pshow {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_d) {
		try {
			final StringBuilder sb = new StringBuilder();
			final ArrayDeque<Object> todo = new ArrayDeque<>();
			todo.push(c_d);
			while (!todo.isEmpty()) {
				final Object d = Util.demand(todo.pop());
				if (d instanceof Pcat) {
					todo.push(((Pcat) d).getChildLazy(1));
					todo.push(((Pcat) d).getChildLazy(0));
				} else
					sb.append(((Ptext) d).getChild_s());
			}
			return new StringCatter(sb.toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:pp:show", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pshow.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:langutil:pp:show"; }
	}
}
