/*
 * Represents a warning message node with a location child and a text child, built the same way as
 * the err production. Children are kept as passed, possibly unevaluated. The typed getters force
 * them and store the forced value back in the field. The prodleton lets the runtime registry
 * describe and reflectively rebuild this production. Factory constructs it from positional
 * arguments with a construction origin from the caller's context.
 */
package silver.langutil;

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
 * Production silver:langutil:wrn: Message ::= loc::Location msg::String
 */
public final class Pwrn extends NMessage {
	public static final String[] childNames = new String[] {"loc", "msg"};
	/**
	 * A null type name for msg pairs with isChildDecorable, which treats only child 0 as
	 * decorable.
	 */
	public static final String[] childTypes = new String[] {"silver:core:Location", null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Slot 1 is left null, so getChildInheritedAttributes(1) returns null; only the location
		// child carries inherited attributes.
		childInheritedAttributes[0] = new Lazy[silver.core.NLocation.num_inh_attrs];
	}

	private Object child_loc;
	private Object child_msg;

	public Pwrn(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_loc, final Object c_msg) {
		super(origin, isUniqueInvocation);
		this.child_loc = c_loc;
		this.child_msg = c_msg;
	}

	public Pwrn(final boolean isUniqueInvocation, final Object c_loc, final Object c_msg) { this(null, isUniqueInvocation, c_loc, c_msg); }
	public Pwrn(final Object c_loc, final Object c_msg) { this(null, false, c_loc, c_msg); }
	/**
	 * After this call the field holds the forced location, which is what getChildLazy(0) then
	 * returns.
	 */
	public final silver.core.NLocation getChild_loc() { return (silver.core.NLocation) (child_loc = Util.demand(child_loc)); }
	public final StringCatter getChild_msg() { return (StringCatter) (child_msg = Util.demand(child_msg)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_loc();
			case 1: return getChild_msg();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// No forcing: before any typed getter runs this is the argument as given. Out-of-range
		// indexes give null.
		switch (index) {
			case 0: return child_loc;
			case 1: return child_msg;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:langutil:wrn"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:langutil:Message"); }

	/**
	 * Called by Init just before prodleton is registered; it installs nothing for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Pwrn> getProdleton() { return prodleton; }

	/**
	 * factory is only read inside reify at call time, so its later declaration does not matter
	 * during static initialisation.
	 */
	public static final RTTIManager.Prodleton<Pwrn> prodleton = new RTTIManager.Prodleton<Pwrn>("silver:langutil:wrn", "top::Message ::= loc::Location msg::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NMessage.nonterminalton) {
		@Override
		public Pwrn reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Child ASTs are turned into runtime values against the wrn function type taken from
			// factory.getType().
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin wraps the source AST and rules with the reification marker rather than a
			// context-made construction origin.
			return new Pwrn(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// No origin is attached and annos is not read.
		@Override public Pwrn constructDirect(final Object[] children, final Object[] annos) { return new Pwrn(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NMessage> factory = new Factory();

	public static final class Factory extends NodeFactory<NMessage> {
		/**
		 * Expects the location at index 0 and the text at index 1; annotations are ignored.
		 */
		@Override public NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pwrn(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:Message")); }
		@Override public String toString() { return "silver:langutil:wrn"; }
	}
}
