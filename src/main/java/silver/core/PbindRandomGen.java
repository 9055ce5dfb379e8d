/*
 * Represents one bindRandomGen node in the runtime tree, holding a generator child g and a
 * function child f. Both children are stored exactly as passed in, possibly as unevaluated thunks,
 * and are forced only when getChild or a typed getter asks for them. The static name, type and
 * attribute tables, together with the prodleton, let the runtime build this node from an AST by
 * reflection. The factory builds the node from an ordinary call. The class defines no attribute
 * equations of its own, because initProductionAttributeDefinitions is empty.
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
 * Production silver:core:bindRandomGen: RandomGen<b> ::= g::RandomGen<a> f::(RandomGen<b> ::= a)
 */
public final class PbindRandomGen extends NRandomGen {
	public static final String[] childNames = new String[] {"g", "f"};
	/**
	 * Only g has a nonterminal type name. f is a function, so its entry is null, which matches
	 * isChildDecorable treating only index 0 as decorable.
	 */
	public static final String[] childTypes = new String[] {"silver:core:RandomGen", null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only slot 0 gets an inherited-attribute table, sized to NRandomGen's inherited count.
		// Slot 1 stays null, so getChildInheritedAttributes(1) returns null.
		childInheritedAttributes[0] = new Lazy[silver.core.NRandomGen.num_inh_attrs];
	}

	private Object child_g;
	private Object child_f;

	public PbindRandomGen(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_g, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_g = c_g;
		this.child_f = c_f;
	}

	public PbindRandomGen(final boolean isUniqueInvocation, final Object c_g, final Object c_f) { this(null, isUniqueInvocation, c_g, c_f); }
	public PbindRandomGen(final Object c_g, final Object c_f) { this(null, false, c_g, c_f); }
	/**
	 * Util.demand forces a pending thunk, and the result is written back to the field, so later
	 * calls reuse the value instead of evaluating it again.
	 */
	public final silver.core.NRandomGen getChild_g() { return (silver.core.NRandomGen) (child_g = Util.demand(child_g)); }
	public final NodeFactory getChild_f() { return (NodeFactory) (child_f = Util.demand(child_f)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_g();
			case 1: return getChild_f();
			// An index outside 0..1 yields null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// The field is returned without forcing it. It may still be a thunk, or it may already
			// be the value if a getter ran earlier.
			case 0: return child_g;
			case 1: return child_f;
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
	@Override public String getName() { return "silver:core:bindRandomGen"; }

	@Override
	public TypeRep getType() {
		// A fresh type variable is made on every call, so the node reports RandomGen<b> with b
		// unconstrained, and the a of g does not appear.
		final VarTypeRep tv_b = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b);
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PbindRandomGen> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PbindRandomGen> prodleton = new RTTIManager.Prodleton<PbindRandomGen>("silver:core:bindRandomGen", "top::RandomGen<b> ::= g::RandomGen<a> f::(RandomGen<b> ::= a)", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NRandomGen.nonterminalton) {
		@Override
		public PbindRandomGen reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The children come back in declaration order, g at 0 and f at 1, checked against the
			// factory's curried type.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PbindRandomGen(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PbindRandomGen constructDirect(final Object[] children, final Object[] annos) { return new PbindRandomGen(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NRandomGen> factory = new Factory();

	public static final class Factory extends NodeFactory<NRandomGen> {
		/**
		 * Each call gets a new construction origin from the caller's context. The annotations
		 * array is ignored.
		 */
		@Override public NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PbindRandomGen(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is built as curried application. The 2-ary function constructor is applied
			// to RandomGen<a>, then to (RandomGen<b> ::= a), which is itself the 1-ary constructor
			// applied to a and then RandomGen<b>, and the whole yields RandomGen<b>.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b))), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b));
		}

		@Override public String toString() { return "silver:core:bindRandomGen"; }
	}
}
