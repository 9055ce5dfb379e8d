/*
 * Describes one command-line flag. It holds how the flag is parsed (flagParser, a Pflag or
 * Poption), its help text, the exact name matched against arguments, and an optional parameter
 * label shown in help. interpretCmdArgs matches name and runs flagParser, while
 * flagSpecsToHelpText prints name, paramString and help. Each child field keeps whatever the
 * constructor received, possibly unevaluated, until its getter forces it and stores the result.
 * Only the two nonterminal children, flagParser and paramString, are decorable and have
 * inherited-attribute slots; the two String children have neither.
 */
package silver.util.cmdargs;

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
 * Production silver:util:cmdargs:flagSpec: FlagSpec ::= flagParser::Flag help::String name::String paramString::Maybe<String>
 */
public final class PflagSpec extends NFlagSpec {
	public static final String[] childNames = new String[] {"flagParser", "help", "name", "paramString"};
	/**
	 * A null entry marks a child whose type is String rather than a nonterminal.
	 */
	public static final String[] childTypes = new String[] {"silver:util:cmdargs:Flag", null, null, "silver:core:Maybe"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.util.cmdargs.NFlag.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.core.NMaybe.num_inh_attrs];
	}

	private Object child_flagParser;
	private Object child_help;
	private Object child_name;
	private Object child_paramString;

	public PflagSpec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_flagParser, final Object c_help, final Object c_name, final Object c_paramString) {
		super(origin, isUniqueInvocation);
		this.child_flagParser = c_flagParser;
		this.child_help = c_help;
		this.child_name = c_name;
		this.child_paramString = c_paramString;
	}

	public PflagSpec(final boolean isUniqueInvocation, final Object c_flagParser, final Object c_help, final Object c_name, final Object c_paramString) { this(null, isUniqueInvocation, c_flagParser, c_help, c_name, c_paramString); }
	public PflagSpec(final Object c_flagParser, final Object c_help, final Object c_name, final Object c_paramString) { this(null, false, c_flagParser, c_help, c_name, c_paramString); }
	/**
	 * interpretCmdArgs tests the forced value against Pflag and otherwise treats it as a Poption.
	 */
	public final silver.util.cmdargs.NFlag getChild_flagParser() { return (silver.util.cmdargs.NFlag) (child_flagParser = Util.demand(child_flagParser)); }
	public final StringCatter getChild_help() { return (StringCatter) (child_help = Util.demand(child_help)); }
	public final StringCatter getChild_name() { return (StringCatter) (child_name = Util.demand(child_name)); }
	/**
	 * The forced Maybe is a Pjust when a parameter label exists, and the help text tests for
	 * exactly that.
	 */
	public final silver.core.NMaybe getChild_paramString() { return (silver.core.NMaybe) (child_paramString = Util.demand(child_paramString)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_flagParser();
			case 1: return getChild_help();
			case 2: return getChild_name();
			case 3: return getChild_paramString();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_flagParser;
			case 1: return child_help;
			case 2: return child_name;
			case 3: return child_paramString;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// True exactly for the children that have inherited-attribute arrays.
			case 0:
			case 3:
				return true;
			default: return false;
		}
	}

	/**
	 * Indices outside 0..3 throw ArrayIndexOutOfBoundsException from the four-slot array, unlike
	 * getChild, which returns null.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:util:cmdargs:flagSpec"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:util:cmdargs:FlagSpec"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PflagSpec> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PflagSpec> prodleton = new RTTIManager.Prodleton<PflagSpec>("silver:util:cmdargs:flagSpec", "top::FlagSpec ::= flagParser::Flag help::String name::String paramString::Maybe<String>", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NFlagSpec.nonterminalton) {
		@Override
		public PflagSpec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c holds the children in declaration order: flagParser, help, name, paramString.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PflagSpec(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		@Override public PflagSpec constructDirect(final Object[] children, final Object[] annos) { return new PflagSpec(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<NFlagSpec> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlagSpec> {
		/**
		 * The annotations argument is not read; children are passed in the same four-slot order as
		 * in reify.
		 */
		@Override public NFlagSpec invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PflagSpec(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		/**
		 * A four-argument function type applied in turn to Flag, String, String and Maybe<String>,
		 * with FlagSpec as the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:util:cmdargs:Flag")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new BaseTypeRep("silver:util:cmdargs:FlagSpec")); }
		@Override public String toString() { return "silver:util:cmdargs:flagSpec"; }
	}
}
