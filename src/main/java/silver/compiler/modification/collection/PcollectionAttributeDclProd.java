/*
 * Represents a ProductionStmt tree node with eight ordered children: two keyword tokens, a Name, a
 * colon-colon token, a TypeExpr, a with-keyword, a NameOrBOperator and a semicolon. Typed getters
 * pass each stored child through Util.demand and write the result back. Only the nonterminal
 * children, at indices 2, 4 and 6, are decorable and get inherited-attribute slots. Unlike the
 * AGDcl forms, this production also defines a local attribute, fName, built from inherited context
 * and the Name child.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:modification:collection:collectionAttributeDclProd: ProductionStmt ::= kwd::Production_kwd akwd::Attribute_kwd a::Name cl::ColonColon_t te::TypeExpr w::With_kwd q::NameOrBOperator s::Semi_t
 */
public final class PcollectionAttributeDclProd extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Position i names child i; there is no type-list child, so indices shift down by one after a
	 * compared with the AGDcl forms.
	 */
	public static final String[] childNames = new String[] {"kwd", "akwd", "a", "cl", "te", "w", "q", "s"};
	/**
	 * A null entry marks a token child; the non-null entries sit at indices 2, 4 and 6, which are
	 * the decorable ones.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:modification:collection:NameOrBOperator", null};
	/**
	 * The local tables are sized from this count, and initProductionAttributeDefinitions writes
	 * fName into one of their slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Eight rows, one per child; the token rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	static {
		// Each row is sized by that nonterminal's inherited-attribute count.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_inh_attrs];
	}

	/**
	 * Each field holds the constructor argument until its typed getter replaces it with the
	 * demanded value.
	 */
	private Object child_kwd;
	private Object child_akwd;
	private Object child_a;
	private Object child_cl;
	private Object child_te;
	private Object child_w;
	private Object child_q;
	private Object child_s;

	/**
	 * Children are stored in childNames order without validation, and the origin and flag go to
	 * the superclass.
	 */
	public PcollectionAttributeDclProd(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_akwd, final Object c_a, final Object c_cl, final Object c_te, final Object c_w, final Object c_q, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_kwd = c_kwd;
		this.child_akwd = c_akwd;
		this.child_a = c_a;
		this.child_cl = c_cl;
		this.child_te = c_te;
		this.child_w = c_w;
		this.child_q = c_q;
		this.child_s = c_s;
	}

	/**
	 * Shorter constructors supply a null origin; the eight-child form also passes false for
	 * isUniqueInvocation.
	 */
	public PcollectionAttributeDclProd(final boolean isUniqueInvocation, final Object c_kwd, final Object c_akwd, final Object c_a, final Object c_cl, final Object c_te, final Object c_w, final Object c_q, final Object c_s) { this(null, isUniqueInvocation, c_kwd, c_akwd, c_a, c_cl, c_te, c_w, c_q, c_s); }
	public PcollectionAttributeDclProd(final Object c_kwd, final Object c_akwd, final Object c_a, final Object c_cl, final Object c_te, final Object c_w, final Object c_q, final Object c_s) { this(null, false, c_kwd, c_akwd, c_a, c_cl, c_te, c_w, c_q, c_s); }
	/**
	 * The demanded value is written back, so later calls and getChildLazy see it; the cast throws
	 * if that value is not a Production_kwd.
	 */
	public final silver.compiler.definition.core.TProduction_kwd getChild_kwd() { return (silver.compiler.definition.core.TProduction_kwd) (child_kwd = Util.demand(child_kwd)); }
	public final silver.compiler.definition.core.TAttribute_kwd getChild_akwd() { return (silver.compiler.definition.core.TAttribute_kwd) (child_akwd = Util.demand(child_akwd)); }
	public final silver.compiler.definition.core.NName getChild_a() { return (silver.compiler.definition.core.NName) (child_a = Util.demand(child_a)); }
	public final silver.compiler.definition.core.TColonColon_t getChild_cl() { return (silver.compiler.definition.core.TColonColon_t) (child_cl = Util.demand(child_cl)); }
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() { return (silver.compiler.definition.type.syntax.NTypeExpr) (child_te = Util.demand(child_te)); }
	public final silver.compiler.modification.collection.TWith_kwd getChild_w() { return (silver.compiler.modification.collection.TWith_kwd) (child_w = Util.demand(child_w)); }
	public final silver.compiler.modification.collection.NNameOrBOperator getChild_q() { return (silver.compiler.modification.collection.NNameOrBOperator) (child_q = Util.demand(child_q)); }
	public final silver.compiler.definition.core.TSemi_t getChild_s() { return (silver.compiler.definition.core.TSemi_t) (child_s = Util.demand(child_s)); }
	/**
	 * Must equal the lengths of childNames, childTypes and childInheritedAttributes, all 8.
	 */
	@Override public final int getNumberOfChildren() { return 8; }

	@Override
	public Object getChild(final int index) {
		// Reading through the typed getters updates the fields; for example, index 4 demands and
		// returns te.
		switch (index) {
			case 0: return getChild_kwd();
			case 1: return getChild_akwd();
			case 2: return getChild_a();
			case 3: return getChild_cl();
			case 4: return getChild_te();
			case 5: return getChild_w();
			case 6: return getChild_q();
			case 7: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without calling Util.demand.
		switch (index) {
			case 0: return child_kwd;
			case 1: return child_akwd;
			case 2: return child_a;
			case 3: return child_cl;
			case 4: return child_te;
			case 5: return child_w;
			case 6: return child_q;
			case 7: return child_s;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Agrees with the allocated rows 2, 4 and 6; every other index, including out-of-range
		// ones, answers false.
		switch (index) {
			case 2:
			case 4:
			case 6:
				return true;
			default: return false;
		}
	}

	/**
	 * An index outside 0..7 throws, and token rows return null.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * The local accessors read static tables shared by every instance; the slot for fName is
	 * filled once, in initProductionAttributeDefinitions.
	 */
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	/**
	 * Returned text matches the name given to the prodleton and to Factory.toString.
	 */
	@Override public String getName() { return "silver:compiler:modification:collection:collectionAttributeDclProd"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	/**
	 * Stores in the fName slot a function of the decoration context. It decorates the inherited
	 * frame with a null inherited-attribute array and reads its fullName, then joins that with the
	 * inherited grammarName and the name synthesized by child 2, a. For example, fullName "g:p",
	 * grammar "g" and name "x" give "g:p:local:g:x". The slot index comes from Init and must stay
	 * below num_local_attrs.
	 */
	static void initProductionAttributeDefinitions() {
		// the production attribute's full name: <production>:local:<grammar>:<name>
		localAttributes[Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = context -> new StringCatter(
			((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext)
			+ ":local:" + context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt)
			+ ":" + context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name));
	}

	/**
	 * Instances share the single static prodleton defined below.
	 */
	@Override public RTTIManager.Prodleton<PcollectionAttributeDclProd> getProdleton() { return prodleton; }

	/**
	 * Registers the name, signature text and child metadata with the ProductionStmt nonterminalton
	 * for reflection.
	 */
	public static final RTTIManager.Prodleton<PcollectionAttributeDclProd> prodleton = new RTTIManager.Prodleton<PcollectionAttributeDclProd>("silver:compiler:modification:collection:collectionAttributeDclProd", "top::ProductionStmt ::= kwd::Production_kwd akwd::Attribute_kwd a::Name cl::ColonColon_t te::TypeExpr w::With_kwd q::NameOrBOperator s::Semi_t", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.definition.core.NProductionStmt.nonterminalton) {
		@Override
		public PcollectionAttributeDclProd reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Arguments are reified against the eight-child type that factory.getType reports.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] through c[7] become the children in signature order.
			return new PcollectionAttributeDclProd(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]);
		}

		// Expects at least eight children in order, and ignores annos.
		@Override public PcollectionAttributeDclProd constructDirect(final Object[] children, final Object[] annos) { return new PcollectionAttributeDclProd(null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]); }
	};

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		/**
		 * Same child order as constructDirect, with the origin taken from the caller's
		 * OriginContext.
		 */
		@Override public silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PcollectionAttributeDclProd(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]); }
		/**
		 * Read from the inside out: an eight-argument function type is applied to the child types,
		 * from Production_kwd to Semi_t, and then to the ProductionStmt result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:modification:collection:With_kwd")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override public String toString() { return "silver:compiler:modification:collection:collectionAttributeDclProd"; }
	}
}
