/*
 * Declares a type variable under a name, as a TypeDclInfo whose fullName is the fn string, whose
 * typeScheme is the variable used monomorphically, and which reports isType as true. It carries
 * one annotation, sourceGrammar, stored next to the two children and read by name through getAnno.
 * The equations live in the static synthesizedAttributes array and take effect once
 * initProductionAttributeDefinitions fills it; until then those slots are null. Nodes come from
 * the constructors, the Factory or the prodleton, and all keep children and annotation lazy until
 * a getter demands them.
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
 * Production silver:compiler:definition:env:lexTyVarDcl: TypeDclInfo ::= fn::String tv::TyVar with silver:compiler:definition:env:sourceGrammar::String
 */
public final class PlexTyVarDcl extends NTypeDclInfo implements AsourceGrammar {
	public static final String[] childNames = new String[] {"fn", "tv"};
	/**
	 * fn is a String rather than a nonterminal, so it has no type name and is marked null.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:TyVar"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only the TyVar child gets an inherited-attribute array; slot 0 stays null because the
		// String child is never decorated.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NTyVar.num_inh_attrs];
	}

	private Object child_fn;
	private Object child_tv;

	/**
	 * Held lazily like the children and replaced by its demanded value on first read through its
	 * getter.
	 */
	private Object anno_silver_compiler_definition_env_sourceGrammar;
	public PlexTyVarDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_tv, final Object a_silver_compiler_definition_env_sourceGrammar) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_tv = c_tv;
		this.anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
	}

	public PlexTyVarDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_tv, final Object a_silver_compiler_definition_env_sourceGrammar) { this(null, isUniqueInvocation, c_fn, c_tv, a_silver_compiler_definition_env_sourceGrammar); }
	/**
	 * The annotation always comes last, after both children.
	 */
	public PlexTyVarDcl(final Object c_fn, final Object c_tv, final Object a_silver_compiler_definition_env_sourceGrammar) { this(null, false, c_fn, c_tv, a_silver_compiler_definition_env_sourceGrammar); }
	public final StringCatter getChild_fn() { return (StringCatter) (child_fn = Util.demand(child_fn)); }
	public final silver.compiler.definition.type.NTyVar getChild_tv() { return (silver.compiler.definition.type.NTyVar) (child_tv = Util.demand(child_tv)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_tv();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fn;
			case 1: return child_tv;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Only tv is decorable; index 0, the fn string, and any out-of-range index report
			// false.
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { return (StringCatter) (anno_silver_compiler_definition_env_sourceGrammar = Util.demand(anno_silver_compiler_definition_env_sourceGrammar)); }
	/**
	 * A new array is built on every call.
	 */
	@Override public String[] getAnnoNames() { return new String[] {"silver:compiler:definition:env:sourceGrammar"}; }

	@Override
	public Object getAnno(final String name) {
		switch (name) {
			case "silver:compiler:definition:env:sourceGrammar": return getAnno_silver_compiler_definition_env_sourceGrammar();
			// Names this production does not know are passed to the superclass lookup.
			default: return super.getAnno(name);
		}
	}

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:lexTyVarDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"); }

	static void initProductionAttributeDefinitions() {
		// fullName is the fn child, read with childAsIs.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = context -> context.childAsIs(0);
		// Wraps the tv child in varType and then in monoType, so a declaration for tv gets the
		// scheme monoType(varType(tv)) with no quantified variables.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = context -> new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PvarType(context.childAsIs(1)));
		// Constant for every lexTyVarDcl node.
		synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = context -> true;
	}

	@Override public RTTIManager.Prodleton<PlexTyVarDcl> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PlexTyVarDcl> prodleton = new RTTIManager.Prodleton<PlexTyVarDcl>("silver:compiler:definition:env:lexTyVarDcl", "top::TypeDclInfo ::= fn::String tv::TyVar", childNames, childTypes, 1, childInheritedAttributes, occurs_inh, NTypeDclInfo.nonterminalton) {
		@Override
		public PlexTyVarDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified argument array holds the children first, so c[0] is fn, c[1] is tv and
			// c[2] is passed as the sourceGrammar annotation.
			return new PlexTyVarDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		// Here children and annotations arrive in separate arrays, so the annotation is annos[0].
		@Override public PlexTyVarDcl constructDirect(final Object[] children, final Object[] annos) { return new PlexTyVarDcl(null, false, children[0], children[1], annos[0]); }
	};

	public static final NodeFactory<NTypeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeDclInfo> {
		@Override public NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PlexTyVarDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]); }
		/**
		 * Two positional parameters, String and TyVar, followed by the named sourceGrammar String,
		 * yielding TypeDclInfo; the name list holds the annotation's full name.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"silver:compiler:definition:env:sourceGrammar"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")); }
		@Override public String toString() { return "silver:compiler:definition:env:lexTyVarDcl"; }
	}
}
