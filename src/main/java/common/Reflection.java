/*
 * Rebuilds runtime values from AST descriptions, checked against a requested type. reify
 * dispatches on the AST kind, checks each leaf by unifying the expected type with the leaf's type,
 * and recurses into list elements. A nonterminal AST is looked up by production name in
 * RTTIManager and handed to that production's reify, which can use reifyArguments to reify
 * children against its function type. getType gives a value's runtime type, which is used to check
 * anyAST payloads.
 */
package common;

import java.util.ArrayList;
import java.util.List;

import common.exceptions.SilverError;
import common.exceptions.SilverException;
import silver.core.NAST;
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
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.PterminalAST;

/**
 * Turns ASTs back into values of a requested type.
 */
public final class Reflection {
	private Reflection() {}

	/**
	 * The value the AST describes, checked against the requested type.
	 */
	public static Object reify(final ConsCell rules, final TypeRep type, final NAST ast) {
		// Resolving first strips bound variables, so the instanceof tests see the type's real
		// shape.
		final TypeRep resultType = type.resolve();
		// A decorated type reifies the undecorated node, then decorates it once with no inherited
		// attributes through Node.decorate().
		if (resultType instanceof DecoratedTypeRep)
			return ((Node) reify(rules, ((DecoratedTypeRep) resultType).type, ast)).decorate();
		if (ast instanceof PnonterminalAST) {
			final PnonterminalAST n = (PnonterminalAST) ast;
			final String prodName = n.getChild_prodName().toString();
			final RTTIManager.Prodleton<?> prod = RTTIManager.getProdleton(prodName);
			if (prod == null)
				throw new SilverError("Reification failed: unknown production " + prodName);
			final List<NAST> children = new ArrayList<>();
			// Walks the cons chain until it reaches a node that is not a cons, collecting children
			// in order.
			for (NASTs c = n.getChild_children(); c instanceof PconsAST; c = ((PconsAST) c).getChild_t())
				children.add(((PconsAST) c).getChild_h());
			final List<String> annoNames = new ArrayList<>();
			final List<NAST> annos = new ArrayList<>();
			for (NNamedASTs c = n.getChild_annotations(); c instanceof PconsNamedAST; c = ((PconsNamedAST) c).getChild_t()) {
				final PnamedAST a = (PnamedAST) ((PconsNamedAST) c).getChild_h();
				annoNames.add(a.getChild_n().toString());
				annos.add(a.getChild_v());
			}
			// No type check is made here. resultType is passed so the production's reify can
			// compare it with its own result.
			return prod.reify(ast, rules, resultType, children.toArray(new NAST[0]), annoNames.toArray(new String[0]), annos.toArray(new NAST[0]));
		}
		if (ast instanceof PterminalAST) {
			final PterminalAST t = (PterminalAST) ast;
			final String name = t.getChild_terminalName().toString();
			final RTTIManager.Terminalton<?> term = RTTIManager.getTerminalton(name);
			if (term == null)
				throw new SilverError("Reification failed: unknown terminal " + name);
			// A terminal's type is the base type named after the terminal.
			check(resultType, new BaseTypeRep(name), "terminal " + name);
			return term.construct(t.getChild_lexeme(), t.getChild_location());
		}
		if (ast instanceof PlistAST) {
			// A fresh variable stands for the element type. Unifying it with the expected list
			// type relates it to the requested element type, and every element is reified against
			// that same variable.
			final VarTypeRep elem = new VarTypeRep();
			check(resultType, new AppTypeRep(new BaseTypeRep("[]"), elem), "list");
			final List<Object> items = new ArrayList<>();
			int i = 0;
			for (NASTs c = ((PlistAST) ast).getChild_vals(); c instanceof PconsAST; c = ((PconsAST) c).getChild_t(), i++) {
				try {
					items.add(reify(rules, elem, ((PconsAST) c).getChild_h()));
				} catch (SilverException e) {
					throw new common.exceptions.TraceException("While reifying list element " + i, e);
				}
			}
			return ConsCell.fromList(items);
		}
		if (ast instanceof PstringAST) {
			check(resultType, new BaseTypeRep("String"), "String");
			return ((PstringAST) ast).getChild_s();
		}
		if (ast instanceof PintegerAST) {
			check(resultType, new BaseTypeRep("Integer"), "Integer");
			return ((PintegerAST) ast).getChild_i();
		}
		if (ast instanceof PfloatAST) {
			check(resultType, new BaseTypeRep("Float"), "Float");
			return ((PfloatAST) ast).getChild_f();
		}
		if (ast instanceof PbooleanAST) {
			check(resultType, new BaseTypeRep("Boolean"), "Boolean");
			return ((PbooleanAST) ast).getChild_b();
		}
		// Any AST kind not matched above is cast to anyAST, and its payload is checked through
		// getType.
		final Object x = ((PanyAST) ast).getChild_x();
		check(resultType, getType(x), "anyAST");
		return x;
	}

	/**
	 * Throws SilverError naming both types and the AST kind when the two types do not unify.
	 */
	private static void check(final TypeRep expected, final TypeRep found, final String what) {
		if (!TypeRep.unify(expected, found))
			throw new SilverError("reify is constructing " + expected + ", but found " + found + " " + what + " AST.");
	}

	/**
	 * Reifies a production's children and annotations against its function type: the ordered
	 * parameters, then the named ones. Gives the children followed by the annotations, in the
	 * order the type names them.
	 */
	public static Object[] reifyArguments(final String prodName, final TypeRep prodType, final ConsCell rules, final TypeRep resultType,
			final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
		// Unwinds the production type as invokePartial does: the outermost argument is the result,
		// and the inner arguments are the parameters, ordered ones first.
		final List<TypeRep> params = new ArrayList<>();
		TypeRep t = prodType.resolve();
		final TypeRep result = ((AppTypeRep) t).argument;
		t = ((AppTypeRep) t).constructor.resolve();
		while (t instanceof AppTypeRep) {
			params.add(0, ((AppTypeRep) t).argument);
			t = ((AppTypeRep) t).constructor.resolve();
		}
		final FunctionTypeRep fn = (FunctionTypeRep) t;
		// All three checks run before any child is reified, so a wrong result type, child count or
		// annotation set fails before reifying anything.
		if (!TypeRep.unify(resultType, result))
			throw new SilverError("reify is constructing " + resultType + ", but found " + result + " production " + prodName + " AST.");
		if (childASTs.length != fn.params)
			throw new SilverError("Production " + prodName + " expected " + fn.params + " child(ren), but got " + childASTs.length + ".");
		// Annotation names must equal the type's named parameters in the same order; the same
		// names in another order are rejected.
		if (!java.util.Arrays.equals(annoNames, fn.namedParams))
			throw new SilverError("Production " + prodName + " expected " + Util.namesToString(fn.namedParams, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
		final Object[] result2 = new Object[params.size()];
		for (int i = 0; i < result2.length; i++) {
			// Indices past the children select annotations: with 2 children, i = 3 reads
			// annoASTs[1].
			final NAST ast = i < childASTs.length ? childASTs[i] : annoASTs[i - childASTs.length];
			try {
				result2[i] = reify(rules, params.get(i), ast);
			} catch (SilverException e) {
				// The wrapping exception tells a child failure, with its position, apart from an
				// annotation failure, with its name.
				if (i < childASTs.length)
					throw new common.exceptions.ChildReifyTraceException(prodName, "child " + i, childASTs.length, i, e);
				throw new common.exceptions.AnnotationReifyTraceException(prodName, annoNames[i - childASTs.length], e);
			}
		}
		return result2;
	}

	/**
	 * The runtime type of a value.
	 */
	public static TypeRep getType(final Object o) {
		// The value is forced first, so a thunk reports the type of the value it holds.
		final Object x = Util.demand(o);
		if (x instanceof Node)
			return ((Node) x).getType();
		if (x instanceof DecoratedNode)
			return new DecoratedTypeRep(((DecoratedNode) x).getNode().getType());
		if (x instanceof Terminal)
			return ((Terminal) x).getType();
		if (x instanceof NodeFactory)
			return ((NodeFactory<?>) x).getType();
		if (x instanceof StringCatter)
			return new BaseTypeRep("String");
		if (x instanceof Integer)
			return new BaseTypeRep("Integer");
		if (x instanceof Float)
			return new BaseTypeRep("Float");
		if (x instanceof Boolean)
			return new BaseTypeRep("Boolean");
		if (x instanceof ConsCell) {
			final ConsCell l = (ConsCell) x;
			// An empty list gets a fresh variable as its element type. Otherwise the head is
			// forced and its type used, so a list of Integers gives [] applied to Integer.
			return new AppTypeRep(new BaseTypeRep("[]"), l.nil() ? new VarTypeRep() : getType(l.head()));
		}
		if (x instanceof IOToken)
			return new BaseTypeRep("IOToken");
		// Any other class falls back to a base type named by its Java class name.
		return new BaseTypeRep(x.getClass().getName());
	}
}
