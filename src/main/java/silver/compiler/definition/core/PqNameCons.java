/*
 * Represents a qualified name as a first Name, a colon token and the remaining QName, so a:b:c
 * nests to the right. Its own equation joins the parts into the full name string, after which the
 * same static equation table is handed to NQName.equations. Children are stored as given and
 * demanded on first typed access, as in the other productions.
 */
package silver.compiler.definition.core;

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
 * Production silver:compiler:definition:core:qNameCons: QName ::= id::Name colon::Colon_t q::QName
 */
public final class PqNameCons extends NQName {
	public static final String[] childNames = new String[] {"id", "colon", "q"};
	/**
	 * Name at index 0, null at index 1 for the colon token, which is a terminal, and QName at
	 * index 2.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// The rows differ in size because child 0 is a Name and child 2 a QName, each with its own
		// inherited attribute count; row 1 stays null for the token.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}

	/**
	 * Each child field holds the constructor's value, possibly unevaluated, until its typed getter
	 * overwrites it with the demanded result.
	 */
	private Object child_id;
	private Object child_colon;
	private Object child_q;

	public PqNameCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_colon, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child_colon = c_colon;
		this.child_q = c_q;
	}

	public PqNameCons(final boolean isUniqueInvocation, final Object c_id, final Object c_colon, final Object c_q) { this(null, isUniqueInvocation, c_id, c_colon, c_q); }
	public PqNameCons(final Object c_id, final Object c_colon, final Object c_q) { this(null, false, c_id, c_colon, c_q); }
	/**
	 * Writing the demanded value back means each child is evaluated once per node.
	 */
	public final silver.compiler.definition.core.NName getChild_id() { return (silver.compiler.definition.core.NName) (child_id = Util.demand(child_id)); }
	public final silver.compiler.definition.core.TColon_t getChild_colon() { return (silver.compiler.definition.core.TColon_t) (child_colon = Util.demand(child_colon)); }
	public final silver.compiler.definition.core.NQName getChild_q() { return (silver.compiler.definition.core.NQName) (child_q = Util.demand(child_q)); }
	@Override public final int getNumberOfChildren() { return 3; }

	/**
	 * Forces the requested child; any index other than 0, 1 or 2 yields null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_id();
			case 1: return getChild_colon();
			case 2: return getChild_q();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without demanding it, so an unread child comes back as passed in.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_id;
			case 1: return child_colon;
			case 2: return child_q;
			default: return null;
		}
	}

	/**
	 * Only id and q are decorable; the colon token and out-of-range indices give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			case 2:
				return true;
			default: return false;
		}
	}

	/**
	 * Index 1 gives the null row; an index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameCons"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:QName"); }

	/**
	 * Both steps write the shared static table, so they apply to every qNameCons node; the name
	 * slot is set before NQName.equations receives the table.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds id.name ++ (":" ++ q.name) from nested StringCatters; for an id named a and a
		// tail named b:c the result is a:b:c. The separator is a fixed ":", not the colon token's
		// own text.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter) context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)));
		NQName.equations(synthesizedAttributes);
	}

	@Override public RTTIManager.Prodleton<PqNameCons> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PqNameCons> prodleton = new RTTIManager.Prodleton<PqNameCons>("silver:compiler:definition:core:qNameCons", "top::QName ::= id::Name colon::Colon_t q::QName", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NQName.nonterminalton) {
		@Override
		public PqNameCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c holds id, colon and q in that order, converted against the type Name -> Colon_t ->
			// QName -> QName.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PqNameCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// Builds with a null origin and never reads annos.
		@Override public PqNameCons constructDirect(final Object[] children, final Object[] annos) { return new PqNameCons(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NQName> factory = new Factory();

	public static final class Factory extends NodeFactory<NQName> {
		/**
		 * Each node gets a fresh construction origin from the caller's context; annotations are
		 * not read.
		 */
		@Override public NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * The innermost AppTypeRep applies the three-argument function type to Name, the next two
		 * add Colon_t and QName, and the outermost adds the QName result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Colon_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QName")); }
		@Override public String toString() { return "silver:compiler:definition:core:qNameCons"; }
	}
}
