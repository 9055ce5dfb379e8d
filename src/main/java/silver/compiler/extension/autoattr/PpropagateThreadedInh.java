/*
 * Represents a ProductionStmt node with four children, in order a Boolean isCol, a Boolean rev, a
 * decorated QName attr and a String syn. A node can be built from the constructors, from
 * Factory.invoke, or by reflection through the prodleton. Children are stored as given, possibly
 * still unevaluated. Each typed getter demands its child's value and writes the result back into
 * the field. Attribute tables, including the local-attribute tables sized from Init, are static
 * and shared by every instance. Child index order must agree across childNames, the constructors,
 * getChild, getChildLazy, the signature string and Factory.getType.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
 * Production silver:compiler:extension:autoattr:propagateThreadedInh: ProductionStmt ::= isCol::Boolean rev::Boolean attr::Decorated QName syn::String
 */
public final class PpropagateThreadedInh extends silver.compiler.definition.core.NProductionStmt {
	public static final String[] childNames = new String[] {"isCol", "rev", "attr", "syn"};
	/**
	 * All four entries are null; the child types appear instead in the signature string and in
	 * Factory.getType.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null};
	/**
	 * Sizes the four local tables below, so index i in occurs_local, localAttributes,
	 * localDecorable and localInheritedAttributes refers to the same local.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Four rows, one per child in childNames order; each row stays null unless assigned.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	/**
	 * Each field holds either the value supplied at construction or, once its getter has run, the
	 * demanded result.
	 */
	private Object child_isCol;
	private Object child_rev;
	private Object child_attr;
	private Object child_syn;

	public PpropagateThreadedInh(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_isCol, final Object c_rev, final Object c_attr, final Object c_syn) {
		super(origin, isUniqueInvocation);
		this.child_isCol = c_isCol;
		this.child_rev = c_rev;
		this.child_attr = c_attr;
		this.child_syn = c_syn;
	}

	/**
	 * Builds a node with no origin.
	 */
	public PpropagateThreadedInh(final boolean isUniqueInvocation, final Object c_isCol, final Object c_rev, final Object c_attr, final Object c_syn) { this(null, isUniqueInvocation, c_isCol, c_rev, c_attr, c_syn); }
	public PpropagateThreadedInh(final Object c_isCol, final Object c_rev, final Object c_attr, final Object c_syn) { this(null, false, c_isCol, c_rev, c_attr, c_syn); }
	/**
	 * Assigning the demanded value back means later calls reuse the stored result; the cast throws
	 * ClassCastException if the value is not a Boolean.
	 */
	public final Boolean getChild_isCol() { return (Boolean) (child_isCol = Util.demand(child_isCol)); }
	public final Boolean getChild_rev() { return (Boolean) (child_rev = Util.demand(child_rev)); }
	/**
	 * attr must demand to a DecoratedNode, matching the Decorated QName in the signature.
	 */
	public final DecoratedNode getChild_attr() { return (DecoratedNode) (child_attr = Util.demand(child_attr)); }
	/**
	 * The String child syn is carried as a StringCatter.
	 */
	public final StringCatter getChild_syn() { return (StringCatter) (child_syn = Util.demand(child_syn)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		// Goes through the typed getters, so reading a child here forces and stores its value.
		switch (index) {
			case 0: return getChild_isCol();
			case 1: return getChild_rev();
			case 2: return getChild_attr();
			case 3: return getChild_syn();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field as stored, so the result may be unevaluated or already demanded,
			// depending on whether getChild or a typed getter ran first.
			case 0: return child_isCol;
			case 1: return child_rev;
			case 2: return child_attr;
			case 3: return child_syn;
			default: return null;
		}
	}

	/**
	 * index must be 0 to 3; a row never assigned comes back null.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	/**
	 * index must be below num_local_attrs.
	 */
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:propagateThreadedInh"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PpropagateThreadedInh> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PpropagateThreadedInh> prodleton = new RTTIManager.Prodleton<PpropagateThreadedInh>("silver:compiler:extension:autoattr:propagateThreadedInh", "top::ProductionStmt ::= isCol::Boolean rev::Boolean attr::Decorated QName syn::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NProductionStmt.nonterminalton) {
		@Override
		public PpropagateThreadedInh reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c holds the reified children in signature order, so c[0] to c[3] become isCol, rev,
			// attr and syn; the origin records the AST and rules as set from reification.
			return new PpropagateThreadedInh(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		// Children are taken by position in signature order, annotations are ignored, and the node
		// gets no origin.
		@Override public PpropagateThreadedInh constructDirect(final Object[] children, final Object[] annos) { return new PpropagateThreadedInh(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		/**
		 * children[0] to children[3] map to isCol, rev, attr and syn; annotations are ignored, and
		 * the origin comes from the context.
		 */
		@Override public silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PpropagateThreadedInh(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		/**
		 * Reading the nested AppTypeRep from the innermost out applies a four-parameter function
		 * type to Boolean, Boolean, Decorated QName and String, and ends with the ProductionStmt
		 * result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override public String toString() { return "silver:compiler:extension:autoattr:propagateThreadedInh"; }
	}
}
