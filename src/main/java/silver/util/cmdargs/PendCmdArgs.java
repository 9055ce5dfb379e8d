/*
 * Builds the CmdArgs node that holds the leftover argument list l; its cmdError is always nothing.
 * Its one child is a list of strings, kept lazy until forced, and the static tables give the
 * runtime its attribute equations. Init calls initProductionAttributeDefinitions before
 * registering the prodleton. Instances come from the constructors, Factory.invoke, the prodleton's
 * reify and constructDirect, and errorCmdArgs, which forwards to one with an empty list.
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
 * Production silver:util:cmdargs:endCmdArgs: CmdArgs ::= l::[String]
 */
public final class PendCmdArgs extends NCmdArgs {
	public static final String[] childNames = new String[] {"l"};
	/**
	 * The child's entry here is null, unlike the nonterminal-typed children of other productions.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Its single row is never allocated, so getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_l;

	public PendCmdArgs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l) {
		super(origin, isUniqueInvocation);
		this.child_l = c_l;
	}

	public PendCmdArgs(final boolean isUniqueInvocation, final Object c_l) { this(null, isUniqueInvocation, c_l); }
	public PendCmdArgs(final Object c_l) { this(null, false, c_l); }
	/**
	 * The cast expects a ConsCell list; writing it back means the thunk runs only once.
	 */
	public final ConsCell getChild_l() { return (ConsCell) (child_l = Util.demand(child_l)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_l();
			// An out-of-range index returns null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_l;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:util:cmdargs:endCmdArgs"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:util:cmdargs:CmdArgs"); }

	static void initProductionAttributeDefinitions() {
		// The equation ignores the context and always yields nothing, so a node built this way
		// reports no error.
		synthesizedAttributes[Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs] = context -> new silver.core.Pnothing(false);
	}

	@Override public RTTIManager.Prodleton<PendCmdArgs> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PendCmdArgs> prodleton = new RTTIManager.Prodleton<PendCmdArgs>("silver:util:cmdargs:endCmdArgs", "top::CmdArgs ::= l::[String]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NCmdArgs.nonterminalton) {
		@Override
		public PendCmdArgs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Reifies the single list child against the type [String] -> CmdArgs.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PendCmdArgs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PendCmdArgs constructDirect(final Object[] children, final Object[] annos) { return new PendCmdArgs(null, false, children[0]); }
	};

	public static final NodeFactory<NCmdArgs> factory = new Factory();

	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override public NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PendCmdArgs(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * The list type is the "[]" constructor applied to String.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:util:cmdargs:CmdArgs")); }
		@Override public String toString() { return "silver:util:cmdargs:endCmdArgs"; }
	}
}
