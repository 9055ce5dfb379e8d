/*
 * Lets Java code chain IO actions: bind wraps a Java function as a NodeFactory that bindIO can
 * call, ret lifts a value, and mapIO sequences calls over a list recursively.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import java.util.function.Function;
import silver.core.NIO;
import silver.core.PbindIO;
import silver.core.PreturnIO;

/**
 * The driver's IO steps: silver.core's bindIO with a Java function, returnIO, and mapM over a list.
 */
final class Bind {
	private Bind() {}

	static NIO bind(final Object io, final Function<Object, NIO> f) {
		return new PbindIO(false, io, new NodeFactory<NIO>() {
			// The bound value arrives as args[0], possibly unevaluated, so it is demanded before f
			// sees it; the origin context and named arguments are ignored.
			@Override public NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return f.apply(Util.demand(args[0])); }
			@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new VarTypeRep()), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new VarTypeRep())); }
		});
	}

	static NIO ret(final Object v) {
		return new PreturnIO(false, v);
	}

	static NIO mapIO(final ConsCell l, final Function<Object, NIO> f) {
		// An empty list gives an IO of nil; otherwise f runs on the head first, then on the tail
		// recursively, and the results are consed back in list order, so for [a, b] the results of
		// f(a) then f(b) form a two-element list.
		return l.nil() ? ret(ConsCell.nil) : bind(f.apply(l.head()), h -> bind(mapIO(l.tail(), f), t -> ret(new ConsCell(h, t))));
	}
}
