/*
 * Represents a terminal inside an AST value as a node with three children: terminal name, lexeme
 * and location. Children are stored lazily and forced through the typed getters, which write the
 * forced value back into the field. Only the location child is decorable, so only it gets an
 * inherited-attribute slot array. Nodes are built in one of three ways: by the factory from an
 * OriginContext, by prodleton.reify from reflected child ASTs, or by prodleton.constructDirect
 * with a null origin. No attribute equations are defined for this production.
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

/**
 * Production silver:core:terminalAST: AST ::= terminalName::String lexeme::String location::Location
 */
public final class PterminalAST extends NAST {
	/**
	 * These arrays are indexed like the constructor's children. The type entry is null for the two
	 * String children and holds the Location nonterminal name for the third.
	 */
	public static final String[] childNames = new String[] {"terminalName", "lexeme", "location"};
	public static final String[] childTypes = new String[] {null, null, "silver:core:Location"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, but only index 2 is filled below. As a result,
	 * getChildInheritedAttributes returns null for children 0 and 1.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Sized by NLocation's inherited-attribute count because child 2 is a Location and can be
		// decorated.
		childInheritedAttributes[2] = new Lazy[silver.core.NLocation.num_inh_attrs];
	}

	private Object child_terminalName;
	private Object child_lexeme;
	private Object child_location;

	public PterminalAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		super(origin, isUniqueInvocation);
		this.child_terminalName = c_terminalName;
		this.child_lexeme = c_lexeme;
		this.child_location = c_location;
	}

	public PterminalAST(final boolean isUniqueInvocation, final Object c_terminalName, final Object c_lexeme, final Object c_location) { this(null, isUniqueInvocation, c_terminalName, c_lexeme, c_location); }
	public PterminalAST(final Object c_terminalName, final Object c_lexeme, final Object c_location) { this(null, false, c_terminalName, c_lexeme, c_location); }
	/**
	 * Stores Util.demand's result back into the field, so later getter calls and getChildLazy see
	 * the demanded value instead of the original one.
	 */
	public final StringCatter getChild_terminalName() { return (StringCatter) (child_terminalName = Util.demand(child_terminalName)); }
	public final StringCatter getChild_lexeme() { return (StringCatter) (child_lexeme = Util.demand(child_lexeme)); }
	public final silver.core.NLocation getChild_location() { return (silver.core.NLocation) (child_location = Util.demand(child_location)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_terminalName();
			case 1: return getChild_lexeme();
			case 2: return getChild_location();
			// An index outside 0..2 yields null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field as stored, without demanding it. The value is only forced if the
			// typed getter has already run.
			case 0: return child_terminalName;
			case 1: return child_lexeme;
			case 2: return child_location;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Must agree with childInheritedAttributes: only index 2 has a slot array, so only index 2
		// reports true.
		switch (index) {
			case 2:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:terminalAST"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PterminalAST> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PterminalAST> prodleton = new RTTIManager.Prodleton<PterminalAST>("silver:core:terminalAST", "top::AST ::= terminalName::String lexeme::String location::Location", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NAST.nonterminalton) {
		@Override
		public PterminalAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Child ASTs are turned into argument values using the factory's function type, so
			// c[0..2] line up with terminalName, lexeme and location.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules and is flagged as coming from
			// reification. The node itself is not marked as a unique invocation.
			return new PterminalAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		@Override public PterminalAST constructDirect(final Object[] children, final Object[] annos) { return new PterminalAST(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		/**
		 * Annotations are ignored because this production declares none. The origin comes from the
		 * caller's context.
		 */
		@Override public NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PterminalAST(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * Curried type String -> String -> Location -> AST. The argument order must match
		 * childNames, because reify uses this type to place children.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:AST")); }
		@Override public String toString() { return "silver:core:terminalAST"; }
	}
}
