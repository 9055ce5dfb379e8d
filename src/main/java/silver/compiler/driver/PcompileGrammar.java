/*
 * Locates one grammar's directory on the search path and produces its root spec, either a cached
 * interface or lazily parsed sources. The first location that holds the grammar wins. Its .sv and
 * .sv.md files are listed, and their modification times are reduced to the newest. Unless a clean
 * build is requested, compileInterface uses that time to reuse an interface file newer than every
 * source. Otherwise each file is read and wrapped in a thunk that runs the parser only when
 * forced.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import java.util.ArrayList;
import java.util.List;
import silver.compiler.driver.util.PbuildEnv;
import silver.compiler.driver.util.PgrammarRootSpec;
import silver.core.NIO;
import silver.core.PfileTime;
import silver.core.Pjust;
import silver.core.PlistContents;
import silver.core.Pnothing;
import silver.core.PreadFile;

/**
 * Function silver:compiler:driver:compileGrammar: IO<Maybe<RootSpec>> ::= svParser::(ParseResult<Root> ::= String String) benv::BuildEnv grammarName::String clean::Boolean. A call decorates a node of this class so the body can read its locals.
 */
public final class PcompileGrammar extends FunctionNode {
	/**
	 * These static tables for this function's locals are indexed by local number and shared by all
	 * instances; the getters below read from them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_compileGrammar;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * There is one slot per parameter, and only the build environment at index 1 gets an
	 * inherited-attribute array, matching isChildDecorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[1] = new Lazy[silver.compiler.driver.util.NBuildEnv.num_inh_attrs];
	}
	/**
	 * Each child field holds the argument as passed, possibly unevaluated, until its getter forces
	 * it.
	 */
	private Object child_svParser;
	private Object child_benv;
	private Object child_grammarName;
	private Object child_clean;

	public PcompileGrammar(final Object c_svParser, final Object c_benv, final Object c_grammarName, final Object c_clean) {
		this.child_svParser = c_svParser;
		this.child_benv = c_benv;
		this.child_grammarName = c_grammarName;
		this.child_clean = c_clean;
	}

	/**
	 * Stores the demanded value back into the field so later calls reuse the forced value.
	 */
	public final NodeFactory getChild_svParser() { return (NodeFactory) (child_svParser = Util.demand(child_svParser)); }
	public final silver.compiler.driver.util.NBuildEnv getChild_benv() { return (silver.compiler.driver.util.NBuildEnv) (child_benv = Util.demand(child_benv)); }
	public final StringCatter getChild_grammarName() { return (StringCatter) (child_grammarName = Util.demand(child_grammarName)); }
	public final Boolean getChild_clean() { return (Boolean) (child_clean = Util.demand(child_clean)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_svParser();
			case 1: return getChild_benv();
			case 2: return getChild_grammarName();
			case 3: return getChild_clean();
			default: return null;
		}
	}

	/**
	 * Returns the field as stored, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_svParser;
			case 1: return child_benv;
			case 2: return child_grammarName;
			case 3: return child_clean;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:compileGrammar"; }

	public static silver.core.NIO invoke(final OriginContext originCtx, final Object c_svParser, final Object c_benv, final Object c_grammarName, final Object c_clean) {
		try {
			// The node must be decorated before its locals can be read; the gramPath local is what
			// find checks against each location.
			final DecoratedNode context = new PcompileGrammar(c_svParser, c_benv, c_grammarName, c_clean).decorate(originCtx);
			final PbuildEnv benv = (PbuildEnv) context.childAsIs(1);
			final Object name = context.childAsIs(2);
			return Bind.bind(find(originCtx, context.localAsIs(Init.silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar), benv.getChild_grammarPath()), found -> {
				// Any result other than a found directory is returned unchanged, so the caller
				// sees the grammar as absent.
				if (!(found instanceof Pjust))
					return Bind.ret(found);
				final String dir = ((Pjust) found).getChild(0).toString();
				return Bind.bind(new PlistContents(false, new StringCatter(dir)), names -> {
					final List<Object> files = new ArrayList<>();
					// Keeps only names ending in .sv or .sv.md and prefixes the directory; with
					// dir '/g' and names 'A.sv', 'x.txt', 'B.sv.md' the list is '/g/A.sv',
					// '/g/B.sv.md'.
					for (final Object n : ((ConsCell) names).toList())
						if (n.toString().endsWith(".sv") || n.toString().endsWith(".sv.md"))
							files.add(new StringCatter(dir + "/" + n));
					final ConsCell fl = ConsCell.fromList(files);
					return Bind.bind(Bind.mapIO(fl, f -> new PfileTime(false, f)), times -> {
						// Starting at 0 means a directory with no source files yields 0, and any
						// interface whose time is positive then counts as newer.
						int newest = 0;
						for (final Object t : ((ConsCell) times).toList())
							newest = Math.max(newest, (Integer) t);
						// A clean build skips the interface check entirely and always reparses.
						final NIO iface = (Boolean) context.childAsIs(3) ? Bind.ret(new Pnothing(false)) : PcompileInterface.invoke(originCtx, name, benv.getAnno_silver_compiler_driver_util_silverGen(), newest);
						// A found interface short-circuits parsing; otherwise every file is read
						// now but parsed only when its thunk is forced. Only .sv.md names in this
						// list end in .md, so only those are first reduced to their extracted
						// Silver code, and the file name goes to the parser as its second
						// argument.
						return Bind.bind(iface, i -> i instanceof Pjust ? Bind.ret(i) : Bind.bind(Bind.mapIO(fl, f -> Bind.bind(new PreadFile(false, f), text -> Bind.ret(new Thunk<Object>(() ->
							((NodeFactory<?>) context.childAsIs(0)).invoke(originCtx, new Object[] {f.toString().endsWith(".md") ? PextractSilverCodeBlocks.invoke(originCtx, f, text) : text, f}, null))))),
							parses -> Bind.ret(new Pjust(false, new PgrammarRootSpec(false, name, new StringCatter(dir), parses)))));
					});
				});
			});
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:compileGrammar", t);
		}
	}

	/**
	 * The first of the locations that holds the grammar's directory.
	 */
	private static NIO find(final OriginContext originCtx, final Object gramPath, final ConsCell locations) {
		// Tries locations in order and stops at the first one that yields a found value; an empty
		// list, or no match anywhere, yields nothing.
		return locations.nil() ? Bind.ret(new Pnothing(false)) : Bind.bind(PfindGrammarInLocation.invoke(originCtx, gramPath, locations.head()), m -> m instanceof Pjust ? Bind.ret(m) : find(originCtx, gramPath, locations.tail()));
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		/**
		 * Passes the four positional arguments through and ignores named arguments.
		 */
		@Override public silver.core.NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PcompileGrammar.invoke(originCtx, args[0], args[1], args[2], args[3]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")))), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))); }
		@Override public String toString() { return "silver:compiler:driver:compileGrammar"; }
	}
}
