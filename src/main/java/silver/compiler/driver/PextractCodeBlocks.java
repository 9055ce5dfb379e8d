/*
 * Splits text into fenced code blocks and returns each block's info string, source location and
 * body. A line opening with three backticks starts a block, and the next such line ends it. Each
 * line's starting character offset is precomputed so that locations can carry positions in the
 * text.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Function silver:compiler:driver:extractCodeBlocks: [Pair<String Pair<Location String>>] ::= fileName::String text::String
 */
public final class PextractCodeBlocks {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_fileName, final Object c_text) {
		try {
			final String text = Util.demand(c_text).toString();
			// The -1 limit keeps trailing empty strings, so a text ending in a newline still has
			// its final empty line.
			final String[] lines = text.split("\n", -1);
			// at[i] is the offset where line i starts, counting one newline per line; for 'ab\ncd'
			// it is [0, 3, 6].
			final int[] at = new int[lines.length + 1];
			for (int i = 0; i < lines.length; i++)
				at[i + 1] = at[i] + lines[i].length() + 1;
			final List<Object> blocks = new ArrayList<>();
			for (int i = 0; i < lines.length; i++) {
				if (!lines[i].startsWith("```"))
					continue;
				int j = i + 1;
				while (j < lines.length && !lines[j].startsWith("```"))
					j++;
				// An unclosed fence runs to the last line, so for '```x\nfoo' the end is line
				// index 1 and the body is 'foo'.
				final int end = Math.min(j, lines.length - 1);
				// Clamping to the text length drops the newline counted after the final line, so
				// '```x\nfoo\n```' gives offsets 0 to 12 rather than 13.
				final NLocation loc = new Ploc(false, c_fileName, i + 1, 0, end + 1, lines[end].length(), at[i], Math.min(at[end + 1], text.length()));
				// The info string is the rest of the opening line, trimmed, so '```silver ' gives
				// 'silver'.
				blocks.add(new Ppair(false, new StringCatter(lines[i].substring(3).trim()), new Ppair(false, loc, new StringCatter(String.join("\n", Arrays.asList(lines).subList(i + 1, j))))));
				// Jumping to the closing fence, followed by the loop increment, stops that fence
				// from opening a new block.
				i = j;
			}
			return ConsCell.fromList(blocks);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:extractCodeBlocks", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PextractCodeBlocks.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String"))))); }
		@Override public String toString() { return "silver:compiler:driver:extractCodeBlocks"; }
	}
}
