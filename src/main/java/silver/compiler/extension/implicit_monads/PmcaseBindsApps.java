/*
 * Builds the expression that binds each name to its matching expression around a body. For each
 * pair it types the expression through PmonadicallyUsedExpr. If the type has the expected monad,
 * it emits silver:core:bind applied to the expression and a one-parameter lambda. Otherwise it
 * applies the lambda directly to the expression. Names pair with expressions by position, and the
 * loop nests the first pair outermost.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;
import common.ConsCell;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;
import java.util.List;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.core.Ppair;

/**
 * body with each name bound to its expression: through bind where the expression has the
 * expected monad, else by applying a lambda. Function silver:compiler:extension:implicit_monads:mcaseBindsApps: Expr ::= elst::[Expr] names::[String] body::Expr env::Env sub::Substitution f::BlockContext gn::String cg::cg c::Decorated CmdArgs fe::FlowEnv em::Type isRoot::Boolean rules::[Decorated Expr]
 */
public final class PmcaseBindsApps {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object c_elst, final Object c_names, final Object c_body, final Object c_env, final Object c_sub, final Object c_f, final Object c_gn, final Object c_cg, final Object c_c, final Object c_fe, final Object c_em, final Object c_isRoot, final Object c_rules) {
		try {
			// Both lists are forced in full. Names are read by the expressions' indices, so a name
			// list shorter than the expression list makes get(i) throw, and that error reaches the
			// caller wrapped in a TraceException.
			final List<Object> es = ((ConsCell) Util.demand(c_elst)).toList(), ns = ((ConsCell) Util.demand(c_names)).toList();
			// With empty lists the loop never runs and the body comes back as given.
			Object result = c_body;
			// Walking from the last pair to the first wraps each binding around the ones already
			// built, leaving the first pair outermost. Example: es=[a,b], names=[x,y], both
			// monadic, gives bind(a, \x -> bind(b, \y -> body)).
			for (int i = es.size() - 1; i >= 0; i--) {
				// Each call decorates the expression afresh to read its type, using the same
				// inherited values for every expression.
				final NType t = PmonadicallyUsedExpr.typeOf(es.get(i), c_env, c_sub, c_f, c_gn, c_cg, c_c, c_fe, c_em, c_isRoot, c_rules);
				final boolean monadic = PmonadicallyUsedExpr.isMonadic(originCtx, t, c_env, c_em, c_sub);
				// In the monadic case the lambda parameter gets the application's argument child
				// (for Maybe Integer that is Integer), since bind passes the unwrapped value.
				// Otherwise the parameter gets the whole type.
				final Object lam = PbuildMultiLambda.invoke(originCtx, new ConsCell(new Ppair(ns.get(i), monadic && t instanceof PappType ? ((PappType) t).getChild_a() : t), ConsCell.nil), result);
				// The name silver:core:bind is looked up as a qualified name in a new base
				// expression, with a fresh construction origin for each use.
				result = monadic ? PbuildApplication.invoke(originCtx, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, new StringCatter("silver:core:bind"))), new ConsCell(es.get(i), new ConsCell(lam, ConsCell.nil)))
					: PbuildApplication.invoke(originCtx, lam, new ConsCell(es.get(i), ConsCell.nil));
			}
			return (silver.compiler.definition.core.NExpr) result;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:mcaseBindsApps", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * Thirteen positional arguments in declaration order; namedArgs is ignored.
		 */
		@Override public silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmcaseBindsApps.invoke(originCtx, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9], args[10], args[11], args[12]); }

		@Override
		public TypeRep getType() {
			// The cg parameter is polymorphic, so a fresh type variable stands for it each time
			// the type is requested.
			final VarTypeRep tv_cg = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(13, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new BaseTypeRep("String")), tv_cg), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override public String toString() { return "silver:compiler:extension:implicit_monads:mcaseBindsApps"; }
	}
}
