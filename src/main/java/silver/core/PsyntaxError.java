/*
 * Describes a parse error made of a message, a source location, the expected names and the matched
 * terminals. The four children are stored possibly undemanded and forced by their getters. Only
 * loc, at index 1, is decorable and gets an inherited attribute table sized for Location. The
 * parseErrors attribute formats the location's filename, line and column with the message; no
 * definition here reads expected or matched. The prodleton and Factory build nodes from reified
 * ASTs, from raw child arrays, or with a new construction origin.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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
 * Production silver:core:syntaxError: ParseError ::= message::String loc::Location expected::[String] matched::[TerminalDescriptor]
 */
public final class PsyntaxError extends NParseError {
	public static final String[] childNames = new String[] {"message", "loc", "expected", "matched"};
	/**
	 * Only loc names a nonterminal type; the other entries are null.
	 */
	public static final String[] childTypes = new String[] {null, "silver:core:Location", null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, and only row 1 is filled, by the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Sized by Location's inherited attribute count, so loc can receive inherited values when
		// it is decorated as child 1.
		childInheritedAttributes[1] = new Lazy[silver.core.NLocation.num_inh_attrs];
	}

	private Object child_message;
	private Object child_loc;
	private Object child_expected;
	private Object child_matched;

	public PsyntaxError(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_message, final Object c_loc, final Object c_expected, final Object c_matched) {
		super(origin, isUniqueInvocation);
		this.child_message = c_message;
		this.child_loc = c_loc;
		this.child_expected = c_expected;
		this.child_matched = c_matched;
	}

	public PsyntaxError(final boolean isUniqueInvocation, final Object c_message, final Object c_loc, final Object c_expected, final Object c_matched) { this(null, isUniqueInvocation, c_message, c_loc, c_expected, c_matched); }
	public PsyntaxError(final Object c_message, final Object c_loc, final Object c_expected, final Object c_matched) { this(null, false, c_message, c_loc, c_expected, c_matched); }
	/**
	 * Each getter demands its child once, writes the value back into the field and casts it; a
	 * wrong runtime type raises ClassCastException.
	 */
	public final StringCatter getChild_message() { return (StringCatter) (child_message = Util.demand(child_message)); }
	public final silver.core.NLocation getChild_loc() { return (silver.core.NLocation) (child_loc = Util.demand(child_loc)); }
	public final ConsCell getChild_expected() { return (ConsCell) (child_expected = Util.demand(child_expected)); }
	public final ConsCell getChild_matched() { return (ConsCell) (child_matched = Util.demand(child_matched)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_message();
			case 1: return getChild_loc();
			case 2: return getChild_expected();
			case 3: return getChild_matched();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_message;
			case 1: return child_loc;
			case 2: return child_expected;
			case 3: return child_matched;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Only loc is decorable, which matches the single filled row of
			// childInheritedAttributes; every other index, out-of-range ones included, returns
			// false.
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:syntaxError"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:ParseError"); }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseError] = c -> {
			// Decorates child 1, loc, so that its filename, line and column synthesized attributes
			// can be read.
			final DecoratedNode l = c.childDecorated(1);
			return new StringCatter(l.synthesized(Init.silver_core_filename__ON__silver_core_Location) + ":" + l.synthesized(Init.silver_core_line__ON__silver_core_Location) + ":" + l.synthesized(Init.silver_core_column__ON__silver_core_Location) + ": error: " + c.childAsIs(0));
		};
	}

	@Override public RTTIManager.Prodleton<PsyntaxError> getProdleton() { return prodleton; }

	/**
	 * Registers the production by name and signature, together with its child metadata, for
	 * runtime type information.
	 */
	public static final RTTIManager.Prodleton<PsyntaxError> prodleton = new RTTIManager.Prodleton<PsyntaxError>("silver:core:syntaxError", "top::ParseError ::= message::String loc::Location expected::[String] matched::[TerminalDescriptor]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NParseError.nonterminalton) {
		@Override
		public PsyntaxError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c holds the four children in their declared order.
			return new PsyntaxError(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		// Builds the node with no origin and ignores annos.
		@Override public PsyntaxError constructDirect(final Object[] children, final Object[] annos) { return new PsyntaxError(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<NParseError> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseError> {
		/**
		 * Children pass by position as message, loc, expected, matched; annotations are ignored.
		 */
		@Override public NParseError invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PsyntaxError(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		/**
		 * Encodes the four-argument function type that ends in ParseError as nested applications,
		 * one per argument.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:TerminalDescriptor"))), new BaseTypeRep("silver:core:ParseError")); }
		@Override public String toString() { return "silver:core:syntaxError"; }
	}
}
