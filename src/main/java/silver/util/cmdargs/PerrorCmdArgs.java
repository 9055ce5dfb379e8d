/*
 * Builds a CmdArgs node that carries the message msg. Its cmdError equation yields just the
 * message. The node also forwards to an endCmdArgs node with an empty list, and that forward
 * supplies what this node does not define. Construction follows the same paths as endCmdArgs:
 * constructors, Factory.invoke with a context origin, and the prodleton's reify or
 * constructDirect.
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
 * Production silver:util:cmdargs:errorCmdArgs: CmdArgs ::= msg::String
 */
public final class PerrorCmdArgs extends NCmdArgs {
	public static final String[] childNames = new String[] {"msg"};
	/**
	 * Null child type entry, as with endCmdArgs's list child.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row 0 is never allocated, so the child's inherited table is null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_msg;

	public PerrorCmdArgs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg) {
		super(origin, isUniqueInvocation);
		this.child_msg = c_msg;
	}

	public PerrorCmdArgs(final boolean isUniqueInvocation, final Object c_msg) { this(null, isUniqueInvocation, c_msg); }
	public PerrorCmdArgs(final Object c_msg) { this(null, false, c_msg); }
	/**
	 * Forces the message once and caches it; the cast expects a StringCatter.
	 */
	public final StringCatter getChild_msg() { return (StringCatter) (child_msg = Util.demand(child_msg)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_msg();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_msg;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:util:cmdargs:errorCmdArgs"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:util:cmdargs:CmdArgs"); }

	static void initProductionAttributeDefinitions() {
		// childAsIsLazy(0) passes child 0 as it is stored, without forcing it, inside the just
		// value.
		synthesizedAttributes[Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs] = context -> new silver.core.Pjust(false, context.childAsIsLazy(0));
	}

	/**
	 * Marks the node as forwarding, so the runtime calls evalForward.
	 */
	@Override public boolean hasForward() { return true; }
	/**
	 * The forward ignores both the context and msg: it is always endCmdArgs over ConsCell.nil,
	 * whose cmdError is nothing. Only this node's own cmdError equation reports the message.
	 */
	@Override public common.Node evalForward(final common.DecoratedNode context) { return new PendCmdArgs(false, ConsCell.nil); }

	@Override public RTTIManager.Prodleton<PerrorCmdArgs> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PerrorCmdArgs> prodleton = new RTTIManager.Prodleton<PerrorCmdArgs>("silver:util:cmdargs:errorCmdArgs", "top::CmdArgs ::= msg::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NCmdArgs.nonterminalton) {
		@Override
		public PerrorCmdArgs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the reified message string.
			return new PerrorCmdArgs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PerrorCmdArgs constructDirect(final Object[] children, final Object[] annos) { return new PerrorCmdArgs(null, false, children[0]); }
	};

	public static final NodeFactory<NCmdArgs> factory = new Factory();

	public static final class Factory extends NodeFactory<NCmdArgs> {
		/**
		 * Annotations are not used; only children[0] is read.
		 */
		@Override public NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PerrorCmdArgs(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")); }
		@Override public String toString() { return "silver:util:cmdargs:errorCmdArgs"; }
	}
}
