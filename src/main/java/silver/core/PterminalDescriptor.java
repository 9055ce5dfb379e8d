/*
 * Represents a terminal descriptor as a node with four children: lexeme, list of lexer class
 * names, terminal name and terminal location. Children are held lazily and forced by the typed
 * getters, which cache the forced value in the field. Only the location child, at index 3, is
 * decorable and has an inherited-attribute slot array. Nodes come from the factory with a
 * construction origin, from prodleton.reify with a reification origin, or from
 * prodleton.constructDirect with a null origin. This production defines no attribute equations of
 * its own.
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
 * Production silver:core:terminalDescriptor: TerminalDescriptor ::= lexeme::String lexerClasses::[String] terminalName::String terminalLocation::Location
 */
public final class PterminalDescriptor extends NTerminalDescriptor {
	/**
	 * Indexed like the constructor children. A null type entry is used for the String and
	 * list-of-String children, and the Location nonterminal name for index 3.
	 */
	public static final String[] childNames = new String[] {"lexeme", "lexerClasses", "terminalName", "terminalLocation"};
	public static final String[] childTypes = new String[] {null, null, null, "silver:core:Location"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Four slots, but only index 3 is filled below, so children 0 to 2 report null
	 * inherited-attribute arrays.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Child 3 is a Location, so its slot array is sized by NLocation's inherited-attribute
		// count.
		childInheritedAttributes[3] = new Lazy[silver.core.NLocation.num_inh_attrs];
	}

	private Object child_lexeme;
	private Object child_lexerClasses;
	private Object child_terminalName;
	private Object child_terminalLocation;

	public PterminalDescriptor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lexeme, final Object c_lexerClasses, final Object c_terminalName, final Object c_terminalLocation) {
		super(origin, isUniqueInvocation);
		this.child_lexeme = c_lexeme;
		this.child_lexerClasses = c_lexerClasses;
		this.child_terminalName = c_terminalName;
		this.child_terminalLocation = c_terminalLocation;
	}

	public PterminalDescriptor(final boolean isUniqueInvocation, final Object c_lexeme, final Object c_lexerClasses, final Object c_terminalName, final Object c_terminalLocation) { this(null, isUniqueInvocation, c_lexeme, c_lexerClasses, c_terminalName, c_terminalLocation); }
	public PterminalDescriptor(final Object c_lexeme, final Object c_lexerClasses, final Object c_terminalName, final Object c_terminalLocation) { this(null, false, c_lexeme, c_lexerClasses, c_terminalName, c_terminalLocation); }
	public final StringCatter getChild_lexeme() { return (StringCatter) (child_lexeme = Util.demand(child_lexeme)); }
	/**
	 * Demands the lexerClasses value and keeps the result in the field, so the list is only forced
	 * once per getter use and is then shared with getChildLazy.
	 */
	public final ConsCell getChild_lexerClasses() { return (ConsCell) (child_lexerClasses = Util.demand(child_lexerClasses)); }
	public final StringCatter getChild_terminalName() { return (StringCatter) (child_terminalName = Util.demand(child_terminalName)); }
	public final silver.core.NLocation getChild_terminalLocation() { return (silver.core.NLocation) (child_terminalLocation = Util.demand(child_terminalLocation)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_lexeme();
			case 1: return getChild_lexerClasses();
			case 2: return getChild_terminalName();
			case 3: return getChild_terminalLocation();
			// Any index other than 0 to 3 returns null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_lexeme;
			case 1: return child_lexerClasses;
			case 2: return child_terminalName;
			// Returns the stored field directly, which may still be undemanded if
			// getChild_terminalLocation has not run.
			case 3: return child_terminalLocation;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Index 3 is the only decorable child, matching the single slot array allocated in the
			// static block.
			case 3:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:terminalDescriptor"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:TerminalDescriptor"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PterminalDescriptor> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PterminalDescriptor> prodleton = new RTTIManager.Prodleton<PterminalDescriptor>("silver:core:terminalDescriptor", "top::TerminalDescriptor ::= lexeme::String lexerClasses::[String] terminalName::String terminalLocation::Location", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NTerminalDescriptor.nonterminalton) {
		@Override
		public PterminalDescriptor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts reflected child ASTs using the factory's function type; c[0..3] follow the
			// childNames order.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified node gets an origin pointing at the source AST and rules, flagged as set
			// from reification.
			return new PterminalDescriptor(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		@Override public PterminalDescriptor constructDirect(final Object[] children, final Object[] annos) { return new PterminalDescriptor(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<NTerminalDescriptor> factory = new Factory();

	public static final class Factory extends NodeFactory<NTerminalDescriptor> {
		/**
		 * Annotation arguments are ignored; the four children are passed through in order with an
		 * origin made from the context.
		 */
		@Override public NTerminalDescriptor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PterminalDescriptor(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		/**
		 * Curried type String -> [String] -> String -> Location -> TerminalDescriptor. The list
		 * type is built by applying the "[]" base type to String.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:TerminalDescriptor")); }
		@Override public String toString() { return "silver:core:terminalDescriptor"; }
	}
}
