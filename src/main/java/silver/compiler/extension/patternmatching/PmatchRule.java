/*
 * Represents an abstract match rule that pairs a list of already decorated patterns with a result
 * expression; matchRule_c's matchRuleList equation builds this form from concrete syntax. Only the
 * expression child is decorable. The pattern list is a plain ConsCell, so it has no child-type
 * name and no inherited-attribute table. initProductionAttributeDefinitions installs no equations
 * into the shared table. As in the sibling productions, nodes come from the Factory with a fresh
 * origin, from reify over an AST, or from constructDirect with no origin.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
 * Production silver:compiler:extension:patternmatching:matchRule: AbstractMatchRule ::= pl::[Decorated Pattern] e::Expr
 */
public final class PmatchRule extends NAbstractMatchRule {
	public static final String[] childNames = new String[] {"pl", "e"};
	/**
	 * The pattern list's entry is null because its type is a list of decorated patterns rather
	 * than a named nonterminal; the Factory's getType spells out that full type instead.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Expr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Slot 0 stays null because the pattern list is not decorable, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Both fields may hold unforced values until the matching getter runs Util.demand and stores
	 * the result.
	 */
	private Object child_pl;
	private Object child_e;

	public PmatchRule(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pl, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_pl = c_pl;
		this.child_e = c_e;
	}

	public PmatchRule(final boolean isUniqueInvocation, final Object c_pl, final Object c_e) { this(null, isUniqueInvocation, c_pl, c_e); }
	public PmatchRule(final Object c_pl, final Object c_e) { this(null, false, c_pl, c_e); }
	/**
	 * The cast assumes the forced value is a ConsCell; any other value fails here with
	 * ClassCastException.
	 */
	public final ConsCell getChild_pl() { return (ConsCell) (child_pl = Util.demand(child_pl)); }
	public final silver.compiler.definition.core.NExpr getChild_e() { return (silver.compiler.definition.core.NExpr) (child_e = Util.demand(child_e)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_pl();
			case 1: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_pl;
			case 1: return child_e;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Only the expression is decorated as a child; the patterns in pl already arrive
			// decorated, as their declared type requires.
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:matchRule"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"); }

	/**
	 * No equations are installed, so every synthesized slot for this production is left as it was
	 * allocated.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PmatchRule> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PmatchRule> prodleton = new RTTIManager.Prodleton<PmatchRule>("silver:compiler:extension:patternmatching:matchRule", "top::AbstractMatchRule ::= pl::[Decorated Pattern] e::Expr", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAbstractMatchRule.nonterminalton) {
		@Override
		public PmatchRule reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Reification checks both child ASTs against Factory.getType, whose first parameter is
			// the list of decorated Pattern.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PmatchRule(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PmatchRule constructDirect(final Object[] children, final Object[] annos) { return new PmatchRule(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NAbstractMatchRule> factory = new Factory();

	public static final class Factory extends NodeFactory<NAbstractMatchRule> {
		@Override public NAbstractMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmatchRule(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * This is a two-argument function type from [Decorated Pattern] and Expr to
		 * AbstractMatchRule, built by applying the arity-2 function constructor to each parameter
		 * type in turn.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")); }
		@Override public String toString() { return "silver:compiler:extension:patternmatching:matchRule"; }
	}
}
