/*
 * Represents a qualified name made of a single Name child, as one node type in the
 * attribute-grammar runtime. Each instance keeps its child unevaluated until a getter forces it.
 * All instances share static tables of synthesized and per-child inherited equations, which
 * initProductionAttributeDefinitions fills. The prodleton builds a node from reflected AST values,
 * and the Factory builds one from given child arguments with a fresh construction origin.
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
 * Production silver:compiler:definition:core:qNameId: QName ::= id::Name
 */
public final class PqNameId extends NQName {
	public static final String[] childNames = new String[] {"id"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name"};
	/**
	 * Shared by every instance and indexed by the Init attribute constants; entries stay null
	 * until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child position; row 0 is sized to the inherited-attribute count of Name, so
	 * equations for the id child can be stored by attribute index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	private Object child_id;

	public PqNameId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
	}

	public PqNameId(final boolean isUniqueInvocation, final Object c_id) { this(null, isUniqueInvocation, c_id); }
	public PqNameId(final Object c_id) { this(null, false, c_id); }
	/**
	 * Forces the stored child through Util.demand and writes the result back into child_id, so
	 * later calls and getChildLazy see the forced value.
	 */
	public final silver.compiler.definition.core.NName getChild_id() { return (silver.compiler.definition.core.NName) (child_id = Util.demand(child_id)); }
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
	@Override public String getName() { return "silver:compiler:definition:core:qNameId"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:QName"); }

	static void initProductionAttributeDefinitions() {
		// The QName's name attribute is read straight from the decorated id child's name
		// attribute; this entry is set before the array is passed to NQName.equations.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = context -> context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		NQName.equations(synthesizedAttributes);
	}

	@Override public RTTIManager.Prodleton<PqNameId> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PqNameId> prodleton = new RTTIManager.Prodleton<PqNameId>("silver:compiler:definition:core:qNameId", "top::QName ::= id::Name", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NQName.nonterminalton) {
		@Override
		public PqNameId reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Child values come from Reflection.reifyArguments, which is given this production's
			// function type to match childASTs against; the origin records the source AST and
			// rules and marks the node as built by reification.
			return new PqNameId(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PqNameId constructDirect(final Object[] children, final Object[] annos) { return new PqNameId(null, false, children[0]); }
	};

	public static final NodeFactory<NQName> factory = new Factory();

	public static final class Factory extends NodeFactory<NQName> {
		/**
		 * Annotations are ignored and isUniqueInvocation is always false; the origin comes from
		 * the caller's context.
		 */
		@Override public NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PqNameId(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried function type: an arity-1 FunctionTypeRep applied to Name, then to the result
		 * QName, i.e. Name -> QName.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:QName")); }
		@Override public String toString() { return "silver:compiler:definition:core:qNameId"; }
	}
}
