/*
 * Returns the printed form of a type by forcing it and reading its typepp attribute. For example,
 * errorType prints as "<error>" and nonterminalType prints its fn child.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:type:prettyType: String ::= te::Type
 */
public final class PprettyType {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_te) {
		try {
			// No substitution is applied first; to print a type after one, pass it through
			// performSubstitution before calling this.
			return (StringCatter) ((NType) Util.demand(c_te)).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:prettyType", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * args[0] is the type; named arguments are not read.
		 */
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PprettyType.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:compiler:definition:type:prettyType"; }
	}
}
