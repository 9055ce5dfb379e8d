/*
 * Turns a reflected AST value into a Silver expression that would rebuild it. A nonterminal node
 * becomes a call of a name equal to its production name, with each child translated recursively as
 * an argument. Booleans, integers and strings become literal constants that share one placeholder
 * location. An antiquoted expression, whether it is a nonterminal child or wrapped in an
 * any-value, is handed back as the expression it holds. The factory lets the runtime call the same
 * translation with an argument array.
 */
package silver.compiler.metatranslation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.TraceException;
import java.util.ArrayList;
import java.util.List;
import silver.compiler.definition.core.*;
import silver.compiler.extension.rewriting.PantiquoteASTExpr;
import silver.core.*;

/**
 * Function silver:compiler:metatranslation:translate: Expr ::= ast::AST
 */
public final class Ptranslate {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object c_ast) {
		try {
			// The argument may arrive unevaluated, so every instanceof test below inspects the
			// value returned by Util.demand, not c_ast itself.
			final Object a = Util.demand(c_ast);
			// This one placeholder location is attached to every literal terminal built below.
			final NLocation l = PbogusLoc.invoke(originCtx);
			if (a instanceof PnonterminalAST) {
				final String name = ((PnonterminalAST) a).getChild_prodName().toString();
				final List<Object> args = new ArrayList<>();
				// Children are walked as a cons list until the first cell that is not a cons cell,
				// so an empty child list gives a call with no arguments.
				for (NASTs c = ((PnonterminalAST) a).getChild_children(); c instanceof PconsAST; c = ((PconsAST) c).getChild_t())
					args.add(((PconsAST) c).getChild_h());
				// an antiquoted expression, reflected with the rest of the tree, is reified back into itself
				if (name.equals(PantiquoteASTExpr.prodleton.getName()))
					return (NExpr) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:definition:core:Expr"), (NAST) args.get(0));
				// This step runs only after the antiquote check, because that case needs its child
				// untranslated. Each remaining child is replaced in place by its own translation.
				// For example, a node for production foo with children true and 3 becomes the call
				// foo(true, 3).
				args.replaceAll(x -> invoke(originCtx, x));
				return PmkFunctionInvocation.invoke(originCtx, new PbaseExpr(PqName.invoke(originCtx, name)), ConsCell.fromList(args));
			}
			if (a instanceof PbooleanAST)
				return ((PbooleanAST) a).getChild_b() ? new PtrueConst(new TTrue_kwd(new StringCatter("true"), l)) : new PfalseConst(new TFalse_kwd(new StringCatter("false"), l));
			if (a instanceof PintegerAST)
				return new PintConst(new TInt_t(new StringCatter(((PintegerAST) a).getChild_i().toString()), l));
			if (a instanceof PstringAST)
				return new PstringConst(new TString_t(new StringCatter("\"" + PescapeString.invoke(originCtx, ((PstringAST) a).getChild_s()) + "\""), l));
			// Only an any-value that holds an antiquoted expression is accepted here; any other
			// wrapped value falls through to the error.
			if (a instanceof PanyAST && ((PanyAST) a).getChild_x() instanceof PantiquoteASTExpr)
				return ((PantiquoteASTExpr) ((PanyAST) a).getChild_x()).getChild_e();
			// Every other AST form is rejected, with its production name in the message.
			throw new SilverError("Can't translate " + ((Node) a).getName() + " into an expression");
		} catch (Throwable t) {
			// Every failure is rethrown wrapped with this function's name. That includes the error
			// above, a failed cast and an antiquote node with no children.
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:translate", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * Only args[0], the AST, is passed on; named arguments are ignored.
		 */
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Ptranslate.invoke(originCtx, args[0]); }
		/**
		 * One-argument function type from AST to Expr: the argument type is applied first, then
		 * the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:metatranslation:translate"; }
	}
}
