/*
 * Describes an IO action that touches every path in a list of strings. The list child is held
 * lazily and demanded by the getter. The static touch helper is shared with PtouchFile. The effect
 * installed in initProductionAttributeDefinitions walks the list in order and calls touch on each
 * element. Nodes are built by the factory, by prodleton.reify from reflected ASTs, or by
 * prodleton.constructDirect with a null origin.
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
import common.TypeRep;
import common.Util;
import java.io.File;
import java.io.IOException;

/**
 * Production silver:core:touchFiles: IO<Unit> ::= files::[String]
 */
public final class PtouchFiles extends NIO {
	/**
	 * There is a single child, the list of paths. Its type entry is null, as for the String
	 * children elsewhere.
	 */
	public static final String[] childNames = new String[] {"files"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_files;

	public PtouchFiles(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_files) {
		super(origin, isUniqueInvocation);
		this.child_files = c_files;
	}

	public PtouchFiles(final boolean isUniqueInvocation, final Object c_files) { this(null, isUniqueInvocation, c_files); }
	public PtouchFiles(final Object c_files) { this(null, false, c_files); }
	/**
	 * Demands the list and caches the demanded ConsCell in child_files.
	 */
	public final ConsCell getChild_files() { return (ConsCell) (child_files = Util.demand(child_files)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_files();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_files;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:touchFiles"; }
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

	/**
	 * Shared helper; any object is accepted and used through its toString as a path.
	 */
	static void touch(final Object file) throws IOException {
		final File f = new File(file.toString());
		// createNewFile returns false when the file already exists. In that case only the
		// modification time is set to the current clock, so an existing file's contents are left
		// unchanged.
		if (!f.createNewFile())
			f.setLastModified(System.currentTimeMillis());
	}

	static void initProductionAttributeDefinitions() {
		CoreUtil.effect(synthesizedAttributes, c -> {
			// Paths are touched in list order, and an empty list touches nothing. An IOException
			// from one path ends the loop, so later paths in the list are not touched.
			for (final Object f : ((ConsCell) c.childAsIs(0)).toList())
				touch(f);
			// The effect yields null as its result once every path has been processed.
			return null;
		});
	}

	@Override public RTTIManager.Prodleton<PtouchFiles> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PtouchFiles> prodleton = new RTTIManager.Prodleton<PtouchFiles>("silver:core:touchFiles", "top::IO<Unit> ::= files::[String]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PtouchFiles reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified node's origin records the source AST and rules, flagged as set from
			// reification.
			return new PtouchFiles(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PtouchFiles constructDirect(final Object[] children, final Object[] annos) { return new PtouchFiles(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * Annotations are ignored, and the list child is passed with an origin from the context.
		 */
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtouchFiles(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried type [String] -> IO<Unit>, where the list type is "[]" applied to String.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"))); }
		@Override public String toString() { return "silver:core:touchFiles"; }
	}
}
