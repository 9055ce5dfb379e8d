/*
 * Represents a named nonterminal type with four children: its full name, a list of argument kinds
 * and two boolean flags. It marks itself as a nonterminal and prints as its name. Its kind is
 * derived by folding the argument kinds into arrow kinds that end in star. Children are held
 * lazily and forced on their first typed read, and no child is given inherited attributes. The two
 * flags are stored but play no part in the attributes defined here.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:type:nonterminalType: Type ::= fn::String ks::[Kind] data::Boolean tracked::Boolean
 */
public final class PnonterminalType extends NType {
	public static final String[] childNames = new String[] {"fn", "ks", "data", "tracked"};
	/**
	 * All four entries are null because none of the children is a decorable nonterminal.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Four slots, all left null, since none of the children takes inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	/**
	 * Each field starts as the value or thunk given to the constructor and is replaced by its
	 * forced value once read through a getter.
	 */
	private Object child_fn;
	private Object child_ks;
	private Object child_data;
	private Object child_tracked;

	public PnonterminalType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_ks = c_ks;
		this.child_data = c_data;
		this.child_tracked = c_tracked;
	}

	public PnonterminalType(final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) { this(null, isUniqueInvocation, c_fn, c_ks, c_data, c_tracked); }
	public PnonterminalType(final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) { this(null, false, c_fn, c_ks, c_data, c_tracked); }
	/**
	 * The casts fix the child types: fn must force to a StringCatter, ks to a ConsCell of kinds,
	 * and data and tracked to Boolean; a mismatch throws ClassCastException on the first read.
	 */
	public final StringCatter getChild_fn() { return (StringCatter) (child_fn = Util.demand(child_fn)); }
	public final ConsCell getChild_ks() { return (ConsCell) (child_ks = Util.demand(child_ks)); }
	public final Boolean getChild_data() { return (Boolean) (child_data = Util.demand(child_data)); }
	public final Boolean getChild_tracked() { return (Boolean) (child_tracked = Util.demand(child_tracked)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_ks();
			case 2: return getChild_data();
			case 3: return getChild_tracked();
			// Indexes outside 0 to 3 yield null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fn;
			case 1: return child_ks;
			case 2: return child_data;
			case 3: return child_tracked;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:nonterminalType"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> true;
		// Uses the name child unforced, so the type prints as the full name stored in fn.
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
		// Folds ks from the right with arrowKind, starting from starKind: ks = [] gives starKind,
		// and ks = [k1, k2] gives arrowKind(k1, arrowKind(k2, starKind)). The list is passed as a
		// thunk, so ks is only forced if the kind is demanded.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> silver.core.Pfoldr.invoke(context.originCtx, ParrowKind.factory, new PstarKind(), context.childAsIsLazy(1));
	}

	@Override public RTTIManager.Prodleton<PnonterminalType> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PnonterminalType> prodleton = new RTTIManager.Prodleton<PnonterminalType>("silver:compiler:definition:type:nonterminalType", "top::Type ::= fn::String ks::[Kind] data::Boolean tracked::Boolean", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NType.nonterminalton) {
		@Override
		public PnonterminalType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Children are reified in childNames order: fn, ks, data, tracked.
			return new PnonterminalType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		@Override public PnonterminalType constructDirect(final Object[] children, final Object[] annos) { return new PnonterminalType(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		/**
		 * children must hold fn, ks, data and tracked, in that order; annotations are not read.
		 */
		@Override public NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnonterminalType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Kind"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:type:Type")); }
		@Override public String toString() { return "silver:compiler:definition:type:nonterminalType"; }
	}
}
