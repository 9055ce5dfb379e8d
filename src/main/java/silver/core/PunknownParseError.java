/*
 * Represents a parse error that has only a message and a file name. Both children are Strings held
 * lazily and forced by the typed getters. The production's one equation defines the parseErrors
 * synthesized attribute as a single line of text built from the two children. Nodes are built by
 * the factory from an OriginContext, by prodleton.reify from reflected ASTs, or by
 * prodleton.constructDirect with a null origin.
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
 * Production silver:core:unknownParseError: ParseError ::= message::String file::String
 */
public final class PunknownParseError extends NParseError {
	/**
	 * The order is message first, then file. The equation below reads them by these indexes.
	 */
	public static final String[] childNames = new String[] {"message", "file"};
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Neither child is decorable, so both slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	private Object child_message;
	private Object child_file;

	public PunknownParseError(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_message, final Object c_file) {
		super(origin, isUniqueInvocation);
		this.child_message = c_message;
		this.child_file = c_file;
	}

	public PunknownParseError(final boolean isUniqueInvocation, final Object c_message, final Object c_file) { this(null, isUniqueInvocation, c_message, c_file); }
	public PunknownParseError(final Object c_message, final Object c_file) { this(null, false, c_message, c_file); }
	/**
	 * Each getter demands its child and stores the result back into the field.
	 */
	public final StringCatter getChild_message() { return (StringCatter) (child_message = Util.demand(child_message)); }
	public final StringCatter getChild_file() { return (StringCatter) (child_file = Util.demand(child_file)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_message();
			case 1: return getChild_file();
			// Any index other than 0 or 1 gives null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_message;
			case 1: return child_file;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:unknownParseError"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:ParseError"); }

	static void initProductionAttributeDefinitions() {
		// Puts the file (child 1) before the message (child 0). For example, file "a.sv" and
		// message "bad token" give "a.sv: error: bad token".
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseError] = c -> new StringCatter(c.childAsIs(1) + ": error: " + c.childAsIs(0));
	}

	@Override public RTTIManager.Prodleton<PunknownParseError> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PunknownParseError> prodleton = new RTTIManager.Prodleton<PunknownParseError>("silver:core:unknownParseError", "top::ParseError ::= message::String file::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NParseError.nonterminalton) {
		@Override
		public PunknownParseError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// A reified error gets an origin built from the source AST and rules, flagged as set
			// from reification.
			return new PunknownParseError(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PunknownParseError constructDirect(final Object[] children, final Object[] annos) { return new PunknownParseError(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NParseError> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseError> {
		/**
		 * Annotations are ignored, and children[0] and children[1] become message and file in that
		 * order.
		 */
		@Override public NParseError invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PunknownParseError(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Curried type String -> String -> ParseError. The first String is the message and the
		 * second is the file, matching childNames.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ParseError")); }
		@Override public String toString() { return "silver:core:unknownParseError"; }
	}
}
