/*
 * Defines the failure case of ParseResult<a>, holding a decorable ParseError and a list of
 * terminal descriptors. Its static attribute table, filled by initProductionAttributeDefinitions,
 * gives the failure answers: success false, the error and terminals passed through, the error text
 * read from the decorated ParseError, and a parseTree equation that calls Perror.invoke. Children
 * are demanded on typed access and cached in their fields. Nodes come from the prodleton or the
 * Factory, both of which read children by position.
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
 * Production silver:core:parseFailed: ParseResult<a> ::= parseError::ParseError parseTerminals::[TerminalDescriptor]
 */
public final class PparseFailed extends NParseResult {
	public static final String[] childNames = new String[] {"parseError", "parseTerminals"};
	/**
	 * Index 0 names a nonterminal, which is why it alone is decorable and has an
	 * inherited-attribute array.
	 */
	public static final String[] childTypes = new String[] {"silver:core:ParseError", null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Slot 1 stays null because the terminal list is not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.core.NParseError.num_inh_attrs];
	}

	private Object child_parseError;
	private Object child_parseTerminals;

	public PparseFailed(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parseError, final Object c_parseTerminals) {
		super(origin, isUniqueInvocation);
		this.child_parseError = c_parseError;
		this.child_parseTerminals = c_parseTerminals;
	}

	public PparseFailed(final boolean isUniqueInvocation, final Object c_parseError, final Object c_parseTerminals) { this(null, isUniqueInvocation, c_parseError, c_parseTerminals); }
	public PparseFailed(final Object c_parseError, final Object c_parseTerminals) { this(null, false, c_parseError, c_parseTerminals); }
	public final silver.core.NParseError getChild_parseError() { return (silver.core.NParseError) (child_parseError = Util.demand(child_parseError)); }
	/**
	 * The assignment precedes the cast, so a non-list value is cached before the
	 * ClassCastException is thrown.
	 */
	public final ConsCell getChild_parseTerminals() { return (ConsCell) (child_parseTerminals = Util.demand(child_parseTerminals)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_parseError();
			case 1: return getChild_parseTerminals();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_parseError;
			case 1: return child_parseTerminals;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the ParseError child; the parseErrors equation calls childDecorated(0), which
		// depends on this.
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:parseFailed"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
	}

	/**
	 * Static and shared by all instances: until it runs, getSynthesized returns null for these
	 * indices.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_parseSuccess__ON__silver_core_ParseResult] = c -> false;
		// Returns the ParseError as passed, undecorated.
		synthesizedAttributes[Init.silver_core_parseError__ON__silver_core_ParseResult] = c -> c.childAsIs(0);
		// Decorates child 0 and reads its parseErrors attribute, so the text comes from the
		// ParseError rather than from this node.
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseResult] = c -> c.childDecorated(0).synthesized(Init.silver_core_parseErrors__ON__silver_core_ParseError);
		// Builds its message from this node's parseErrors, which in turn decorates child 0; for
		// error text X the message is "parseTree accessed on a failed parse: X".
		synthesizedAttributes[Init.silver_core_parseTree__ON__silver_core_ParseResult] = c -> Perror.invoke(c.originCtx, new StringCatter("parseTree accessed on a failed parse: " + c.synthesized(Init.silver_core_parseErrors__ON__silver_core_ParseResult)));
		// Same equation as in the successful case, so the terminals are available either way.
		synthesizedAttributes[Init.silver_core_parseTerminals__ON__silver_core_ParseResult] = c -> c.childAsIs(1);
	}

	@Override public RTTIManager.Prodleton<PparseFailed> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PparseFailed> prodleton = new RTTIManager.Prodleton<PparseFailed>("silver:core:parseFailed", "top::ParseResult<a> ::= parseError::ParseError parseTerminals::[TerminalDescriptor]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NParseResult.nonterminalton) {
		@Override
		public PparseFailed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the ParseError and c[1] the terminal list, in factory parameter order.
			return new PparseFailed(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// annos is not read; the production has no annotations.
		@Override public PparseFailed constructDirect(final Object[] children, final Object[] annos) { return new PparseFailed(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NParseResult> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseResult> {
		/**
		 * A fresh construction origin per call; children[0] should be a ParseError and children[1]
		 * a list, which is checked only when the typed getters cast.
		 */
		@Override public NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PparseFailed(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The result's a appears in no parameter, so this constructor leaves the ParseResult's
			// element type open.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:ParseError")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:TerminalDescriptor"))), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a));
		}

		@Override public String toString() { return "silver:core:parseFailed"; }
	}
}
