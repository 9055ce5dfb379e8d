/*
 * Reduces a literate file's text to the Silver code that will be parsed. It does this by joining
 * the string lists that the decorated node computes in its importsCode, goodCode and warnCode
 * locals, in that order, with newlines. compileGrammar calls this for .sv.md files before handing
 * the result to the parser.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

/**
 * Function silver:compiler:driver:extractSilverCodeBlocks: String ::= fileName::String text::String. A call decorates a node of this class so the body can read its locals.
 */
public final class PextractSilverCodeBlocks extends FunctionNode {
	/**
	 * These static tables for locals are indexed by local number and shared by all instances; the
	 * getters below read from them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_extractSilverCodeBlocks;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * There are two parameter slots, file name and text, and no inherited-attribute array is
	 * allocated for either.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Children are kept as passed until a getter forces them and writes the result back.
	 */
	private Object child_fileName;
	private Object child_text;

	public PextractSilverCodeBlocks(final Object c_fileName, final Object c_text) {
		this.child_fileName = c_fileName;
		this.child_text = c_text;
	}

	public final StringCatter getChild_fileName() { return (StringCatter) (child_fileName = Util.demand(child_fileName)); }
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
	@Override public String getName() { return "silver:compiler:driver:extractSilverCodeBlocks"; }

	public static StringCatter invoke(final OriginContext originCtx, final Object c_fileName, final Object c_text) {
		try {
			// The node must be decorated before its locals can be read.
			final DecoratedNode context = new PextractSilverCodeBlocks(c_fileName, c_text).decorate(originCtx);
			final StringBuilder sb = new StringBuilder();
			// A newline goes before a piece only once the builder holds text. So importsCode
			// ['a'], goodCode ['b'] and an empty warnCode give 'a\nb', with no leading or trailing
			// newline, and a leading empty piece adds no separator.
			for (final int local : new int[] {Init.silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks,
					Init.silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks,
					Init.silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks})
				for (final Object code : ((ConsCell) context.localAsIs(local)).toList())
					sb.append(sb.length() == 0 ? "" : "\n").append(code);
			// Three empty lists yield empty text.
			return new StringCatter(sb.toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:extractSilverCodeBlocks", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * Passes the two positional arguments through and ignores named arguments.
		 */
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PextractSilverCodeBlocks.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:compiler:driver:extractSilverCodeBlocks"; }
	}
}
