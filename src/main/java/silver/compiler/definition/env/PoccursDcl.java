/*
 * Holds one occurrence entry as a tree node with two string children, fnnt and fnat, and two Type
 * children, ntty and atty. The Type children are the only decorable ones and the only ones given
 * an inherited-attribute array, sized to Type's inherited attributes. Each typed getter demands
 * its child and writes the result back to the field. initProductionAttributeDefinitions makes
 * fullName the first string and attrOccurring the second. Nodes come from the factory, from reify,
 * or from constructDirect.
 */
package silver.compiler.definition.env;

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
 * Production silver:compiler:definition:env:occursDcl: OccursDclInfo ::= fnnt::String fnat::String ntty::Type atty::Type
 */
public final class PoccursDcl extends NOccursDclInfo {
	public static final String[] childNames = new String[] {"fnnt", "fnat", "ntty", "atty"};
	/**
	 * Only the two Type children name a type; the string children carry null.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Arrays exist only for children 2 and 3, each with one slot per inherited attribute of
		// Type. Slots 0 and 1 stay null, so getChildInheritedAttributes returns null for the
		// string children.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	private Object child_fnnt;
	private Object child_fnat;
	private Object child_ntty;
	private Object child_atty;

	public PoccursDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fnnt, final Object c_fnat, final Object c_ntty, final Object c_atty) {
		super(origin, isUniqueInvocation);
		this.child_fnnt = c_fnnt;
		this.child_fnat = c_fnat;
		this.child_ntty = c_ntty;
		this.child_atty = c_atty;
	}

	public PoccursDcl(final boolean isUniqueInvocation, final Object c_fnnt, final Object c_fnat, final Object c_ntty, final Object c_atty) { this(null, isUniqueInvocation, c_fnnt, c_fnat, c_ntty, c_atty); }
	public PoccursDcl(final Object c_fnnt, final Object c_fnat, final Object c_ntty, final Object c_atty) { this(null, false, c_fnnt, c_fnat, c_ntty, c_atty); }
	/**
	 * Each getter writes the demanded value back before casting. A child of the wrong type has
	 * therefore already replaced its field when ClassCastException is thrown.
	 */
	public final StringCatter getChild_fnnt() { return (StringCatter) (child_fnnt = Util.demand(child_fnnt)); }
	public final StringCatter getChild_fnat() { return (StringCatter) (child_fnat = Util.demand(child_fnat)); }
	public final silver.compiler.definition.type.NType getChild_ntty() { return (silver.compiler.definition.type.NType) (child_ntty = Util.demand(child_ntty)); }
	public final silver.compiler.definition.type.NType getChild_atty() { return (silver.compiler.definition.type.NType) (child_atty = Util.demand(child_atty)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		// Indices follow childNames order; any other index yields null.
		switch (index) {
			case 0: return getChild_fnnt();
			case 1: return getChild_fnat();
			case 2: return getChild_ntty();
			case 3: return getChild_atty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as is, without demanding it.
		switch (index) {
			case 0: return child_fnnt;
			case 1: return child_fnat;
			case 2: return child_ntty;
			case 3: return child_atty;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2:
			case 3:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:occursDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"); }

	static void initProductionAttributeDefinitions() {
		// fullName comes from child 0 (fnnt) and attrOccurring from child 1 (fnat). Neither Type
		// child feeds an attribute defined here.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childAsIs(1);
	}

	@Override public RTTIManager.Prodleton<PoccursDcl> getProdleton() { return prodleton; }

	/**
	 * The integer after childTypes is 0, and the signature string lists no annotation.
	 */
	public static final RTTIManager.Prodleton<PoccursDcl> prodleton = new RTTIManager.Prodleton<PoccursDcl>("silver:compiler:definition:env:occursDcl", "top::OccursDclInfo ::= fnnt::String fnat::String ntty::Type atty::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NOccursDclInfo.nonterminalton) {
		@Override
		public PoccursDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c holds the four children in order, with no annotation slots after them.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PoccursDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		@Override public PoccursDcl constructDirect(final Object[] children, final Object[] annos) { return new PoccursDcl(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<NOccursDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOccursDclInfo> {
		/**
		 * The annotations argument is never read, because this production has none.
		 */
		@Override public NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PoccursDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		/**
		 * Five applications: a four-argument function with no annotation names, applied to String,
		 * String, Type and Type, then to the result OccursDclInfo.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")); }
		@Override public String toString() { return "silver:compiler:definition:env:occursDcl"; }
	}
}
