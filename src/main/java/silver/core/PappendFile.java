/*
 * Defines appendFile, an IO<Unit> action that appends text to the file at a given path. Its only
 * definition is registered through CoreUtil.effect. It renders both children with toString and
 * writes them using Files.writeString with CREATE and APPEND, so a missing file is created and an
 * existing one is extended rather than replaced. The lambda returns null. Both children are held
 * lazily and demanded on access. The factory, reification and constructDirect differ only in the
 * origin they attach.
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
import java.nio.file.StandardOpenOption;

/**
 * Production silver:core:appendFile: IO<Unit> ::= file::String contents::String
 */
public final class PappendFile extends NIO {
	public static final String[] childNames = new String[] {"file", "contents"};
	/**
	 * Both children are plain strings, so no nonterminal name is recorded for either.
	 */
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There are two rows, neither allocated, since neither child is a nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	private Object child_file;
	private Object child_contents;

	public PappendFile(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_file, final Object c_contents) {
		super(origin, isUniqueInvocation);
		this.child_file = c_file;
		this.child_contents = c_contents;
	}

	public PappendFile(final boolean isUniqueInvocation, final Object c_file, final Object c_contents) { this(null, isUniqueInvocation, c_file, c_contents); }
	public PappendFile(final Object c_file, final Object c_contents) { this(null, false, c_file, c_contents); }
	/**
	 * The demanded StringCatter is written back into the field. The effect reads the children
	 * through childAsIs and uses their toString text.
	 */
	public final StringCatter getChild_file() { return (StringCatter) (child_file = Util.demand(child_file)); }
	public final StringCatter getChild_contents() { return (StringCatter) (child_contents = Util.demand(child_contents)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_file();
			case 1: return getChild_contents();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_file;
			case 1: return child_contents;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:appendFile"; }
	/**
	 * A fixed type, IO applied to Unit, with no type variables.
	 */
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

	static void initProductionAttributeDefinitions() {
		CoreUtil.effect(synthesizedAttributes, c -> {
			// Path.of throws InvalidPathException for a malformed path, and the write can throw
			// IOException. writeString uses UTF-8 by default. For example, if file.txt holds "a"
			// and contents is "b", it ends up as "ab", and a file that did not exist ends up
			// holding just "b".
			Files.writeString(Path.of(c.childAsIs(0).toString()), c.childAsIs(1).toString(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			return null;
		});
	}

	@Override public RTTIManager.Prodleton<PappendFile> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PappendFile> prodleton = new RTTIManager.Prodleton<PappendFile>("silver:core:appendFile", "top::IO<Unit> ::= file::String contents::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PappendFile reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PappendFile(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Only the first two entries are read, and annos is ignored.
		@Override public PappendFile constructDirect(final Object[] children, final Object[] annos) { return new PappendFile(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PappendFile(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * String and String to IO<Unit>: a two-argument function type applied to each String and
		 * then to the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"))); }
		@Override public String toString() { return "silver:core:appendFile"; }
	}
}
