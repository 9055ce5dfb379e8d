/*
 * Converts any runtime value into a silver:core:AST tree. It forces the value and dispatches on
 * its Java class. Tree nodes become nonterminal ASTs, terminals keep their name, lexeme and
 * location, and cons lists become list ASTs. Strings, integers, floats and booleans become their
 * own leaf forms. Nested values are converted by recursive calls, and any failure is rethrown
 * wrapped with the function name. Factory exposes the same call to the runtime through positional
 * arguments.
 */
package silver.reflect.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Terminal;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;
import java.util.List;
import silver.core.NASTs;
import silver.core.NNamedASTs;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.PlistAST;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.PterminalAST;

/**
 * Function silver:reflect:util:reflect: AST ::= x::a
 */
public final class Preflect {
	public static silver.core.NAST invoke(final OriginContext originCtx, final Object c_x) {
		try {
			// c_x may be a thunk. Util.demand forces it first, because the instanceof checks below
			// would otherwise see the thunk rather than its value.
			final Object x = Util.demand(c_x);
			if (x instanceof Node) {
				final Node n = (Node) x;
				// Children are walked from last to first and consed on the front. So a node with
				// children c0, c1 yields cons(c0, cons(c1, nil)), in source order.
				NASTs kids = new PnilAST();
				for (int i = n.getNumberOfChildren() - 1; i >= 0; i--)
					kids = new PconsAST(invoke(originCtx, n.getChild(i)), kids);
				NNamedASTs annos = new PnilNamedAST();
				// Annotations use the same back-to-front consing, so the named list keeps the
				// order returned by getAnnoNames.
				final String[] names = n.getAnnoNames();
				for (int i = names.length - 1; i >= 0; i--)
					annos = new PconsNamedAST(new PnamedAST(new StringCatter(names[i]), invoke(originCtx, n.getAnno(names[i]))), annos);
				return new PnonterminalAST(new StringCatter(n.getName()), kids, annos);
			}
			if (x instanceof Terminal)
				return new PterminalAST(new StringCatter(((Terminal) x).getName()), ((Terminal) x).lexeme, ((Terminal) x).location);
			if (x instanceof ConsCell) {
				final List<Object> items = ((ConsCell) x).toList();
				NASTs vals = new PnilAST();
				for (int i = items.size() - 1; i >= 0; i--)
					vals = new PconsAST(invoke(originCtx, items.get(i)), vals);
				return new PlistAST(vals);
			}
			// Only these four boxed types get typed leaves. Any other value, for example a Double
			// or a Long, falls through to PanyAST.
			if (x instanceof StringCatter)
				return new PstringAST(x);
			if (x instanceof Integer)
				return new PintegerAST(x);
			if (x instanceof Float)
				return new PfloatAST(x);
			if (x instanceof Boolean)
				return new PbooleanAST(x);
			return new PanyAST(x);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:reflect:util:reflect", t);
		}
	}

	public static final NodeFactory<silver.core.NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NAST> {
		@Override public silver.core.NAST invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Preflect.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// A fresh type variable on each call gives the polymorphic type a -> AST, with no
			// named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new BaseTypeRep("silver:core:AST"));
		}

		@Override public String toString() { return "silver:reflect:util:reflect"; }
	}
}
