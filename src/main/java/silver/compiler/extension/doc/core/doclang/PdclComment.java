/*
 * Holds a doc comment as a list of lines and derives three synthesized attributes from it. Each
 * one splits every line into a tag and the rest with split. body renders text and @param, @return
 * and @warning lines for output, indented by indentBy. upDocConfig collects @config settings as
 * name/value pairs. errors reports misplaced or unknown tags at positions derived from
 * offsetLocation. All three walk the lines child in order, so their outputs follow the comment's
 * line order.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.StringCatter;
import common.Util;
import java.util.ArrayList;
import java.util.List;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.langutil.Perr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A doc comment: its lines, read as text, @param/@return/@warning items and @config settings.
 * Production silver:compiler:extension:doc:core:doclang:dclComment: DclComment ::= lines::[String]
 */
public final class PdclComment extends NDclComment {
	public static final String[] childNames = new String[] {"lines"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_lines;

	public PdclComment(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lines) {
		super(origin, isUniqueInvocation);
		this.child_lines = c_lines;
	}

	public PdclComment(final boolean isUniqueInvocation, final Object c_lines) { this(null, isUniqueInvocation, c_lines); }
	public PdclComment(final Object c_lines) { this(null, false, c_lines); }
	public final ConsCell getChild_lines() { return (ConsCell) (child_lines = Util.demand(child_lines)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_lines();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_lines;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:dclComment"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"); }

	/**
	 * A line's tag ("@param", "@return", "@warning", "@config", an unknown "@x") or "" for text,
	 * and the words after it.
	 */
	private static String[] split(final Object line) {
		final String l = line.toString();
		// The appended space makes even a bare tag split into two parts: "@return" gives "@return"
		// and "", and "@param x the x" gives "@param" and "x the x ". A line not starting with "@"
		// gets an empty tag and keeps all its text.
		return l.startsWith("@") ? (l + " ").split("\\s+", 2) : new String[] {"", l};
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = context -> {
			final String indent = context.inherited(Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment).toString();
			final List<String> out = new ArrayList<>();
			for (final Object line : ((ConsCell) context.childAsIs(0)).toList()) {
				// p splits the rest again into its first word and the remainder, which gives
				// @param its name: "x the x " becomes "x" and "the x  ".
				final String[] t = split(line), p = (t[1] + " ").split("\\s+", 2);
				switch (t[0]) {
					// @config lines produce no output at all, so they leave no blank line behind.
					case "@config": continue;
					// trim drops the spaces carried over from the splits: "@param x the x" with
					// indent "  " gives "  **Parameter `x`** the x".
					case "@param": out.add(indent + ("**Parameter `" + p[0] + "`** " + p[1]).trim()); break;
					case "@return": out.add(indent + ("**Return:** " + t[1]).trim()); break;
					case "@warning": out.add(indent + ("**WARNING!** " + t[1]).trim()); break;
					// Plain text and unknown tags are copied unchanged after the indent, so an
					// empty line becomes just the indent.
					default: out.add(indent + line);
				}
			}
			while (!out.isEmpty() && out.get(0).equals(indent)) out.remove(0);
			while (!out.isEmpty() && out.get(out.size() - 1).equals(indent)) out.remove(out.size() - 1);
			// Leading and trailing lines equal to the indent, that is blank lines, have been
			// removed above, while interior ones stay. For example, lines "", "Adds.", "" with
			// indent "  " give "  Adds.", and an all-blank comment gives the empty string.
			return new StringCatter(String.join("\n", out));
		};
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = context -> {
			final List<Ppair> out = new ArrayList<>();
			for (final Object line : ((ConsCell) context.childAsIs(0)).toList()) {
				final String[] t = split(line), p = (t[1] + " ").split("\\s+", 2);
				// A @config with no setting name is skipped here and reported by errors instead.
				// "@config hidden true" yields the pair ("hidden", "true"), and repeated names all
				// stay in the list, in order.
				if (t[0].equals("@config") && !p[0].isEmpty())
					out.add(new Ppair(new StringCatter(p[0]), new StringCatter(p[1].trim())));
			}
			return ConsCell.fromList(out);
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = context -> {
			final Ploc at = (Ploc) context.inherited(Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			final Object what = context.inherited(Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			// Only a nothing value counts as having no parameters; any other value, even one
			// naming no parameters, does not trigger the @param message.
			final boolean noParams = context.inherited(Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment) instanceof Pnothing;
			final List<Perr> out = new ArrayList<>();
			// i counts every line, not just those with errors, so it is the line's offset from the
			// comment's first line.
			int i = 0;
			for (final Object line : ((ConsCell) context.childAsIs(0)).toList()) {
				final String[] t = split(line);
				// The checks run in this order and the first match wins: @param with no parameter
				// names, @config with nothing after it, then any tag outside the four known ones.
				// Text lines never produce an error.
				final String msg = t[0].equals("@param") && noParams ? "@param in a comment for " + what + ", which has no named parameters"
					: t[0].equals("@config") && t[1].isBlank() ? "@config needs a setting name"
					: !t[0].isEmpty() && !List.of("@param", "@return", "@warning", "@config").contains(t[0]) ? "Unknown tag " + t[0] + " in a comment for " + what : null;
				if (msg != null) {
					final int ln = at.getChild_line() + i, col = i == 0 ? at.getChild_column() : 0;
					// The start and end are the same point; the character indices are the whole
					// comment's, copied unchanged.
					out.add(new Perr(false, new Ploc(at.getChild_filename(), ln, col, ln, col, at.getChild_index(), at.getChild_endIndex()), new StringCatter(msg)));
				}
				i++;
			}
			return ConsCell.fromList(out);
		};
	}

	@Override public RTTIManager.Prodleton<PdclComment> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PdclComment> prodleton = new RTTIManager.Prodleton<PdclComment>("silver:compiler:extension:doc:core:doclang:dclComment", "top::DclComment ::= lines::[String]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NDclComment.nonterminalton) {
		@Override
		public PdclComment reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PdclComment(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PdclComment constructDirect(final Object[] children, final Object[] annos) { return new PdclComment(null, false, children[0]); }
	};

	public static final NodeFactory<NDclComment> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclComment> {
		@Override public NDclComment invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PdclComment(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment")); }
		@Override public String toString() { return "silver:compiler:extension:doc:core:doclang:dclComment"; }
	}
}
