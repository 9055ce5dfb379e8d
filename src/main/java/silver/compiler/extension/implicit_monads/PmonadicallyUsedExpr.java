/*
 * Decides whether any expression in a list has the expected monad. typeOf decorates an expression
 * with a fixed set of inherited attributes and reads its synthesized typerep. isMonadic then
 * requires the type to pass PisMonad and to share its printed constructor with the expected monad.
 * PmcaseBindsApps reuses both helpers to choose between bind and plain application for each
 * binding.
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
import common.Lazy;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.type.NType;

/**
 * Whether an expression of the list has the expected monad's type. Function silver:compiler:extension:implicit_monads:monadicallyUsedExpr: Boolean ::= elst::[Expr] env::Env sub::Substitution f::BlockContext gn::String cg::cg c::Decorated CmdArgs fe::FlowEnv em::Type isRoot::Boolean rules::[Decorated Expr]
 */
public final class PmonadicallyUsedExpr {
	public static Boolean invoke(final OriginContext originCtx, final Object c_elst, final Object c_env, final Object c_sub, final Object c_f, final Object c_gn, final Object c_cg, final Object c_c, final Object c_fe, final Object c_em, final Object c_isRoot, final Object c_rules) {
		try {
			// The list is forced in full, but checking stops at the first expression found
			// monadic, so later expressions are never decorated. An empty list yields false.
			for (final Object e : ((ConsCell) Util.demand(c_elst)).toList())
				if (isMonadic(originCtx, typeOf(e, c_env, c_sub, c_f, c_gn, c_cg, c_c, c_fe, c_em, c_isRoot, c_rules), c_env, c_em, c_sub))
					return true;
			return false;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadicallyUsedExpr", t);
		}
	}

	/**
	 * The type of expression e decorated with the given inherited attributes.
	 */
	static NType typeOf(final Object e, final Object env, final Object sub, final Object f, final Object gn, final Object cg, final Object c, final Object fe, final Object em, final Object isRoot, final Object rules) {
		// Attribute indices for decoration, paired by position with the values in vs. The two
		// arrays must keep the same order and length (eleven entries), or a value would be
		// supplied for the wrong attribute.
		final int[] at = {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr,
			silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr,
			silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr,
			Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr,
			silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr,
			silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr};
		// The substitution appears twice because it feeds both the monad-specific down
		// substitution and the ordinary typechecking down substitution. In order, the values are
		// env, frame, grammar name, compiled grammars, config, flow env, expected monad, the two
		// substitutions, isRoot and origin rules.
		final Object[] vs = {env, f, gn, cg, c, fe, em, sub, sub, isRoot, rules};
		final Lazy[] eqs = new Lazy[vs.length];
		// Each value is wrapped as a constant equation that ignores its decoration context.
		for (int i = 0; i < vs.length; i++) {
			// Copying into a final local gives each lambda its own value rather than the loop
			// index.
			final Object v = vs[i];
			eqs[i] = context -> v;
		}
		// Decorating under TopNode.singleton treats the expression as a root with only these
		// inherited attributes. Any other attribute the typerep computation needs is absent, so
		// that lookup fails when it is demanded.
		return (NType) ((NExpr) Util.demand(e)).decorate(TopNode.singleton, Util.populateInh(NExpr.num_inh_attrs, at, eqs)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr);
	}

	/**
	 * Whether type t is a monad that matches the expected monad em.
	 */
	static boolean isMonadic(final OriginContext originCtx, final NType t, final Object env, final Object em, final Object sub) {
		// The && skips the monadsMatch comparison when PisMonad is false. Only the Boolean half of
		// the returned pair is used; its substitution is dropped.
		return PisMonad.invoke(originCtx, t, env) && (Boolean) Util.demand(PmonadsMatch.invoke(originCtx, t, em, sub).getAnno_silver_core_fst());
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		/**
		 * Eleven positional arguments in declaration order; namedArgs is ignored.
		 */
		@Override public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmonadicallyUsedExpr.invoke(originCtx, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9], args[10]); }

		@Override
		public TypeRep getType() {
			// A fresh type variable stands for the polymorphic cg parameter.
			final VarTypeRep tv_cg = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new BaseTypeRep("String")), tv_cg), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")))), new BaseTypeRep("Boolean"));
		}

		@Override public String toString() { return "silver:compiler:extension:implicit_monads:monadicallyUsedExpr"; }
	}
}
