/*
 * Node for a skolem (rigid) type that wraps a single type variable. The child is stored as given
 * and forced on first access, then cached in place. Once initProductionAttributeDefinitions has
 * run, the class defines only the pretty-print attribute, as "a" followed by the variable's id.
 * The prodleton rebuilds the node from an AST during reification, and the factory builds it at run
 * time with a fresh construction origin.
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
 * Production silver:compiler:definition:type:skolemType: Type ::= tv::TyVar
 */
public final class PskolemType extends NType {
	/**
	 * The child's names and types are listed in constructor order, so index 0 here matches
	 * getChild(0) and children[0] in the factories.
	 */
	public static final String[] childNames = new String[] {"tv"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:TyVar"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The one child is a decorable TyVar, so it gets a slot for every inherited attribute of
		// TyVar. No definitions are stored here, so the slots stay null.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NTyVar.num_inh_attrs];
	}

	/**
	 * Holds either a thunk or the forced TyVar. getChildLazy returns it without forcing.
	 */
	private Object child_tv;

	public PskolemType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tv) {
		super(origin, isUniqueInvocation);
		this.child_tv = c_tv;
	}

	public PskolemType(final boolean isUniqueInvocation, final Object c_tv) { this(null, isUniqueInvocation, c_tv); }
	public PskolemType(final Object c_tv) { this(null, false, c_tv); }
	/**
	 * Util.demand forces the value, and writing the result back into the field means later calls
	 * skip the forcing step.
	 */
	public final silver.compiler.definition.type.NTyVar getChild_tv() { return (silver.compiler.definition.type.NTyVar) (child_tv = Util.demand(child_tv)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_tv();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_tv;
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
	@Override public String getName() { return "silver:compiler:definition:type:skolemType"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

	static void initProductionAttributeDefinitions() {
		// The child must be a tyVar node, because the cast reads its id directly. For example, id
		// 3 prints as "a3", the same text that varType produces for the same variable.
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("a" + ((PtyVar) context.childAsIs(0)).getChild_id());
	}

	@Override public RTTIManager.Prodleton<PskolemType> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PskolemType> prodleton = new RTTIManager.Prodleton<PskolemType>("silver:compiler:definition:type:skolemType", "top::Type ::= tv::TyVar", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NType.nonterminalton) {
		@Override
		public PskolemType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The children are reified against this production's function type, and c[0] becomes
			// the tv child. The origin records that the node came from reification.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PskolemType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PskolemType constructDirect(final Object[] children, final Object[] annos) { return new PskolemType(null, false, children[0]); }
	};

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		/**
		 * Only children[0] is read, and the annotations array is ignored because this production
		 * declares no annotations.
		 */
		@Override public NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PskolemType(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Type")); }
		@Override public String toString() { return "silver:compiler:definition:type:skolemType"; }
	}
}
