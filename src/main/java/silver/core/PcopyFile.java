/*
 * Represents an IO<Unit> action that copies the file at path src to path dst. The two string
 * children are stored lazily. The copy itself is registered once, through CoreUtil.effect, in the
 * static synthesized-attribute table when initProductionAttributeDefinitions runs, so the file
 * system is touched only when the runtime evaluates that effect. The prodleton and the factory
 * follow the same build pattern as the other productions, with both children typed as String.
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
import java.nio.file.StandardCopyOption;

/**
 * Production silver:core:copyFile: IO<Unit> ::= src::String dst::String
 */
public final class PcopyFile extends NIO {
	public static final String[] childNames = new String[] {"src", "dst"};
	/**
	 * Both children are strings rather than nonterminals, so both entries are null.
	 */
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * No static block fills either slot, so both stay null. String children carry no inherited
	 * attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	private Object child_src;
	private Object child_dst;

	public PcopyFile(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_src, final Object c_dst) {
		super(origin, isUniqueInvocation);
		this.child_src = c_src;
		this.child_dst = c_dst;
	}

	public PcopyFile(final boolean isUniqueInvocation, final Object c_src, final Object c_dst) { this(null, isUniqueInvocation, c_src, c_dst); }
	public PcopyFile(final Object c_src, final Object c_dst) { this(null, false, c_src, c_dst); }
	/**
	 * The forced child must be a StringCatter. The same holds for dst.
	 */
	public final StringCatter getChild_src() { return (StringCatter) (child_src = Util.demand(child_src)); }
	public final StringCatter getChild_dst() { return (StringCatter) (child_dst = Util.demand(child_dst)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_src();
			case 1: return getChild_dst();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_src;
			case 1: return child_dst;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:copyFile"; }
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

	static void initProductionAttributeDefinitions() {
		// The lambda's result is null. The action is valued only for its effect on the file
		// system.
		CoreUtil.effect(synthesizedAttributes, c -> {
			// childAsIs hands back each string child undecorated, and toString turns it into a
			// path. With REPLACE_EXISTING an existing dst is overwritten rather than causing a
			// failure. A missing src makes Files.copy throw, and a non-empty directory at dst
			// still fails. A malformed path makes Path.of throw InvalidPathException. File
			// attributes are not copied because COPY_ATTRIBUTES is not passed.
			Files.copy(Path.of(c.childAsIs(0).toString()), Path.of(c.childAsIs(1).toString()), StandardCopyOption.REPLACE_EXISTING);
			return null;
		});
	}

	@Override public RTTIManager.Prodleton<PcopyFile> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PcopyFile> prodleton = new RTTIManager.Prodleton<PcopyFile>("silver:core:copyFile", "top::IO<Unit> ::= src::String dst::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PcopyFile reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] and c[1] are the reflected src and dst strings.
			return new PcopyFile(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PcopyFile constructDirect(final Object[] children, final Object[] annos) { return new PcopyFile(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PcopyFile(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * The type is curried: String, then String, yielding IO<Unit>.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"))); }
		@Override public String toString() { return "silver:core:copyFile"; }
	}
}
