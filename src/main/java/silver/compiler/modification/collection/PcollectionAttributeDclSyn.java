/*
 * Represents an AGDcl tree node with nine ordered children, led by a synthesized keyword, followed
 * by an attribute keyword, a Name, bracketed type expressions, a colon-colon token, a TypeExpr, a
 * with-keyword, a NameOrBOperator and a semicolon. Typed getters pass each stored child through
 * Util.demand and write the result back into its field. The nonterminal children at indices 2, 3,
 * 5 and 7 are the only decorable ones with inherited-attribute slots. Both the prodleton and the
 * Factory construct the node with children in this index order.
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
 * Production silver:compiler:modification:collection:collectionAttributeDclSyn: AGDcl ::= kwd::Synthesized_kwd akwd::Attribute_kwd a::Name tl::BracketedOptTypeExprs cl::ColonColon_t te::TypeExpr w::With_kwd q::NameOrBOperator s::Semi_t
 */
public final class PcollectionAttributeDclSyn extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Position i names child i, matching childTypes and the switch indices below.
	 */
	public static final String[] childNames = new String[] {"kwd", "akwd", "a", "tl", "cl", "te", "w", "q", "s"};
	/**
	 * A null entry marks a token child; non-null entries align with the indices accepted by
	 * isChildDecorable.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:modification:collection:NameOrBOperator", null};
	/**
	 * The local tables below are sized from this count, so any local slot index must be smaller.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Nine rows, one per child; only the rows allocated in the static block are non-null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
	static {
		// Each row is as long as that nonterminal's inherited-attribute count.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[7] = new Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_inh_attrs];
	}

	/**
	 * Each field holds the constructor argument until its typed getter stores the demanded value.
	 */
	private Object child_kwd;
	private Object child_akwd;
	private Object child_a;
	private Object child_tl;
	private Object child_cl;
	private Object child_te;
	private Object child_w;
	private Object child_q;
	private Object child_s;

	/**
	 * The origin and flag go to the superclass, and the children are kept in childNames order
	 * without checks.
	 */
	public PcollectionAttributeDclSyn(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_akwd, final Object c_a, final Object c_tl, final Object c_cl, final Object c_te, final Object c_w, final Object c_q, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_kwd = c_kwd;
		this.child_akwd = c_akwd;
		this.child_a = c_a;
		this.child_tl = c_tl;
		this.child_cl = c_cl;
		this.child_te = c_te;
		this.child_w = c_w;
		this.child_q = c_q;
		this.child_s = c_s;
	}

	/**
	 * Shorter constructors pass a null origin; the nine-child one also sets isUniqueInvocation to
	 * false.
	 */
	public PcollectionAttributeDclSyn(final boolean isUniqueInvocation, final Object c_kwd, final Object c_akwd, final Object c_a, final Object c_tl, final Object c_cl, final Object c_te, final Object c_w, final Object c_q, final Object c_s) { this(null, isUniqueInvocation, c_kwd, c_akwd, c_a, c_tl, c_cl, c_te, c_w, c_q, c_s); }
	public PcollectionAttributeDclSyn(final Object c_kwd, final Object c_akwd, final Object c_a, final Object c_tl, final Object c_cl, final Object c_te, final Object c_w, final Object c_q, final Object c_s) { this(null, false, c_kwd, c_akwd, c_a, c_tl, c_cl, c_te, c_w, c_q, c_s); }
	/**
	 * The write-back means getChildLazy returns the demanded value afterwards; the cast throws if
	 * that value is not a Synthesized_kwd.
	 */
	public final silver.compiler.definition.core.TSynthesized_kwd getChild_kwd() { return (silver.compiler.definition.core.TSynthesized_kwd) (child_kwd = Util.demand(child_kwd)); }
	public final silver.compiler.definition.core.TAttribute_kwd getChild_akwd() { return (silver.compiler.definition.core.TAttribute_kwd) (child_akwd = Util.demand(child_akwd)); }
	public final silver.compiler.definition.core.NName getChild_a() { return (silver.compiler.definition.core.NName) (child_a = Util.demand(child_a)); }
	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() { return (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) (child_tl = Util.demand(child_tl)); }
	public final silver.compiler.definition.core.TColonColon_t getChild_cl() { return (silver.compiler.definition.core.TColonColon_t) (child_cl = Util.demand(child_cl)); }
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() { return (silver.compiler.definition.type.syntax.NTypeExpr) (child_te = Util.demand(child_te)); }
	public final silver.compiler.modification.collection.TWith_kwd getChild_w() { return (silver.compiler.modification.collection.TWith_kwd) (child_w = Util.demand(child_w)); }
	public final silver.compiler.modification.collection.NNameOrBOperator getChild_q() { return (silver.compiler.modification.collection.NNameOrBOperator) (child_q = Util.demand(child_q)); }
	public final silver.compiler.definition.core.TSemi_t getChild_s() { return (silver.compiler.definition.core.TSemi_t) (child_s = Util.demand(child_s)); }
	/**
	 * Must equal the nine entries in childNames and the nine rows of childInheritedAttributes.
	 */
	@Override public final int getNumberOfChildren() { return 9; }

	@Override
	public Object getChild(final int index) {
		// Uses the typed getters, so the fields are updated as a side effect; for example, index 5
		// demands and returns te.
		switch (index) {
			case 0: return getChild_kwd();
			case 1: return getChild_akwd();
			case 2: return getChild_a();
			case 3: return getChild_tl();
			case 4: return getChild_cl();
			case 5: return getChild_te();
			case 6: return getChild_w();
			case 7: return getChild_q();
			case 8: return getChild_s();
			// Indices such as 9 or -1 yield null instead of an exception.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field without demanding it.
		switch (index) {
			case 0: return child_kwd;
			case 1: return child_akwd;
			case 2: return child_a;
			case 3: return child_tl;
			case 4: return child_cl;
			case 5: return child_te;
			case 6: return child_w;
			case 7: return child_q;
			case 8: return child_s;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// The same four indices as the allocated rows of childInheritedAttributes.
		switch (index) {
			case 2:
			case 3:
			case 5:
			case 7:
				return true;
			default: return false;
		}
	}

	/**
	 * An index outside 0..8 throws, and token indices give null.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * The local accessors read static tables shared across instances.
	 */
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:collection:collectionAttributeDclSyn"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	/**
	 * Empty: no production attributes are defined for this production here.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PcollectionAttributeDclSyn> getProdleton() { return prodleton; }

	/**
	 * Registers the name, signature text, child metadata and the AGDcl nonterminalton for
	 * reflection.
	 */
	public static final RTTIManager.Prodleton<PcollectionAttributeDclSyn> prodleton = new RTTIManager.Prodleton<PcollectionAttributeDclSyn>("silver:compiler:modification:collection:collectionAttributeDclSyn", "top::AGDcl ::= kwd::Synthesized_kwd akwd::Attribute_kwd a::Name tl::BracketedOptTypeExprs cl::ColonColon_t te::TypeExpr w::With_kwd q::NameOrBOperator s::Semi_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NAGDcl.nonterminalton) {
		@Override
		public PcollectionAttributeDclSyn reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// Reified arguments c[0] through c[8] become the children in signature order.
			return new PcollectionAttributeDclSyn(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8]);
		}

		// Expects at least nine children in order; annos is not read.
		@Override public PcollectionAttributeDclSyn constructDirect(final Object[] children, final Object[] annos) { return new PcollectionAttributeDclSyn(null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		/**
		 * Same child order as constructDirect, with the origin built from the caller's
		 * OriginContext.
		 */
		@Override public silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PcollectionAttributeDclSyn(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]); }
		/**
		 * Read from the inside out: a nine-argument function type is applied to the child types,
		 * from Synthesized_kwd to Semi_t, and then to the AGDcl result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:modification:collection:With_kwd")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
		@Override public String toString() { return "silver:compiler:modification:collection:collectionAttributeDclSyn"; }
	}
}
