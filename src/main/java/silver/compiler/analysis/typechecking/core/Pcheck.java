package silver.compiler.analysis.typechecking.core;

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
 * Production silver:compiler:analysis:typechecking:core:check: TypeCheck ::= l::Type r::Type
 */
public final class Pcheck extends NTypeCheck {
	public static final String[] childNames = new String[] {"l", "r"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	private Object child_l;
	private Object child_r;

	public Pcheck(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_r) {
		super(origin, isUniqueInvocation);
		this.child_l = c_l;
		this.child_r = c_r;
	}

	public Pcheck(final boolean isUniqueInvocation, final Object c_l, final Object c_r) { this(null, isUniqueInvocation, c_l, c_r); }
	public Pcheck(final Object c_l, final Object c_r) { this(null, false, c_l, c_r); }
	public final silver.compiler.definition.type.NType getChild_l() { return (silver.compiler.definition.type.NType) (child_l = Util.demand(child_l)); }
	public final silver.compiler.definition.type.NType getChild_r() { return (silver.compiler.definition.type.NType) (child_r = Util.demand(child_r)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_l();
			case 1: return getChild_r();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_l;
			case 1: return child_r;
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

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:analysis:typechecking:core:check"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Pcheck> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Pcheck> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pcheck> {
		@Override
		public Pcheck reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new Pcheck(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public Pcheck constructDirect(final Object[] children, final Object[] annos) { return new Pcheck(null, false, children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:analysis:typechecking:core:check"; }
		@Override public RTTIManager.Nonterminalton<NTypeCheck> getNonterminalton() { return NTypeCheck.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeCheck ::= l::Type r::Type"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final NodeFactory<NTypeCheck> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeCheck> {
		@Override public NTypeCheck invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pcheck(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck")); }
		@Override public String toString() { return "silver:compiler:analysis:typechecking:core:check"; }
	}
}
