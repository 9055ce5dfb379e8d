/*
 * Turns serialized text back into an AST, returning Left with the parse errors or Right with the
 * tree. invoke decorates an instance holding the file name and text so that the result and
 * parseTree locals, defined through Init, can be read. The parse result is checked for success
 * before the tree is touched. On success the decorated tree's ast attribute supplies the value.
 * Note the argument order, file name then text, which is the reverse of astParser.
 */
package silver.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import silver.core.NParseResult;
import silver.core.Pleft;
import silver.core.Pright;

/**
 * Function silver:reflect:deserializeAST: Either<String AST> ::= fileName::String text::String. A call decorates a node of this class so the body can read its locals.
 */
public final class PdeserializeAST extends FunctionNode {
	/**
	 * The number of locals comes from Init; the tables below are sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_deserializeAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child: the file name and the text.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	private Object child_fileName;
	private Object child_text;

	public PdeserializeAST(final Object c_fileName, final Object c_text) {
		this.child_fileName = c_fileName;
		this.child_text = c_text;
	}

	/**
	 * Forces and caches the file name; the cast requires a StringCatter.
	 */
	public final StringCatter getChild_fileName() { return (StringCatter) (child_fileName = Util.demand(child_fileName)); }
	/**
	 * Forces and caches the text; the cast requires a StringCatter.
	 */
	public final StringCatter getChild_text() { return (StringCatter) (child_text = Util.demand(child_text)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fileName();
			case 1: return getChild_text();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fileName;
			case 1: return child_text;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:reflect:deserializeAST"; }

	public static silver.core.NEither invoke(final OriginContext originCtx, final Object c_fileName, final Object c_text) {
		try {
			// The node must be decorated first, because both locals are read through it.
			final DecoratedNode context = new PdeserializeAST(c_fileName, c_text).decorate(originCtx);
			// localAsIs returns the parse result without decorating it.
			final NParseResult result = (NParseResult) context.localAsIs(Init.silver_reflect_Util_sv_17_8_result__ON__silver_reflect_deserializeAST);
			// Only a successful parse goes on to read parseTree; a failure returns the errors list
			// inside Left.
			if (!(Boolean) result.synthesized(silver.core.Init.silver_core_parseSuccess__ON__silver_core_ParseResult))
				return new Pleft(false, result.synthesized(silver.core.Init.silver_core_parseErrors__ON__silver_core_ParseResult));
			// localDecorated gives the decorated tree so its ast attribute can be computed; for
			// astRoot_c that attribute is simply the wrapped AST child.
			return new Pright(false, context.localDecorated(Init.silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST).synthesized(silver.reflect.concretesyntax.Init.silver_reflect_concretesyntax_ast__ON__silver_reflect_concretesyntax_AST_c));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:reflect:deserializeAST", t);
		}
	}

	public static final NodeFactory<silver.core.NEither> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NEither> {
		@Override public silver.core.NEither invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PdeserializeAST.invoke(originCtx, args[0], args[1]); }
		/**
		 * Type String -> String -> Either<String, AST>, matching the file-name-then-text order of
		 * invoke.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))); }
		@Override public String toString() { return "silver:reflect:deserializeAST"; }
	}
}
