/*
 * Turns a DocComment_t token into a DclComment that holds the comment's lines. The lexeme is cut
 * between the first "{-" and the last "-}", split on newlines, and each line is trimmed. Any
 * failure, such as a lexeme with no "-}", is rethrown as a TraceException naming this function.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.ConsCell;
import java.util.ArrayList;
import java.util.List;
import silver.compiler.extension.doc.core.doclang.PdclComment;
import common.exceptions.TraceException;

/**
 * The comment's text between its delimiters, one trimmed line each. Function silver:compiler:extension:doc:core:parseComment: DclComment ::= config::Decorated CmdArgs comment::DocComment_t
 */
public final class PparseComment {
	public static silver.compiler.extension.doc.core.doclang.NDclComment invoke(final OriginContext originCtx, final Object c_config, final Object c_comment) {
		try {
			final String s = ((TDocComment_t) Util.demand(c_comment)).lexeme.toString();
			final List<StringCatter> lines = new ArrayList<>();
			// Limit -1 keeps empty trailing pieces, so "{-\n@return x\n-}" gives the lines "",
			// "@return x" and "". The DclComment body attribute later drops such blank edges. If
			// "{-" is absent, indexOf returns -1 and the cut starts at index 1.
			for (final String l : s.substring(s.indexOf("{-") + 2, s.lastIndexOf("-}")).split("\n", -1))
				lines.add(new StringCatter(l.trim()));
			return new PdclComment(originCtx.makeNewConstructionOrigin(true), false, ConsCell.fromList(lines));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:parseComment", t);
		}
	}

	public static final NodeFactory<silver.compiler.extension.doc.core.doclang.NDclComment> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.doc.core.doclang.NDclComment> {
		@Override public silver.compiler.extension.doc.core.doclang.NDclComment invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PparseComment.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment")); }
		@Override public String toString() { return "silver:compiler:extension:doc:core:parseComment"; }
	}
}
