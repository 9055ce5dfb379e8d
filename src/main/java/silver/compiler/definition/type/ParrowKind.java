/*
 * Arrow kind node k1 -> k2, whose right side appType reads through getChild_k2 when computing an
 * application's kind. Its equations print the kind with parentheses only where the left operand is
 * itself an arrow. Equality compares this node's printed form with the typepp of the inherited
 * compareTo node, cast to DecoratedNode. Because of the parentheses, (a -> b) -> c and a -> b -> c
 * compare unequal.
 */
package silver.compiler.definition.type;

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
 * Production silver:compiler:definition:type:arrowKind: Kind ::= k1::Kind k2::Kind
 */
public final class ParrowKind extends NKind {
	public static final String[] childNames = new String[] {"k1", "k2"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Kind", "silver:compiler:definition:type:Kind"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// No child receives inherited equations in this file, so both rows stay empty arrays of
		// NKind's inherited-slot count.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NKind.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NKind.num_inh_attrs];
	}

	private Object child_k1;
	private Object child_k2;

	public ParrowKind(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_k1, final Object c_k2) {
		super(origin, isUniqueInvocation);
		this.child_k1 = c_k1;
		this.child_k2 = c_k2;
	}

	public ParrowKind(final boolean isUniqueInvocation, final Object c_k1, final Object c_k2) { this(null, isUniqueInvocation, c_k1, c_k2); }
	public ParrowKind(final Object c_k1, final Object c_k2) { this(null, false, c_k1, c_k2); }
	/**
	 * Forcing writes the evaluated child back into the field, which later getChild and
	 * getChildLazy calls then see.
	 */
	public final silver.compiler.definition.type.NKind getChild_k1() { return (silver.compiler.definition.type.NKind) (child_k1 = Util.demand(child_k1)); }
	public final silver.compiler.definition.type.NKind getChild_k2() { return (silver.compiler.definition.type.NKind) (child_k2 = Util.demand(child_k2)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_k1();
			case 1: return getChild_k2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_k1;
			case 1: return child_k2;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:arrowKind"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Kind"); }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind] = context -> {
			// The instanceof test on the undecorated child adds parentheses only when k1 is itself
			// an arrow, keeping arrows right-associative. With k1 printing a -> b and k2 printing
			// c, the result is (a -> b) -> c. With k1 printing a and k2 printing b -> c, it is a
			// -> b -> c.
			final String k1 = context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind).toString();
			return new common.StringCatter((context.childAsIs(0) instanceof ParrowKind ? "(" + k1 + ")" : k1) + " -> " + context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind));
		};
		// kinds are equal when they print the same
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind] = context -> context.synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind).toString().equals(((common.DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind)).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind).toString());
	}

	@Override public RTTIManager.Prodleton<ParrowKind> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<ParrowKind> prodleton = new RTTIManager.Prodleton<ParrowKind>("silver:compiler:definition:type:arrowKind", "top::Kind ::= k1::Kind k2::Kind", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NKind.nonterminalton) {
		@Override
		public ParrowKind reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// reifyArguments is given the factory signature Kind -> Kind -> Kind to turn the child
			// ASTs into k1 and k2, and the origin marks the node as reified.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new ParrowKind(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Children are taken positionally, k1 then k2, and no origin is attached.
		@Override public ParrowKind constructDirect(final Object[] children, final Object[] annos) { return new ParrowKind(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NKind> factory = new Factory();

	public static final class Factory extends NodeFactory<NKind> {
		/**
		 * Each call asks originCtx for a fresh construction origin.
		 */
		@Override public NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new ParrowKind(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Curried Kind -> Kind -> Kind: FunctionTypeRep(2) applied to both argument types, then
		 * the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("silver:compiler:definition:type:Kind")); }
		@Override public String toString() { return "silver:compiler:definition:type:arrowKind"; }
	}
}
