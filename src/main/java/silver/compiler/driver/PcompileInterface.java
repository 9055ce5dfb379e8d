/*
 * Decides whether a grammar's previously written interface file can stand in for parsing its
 * sources. It builds the interface path under the generated-files location and checks that the
 * file exists. It then compares the file's modification time with the newest source time that
 * compileGrammar passes in. Only a strictly newer file yields an interface root spec; otherwise
 * the result is nothing and the caller parses the sources.
 */
package silver.compiler.driver;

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
import silver.compiler.driver.util.PinterfaceRootSpec;
import silver.core.PfileTime;
import silver.core.PisFile;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Function silver:compiler:driver:compileInterface: IO<Maybe<RootSpec>> ::= grammarName::String silverGen::String newest::Integer. A call decorates a node of this class so the body can read its locals.
 */
public final class PcompileInterface extends FunctionNode {
	/**
	 * These static tables for locals are indexed by local number and shared by all instances; the
	 * getters below read from them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_compileInterface;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	private Object child_grammarName;
	private Object child_silverGen;
	private Object child_newest;

	public PcompileInterface(final Object c_grammarName, final Object c_silverGen, final Object c_newest) {
		this.child_grammarName = c_grammarName;
		this.child_silverGen = c_silverGen;
		this.child_newest = c_newest;
	}

	/**
	 * Each getter forces the stored argument and writes the result back so later calls reuse it.
	 */
	public final StringCatter getChild_grammarName() { return (StringCatter) (child_grammarName = Util.demand(child_grammarName)); }
	public final StringCatter getChild_silverGen() { return (StringCatter) (child_silverGen = Util.demand(child_silverGen)); }
	public final Integer getChild_newest() { return (Integer) (child_newest = Util.demand(child_newest)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_grammarName();
			case 1: return getChild_silverGen();
			case 2: return getChild_newest();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_grammarName;
			case 1: return child_silverGen;
			case 2: return child_newest;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:compileInterface"; }

	public static silver.core.NIO invoke(final OriginContext originCtx, final Object c_grammarName, final Object c_silverGen, final Object c_newest) {
		try {
			// The node must be decorated first so that the gramPath local can be read.
			final DecoratedNode context = new PcompileInterface(c_grammarName, c_silverGen, c_newest).decorate(originCtx);
			// The path is ifaceDir plus 'interface.svi'; the location string built in
			// cmdLineRunInitial already ends in a slash.
			final StringCatter file = new StringCatter(ifaceDir(context.childAsIs(1), context.localAsIs(Init.silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface)) + "interface.svi");
			// A missing file yields nothing without reading any time. The comparison is strict, so
			// an interface stamped 1700 against a newest source of 1700 gives nothing and forces a
			// reparse, while 1701 reuses it.
			return Bind.bind(new PisFile(false, file), exists -> !(Boolean) exists ? Bind.ret(new Pnothing(false)) : Bind.bind(new PfileTime(false, file),
				t -> Bind.ret((Integer) t > (Integer) context.childAsIs(2) ? new Pjust(false, new PinterfaceRootSpec(false, context.childAsIs(0), file)) : new Pnothing(false))));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:compileInterface", t);
		}
	}

	/**
	 * Where a grammar's interface file is kept under the generated-files location.
	 */
	static String ifaceDir(final Object silverGen, final Object gramPath) {
		// For silverGen 'out/' and gramPath 'p' this gives 'out/src/p/'; silverGen must already
		// end in a slash, since none is inserted before 'src/'.
		return silverGen + "src/" + gramPath + "/";
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		/**
		 * Passes the three positional arguments through and ignores named arguments.
		 */
		@Override public silver.core.NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PcompileInterface.invoke(originCtx, args[0], args[1], args[2]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))); }
		@Override public String toString() { return "silver:compiler:driver:compileInterface"; }
	}
}
