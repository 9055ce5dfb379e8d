/*
 * Produces Java source text for a lazy value. It takes a decorated expression, reads the text of
 * its translation synthesized attribute and wraps it in a lambda of the form "(context -> ...)".
 * The Factory exposes this as a one-argument function from Decorated Expr to String.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:translation:java:core:wrapLazy: String ::= e::Decorated Expr
 */
public final class PwrapLazy {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_e) {
		try {
			// The forced argument is cast to DecoratedNode and read at the translation slot that
			// Init holds for Expr. For translation text "x" the result is "(context -> x)". A
			// failed cast is caught below like any other failure.
			return new StringCatter("(context -> " + ((common.DecoratedNode) common.Util.demand(c_e)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr) + ")");
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:wrapLazy", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PwrapLazy.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:compiler:translation:java:core:wrapLazy"; }
	}
}
