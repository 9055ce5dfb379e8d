/*
 * Defines the ProductionStmt production appendCollectionValueDef. Its children are an already
 * decorated QName, val, and an undecorated Expr, e. Only e is marked decorable, so only it gets a
 * row of inherited-attribute slots, sized from NExpr's inherited count when this class
 * initializes. Children are stored as passed and replaced by their demanded values on first typed
 * access. The factory, reify and constructDirect all pass the children in the order val, e. No
 * attributes are installed here.
 */
package silver.compiler.modification.collection;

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
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:modification:collection:appendCollectionValueDef: ProductionStmt ::= val::Decorated QName e::Expr
 */
public final class PappendCollectionValueDef extends silver.compiler.definition.core.NProductionStmt {
	public static final String[] childNames = new String[] {"val", "e"};
	/**
	 * No type name is recorded for val; e is an Expr.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Expr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There are two rows, one per child. The static block allocates only row 1, so row 0, for val,
	 * stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Allocated empty; nothing here sets an entry.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_val;
	private Object child_e;

	public PappendCollectionValueDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_val = c_val;
		this.child_e = c_e;
	}

	public PappendCollectionValueDef(final boolean isUniqueInvocation, final Object c_val, final Object c_e) { this(null, isUniqueInvocation, c_val, c_e); }
	public PappendCollectionValueDef(final Object c_val, final Object c_e) { this(null, false, c_val, c_e); }
	/**
	 * Each getter stores the demanded value back into its field, so later calls reuse the stored
	 * result.
	 */
	public final DecoratedNode getChild_val() { return (DecoratedNode) (child_val = Util.demand(child_val)); }
	public final silver.compiler.definition.core.NExpr getChild_e() { return (silver.compiler.definition.core.NExpr) (child_e = Util.demand(child_e)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_val();
			case 1: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_val;
			case 1: return child_e;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Only e can be decorated. val arrives decorated, so index 0 and any out-of-range
			// index give false.
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:collection:appendCollectionValueDef"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	/**
	 * Nothing is installed here, but Init still calls this before registering the prodleton.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PappendCollectionValueDef> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PappendCollectionValueDef> prodleton = new RTTIManager.Prodleton<PappendCollectionValueDef>("silver:compiler:modification:collection:appendCollectionValueDef", "top::ProductionStmt ::= val::Decorated QName e::Expr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NProductionStmt.nonterminalton) {
		@Override
		public PappendCollectionValueDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] and c[1] are the reified val and e, in declaration order. The origin records
			// the source AST and rules.
			return new PappendCollectionValueDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PappendCollectionValueDef constructDirect(final Object[] children, final Object[] annos) { return new PappendCollectionValueDef(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		/**
		 * children[0] becomes val and children[1] becomes e; annotations are ignored.
		 */
		@Override public silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PappendCollectionValueDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Two-argument function type: Decorated QName, then Expr, giving ProductionStmt.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override public String toString() { return "silver:compiler:modification:collection:appendCollectionValueDef"; }
	}
}
