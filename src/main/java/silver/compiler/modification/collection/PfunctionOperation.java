/*
 * Defines the functionOperation node of the Operation type, which carries an expression child e
 * and a string child eTrans. Each child is kept as passed and is replaced in its field by the
 * result of Util.demand the first time its typed getter runs, while getChildLazy hands back
 * whatever is currently stored. Nodes come either from Factory.invoke, which gives them a fresh
 * construction origin, or from the prodleton, which rebuilds them from an AST or from a bare child
 * array. The static tables below are shared by every instance of the production.
 */
package silver.compiler.modification.collection;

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
 * Production silver:compiler:modification:collection:functionOperation: Operation ::= e::Expr eTrans::String
 */
public final class PfunctionOperation extends NOperation {
	/**
	 * Child order fixes the indexes used by getChild, getChildLazy, isChildDecorable, the factory
	 * and the prodleton: 0 is e and 1 is eTrans, so reordering means changing all of them.
	 */
	public static final String[] childNames = new String[] {"e", "eTrans"};
	/**
	 * Only e gets a nonterminal type name; eTrans is a plain String, so its entry is null.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Expr", null};
	/**
	 * One slot per synthesized attribute of the Operation type, shared by all nodes of this
	 * production and read by getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only the decorable child e gets an inherited-attribute array, sized for Expr; slot 1
		// stays null, so getChildInheritedAttributes(1) returns null.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Holds either the value passed in or, once getChild_e has run, the demanded result;
	 * getChildLazy reads it directly.
	 */
	private Object child_e;
	private Object child_eTrans;

	/**
	 * The origin may be null, which is what the shorter constructors and constructDirect pass.
	 */
	public PfunctionOperation(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_eTrans) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_eTrans = c_eTrans;
	}

	public PfunctionOperation(final boolean isUniqueInvocation, final Object c_e, final Object c_eTrans) { this(null, isUniqueInvocation, c_e, c_eTrans); }
	public PfunctionOperation(final Object c_e, final Object c_eTrans) { this(null, false, c_e, c_eTrans); }
	/**
	 * Writes the demanded value back into the field, so later calls and getChildLazy see the
	 * resolved child rather than the original argument; the cast fails with ClassCastException if
	 * that value is not an NExpr.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() { return (silver.compiler.definition.core.NExpr) (child_e = Util.demand(child_e)); }
	public final StringCatter getChild_eTrans() { return (StringCatter) (child_eTrans = Util.demand(child_eTrans)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_e();
			case 1: return getChild_eTrans();
			// Indexes other than 0 and 1 yield null rather than an exception.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_e;
			case 1: return child_eTrans;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only e is decorable; eTrans, a String, is not.
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	/**
	 * Index 1 returns null, and an index beyond 1 throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:collection:functionOperation"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:collection:Operation"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PfunctionOperation> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PfunctionOperation> prodleton = new RTTIManager.Prodleton<PfunctionOperation>("silver:compiler:modification:collection:functionOperation", "top::Operation ::= e::Expr eTrans::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NOperation.nonterminalton) {
		@Override
		public PfunctionOperation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Reified nodes get an origin built from the source AST and rules, marked as set by
			// reification, and are never unique invocations.
			return new PfunctionOperation(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Builds with no origin and ignores annos; children must hold at least two entries.
		@Override public PfunctionOperation constructDirect(final Object[] children, final Object[] annos) { return new PfunctionOperation(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NOperation> factory = new Factory();

	public static final class Factory extends NodeFactory<NOperation> {
		/**
		 * Annotations are ignored; children[0] becomes e and children[1] becomes eTrans.
		 */
		@Override public NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PfunctionOperation(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Curried type Expr -> String -> Operation: the two-argument function type is applied to
		 * Expr, then to String, then to the result type, giving three nested applications.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:modification:collection:Operation")); }
		@Override public String toString() { return "silver:compiler:modification:collection:functionOperation"; }
	}
}
