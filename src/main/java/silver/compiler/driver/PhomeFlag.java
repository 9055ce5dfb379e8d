/*
 * Represents a flag that carries a String value s inside a CmdArgs list. Its silverHomeOption
 * attribute is a list with s in front of rest's silverHomeOption, so repeated flags of this kind
 * collect every value in the order they appear. Forwarding to rest means other attributes are
 * answered by the remainder of the list. Equations sit in static tables filled by
 * initProductionAttributeDefinitions; nodes are built by the constructors, the Factory, or the
 * prodleton.
 */
package silver.compiler.driver;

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
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:driver:homeFlag: CmdArgs ::= s::String rest::CmdArgs
 */
public final class PhomeFlag extends silver.util.cmdargs.NCmdArgs {
	/**
	 * These arrays run in parallel over the two children: the null type entry is for the String
	 * child s, and CmdArgs is for rest.
	 */
	public static final String[] childNames = new String[] {"s", "rest"};
	public static final String[] childTypes = new String[] {null, "silver:util:cmdargs:CmdArgs"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only rest's slot is allocated below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only the decorable child rest gets an array sized to CmdArgs' inherited attributes; s
		// keeps null.
		childInheritedAttributes[1] = new Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	}

	/**
	 * Children start as values or thunks and are replaced by their forced values on first access
	 * through the getters.
	 */
	private Object child_s;
	private Object child_rest;

	public PhomeFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
		this.child_rest = c_rest;
	}

	/**
	 * These constructors supply a null origin; the shorter one also fixes isUniqueInvocation to
	 * false.
	 */
	public PhomeFlag(final boolean isUniqueInvocation, final Object c_s, final Object c_rest) { this(null, isUniqueInvocation, c_s, c_rest); }
	public PhomeFlag(final Object c_s, final Object c_rest) { this(null, false, c_s, c_rest); }
	/**
	 * Util.demand forces a pending thunk, and assigning the result back keeps later calls from
	 * forcing it again.
	 */
	public final StringCatter getChild_s() { return (StringCatter) (child_s = Util.demand(child_s)); }
	public final silver.util.cmdargs.NCmdArgs getChild_rest() { return (silver.util.cmdargs.NCmdArgs) (child_rest = Util.demand(child_rest)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		// Out-of-range indexes return null instead of throwing.
		switch (index) {
			case 0: return getChild_s();
			case 1: return getChild_rest();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Gives the raw stored child, forced or not.
		switch (index) {
			case 0: return child_s;
			case 1: return child_rest;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only index 1 (rest) is decorated; the String s is not.
		switch (index) {
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:homeFlag"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:util:cmdargs:CmdArgs"); }

	static void initProductionAttributeDefinitions() {
		// The list cell keeps s and rest's silverHomeOption lazy; for example homeFlag("h1",
		// homeFlag("h2", r)) yields "h1", "h2", then r's silverHomeOption.
		synthesizedAttributes[Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] = context -> new ConsCell(context.childAsIsLazy(0), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs));
	}

	@Override public boolean hasForward() { return true; }
	/**
	 * Forwards to rest at index 1, since the String child s at index 0 is not a node.
	 */
	@Override public common.Node evalForward(final common.DecoratedNode context) { return (common.Node) context.childAsIs(1); }

	@Override public RTTIManager.Prodleton<PhomeFlag> getProdleton() { return prodleton; }

	/**
	 * Registers the name, signature, child metadata and inherited-attribute tables with
	 * RTTIManager for reflection.
	 */
	public static final RTTIManager.Prodleton<PhomeFlag> prodleton = new RTTIManager.Prodleton<PhomeFlag>("silver:compiler:driver:homeFlag", "top::CmdArgs ::= s::String rest::CmdArgs", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.util.cmdargs.NCmdArgs.nonterminalton) {
		@Override
		public PhomeFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs using the factory type, giving s at c[0] and rest at c[1].
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PhomeFlag(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// annos is ignored and the node gets a null origin.
		@Override public PhomeFlag constructDirect(final Object[] children, final Object[] annos) { return new PhomeFlag(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.util.cmdargs.NCmdArgs> {
		/**
		 * Factory construction records a new origin from originCtx and ignores annotations.
		 */
		@Override public silver.util.cmdargs.NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PhomeFlag(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Builds the type String -> CmdArgs -> CmdArgs.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")); }
		@Override public String toString() { return "silver:compiler:driver:homeFlag"; }
	}
}
