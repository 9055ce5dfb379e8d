/*
 * An IO production that writes a string to standard output. The node stores its one child s
 * lazily. initProductionAttributeDefinitions installs, through CoreUtil.effect, an action that
 * prints that child with no newline added. The prodleton lets reflection rebuild the node from an
 * AST or from raw children, and Factory builds it from an OriginContext and reports the String ->
 * IO<Unit> type.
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

/**
 * Production silver:core:print: IO<Unit> ::= s::String
 */
public final class Pprint extends NIO {
	/**
	 * Child names and type entries for the prodleton; the single type entry is null.
	 */
	public static final String[] childNames = new String[] {"s"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * Sized by the num_syn_attrs value inherited from NIO and shared by all print nodes.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_s;

	/**
	 * origin may be null; it and isUniqueInvocation go to NIO unchanged.
	 */
	public Pprint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}

	public Pprint(final boolean isUniqueInvocation, final Object c_s) { this(null, isUniqueInvocation, c_s); }
	/**
	 * Shorthand with no origin and isUniqueInvocation false.
	 */
	public Pprint(final Object c_s) { this(null, false, c_s); }
	/**
	 * Forces s once and caches it; the cast requires a StringCatter.
	 */
	public final StringCatter getChild_s() { return (StringCatter) (child_s = Util.demand(child_s)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_s;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:print"; }
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

	static void initProductionAttributeDefinitions() {
		// CoreUtil.effect attaches this lambda to the synthesized-attribute table; c is the
		// decorated node.
		CoreUtil.effect(synthesizedAttributes, c -> {
			// childAsIs(0) is the string child as stored; print writes its string form with no
			// trailing newline.
			System.out.print(c.childAsIs(0));
			// The effect yields no value of its own.
			return null;
		});
	}

	@Override public RTTIManager.Prodleton<Pprint> getProdleton() { return prodleton; }

	/**
	 * Registers the production's name and signature text, together with its child tables and NIO's
	 * nonterminal data, for reflection.
	 */
	public static final RTTIManager.Prodleton<Pprint> prodleton = new RTTIManager.Prodleton<Pprint>("silver:core:print", "top::IO<Unit> ::= s::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public Pprint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs to values using the factory's declared type, the rules and
			// the expected result type.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and the rules with the reification marker; the
			// node is not marked as a unique invocation.
			return new Pprint(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds the node from already evaluated children with no origin; annos is ignored.
		@Override public Pprint constructDirect(final Object[] children, final Object[] annos) { return new Pprint(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * The origin comes from the caller's context; children[0] is the string, and annotations
		 * is ignored.
		 */
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pprint(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Encodes String -> IO<Unit> as a one-parameter function type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"))); }
		@Override public String toString() { return "silver:core:print"; }
	}
}
