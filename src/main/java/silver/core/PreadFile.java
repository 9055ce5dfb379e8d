/*
 * Defines the IO production that reads a whole text file, named by its single String child, into a
 * String. initProductionAttributeDefinitions uses CoreUtil.result to register a computation for
 * the result slot. That computation turns child 0 into a Path, decodes the file with
 * Files.readString and wraps the text in a StringCatter. The child is held lazily until
 * getChild_file or the computation asks for it. Nodes are built by the factory, the prodleton's
 * reify or constructDirect, which differ only in the origin they attach.
 */
package silver.core;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Production silver:core:readFile: IO<String> ::= file::String
 */
public final class PreadFile extends NIO {
	public static final String[] childNames = new String[] {"file"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * Each local-attribute array below has this length and is indexed by a local number taken from
	 * Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_readFile;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds the unevaluated child until getChild_file replaces it with its demanded value.
	 */
	private Object child_file;

	public PreadFile(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_file) {
		super(origin, isUniqueInvocation);
		this.child_file = c_file;
	}

	public PreadFile(final boolean isUniqueInvocation, final Object c_file) { this(null, isUniqueInvocation, c_file); }
	public PreadFile(final Object c_file) { this(null, false, c_file); }
	/**
	 * Caches the demanded value in child_file; a value that is not a StringCatter causes a
	 * ClassCastException.
	 */
	public final StringCatter getChild_file() { return (StringCatter) (child_file = Util.demand(child_file)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_file();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_file;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:readFile"; }
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String")); }

	static void initProductionAttributeDefinitions() {
		// Files.readString decodes as UTF-8. It throws MalformedInputException, an IOException, on
		// bytes that are not valid UTF-8, and IOException for missing or unreadable files. Line
		// terminators are kept in the text, and an empty file gives an empty string.
		CoreUtil.result(synthesizedAttributes, localAttributes, Init.silver_core_IO_sv_230_8_res__ON__silver_core_readFile, c -> new StringCatter(Files.readString(Path.of(c.childAsIs(0).toString()))));
	}

	@Override public RTTIManager.Prodleton<PreadFile> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PreadFile> prodleton = new RTTIManager.Prodleton<PreadFile>("silver:core:readFile", "top::IO<String> ::= file::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PreadFile reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified file argument c[0] is stored as it is, without being demanded.
			return new PreadFile(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PreadFile constructDirect(final Object[] children, final Object[] annos) { return new PreadFile(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * Only children[0] is read; annotations are ignored.
		 */
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PreadFile(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Builds the type String -> IO<String>.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String"))); }
		@Override public String toString() { return "silver:core:readFile"; }
	}
}
