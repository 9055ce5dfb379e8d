/*
 * Represents an unqualified type name whose only child is an upper-case identifier token. Its
 * unparse is taken from the token's lexeme without decoration. lookupType resolves that text as a
 * type in the inherited env, using the same customLookup shape as the qualified form. Because the
 * only child is a terminal, no inherited-attribute rows are allocated and the class leaves
 * isChildDecorable to the inherited default.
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
 * Production silver:compiler:definition:core:qNameTypeId: QNameType ::= id::IdUpper_t
 */
public final class PqNameTypeId extends NQNameType {
	public static final String[] childNames = new String[] {"id"};
	/**
	 * The token child has no nonterminal type name, so its entry is null.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one slot, but no row is allocated because no inherited equation is stored for the token;
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_id;

	public PqNameTypeId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
	}

	public PqNameTypeId(final boolean isUniqueInvocation, final Object c_id) { this(null, isUniqueInvocation, c_id); }
	public PqNameTypeId(final Object c_id) { this(null, false, c_id); }
	/**
	 * Forces the stored token once with Util.demand and caches the result back in child_id before
	 * the cast.
	 */
	public final silver.compiler.definition.core.TIdUpper_t getChild_id() { return (silver.compiler.definition.core.TIdUpper_t) (child_id = Util.demand(child_id)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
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
	@Override public String getName() { return "silver:compiler:definition:core:qNameTypeId"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:QNameType"); }

	static void initProductionAttributeDefinitions() {
		// a type name's unparse is its name
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType] = context -> ((common.Terminal) context.childAsIs(0)).lexeme;
		// Depends on the unparse equation just above: a token with lexeme T gives getTypeDcl on T
		// in the inherited env. That result is wrapped with the tag "type" and the text T in a
		// customLookup.
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType] = context -> new PcustomLookup(new common.StringCatter("type"), silver.compiler.definition.env.PgetTypeDcl.invoke(context.originCtx, context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType)), context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType));
	}

	@Override public RTTIManager.Prodleton<PqNameTypeId> getProdleton() { return prodleton; }

	/**
	 * Registers runtime metadata: production name, signature text, child name and type arrays, the
	 * shared inherited table and the QNameType nonterminalton.
	 */
	public static final RTTIManager.Prodleton<PqNameTypeId> prodleton = new RTTIManager.Prodleton<PqNameTypeId>("silver:compiler:definition:core:qNameTypeId", "top::QNameType ::= id::IdUpper_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NQNameType.nonterminalton) {
		@Override
		public PqNameTypeId reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin marks the node as rebuilt from origAST with the given rules; c[0] is the
			// reified token.
			return new PqNameTypeId(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PqNameTypeId constructDirect(final Object[] children, final Object[] annos) { return new PqNameTypeId(null, false, children[0]); }
	};

	public static final NodeFactory<NQNameType> factory = new Factory();

	public static final class Factory extends NodeFactory<NQNameType> {
		/**
		 * Builds a node with a fresh construction origin from originCtx; annotations are ignored.
		 */
		@Override public NQNameType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * IdUpper_t -> QNameType as a curried type: an arity-1 function type applied to the token
		 * type and then to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new BaseTypeRep("silver:compiler:definition:core:QNameType")); }
		@Override public String toString() { return "silver:compiler:definition:core:qNameTypeId"; }
	}
}
