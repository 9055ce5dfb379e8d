/*
 * A one-child production for an IO action that holds an Integer. Its attribute definitions pass
 * the incoming state through unchanged and give Unit as the action's value. The child is stored
 * lazily and forced on demand. Nodes come from the Factory, from reification, or from
 * constructDirect.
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
import common.TypeRep;
import common.Util;

/**
 * Production silver:core:exit: IO<Unit> ::= code::Integer
 */
public final class Pexit extends NIO {
	public static final String[] childNames = new String[] {"code"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_code;

	public Pexit(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_code) {
		super(origin, isUniqueInvocation);
		this.child_code = c_code;
	}

	public Pexit(final boolean isUniqueInvocation, final Object c_code) { this(null, isUniqueInvocation, c_code); }
	public Pexit(final Object c_code) { this(null, false, c_code); }
	/**
	 * Forces and caches the child. The cast fails with ClassCastException if it is not an Integer.
	 */
	public final Integer getChild_code() { return (Integer) (child_code = Util.demand(child_code)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_code();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_code;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:exit"; }
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

	static void initProductionAttributeDefinitions() {
		// The outgoing state is the inherited incoming state itself, so this node leaves the state
		// unchanged.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = c -> c.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
		// Each demand builds a fresh Punit as the action's value.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = c -> new Punit();
	}

	@Override public RTTIManager.Prodleton<Pexit> getProdleton() { return prodleton; }

	/**
	 * The shared inherited-attribute set and nonterminal descriptor come from the NIO parent.
	 */
	public static final RTTIManager.Prodleton<Pexit> prodleton = new RTTIManager.Prodleton<Pexit>("silver:core:exit", "top::IO<Unit> ::= code::Integer", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public Pexit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the single child AST using the Integer-to-IO<Unit> factory type.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new Pexit(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds the node without an origin, unlike reify and the Factory.
		@Override public Pexit constructDirect(final Object[] children, final Object[] annos) { return new Pexit(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * The origin is made from the caller's context, marked by the true argument.
		 */
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pexit(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"))); }
		@Override public String toString() { return "silver:core:exit"; }
	}
}
