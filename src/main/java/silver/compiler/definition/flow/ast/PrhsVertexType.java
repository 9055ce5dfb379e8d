/*
 * Describes a vertex type by a single signature-name string. It defines no attribute equations and
 * acts as a data carrier whose name is read back through getChild_sigName or the child accessors.
 * Its runtime type tables, factory and prodleton let the runtime build and reify it like the other
 * productions.
 */
package silver.compiler.definition.flow.ast;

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
 * Production silver:compiler:definition:flow:ast:rhsVertexType: VertexType ::= sigName::String
 */
public final class PrhsVertexType extends NVertexType {
	public static final String[] childNames = new String[] {"sigName"};
	/**
	 * The only child is a String, so its type entry is null.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the one child, left unallocated because a String takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_sigName;

	public PrhsVertexType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sigName) {
		super(origin, isUniqueInvocation);
		this.child_sigName = c_sigName;
	}

	public PrhsVertexType(final boolean isUniqueInvocation, final Object c_sigName) { this(null, isUniqueInvocation, c_sigName); }
	public PrhsVertexType(final Object c_sigName) { this(null, false, c_sigName); }
	/**
	 * Forces the signature name and caches it in the field; the cast expects a StringCatter.
	 */
	public final StringCatter getChild_sigName() { return (StringCatter) (child_sigName = Util.demand(child_sigName)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_sigName();
			// Index 0 is the only child; any other index gives null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the raw stored value, which may not yet be evaluated.
			case 0: return child_sigName;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:rhsVertexType"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"); }

	/**
	 * Empty because no equations are defined for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PrhsVertexType> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PrhsVertexType> prodleton = new RTTIManager.Prodleton<PrhsVertexType>("silver:compiler:definition:flow:ast:rhsVertexType", "top::VertexType ::= sigName::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NVertexType.nonterminalton) {
		@Override
		public PrhsVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin is built from origAST with the reification flag set; c[0] is the
			// signature name.
			return new PrhsVertexType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds without an origin from the first array entry.
		@Override public PrhsVertexType constructDirect(final Object[] children, final Object[] annos) { return new PrhsVertexType(null, false, children[0]); }
	};

	public static final NodeFactory<NVertexType> factory = new Factory();

	public static final class Factory extends NodeFactory<NVertexType> {
		/**
		 * The origin comes from the context, and the name is passed through unforced.
		 */
		@Override public NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PrhsVertexType(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried type String -> VertexType, built as a one-argument function type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")); }
		@Override public String toString() { return "silver:compiler:definition:flow:ast:rhsVertexType"; }
	}
}
