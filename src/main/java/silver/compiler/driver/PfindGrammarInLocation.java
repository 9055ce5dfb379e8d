/*
 * Searches for a directory by joining the location string with the path string and running the
 * PisDirectory IO action on the result, giving IO<Maybe<String>>. invoke decorates a node of this
 * class over both children so the body can read two locals through the static local tables. When
 * the joined path is not a directory, an idx local of -1 ends the search with nothing. Otherwise
 * the function calls itself with the nextGram local as the new path and the same location. The
 * Factory lets callers reach invoke through the generic NodeFactory interface.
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
import silver.core.PisDirectory;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Function silver:compiler:driver:findGrammarInLocation: IO<Maybe<String>> ::= path::String location::String. A call decorates a node of this class so the body can read its locals.
 */
public final class PfindGrammarInLocation extends FunctionNode {
	/**
	 * The local count comes from Init, so every per-local table below has the same size and a
	 * local index is valid in all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_findGrammarInLocation;
	/**
	 * These tables are indexed by local number; nothing in this class writes to them, and the
	 * getters below only read them.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, path then location; no entry is set in this class, so
	 * getChildInheritedAttributes returns whatever another class stores there.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Each child holds either its value or a thunk that has not been forced yet, until its getter
	 * demands it.
	 */
	private Object child_path;
	private Object child_location;

	public PfindGrammarInLocation(final Object c_path, final Object c_location) {
		this.child_path = c_path;
		this.child_location = c_location;
	}

	/**
	 * Util.demand forces the stored thunk and the result is written back into the field, so later
	 * calls reuse the forced StringCatter instead of forcing again.
	 */
	public final StringCatter getChild_path() { return (StringCatter) (child_path = Util.demand(child_path)); }
	public final StringCatter getChild_location() { return (StringCatter) (child_location = Util.demand(child_location)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		// Index 0 is path and 1 is location, matching constructor order; any other index gives
		// null rather than throwing.
		switch (index) {
			case 0: return getChild_path();
			case 1: return getChild_location();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns whatever is stored, which may still be unforced.
		switch (index) {
			case 0: return child_path;
			case 1: return child_location;
			default: return null;
		}
	}

	/**
	 * An index outside 0..1 throws ArrayIndexOutOfBoundsException here, unlike getChild.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:findGrammarInLocation"; }

	public static silver.core.NIO invoke(final OriginContext originCtx, final Object c_path, final Object c_location) {
		try {
			// Decoration has to come first, because the locals read below exist only on the
			// decorated context.
			final DecoratedNode context = new PfindGrammarInLocation(c_path, c_location).decorate(originCtx);
			// Location goes before path and no separator is added, so location "/g/" and path
			// "a/b" give "/g/a/b"; any slash has to be in the inputs already.
			final StringCatter dir = new StringCatter(context.childAsIs(1) + context.childAsIs(0).toString());
			// An existing directory returns the joined string in just; failing that, an idx local
			// of -1 gives nothing; failing that, the search recurses with nextGram as path,
			// passing location lazily and reusing originCtx.
			return Bind.bind(new PisDirectory(false, dir), isDir -> (Boolean) isDir ? Bind.ret(new Pjust(false, dir))
				: (Integer) context.localAsIs(Init.silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation) == -1 ? Bind.ret(new Pnothing(false))
				: invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_CompileGrammar_sv_125_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation), context.childAsIsLazy(1)));
		} catch (Throwable t) {
			// Errors thrown while decorating, joining the strings or building the bind are wrapped
			// with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:driver:findGrammarInLocation", t);
		}
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		/**
		 * Positional args map to path and then location; namedArgs is ignored.
		 */
		@Override public silver.core.NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PfindGrammarInLocation.invoke(originCtx, args[0], args[1]); }
		/**
		 * Describes String -> String -> IO<Maybe<String>> as nested applications of a two-argument
		 * function type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")))); }
		@Override public String toString() { return "silver:compiler:driver:findGrammarInLocation"; }
	}
}
