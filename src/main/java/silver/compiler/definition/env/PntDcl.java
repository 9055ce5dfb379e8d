/*
 * Holds one declaration as a tree node with four children: a name string, a list of kinds and two
 * Booleans, plus one sourceGrammar annotation. Children and the annotation are stored as plain
 * objects. Each typed getter demands its value and writes the result back to the field.
 * initProductionAttributeDefinitions fills the shared synthesizedAttributes table, and it must run
 * before getSynthesized can return those equations. Nodes are built in three ways: by the factory
 * with a construction origin, by the prodleton's reify from an AST, or by constructDirect with no
 * origin.
 */
package silver.compiler.definition.env;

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
 * Production silver:compiler:definition:env:ntDcl: TypeDclInfo ::= fn::String ks::[Kind] data::Boolean tracked::Boolean with silver:compiler:definition:env:sourceGrammar::String
 */
public final class PntDcl extends NTypeDclInfo implements AsourceGrammar {
	public static final String[] childNames = new String[] {"fn", "ks", "data", "tracked"};
	/**
	 * All four entries are null, so no child of this production names a type.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null};
	/**
	 * One slot per synthesized attribute, shared by every instance because the array is static;
	 * this class fills three of them in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * No inner arrays are allocated in this class. getChildInheritedAttributes therefore returns
	 * null for indices 0 to 3, and any other index throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	/**
	 * Each child field first holds whatever the constructor received. The first call to its typed
	 * getter replaces it with the demanded result.
	 */
	private Object child_fn;
	private Object child_ks;
	private Object child_data;
	private Object child_tracked;

	private Object anno_silver_compiler_definition_env_sourceGrammar;
	/**
	 * Main constructor. The shorter forms delegate here with a null origin, and the shortest also
	 * passes isUniqueInvocation false.
	 */
	public PntDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked, final Object a_silver_compiler_definition_env_sourceGrammar) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_ks = c_ks;
		this.child_data = c_data;
		this.child_tracked = c_tracked;
		this.anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
	}

	public PntDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked, final Object a_silver_compiler_definition_env_sourceGrammar) { this(null, isUniqueInvocation, c_fn, c_ks, c_data, c_tracked, a_silver_compiler_definition_env_sourceGrammar); }
	public PntDcl(final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked, final Object a_silver_compiler_definition_env_sourceGrammar) { this(null, false, c_fn, c_ks, c_data, c_tracked, a_silver_compiler_definition_env_sourceGrammar); }
	/**
	 * The assignment runs before the cast. A child that demands to something other than a
	 * StringCatter therefore replaces the field first and then throws ClassCastException.
	 */
	public final StringCatter getChild_fn() { return (StringCatter) (child_fn = Util.demand(child_fn)); }
	public final ConsCell getChild_ks() { return (ConsCell) (child_ks = Util.demand(child_ks)); }
	public final Boolean getChild_data() { return (Boolean) (child_data = Util.demand(child_data)); }
	public final Boolean getChild_tracked() { return (Boolean) (child_tracked = Util.demand(child_tracked)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		// Indices follow childNames order; any index outside 0 to 3 yields null rather than
		// throwing.
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_ks();
			case 2: return getChild_data();
			case 3: return getChild_tracked();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field without demanding it. Before a typed getter has run, this is the value
		// handed to the constructor, not its result.
		switch (index) {
			case 0: return child_fn;
			case 1: return child_ks;
			case 2: return child_data;
			case 3: return child_tracked;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { return (StringCatter) (anno_silver_compiler_definition_env_sourceGrammar = Util.demand(anno_silver_compiler_definition_env_sourceGrammar)); }
	@Override public String[] getAnnoNames() { return new String[] {"silver:compiler:definition:env:sourceGrammar"}; }

	@Override
	public Object getAnno(final String name) {
		// Only the full sourceGrammar name is answered here; any other name is passed to the
		// superclass.
		switch (name) {
			case "silver:compiler:definition:env:sourceGrammar": return getAnno_silver_compiler_definition_env_sourceGrammar();
			default: return super.getAnno(name);
		}
	}

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:ntDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"); }

	static void initProductionAttributeDefinitions() {
		// fullName is child 0 (fn) itself. typeScheme puts a nonterminal type, built from all four
		// children in declaration order, inside a mono type. isType is the constant true.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = context -> new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PnonterminalType(context.childAsIs(0), context.childAsIs(1), context.childAsIs(2), context.childAsIs(3)));
		synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = context -> true;
	}

	@Override public RTTIManager.Prodleton<PntDcl> getProdleton() { return prodleton; }

	/**
	 * The integer after childTypes is 1 here. The productions in this package that carry no
	 * annotation pass 0.
	 */
	public static final RTTIManager.Prodleton<PntDcl> prodleton = new RTTIManager.Prodleton<PntDcl>("silver:compiler:definition:env:ntDcl", "top::TypeDclInfo ::= fn::String ks::[Kind] data::Boolean tracked::Boolean", childNames, childTypes, 1, childInheritedAttributes, occurs_inh, NTypeDclInfo.nonterminalton) {
		@Override
		public PntDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// c holds children then annotations: c[0] to c[3] are fn, ks, data and tracked, and
			// c[4] is sourceGrammar.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records origAST and rules and is tagged as set from reification.
			return new PntDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4]);
		}

		// Takes children and annotations as separate arrays and gives the node no origin and
		// isUniqueInvocation false.
		@Override public PntDcl constructDirect(final Object[] children, final Object[] annos) { return new PntDcl(null, false, children[0], children[1], children[2], children[3], annos[0]); }
	};

	public static final NodeFactory<NTypeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeDclInfo> {
		/**
		 * Every call asks originCtx for a new construction origin, so nodes from separate calls
		 * never share one.
		 */
		@Override public NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PntDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], annotations[0]); }
		/**
		 * Read inside out: a four-argument function with one named annotation, applied to String,
		 * [Kind], Boolean and Boolean, then to the annotation's String, then to the result
		 * TypeDclInfo. That is six applications in all.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"silver:compiler:definition:env:sourceGrammar"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Kind"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")); }
		@Override public String toString() { return "silver:compiler:definition:env:ntDcl"; }
	}
}
