/*
 * Forms the non-empty case of a Contexts list, with a Context head and a Contexts tail, both
 * decorable. Its synthesized attributes recurse over the tail. contexts prepends the undecorated
 * head to the tail's contexts list. freeVariables unions the head's and the tail's free type
 * variables. flatRenamed rebuilds a new cons node from both children's flatRenamed values. The
 * inherited substitution reaching this node is copied unchanged to both children, so every element
 * of the list sees the same substitution.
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
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:env:consContext: Contexts ::= h::Context t::Contexts
 */
public final class PconsContext extends NContexts {
	public static final String[] childNames = new String[] {"h", "t"};
	/**
	 * Index 0 refers to the Context nonterminal in the type package, while index 1 refers to this
	 * package's own Contexts, which makes the structure recursive.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Context", "silver:compiler:definition:env:Contexts"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Both rows are allocated because both children are decorable. Row 0 is sized by Context's
	 * inherited count and row 1 by Contexts's.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
	}

	private Object child_h;
	private Object child_t;

	public PconsContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsContext(final boolean isUniqueInvocation, final Object c_h, final Object c_t) { this(null, isUniqueInvocation, c_h, c_t); }
	public PconsContext(final Object c_h, final Object c_t) { this(null, false, c_h, c_t); }
	public final silver.compiler.definition.type.NContext getChild_h() { return (silver.compiler.definition.type.NContext) (child_h = Util.demand(child_h)); }
	/**
	 * The tail is forced once and cached. It must be a Contexts node or the cast throws.
	 */
	public final silver.compiler.definition.env.NContexts getChild_t() { return (silver.compiler.definition.env.NContexts) (child_t = Util.demand(child_t)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			// Indices other than 0 and 1 return null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_h;
			case 1: return child_t;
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

	/**
	 * Valid indices are 0 and 1 only, and anything else throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:consContext"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Contexts"); }

	static void initProductionAttributeDefinitions() {
		// For example, with head A and a tail whose contexts is [B, C], this yields [A, B, C]. The
		// head is used undecorated, but the tail is decorated so its own contexts attribute can be
		// read.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = context -> new ConsCell(context.childAsIs(0), context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts));
		// Attribute indices for the head come from the type package's Init, and those for the tail
		// from this package's Init. Swapping them would read the wrong slot.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts] = context -> silver.compiler.definition.type.PsetUnionTyVars.invoke(context.originCtx, context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context), context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts));
		// Builds the result through the short constructor, so the rebuilt node has a null origin
		// and isUniqueInvocation false.
		synthesizedAttributes[Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_env_Contexts] = context -> new PconsContext(context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Context), context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_env_Contexts));
		// Copies the parent's substitution into the head's substitution slot unchanged. The slot
		// index belongs to Context, while the value is read from this node's Contexts index.
		childInheritedAttributes[0][silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context] = context -> context.inherited(Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_env_Contexts);
		// Passes the same substitution to the tail, so it propagates down the whole list
		// unchanged.
		childInheritedAttributes[1][Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_env_Contexts] = context -> context.inherited(Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_env_Contexts);
	}

	@Override public RTTIManager.Prodleton<PconsContext> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PconsContext> prodleton = new RTTIManager.Prodleton<PconsContext>("silver:compiler:definition:env:consContext", "top::Contexts ::= h::Context t::Contexts", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NContexts.nonterminalton) {
		@Override
		public PconsContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the head Context and c[1] the tail Contexts, in childNames order.
			return new PconsContext(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PconsContext constructDirect(final Object[] children, final Object[] annos) { return new PconsContext(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NContexts> factory = new Factory();

	public static final class Factory extends NodeFactory<NContexts> {
		/**
		 * Uses children[0] as the head and children[1] as the tail, with a fresh construction
		 * origin from originCtx.
		 */
		@Override public NContexts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PconsContext(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * The type is Context to Contexts to Contexts: a two-arity function representation applied
		 * to the head type, the tail type and the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("silver:compiler:definition:env:Contexts")), new BaseTypeRep("silver:compiler:definition:env:Contexts")); }
		@Override public String toString() { return "silver:compiler:definition:env:consContext"; }
	}
}
