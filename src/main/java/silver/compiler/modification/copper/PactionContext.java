/*
 * Defines a BlockContext production whose single child is a NamedSignature. It keeps the child
 * unevaluated until its getter forces and caches it. Its two synthesized equations make
 * permitActions true and derive className from the signature's fullName. The prodleton and Factory
 * register the production and construct nodes from an AST or from a child array.
 */
package silver.compiler.modification.copper;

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
 * Production silver:compiler:modification:copper:actionContext: BlockContext ::= sig::NamedSignature
 */
public final class PactionContext extends silver.compiler.definition.core.NBlockContext {
	public static final String[] childNames = new String[] {"sig"};
	/**
	 * The single child is typed by its nonterminal name, which reification uses to decode it.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:env:NamedSignature"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The sig child gets one inherited slot per NamedSignature inherited attribute, since it
		// is decorable.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.env.NNamedSignature.num_inh_attrs];
	}

	private Object child_sig;

	public PactionContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sig) {
		super(origin, isUniqueInvocation);
		this.child_sig = c_sig;
	}

	public PactionContext(final boolean isUniqueInvocation, final Object c_sig) { this(null, isUniqueInvocation, c_sig); }
	public PactionContext(final Object c_sig) { this(null, false, c_sig); }
	/**
	 * Forces the stored child once and writes the result back, so later calls return the cached
	 * node.
	 */
	public final silver.compiler.definition.env.NNamedSignature getChild_sig() { return (silver.compiler.definition.env.NNamedSignature) (child_sig = Util.demand(child_sig)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_sig();
			// Any index but 0 returns null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns sig without forcing it.
		switch (index) {
			case 0: return child_sig;
			default: return null;
		}
	}

	/**
	 * Index 0 is decorable, matching the slot array in childInheritedAttributes[0].
	 */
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
	@Override public String getName() { return "silver:compiler:modification:copper:actionContext"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:BlockContext"); }

	static void initProductionAttributeDefinitions() {
		// Overrides Init's default of false for BlockContext, so blocks built from this production
		// permit actions.
		synthesizedAttributes[Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext] = c -> true;
		// the class of the production whose parser action this is
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext] = c -> {
			// Decorates child 0 and reads its fullName synthesized attribute as a string.
			final String n = c.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature).toString();
			// For fullName "a:b:prod" the last colon is at index 3, giving "a:b:" turned into
			// "a.b." plus "P" plus "prod", so "a.b.Pprod". With no colon, lastIndexOf is -1, the
			// prefix is "" and the result is "P" followed by the whole name.
			return new common.StringCatter(n.substring(0, n.lastIndexOf(':') + 1).replace(':', '.') + "P" + n.substring(n.lastIndexOf(':') + 1));
		};
	}

	@Override public RTTIManager.Prodleton<PactionContext> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PactionContext> prodleton = new RTTIManager.Prodleton<PactionContext>("silver:compiler:modification:copper:actionContext", "top::BlockContext ::= sig::NamedSignature", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NBlockContext.nonterminalton) {
		@Override
		public PactionContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts child ASTs to runtime values by the factory's type; c[0] is the signature.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the AST and rules, marked as set by reification.
			return new PactionContext(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds with a null origin; annos are ignored.
		@Override public PactionContext constructDirect(final Object[] children, final Object[] annos) { return new PactionContext(null, false, children[0]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NBlockContext> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NBlockContext> {
		/**
		 * The origin comes from the OriginContext; the annotations are not used.
		 */
		@Override public silver.compiler.definition.core.NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PactionContext(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * A one-argument function type from NamedSignature to BlockContext.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:core:BlockContext")); }
		@Override public String toString() { return "silver:compiler:modification:copper:actionContext"; }
	}
}
