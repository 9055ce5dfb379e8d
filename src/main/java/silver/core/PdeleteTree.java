/*
 * Removes a file or a whole directory tree named by the path child, as an IO<Unit> effect.
 * initProductionAttributeDefinitions hands CoreUtil.effect a lambda that walks the tree, deletes
 * entries deepest first and then returns null. Unlike the other delete productions here, it
 * reports no success flag, and failures of individual deletes are ignored.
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
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * Production silver:core:deleteTree: IO<Unit> ::= path::String
 */
public final class PdeleteTree extends NIO {
	public static final String[] childNames = new String[] {"path"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds the unevaluated path until getChild_path forces it and stores the result back here.
	 */
	private Object child_path;

	public PdeleteTree(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_path) {
		super(origin, isUniqueInvocation);
		this.child_path = c_path;
	}

	public PdeleteTree(final boolean isUniqueInvocation, final Object c_path) { this(null, isUniqueInvocation, c_path); }
	public PdeleteTree(final Object c_path) { this(null, false, c_path); }
	/**
	 * Caches the forced value. A value that is not a StringCatter fails the cast.
	 */
	public final StringCatter getChild_path() { return (StringCatter) (child_path = Util.demand(child_path)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_path();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_path;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:deleteTree"; }
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

	static void initProductionAttributeDefinitions() {
		CoreUtil.effect(synthesizedAttributes, c -> {
			final Path p = Path.of(c.childAsIs(0).toString());
			// Skipping a missing path keeps Files.walk from throwing NoSuchFileException, so
			// deleting an absent tree does nothing.
			if (Files.exists(p))
				try (Stream<Path> s = Files.walk(p)) {
					// Files.walk yields the start path and everything below it. A path sorts after
					// its own ancestors, so reverse order deletes contents before their directory.
					// Example: a, a/b, a/b/c.txt runs as a/b/c.txt, then a/b, then a. The boolean
					// from delete is discarded, so a file that cannot be deleted silently leaves
					// its parent directories in place.
					s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
				}
			return null;
		});
	}

	@Override public RTTIManager.Prodleton<PdeleteTree> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PdeleteTree> prodleton = new RTTIManager.Prodleton<PdeleteTree>("silver:core:deleteTree", "top::IO<Unit> ::= path::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PdeleteTree reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the reified path, stored as the single child.
			return new PdeleteTree(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PdeleteTree constructDirect(final Object[] children, final Object[] annos) { return new PdeleteTree(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * Takes children[0] as the path and ignores annotations.
		 */
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PdeleteTree(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Reads as a one-argument function from String to IO<Unit>.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"))); }
		@Override public String toString() { return "silver:core:deleteTree"; }
	}
}
