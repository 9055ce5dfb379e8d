/*
 * Decides whether the environment holds a Monad instance that matches a type. invoke passes the
 * Monad class name to hasInstance and wraps any failure in a TraceException naming the function.
 * hasInstance looks up the instance declarations of a class in env and type-checks each instance's
 * type against the compared type, starting from an empty substitution. Factory exposes invoke as
 * (Type, Env) -> Boolean.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Node;
import common.StringCatter;
import common.TypeRep;
import silver.compiler.analysis.typechecking.core.NTypeCheck;
import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.env.PgetInstanceDcl;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.Psubstitution;
import common.ConsCell;
import common.exceptions.TraceException;

/**
 * Whether the environment has an instance of Monad for the monad of ty. Function silver:compiler:extension:implicit_monads:isMonad: Boolean ::= ty::Type env::Env
 */
public final class PisMonad {
	public static Boolean invoke(final OriginContext originCtx, final Object c_ty, final Object c_env) {
		try {
			return PisMonad.hasInstance(originCtx, "silver:core:Monad", c_ty, c_env);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:isMonad", t);
		}
	}

	/**
	 * Whether env holds an instance of type class cls whose type unifies with the monad of ty.
	 */
	static boolean hasInstance(final OriginContext originCtx, final String cls, final Object ty, final Object env) {
		// ty is forced first so that the instanceof test sees the evaluated node. An application
		// type is compared only through its c child; any other type is compared whole.
		final Object t = common.Util.demand(ty), m = t instanceof PappType ? ((PappType) t).getChild_c() : t;
		// Returns true at the first instance whose check reports no type error, and false when the
		// class has no instances or none of them checks.
		for (final Object i : PgetInstanceDcl.invoke(originCtx, new StringCatter(cls), env).toList())
			if (!(Boolean) new Pcheck(((Node) i).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_InstDclInfo), m).decorate(common.TopNode.singleton,
					common.Util.populateInh(NTypeCheck.num_inh_attrs, new int[] {silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck}, new common.Lazy[] {c -> new Psubstitution(ConsCell.nil, ConsCell.nil)}))
				.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck))
				return true;
		return false;
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PisMonad.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean")); }
		@Override public String toString() { return "silver:compiler:extension:implicit_monads:isMonad"; }
	}
}
