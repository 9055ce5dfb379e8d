/*
 * Defines an IO production that wraps another IO action st so that st's effects run only when its
 * value is wanted. initProductionAttributeDefinitions passes the incoming state to st but sets the
 * outgoing state straight from the incoming one. Demanding stateOut therefore never evaluates st,
 * and only stateVal reads from the decorated child. Nodes are built three ways: by the factory
 * from a call site, by the prodleton from a reified AST, or directly from a children array.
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
import common.VarTypeRep;

/**
 * Production silver:core:unsafeInterleaveIO: IO<a> ::= st::IO<a>
 */
public final class PunsafeInterleaveIO extends NIO {
	public static final String[] childNames = new String[] {"st"};
	public static final String[] childTypes = new String[] {"silver:core:IO"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Row sized to all IO inherited attributes so the state-in definition below can be stored
		// at its index.
		childInheritedAttributes[0] = new Lazy[silver.core.NIO.num_inh_attrs];
	}

	private Object child_st;

	public PunsafeInterleaveIO(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_st) {
		super(origin, isUniqueInvocation);
		this.child_st = c_st;
	}

	public PunsafeInterleaveIO(final boolean isUniqueInvocation, final Object c_st) { this(null, isUniqueInvocation, c_st); }
	public PunsafeInterleaveIO(final Object c_st) { this(null, false, c_st); }
	/**
	 * Forces the child thunk on first access and caches the forced node in the field.
	 */
	public final silver.core.NIO getChild_st() { return (silver.core.NIO) (child_st = Util.demand(child_st)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_st();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_st;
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
	@Override public String getName() { return "silver:core:unsafeInterleaveIO"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// Attribute indices are read once into locals so the lambdas below capture plain ints.
		final int in = Init.silver_core_stateIn__ON__silver_core_IO, out = Init.silver_core_stateOut__ON__silver_core_IO, val = Init.silver_core_stateVal__ON__silver_core_IO;
		// The child receives the same incoming state as this node.
		childInheritedAttributes[0][in] = c -> c.inherited(in);
		// Output state skips the child: whatever follows this action continues from the state this
		// node received, whatever st would produce.
		synthesizedAttributes[out] = c -> c.inherited(in);
		// Demanding the value decorates child 0 and pulls its stateVal, which is the point where
		// st's effects are evaluated.
		synthesizedAttributes[val] = c -> c.childDecorated(0).synthesized(val);
	}

	@Override public RTTIManager.Prodleton<PunsafeInterleaveIO> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PunsafeInterleaveIO> prodleton = new RTTIManager.Prodleton<PunsafeInterleaveIO>("silver:core:unsafeInterleaveIO", "top::IO<a> ::= st::IO<a>", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PunsafeInterleaveIO reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Checks and converts the child ASTs against the factory's function type before the
			// node is built.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Origin info records the source AST and rules and marks the node as set from
			// reification.
			return new PunsafeInterleaveIO(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds with no origin info and with isUniqueInvocation false, taking the child as given.
		@Override public PunsafeInterleaveIO constructDirect(final Object[] children, final Object[] annos) { return new PunsafeInterleaveIO(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * The origin comes from the call site's context, and the annotations array is ignored.
		 */
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PunsafeInterleaveIO(originCtx.makeNewConstructionOrigin(true), false, children[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Type IO<a> -> IO<a>, with one shared variable so input and output element types
			// agree.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a));
		}

		@Override public String toString() { return "silver:core:unsafeInterleaveIO"; }
	}
}
