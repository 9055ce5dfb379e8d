/*
 * Models a ProductionStmt node with a string child inh and a decorated QName child attr, exposed
 * to the runtime through typed getters, a prodleton and a factory. Children are kept as given and
 * forced on first typed access, after which the field holds the forced value. Reification, direct
 * construction and Factory differ only in the origin they attach, and each passes false for
 * isUniqueInvocation. The shared static tables receive nothing from
 * initProductionAttributeDefinitions, which is empty.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
 * Production silver:compiler:extension:autoattr:propagateEquality: ProductionStmt ::= inh::String attr::Decorated QName
 */
public final class PpropagateEquality extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Positions match getChild, getChildLazy and the constructor parameters: 0 is inh, 1 is attr.
	 */
	public static final String[] childNames = new String[] {"inh", "attr"};
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Two slots with null inner arrays: indices 0 and 1 yield null from
	 * getChildInheritedAttributes, and any other index throws.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	private Object child_inh;
	private Object child_attr;

	/**
	 * No child is evaluated here, so a child that is never requested stays as it was passed.
	 */
	public PpropagateEquality(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_attr) {
		super(origin, isUniqueInvocation);
		this.child_inh = c_inh;
		this.child_attr = c_attr;
	}

	public PpropagateEquality(final boolean isUniqueInvocation, final Object c_inh, final Object c_attr) { this(null, isUniqueInvocation, c_inh, c_attr); }
	public PpropagateEquality(final Object c_inh, final Object c_attr) { this(null, false, c_inh, c_attr); }
	/**
	 * The forced value overwrites the field before the cast, so a pending child is forced on the
	 * first call and the field keeps the result; a non-string result raises ClassCastException.
	 */
	public final StringCatter getChild_inh() { return (StringCatter) (child_inh = Util.demand(child_inh)); }
	public final DecoratedNode getChild_attr() { return (DecoratedNode) (child_attr = Util.demand(child_attr)); }
	@Override public final int getNumberOfChildren() { return 2; }

	/**
	 * Index 0 or 1 forces the child; anything else returns null without error.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_inh();
			case 1: return getChild_attr();
			default: return null;
		}
	}

	/**
	 * Never forces anything; it returns the originally passed object only until the matching
	 * getter has run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_inh;
			case 1: return child_attr;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:propagateEquality"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PpropagateEquality> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PpropagateEquality> prodleton = new RTTIManager.Prodleton<PpropagateEquality>("silver:compiler:extension:autoattr:propagateEquality", "top::ProductionStmt ::= inh::String attr::Decorated QName", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NProductionStmt.nonterminalton) {
		@Override
		public PpropagateEquality reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the ASTs using factory.getType(), yielding c[0] as the String and c[1] as
			// the Decorated QName.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PpropagateEquality(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// children[0] and children[1] are taken as they are; annos are dropped and no origin is
		// set.
		@Override public PpropagateEquality constructDirect(final Object[] children, final Object[] annos) { return new PpropagateEquality(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		/**
		 * Only the first two children are read, so a one-element array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override public silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PpropagateEquality(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Arity 2: the function constructor is applied to String, then to Decorated QName, then to
		 * the result ProductionStmt, three applications.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override public String toString() { return "silver:compiler:extension:autoattr:propagateEquality"; }
	}
}
