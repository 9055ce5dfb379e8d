/*
 * Represents a source location as seven plain children: a file name and six integers for the start
 * and end line, column and index. Each child is stored lazily and forced by its typed getter, and
 * the equations expose each child through the Location attribute of the same name. A child's
 * position is shared by childNames, the constructors, getChild, getChildLazy, the equations, reify
 * and the factory, so reordering one means reordering all of them. The prodleton and factory build
 * nodes from reflected ASTs or from an origin context.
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
 * Production silver:core:loc: Location ::= filename::String line::Integer column::Integer endLine::Integer endColumn::Integer index::Integer endIndex::Integer
 */
public final class Ploc extends NLocation {
	/**
	 * Position i here names the child that getChild(i) and getChildLazy(i) return.
	 */
	public static final String[] childNames = new String[] {"filename", "line", "column", "endLine", "endColumn", "index", "endIndex"};
	public static final String[] childTypes = new String[] {null, null, null, null, null, null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There are seven inner arrays, one per child, and none is filled here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];

	private Object child_filename;
	private Object child_line;
	private Object child_column;
	private Object child_endLine;
	private Object child_endColumn;
	private Object child_index;
	private Object child_endIndex;

	/**
	 * The arguments arrive in childNames order and are stored unforced.
	 */
	public Ploc(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		super(origin, isUniqueInvocation);
		this.child_filename = c_filename;
		this.child_line = c_line;
		this.child_column = c_column;
		this.child_endLine = c_endLine;
		this.child_endColumn = c_endColumn;
		this.child_index = c_index;
		this.child_endIndex = c_endIndex;
	}

	public Ploc(final boolean isUniqueInvocation, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) { this(null, isUniqueInvocation, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex); }
	public Ploc(final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) { this(null, false, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex); }
	/**
	 * Each getter forces its child with Util.demand, writes the result back and casts it. A
	 * filename that is not a StringCatter, or a line that is not an Integer, fails with
	 * ClassCastException.
	 */
	public final StringCatter getChild_filename() { return (StringCatter) (child_filename = Util.demand(child_filename)); }
	public final Integer getChild_line() { return (Integer) (child_line = Util.demand(child_line)); }
	public final Integer getChild_column() { return (Integer) (child_column = Util.demand(child_column)); }
	public final Integer getChild_endLine() { return (Integer) (child_endLine = Util.demand(child_endLine)); }
	public final Integer getChild_endColumn() { return (Integer) (child_endColumn = Util.demand(child_endColumn)); }
	public final Integer getChild_index() { return (Integer) (child_index = Util.demand(child_index)); }
	public final Integer getChild_endIndex() { return (Integer) (child_endIndex = Util.demand(child_endIndex)); }
	/**
	 * Matches the seven entries of childNames.
	 */
	@Override public final int getNumberOfChildren() { return 7; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_filename();
			case 1: return getChild_line();
			case 2: return getChild_column();
			case 3: return getChild_endLine();
			case 4: return getChild_endColumn();
			case 5: return getChild_index();
			case 6: return getChild_endIndex();
			// Indexes outside 0..6 give null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_filename;
			case 1: return child_line;
			case 2: return child_column;
			case 3: return child_endLine;
			case 4: return child_endColumn;
			case 5: return child_index;
			// Returns the stored value unforced.
			case 6: return child_endIndex;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:loc"; }
	/**
	 * Returns a fixed, non-generic type.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:Location"); }

	static void initProductionAttributeDefinitions() {
		// The attribute slot indexes are listed in child order, so slots[i] belongs with child i.
		final int[] slots = {Init.silver_core_filename__ON__silver_core_Location, Init.silver_core_line__ON__silver_core_Location, Init.silver_core_column__ON__silver_core_Location, Init.silver_core_endLine__ON__silver_core_Location, Init.silver_core_endColumn__ON__silver_core_Location, Init.silver_core_index__ON__silver_core_Location, Init.silver_core_endIndex__ON__silver_core_Location};
		for (int i = 0; i < slots.length; i++) {
			// i is copied into a final local because a lambda can capture only effectively final
			// variables, and capturing i itself would not compile.
			final int child = i;
			// For i = 3, the endLine slot gets c -> c.childAsIs(3), which returns the endLine
			// child.
			synthesizedAttributes[slots[i]] = c -> c.childAsIs(child);
		}
	}

	@Override public RTTIManager.Prodleton<Ploc> getProdleton() { return prodleton; }

	/**
	 * The signature string lists the children in the same order as childNames.
	 */
	public static final RTTIManager.Prodleton<Ploc> prodleton = new RTTIManager.Prodleton<Ploc>("silver:core:loc", "top::Location ::= filename::String line::Integer column::Integer endLine::Integer endColumn::Integer index::Integer endIndex::Integer", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NLocation.nonterminalton) {
		@Override
		public Ploc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] to c[6] follow the same order as childNames.
			return new Ploc(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4], c[5], c[6]);
		}

		// Builds the node with no origin, and annos is ignored.
		@Override public Ploc constructDirect(final Object[] children, final Object[] annos) { return new Ploc(null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]); }
	};

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {
		/**
		 * The origin comes from makeNewConstructionOrigin(true), and annotations are ignored.
		 */
		@Override public NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Ploc(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]); }
		/**
		 * An arity-7 function type is applied to String and then six Integers, ending in Location.
		 * This nesting order must match the order of the children.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:core:Location")); }
		@Override public String toString() { return "silver:core:loc"; }
	}
}
