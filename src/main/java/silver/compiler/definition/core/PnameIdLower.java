/*
 * Defines the name node built from a lowercase identifier token, whose name attribute is the
 * token's lexeme. The single token child is never decorated and gets no inherited attributes. The
 * prodleton and factory are its two ways of being constructed, by reification or by direct
 * evaluation.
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
 * Production silver:compiler:definition:core:nameIdLower: Name ::= id::IdLower_t
 */
public final class PnameIdLower extends NName {
	public static final String[] childNames = new String[] {"id"};
	/**
	 * Null because the child is a terminal token.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The inner array is never allocated, since the token takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds the token or an unforced value for it until the getter forces it.
	 */
	private Object child_id;

	public PnameIdLower(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
	}

	public PnameIdLower(final boolean isUniqueInvocation, final Object c_id) { this(null, isUniqueInvocation, c_id); }
	public PnameIdLower(final Object c_id) { this(null, false, c_id); }
	/**
	 * Forces and caches the token; any other type fails at the cast.
	 */
	public final silver.compiler.definition.core.TIdLower_t getChild_id() { return (silver.compiler.definition.core.TIdLower_t) (child_id = Util.demand(child_id)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Index 0 forces the token; any other index gives null.
			case 0: return getChild_id();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_id;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:nameIdLower"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Name"); }

	static void initProductionAttributeDefinitions() {
		// The name is read straight from the undecorated token, so a token lexed as "foo" gives
		// the name "foo".
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = context -> ((TIdLower_t) context.childAsIs(0)).lexeme;
	}

	@Override public RTTIManager.Prodleton<PnameIdLower> getProdleton() { return prodleton; }

	/**
	 * The signature must agree with the one-argument factory type checked during reification.
	 */
	public static final RTTIManager.Prodleton<PnameIdLower> prodleton = new RTTIManager.Prodleton<PnameIdLower>("silver:compiler:definition:core:nameIdLower", "top::Name ::= id::IdLower_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NName.nonterminalton) {
		@Override
		public PnameIdLower reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified token becomes the only child of the new node.
			return new PnameIdLower(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PnameIdLower constructDirect(final Object[] children, final Object[] annos) { return new PnameIdLower(null, false, children[0]); }
	};

	public static final NodeFactory<NName> factory = new Factory();

	public static final class Factory extends NodeFactory<NName> {
		/**
		 * Annotations are ignored; only children[0] is used.
		 */
		@Override public NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried type IdLower_t -> Name.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:definition:core:Name")); }
		@Override public String toString() { return "silver:compiler:definition:core:nameIdLower"; }
	}
}
