/*
 * Represents a Flag that takes no value. Its one child f is a function from CmdArgs to CmdArgs,
 * which interpretCmdArgs invokes with a thunk that interprets the remaining arguments. The child
 * is stored as given, possibly unevaluated; getChild_f forces it and writes the result back, so
 * later reads skip the forcing. The prodleton exposes the production's name, signature and child
 * tables for reflection and rebuilds nodes from ASTs. Factory builds nodes with an origin taken
 * from the caller's context.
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
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:util:cmdargs:flag: Flag ::= f::(CmdArgs ::= CmdArgs)
 */
public final class Pflag extends NFlag {
	public static final String[] childNames = new String[] {"f"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds either the unforced child or, after the first getChild_f, its forced value.
	 */
	private Object child_f;

	public Pflag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_f = c_f;
	}

	public Pflag(final boolean isUniqueInvocation, final Object c_f) { this(null, isUniqueInvocation, c_f); }
	public Pflag(final Object c_f) { this(null, false, c_f); }
	public final NodeFactory getChild_f() { return (NodeFactory) (child_f = Util.demand(child_f)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_f();
			// Index 0 is the only child; other indices return null instead of throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field as it stands, without forcing it.
			case 0: return child_f;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:util:cmdargs:flag"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:util:cmdargs:Flag"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Pflag> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Pflag> prodleton = new RTTIManager.Prodleton<Pflag>("silver:util:cmdargs:flag", "top::Flag ::= f::(CmdArgs ::= CmdArgs)", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NFlag.nonterminalton) {
		@Override
		public Pflag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records that the node came from reifying origAST under the given rules.
			return new Pflag(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public Pflag constructDirect(final Object[] children, final Object[] annos) { return new Pflag(null, false, children[0]); }
	};

	public static final NodeFactory<NFlag> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlag> {
		/**
		 * The annotations argument is not read, and the origin comes from originCtx.
		 */
		@Override public NFlag invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pflag(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Reads as a one-argument function from (CmdArgs ::= CmdArgs) to Flag. The inner
		 * application spells out that parameter's own one-argument function type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:util:cmdargs:Flag")); }
		@Override public String toString() { return "silver:util:cmdargs:flag"; }
	}
}
