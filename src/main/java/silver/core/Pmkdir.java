/*
 * Defines an IO node with a single String child, path, whose result equation creates the directory
 * named by path, along with any missing parent directories, and yields whether that happened. The
 * node has both synthesized and local attribute tables, all static and shared by every instance.
 * initProductionAttributeDefinitions passes the equation to CoreUtil.result under the result
 * local's index, so it must run before a result is read. Nodes are built through the constructors,
 * through factory.invoke, or through the prodleton's reify.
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
import java.io.File;

/**
 * Production silver:core:mkdir: IO<Boolean> ::= path::String
 */
public final class Pmkdir extends NIO {
	public static final String[] childNames = new String[] {"path"};
	/**
	 * The path child gets a null type entry; its declared type is String.
	 */
	public static final String[] childTypes = new String[] {null};
	/**
	 * Sizes the local tables from a count in Init; each local number indexes all of them alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mkdir;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One child slot, for path, not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_path;

	public Pmkdir(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_path) {
		super(origin, isUniqueInvocation);
		this.child_path = c_path;
	}

	public Pmkdir(final boolean isUniqueInvocation, final Object c_path) { this(null, isUniqueInvocation, c_path); }
	public Pmkdir(final Object c_path) { this(null, false, c_path); }
	/**
	 * The demanded path must be a StringCatter, or the cast throws ClassCastException.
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
	/**
	 * Local accessors index the shared tables, so an index must be below num_local_attrs.
	 */
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:mkdir"; }
	/**
	 * IO<Boolean> has no type variables, so no VarTypeRep is needed.
	 */
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Boolean")); }

	static void initProductionAttributeDefinitions() {
		// File.mkdirs returns true only when it creates the directory, so for a path "x/y" where
		// neither exists it makes both and yields true, while running it again yields false
		// because the directory already exists; a relative path resolves against the JVM's working
		// directory.
		CoreUtil.result(synthesizedAttributes, localAttributes, Init.silver_core_IO_sv_169_8_res__ON__silver_core_mkdir, c -> new File(c.childAsIs(0).toString()).mkdirs());
	}

	@Override public RTTIManager.Prodleton<Pmkdir> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Pmkdir> prodleton = new RTTIManager.Prodleton<Pmkdir>("silver:core:mkdir", "top::IO<Boolean> ::= path::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public Pmkdir reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] becomes path.
			return new Pmkdir(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public Pmkdir constructDirect(final Object[] children, final Object[] annos) { return new Pmkdir(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * A new construction origin per call; annotations is not read.
		 */
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pmkdir(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * A one-argument function from String to IO<Boolean>.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Boolean"))); }
		@Override public String toString() { return "silver:core:mkdir"; }
	}
}
