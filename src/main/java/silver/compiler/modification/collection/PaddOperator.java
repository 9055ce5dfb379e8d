/*
 * Defines the NameOrBOperator production addOperator, whose single child is a Plus_t terminal. Its
 * one attribute, operation, is installed by initProductionAttributeDefinitions. Each time it is
 * computed, it gives a fresh addOperation node and ignores both the context and the child. The
 * child is kept as given and replaced by its demanded value on first typed access. The factory,
 * reify and constructDirect each build a node from a one-element child array.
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
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:modification:collection:addOperator: NameOrBOperator ::= op::Plus_t
 */
public final class PaddOperator extends NNameOrBOperator {
	public static final String[] childNames = new String[] {"op"};
	/**
	 * No type name is recorded for the terminal child.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row for the one child, but row 0 is never allocated, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds either the value as passed in or, after getChild_op has run, the demanded terminal.
	 */
	private Object child_op;

	public PaddOperator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_op) {
		super(origin, isUniqueInvocation);
		this.child_op = c_op;
	}

	public PaddOperator(final boolean isUniqueInvocation, final Object c_op) { this(null, isUniqueInvocation, c_op); }
	public PaddOperator(final Object c_op) { this(null, false, c_op); }
	/**
	 * Writes the demanded value back into the field, so later calls reuse it instead of demanding
	 * again.
	 */
	public final silver.compiler.definition.core.TPlus_t getChild_op() { return (silver.compiler.definition.core.TPlus_t) (child_op = Util.demand(child_op)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_op();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored value without demanding it.
			case 0: return child_op;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:collection:addOperator"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"); }

	static void initProductionAttributeDefinitions() {
		// Fills the operation slot that Init reserved on NameOrBOperator. Until Init.init has run
		// this, getSynthesized returns null for that slot. Every read yields a new PaddOperation
		// with no origin.
		synthesizedAttributes[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = context -> new PaddOperation();
	}

	@Override public RTTIManager.Prodleton<PaddOperator> getProdleton() { return prodleton; }

	/**
	 * Init registers this prodleton only after the attribute definition above is installed.
	 */
	public static final RTTIManager.Prodleton<PaddOperator> prodleton = new RTTIManager.Prodleton<PaddOperator>("silver:compiler:modification:collection:addOperator", "top::NameOrBOperator ::= op::Plus_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NNameOrBOperator.nonterminalton) {
		@Override
		public PaddOperator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the reified op child; the origin records the source AST and rules.
			return new PaddOperator(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PaddOperator constructDirect(final Object[] children, final Object[] annos) { return new PaddOperator(null, false, children[0]); }
	};

	public static final NodeFactory<NNameOrBOperator> factory = new Factory();

	public static final class Factory extends NodeFactory<NNameOrBOperator> {
		/**
		 * children[0] becomes op, and annotations are ignored.
		 */
		@Override public NNameOrBOperator invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PaddOperator(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * One-argument function type from Plus_t to NameOrBOperator.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Plus_t")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")); }
		@Override public String toString() { return "silver:compiler:modification:collection:addOperator"; }
	}
}
