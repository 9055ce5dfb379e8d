/*
 * Turns a list of type-variable names into environment definitions, one per name. Each definition
 * binds its name to a freshly made star-kinded type variable and is tagged with the grammar name
 * gn. The Factory wraps the same function for callers that pass arguments as an array.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:definition:type:syntax:addNewLexicalTyVars: [Def] ::= gn::String sl::Location l::[String]
 */
public final class PaddNewLexicalTyVars {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_gn, final Object c_sl, final Object c_l) {
		try {
			// each name declared as a type standing for a new type variable
			final java.util.List<Object> defs = new java.util.ArrayList<>();
			// Names are taken in list order and freshTyVar is called once per name. So ["a", "b"]
			// yields two Defs holding two separate freshTyVar results, and an empty list yields no
			// Defs.
			for (final Object n : ((common.ConsCell) common.Util.demand(c_l)).toList())
				defs.add(new silver.compiler.definition.env.PtypeDef(new silver.compiler.definition.env.PlexTyVarDcl(n, silver.compiler.definition.type.PfreshTyVar.invoke(originCtx, new silver.compiler.definition.type.PstarKind()), c_gn)));
			return common.ConsCell.fromList(defs);
		} catch (Throwable t) {
			// Any failure, including one raised while demanding c_l, is rethrown wrapped with this
			// function's name so the trace shows where evaluation broke.
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:syntax:addNewLexicalTyVars", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PaddNewLexicalTyVars.invoke(originCtx, args[0], args[1], args[2]); }
		/**
		 * Curried type String -> Location -> [String] -> [Def]. The three-argument function
		 * constructor is applied to each parameter type in order, then to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def"))); }
		@Override public String toString() { return "silver:compiler:definition:type:syntax:addNewLexicalTyVars"; }
	}
}
