/*
 * Returns the printed form of a kind by forcing it and reading its typepp attribute. Any failure,
 * including a value that is not an NKind, is rethrown as a TraceException naming this function.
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
 * Function silver:compiler:definition:type:prettyKind: String ::= k::Kind
 */
public final class PprettyKind {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_k) {
		try {
			// Unlike performRenaming, no inherited attributes are supplied here; the attribute is
			// read straight off the forced node.
			return (StringCatter) ((NKind) Util.demand(c_k)).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:prettyKind", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PprettyKind.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:compiler:definition:type:prettyKind"; }
	}
}
