/*
 * Defines the success case of ParseResult<a>, holding a parse tree of type a and a list of
 * terminal descriptors. Its static equations, installed by initProductionAttributeDefinitions,
 * pass both children through unchanged, report success true and an empty error string, and answer
 * parseError with a call to Perror.invoke. Both childTypes entries are null and no
 * inherited-attribute arrays are allocated. Construction goes through the prodleton or Factory,
 * and children are demanded on typed access and cached.
 */
package silver.core;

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
import common.VarTypeRep;

/**
 * Production silver:core:parseSucceeded: ParseResult<a> ::= parseTree::a parseTerminals::[TerminalDescriptor]
 */
public final class PparseSucceeded extends NParseResult {
	public static final String[] childNames = new String[] {"parseTree", "parseTerminals"};
	/**
	 * Both null: the tree's type is the variable a and the terminals are a list.
	 */
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Both slots stay null, so getChildInheritedAttributes returns null for 0 and 1 and throws
	 * above 1.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	private Object child_parseTree;
	private Object child_parseTerminals;

	public PparseSucceeded(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parseTree, final Object c_parseTerminals) {
		super(origin, isUniqueInvocation);
		this.child_parseTree = c_parseTree;
		this.child_parseTerminals = c_parseTerminals;
	}

	public PparseSucceeded(final boolean isUniqueInvocation, final Object c_parseTree, final Object c_parseTerminals) { this(null, isUniqueInvocation, c_parseTree, c_parseTerminals); }
	public PparseSucceeded(final Object c_parseTree, final Object c_parseTerminals) { this(null, false, c_parseTree, c_parseTerminals); }
	/**
	 * Returns Object because the tree's type is the parameter a; callers cast it themselves.
	 */
	public final Object getChild_parseTree() { return (child_parseTree = Util.demand(child_parseTree)); }
	public final ConsCell getChild_parseTerminals() { return (ConsCell) (child_parseTerminals = Util.demand(child_parseTerminals)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_parseTree();
			case 1: return getChild_parseTerminals();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_parseTree;
			case 1: return child_parseTerminals;
			default: return null;
		}
	}

	/**
	 * Hands back the shared static slot, so every node of this production sees the same arrays.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:parseSucceeded"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
	}

	/**
	 * Each lambda takes c, through which it reads children; the five entries mirror those of the
	 * failed case, so either result answers every one of these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_parseSuccess__ON__silver_core_ParseResult] = c -> true;
		// Yields the result of Perror.invoke with a fixed message, since this production has no
		// ParseError child.
		synthesizedAttributes[Init.silver_core_parseError__ON__silver_core_ParseResult] = c -> Perror.invoke(c.originCtx, new StringCatter("parseError accessed on a successful parse"));
		// An empty StringCatter, so code that prints parseErrors gets no text on success.
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseResult] = c -> new StringCatter("");
		// Passes the tree through as stored, without decoration.
		synthesizedAttributes[Init.silver_core_parseTree__ON__silver_core_ParseResult] = c -> c.childAsIs(0);
		synthesizedAttributes[Init.silver_core_parseTerminals__ON__silver_core_ParseResult] = c -> c.childAsIs(1);
	}

	@Override public RTTIManager.Prodleton<PparseSucceeded> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PparseSucceeded> prodleton = new RTTIManager.Prodleton<PparseSucceeded>("silver:core:parseSucceeded", "top::ParseResult<a> ::= parseTree::a parseTerminals::[TerminalDescriptor]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NParseResult.nonterminalton) {
		@Override
		public PparseSucceeded reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin is a PoriginOriginInfo built from origAST and rules, and the reified node
			// is marked non-unique.
			return new PparseSucceeded(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PparseSucceeded constructDirect(final Object[] children, final Object[] annos) { return new PparseSucceeded(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NParseResult> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseResult> {
		/**
		 * children[0] is the tree and children[1] the terminal list; annotations is not read.
		 */
		@Override public NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PparseSucceeded(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// tv_a is shared between the tree parameter and the result's type argument, so the
			// result's a is the tree's type: a tree typed Expr gives ParseResult<Expr>.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:TerminalDescriptor"))), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a));
		}

		@Override public String toString() { return "silver:core:parseSucceeded"; }
	}
}
