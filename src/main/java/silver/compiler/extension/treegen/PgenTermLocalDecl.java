/*
 * Builds a Silver local declaration, as a syntax tree, that defines a random generator for one
 * terminal. The generator is named gen_ followed by the terminal's name with its colons turned
 * into underscores. The static invoke method first decorates a fresh PgenTermLocalDecl, so that
 * child t and the local attributes te and termDominated can be read lazily from the decorated
 * context. It then assembles a PshortLocalDecl whose type is a function from Integer to RandomGen
 * of te and whose value is a lambda over depth. The nested Factory builds the same statement from
 * a positional argument array and reports the function's curried type.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PfunTypeExpr;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PpresentSignatureLhs;
import silver.compiler.definition.type.syntax.Ppsignature;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.extension.convenience.PshortLocalDecl;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Psubstitute;

/**
 * Function node with four children and no decorable ones. Its local-attribute tables are static
 * arrays sized by the Init count for this function, so they are shared by every instance rather
 * than held per node.
 */
public final class PgenTermLocalDecl extends FunctionNode {

	/**
	 * Child positions, used by getChild, getChildLazy and isChildDecorable and matching the
	 * argument order that Factory.invoke reads from c. Of the four, invoke itself reads only i_t
	 * directly, through context.childAsIsLazy.
	 */
	public static final int i_env = 0;
	public static final int i_specEnv = 1;
	public static final int i_dominatingTerminals = 2;
	public static final int i_t = 3;
	/**
	 * Attribute definitions for local attributes.
	 *
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl;
	/**
	 * Local attribute names indexed by local key and returned by getNameOfLocalAttr. It is
	 * allocated with num_local_attrs null slots, and this class only reads it.
	 */
	public static final String [] occurs_local = new String [num_local_attrs];
	/**
	 * One slot per child, four in all, indexed by child position in getChildInheritedAttributes.
	 * The inner arrays start out null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy [4][];
	/**
	 * Read by isLocalDecorable, indexed by local key, and false in every slot until something
	 * writes it.
	 */
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	/**
	 * Lazy definitions of the local attributes, indexed by local key and returned by getLocal. The
	 * decorated context in invoke looks up te and termDominated by their Init keys in this
	 * keyspace.
	 */
	public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
	/**
	 * Per-local decoration sites returned by getLocalDecSite, null until filled.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Per-local inherited-attribute arrays, indexed by local key and returned by
	 * getLocalInheritedAttributes.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
	/**
	 * Holds -1 for each of the four children, one entry per child position, keeping the same
	 * length as childInheritedAttributes.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1 };
	/**
	 * One int per local attribute, all zero at allocation since nothing here assigns them.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the object passed to the constructor, possibly an unevaluated
	 * thunk, or the value its getter has already demanded and stored back.
	 */
	private Object child_env;
	private Object child_specEnv;
	private Object child_dominatingTerminals;
	private Object child_t;
	/**
	 * Stores the four arguments exactly as given, without evaluating them, so a thunk argument is
	 * forced only when its getter runs.
	 */
	public PgenTermLocalDecl(final Object c_env, final Object c_specEnv, final Object c_dominatingTerminals, final Object c_t) {
		this.child_env = c_env;
		this.child_specEnv = c_specEnv;
		this.child_dominatingTerminals = c_dominatingTerminals;
		this.child_t = c_t;
	}
	/**
	 * Forces the stored object through Util.demand and casts it to NEnv. It then writes the result
	 * back into the field, so later calls, and getChildLazy, see the value without running the
	 * thunk again. A value of another type fails here with ClassCastException.
	 */
	public final NEnv getChild_env() {
		NEnv undec_child_env = (NEnv)Util.demand(this.child_env);
		this.child_env = undec_child_env;
		return undec_child_env;
	}
	/**
	 * Same force, cast and store-back pattern as getChild_env, for the second Env child.
	 */
	public final NEnv getChild_specEnv() {
		NEnv undec_child_specEnv = (NEnv)Util.demand(this.child_specEnv);
		this.child_specEnv = undec_child_specEnv;
		return undec_child_specEnv;
	}
	/**
	 * Forces the third child and stores it back. The cast goes to a raw TreeMap, so its key and
	 * value types are not checked at runtime; only the declared generic signature promises Object
	 * keys and ConsCell values.
	 */
	public final TreeMap<Object, ConsCell> getChild_dominatingTerminals() {
		TreeMap<Object, ConsCell> undec_child_dominatingTerminals = (TreeMap)Util.demand(this.child_dominatingTerminals);
		this.child_dominatingTerminals = undec_child_dominatingTerminals;
		return undec_child_dominatingTerminals;
	}
	/**
	 * Forces the terminal-name child and stores it back as a StringCatter. invoke does not call
	 * this getter: it passes the child on lazily via context.childAsIsLazy.
	 */
	public final StringCatter getChild_t() {
		StringCatter undec_child_t = (StringCatter)Util.demand(this.child_t);
		this.child_t = undec_child_t;
		return undec_child_t;
	}
	/**
	 * Every child position, and any other index, answers false, so none of the four children is
	 * decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_env:
				return false;
			case i_specEnv:
				return false;
			case i_dominatingTerminals:
				return false;
			case i_t:
				return false;
			default:
				return false;
		}
	}
	/**
	 * Returns the forced value of a child by calling its getter, which also caches the value in
	 * the field.
	 */
	@Override
	public Object getChild(final int index) {
		// An index outside 0 to 3 falls to default and yields null rather than throwing.
		switch(index) {
			case i_env:
				return this.getChild_env();
			case i_specEnv:
				return this.getChild_specEnv();
			case i_dominatingTerminals:
				return this.getChild_dominatingTerminals();
			case i_t:
				return this.getChild_t();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored object without forcing it: the original thunk before the getter has run,
	 * or the forced value afterwards.
	 */
	@Override
	public Object getChildLazy(final int index) {
		// As in getChild, an unknown index gives null.
		switch(index) {
			case i_env:
				return this.child_env;
			case i_specEnv:
				return this.child_specEnv;
			case i_dominatingTerminals:
				return this.child_dominatingTerminals;
			case i_t:
				return this.child_t;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		// Only a default case exists, so every index, valid or not, returns null.
		switch(index) {
			default:
				return null;
		}
	}
	/**
	 * Fixed at four, matching the four i_ constants, the four inner slots of
	 * childInheritedAttributes and the four entries of childInhContextTypeVars.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Access lazy inherited attributes by the local attribute's key.
	 * 
	 * @param key	key of the local attribute
	 * @return		array of lazy inherited attributes for that local
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// Plain lookup in the shared static table. A key outside 0 to num_local_attrs-1 throws
		// ArrayIndexOutOfBoundsException, and a slot never filled returns null.
		return (Lazy[])localInheritedAttributes[key];
	}
	/**
	 * Access lazy inherited attributes by the child's index/production's key.
	 * 
	 * @param key	index/key for the production
	 * @return		array of lazy inherited attributes for its children
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// Indexed by child position. A key outside 0 to 3 throws ArrayIndexOutOfBoundsException,
		// and an unfilled slot yields null.
		return (Lazy[])childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		// Reads the shared static flag for this local key, false unless it has been set.
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		// Returns the shared lazy definition for the local key, the same object for every instance
		// of this node.
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		// Shared static lookup, null for a local whose site is never assigned.
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		// Taken from the Init count, so it always equals the length of each per-local array above.
		return num_local_attrs;
	}

	/**
	 * @return A String representing this attribute's name.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Index lookup into occurs_local, which gives null for any slot that has not been filled.
		return occurs_local[index];
	}

	@Override
		public String getName() {
			// Fully qualified function name. It is also returned by Factory.toString and quoted in
			// the TraceException message raised by invoke.
			return "silver:compiler:extension:treegen:genTermLocalDecl";
		}
	/**
	 * Entry point. It returns the finished ProductionStmt tree for one terminal name t and does
	 * not evaluate the generator itself. Tokens, names and the references to te and termDominated
	 * are handed to the node constructors as thunks rather than computed values.
	 */
	public static NProductionStmt invoke(final OriginContext originCtx, final Object c_env, final Object c_specEnv, final Object c_dominatingTerminals, final Object c_t) {
		// The whole construction sits in one try block, so a failure in decorate or in any eager
		// constructor call is reported under this function's name.
		try {
			// Decoration produces the context that later thunks consult for child t and for the
			// locals te and termDominated. The tree is decorated with the caller's originCtx.
			final DecoratedNode context = (DecoratedNode)(new PgenTermLocalDecl(c_env, c_specEnv, c_dominatingTerminals, c_t)).decorate(originCtx);
			// local gen_<t> :: (silver:core:RandomGen<te> ::= Integer) =
			//   \depth::Integer -> silver:core:bind(silver:core:bind(silver:util:random:genArb(depth), genArbTerminal(te, _)),
			//     \term::te -> if termDominated then gen_<t>(depth) else pure(term));
			return 
new PshortLocalDecl(originCtx.makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Keyword token local. Its location comes from PfromMaybe: the location that
					// PgetParsedOriginLocation finds on the ambient origin when there is one,
					// otherwise the fixed Ploc given first. Each token below repeats this pattern
					// with its own fallback Ploc.
					return 
new TLocal_kwd(new StringCatter("local"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 6, 265, 11, 10835, 10840), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								// A fresh PambientOrigin is built for each lookup, using a new
								// construction origin from originCtx.
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Name of the local. PmakeName turns the concatenated string into a name at a
					// fixed Ploc; unlike the tokens, it does not consult the ambient origin.
					return 
PmakeName.invoke(originCtx, 
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// Joins the two parts through the String Semigroup instance's append
						// member, passing them as a two-element Object array.
						return 
new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, 
						new Object[]{
							new StringCatter("gen_"), 
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								// Replaces each colon in t with an underscore, passing t on
								// through childAsIsLazy without forcing it. For t equal to
								// foo:bar:Baz_t this yields foo_bar_Baz_t, so the local is named
								// gen_foo_bar_Baz_t.
								return 
Psubstitute.invoke(originCtx, 
							new StringCatter(":"), 
							new StringCatter("_"), 
							context.childAsIsLazy(i_t)
						);}})
						}, null);}}), 
					new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 12, 265, 52, 10841, 10881));}}),
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Double-colon token that separates the local's name from its type in the
					// short local form.
					return 
new TColonColon_t(new StringCatter("::"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 52, 265, 54, 10881, 10883), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
				new PfunTypeExpr(originCtx.makeNewConstructionOrigin(true), false, 
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// Opening parenthesis of a function type. Its signature puts RandomGen of
						// te on the left of ::= and Integer on the right, so the local takes an
						// Integer and returns a RandomGen of te.
						return 
new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 54, 265, 55, 10883, 10884), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								// Same ambient-origin fallback as every token: a parsed location
								// if present, otherwise the Ploc above.
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
					new Ppsignature(originCtx.makeNewConstructionOrigin(true), false, 
						new PpresentSignatureLhs(originCtx.makeNewConstructionOrigin(true), false, 
							new PappTypeExpr(originCtx.makeNewConstructionOrigin(true), false, 
								new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, 
									new PqNameTypeCons(originCtx.makeNewConstructionOrigin(true), false, 
										new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												// The result type is named fully qualified as
												// silver:core:RandomGen. It is built as two
												// PqNameTypeCons segments ending in a PqNameTypeId,
												// so it does not rely on a short name being in
												// scope.
												return 
new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 55, 265, 61, 10884, 10890), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// Colon separating the silver and core segments of the
											// qualified type name.
											return 
new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 61, 265, 62, 10890, 10891), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
										new PqNameTypeCons(originCtx.makeNewConstructionOrigin(true), false, 
											new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
												new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
													return 
new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 62, 265, 66, 10891, 10895), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return 
new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 66, 265, 67, 10895, 10896), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
											new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, 
												new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
													// Upper-case identifier RandomGen, the final
													// segment, held by PqNameTypeId rather than a
													// further cons.
													return 
new TIdUpper_t(new StringCatter("RandomGen"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 67, 265, 76, 10896, 10905), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})
											)
										)
									)
								), 
								new PbTypeList(originCtx.makeNewConstructionOrigin(true), false, 
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										// Angle-bracket type argument list with a single entry,
										// te. te is the node's local attribute, read from the
										// decorated context and turned back into an undecorated
										// tree by Thunk.transformUndecorate. The same te reappears
										// as the lambda parameter's type and as the argument to
										// genArbTerminal.
										return 
new TLT_t(new StringCatter("<"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 76, 265, 77, 10905, 10906), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
									new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_237_8_te__ON__silver_compiler_extension_treegen_genTermLocalDecl))), 
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										// Closing angle bracket of the one-element type list.
										return 
new TGT_t(new StringCatter(">"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 90, 265, 91, 10919, 10920), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})
								)
							)
						), 
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							// The ::= token divides the signature: the result type sits on its
							// left and the parameter types on its right.
							return 
new TCCEQ_t(new StringCatter("::="), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 92, 265, 95, 10921, 10924), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
						new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, 
							new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, 
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									// Integer is the only parameter type, and it matches the depth
									// parameter declared by the lambda below.
									return 
new TInteger_tkwd(new StringCatter("Integer"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 96, 265, 103, 10925, 10932), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})
							)
						)
					), 
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// Closing parenthesis of the function type, before the equals sign.
						return 
new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 103, 265, 104, 10932, 10933), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})
				), 
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Equals token between the declared type and the lambda value.
					return 
new TEqual_t(new StringCatter("="), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 265, 105, 265, 106, 10934, 10935), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
				new Plambda_c(originCtx.makeNewConstructionOrigin(true), false, 
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// Lambda over depth. Its parameter list is a one-element PlambdaRHSCons
						// ending in PlambdaRHSNil, so the generator takes exactly one argument.
						return 
new TLambda_kwd(new StringCatter("\\"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 266, 8, 266, 9, 10944, 10945), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
					new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, 
						new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, 
							new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									// depth is also referred to by name twice in the body, as the
									// argument to genArb and in the recursive call. Renaming it
									// here requires changing both of those identifier strings as
									// well.
									return 
new TIdLower_t(new StringCatter("depth"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 266, 10, 266, 15, 10946, 10951), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								// Double colon that gives the lambda parameter its type.
								return 
new TColonColon_t(new StringCatter("::"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 266, 15, 266, 17, 10951, 10953), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
							new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, 
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									// Parameter type Integer, kept consistent with the Integer on
									// the right of ::= in the declared type.
									return 
new TInteger_tkwd(new StringCatter("Integer"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 266, 17, 266, 24, 10953, 10960), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}))
						), 
						new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)
					), 
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// Arrow separating the lambda's parameter from its body.
						return 
new TArrow_t(new StringCatter("->"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 266, 25, 266, 27, 10961, 10963), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
					new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, 
						new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
							new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
								new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										// Outer call silver:core:bind(x, k). Its first argument x
										// is the inner bind that draws a terminal, and k is the
										// lambda over term that either accepts the draw or
										// retries.
										return 
new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 267, 10, 267, 16, 10974, 10980), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return 
new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 267, 16, 267, 17, 10980, 10981), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
								new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
									new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return 
new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 267, 17, 267, 21, 10981, 10985), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										return 
new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 267, 21, 267, 22, 10985, 10986), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
									new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
										new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												// Last segment, bind, held by PqNameId. The
												// qualified name is built from PqNameCons cells of
												// silver and core.
												return 
new TIdLower_t(new StringCatter("bind"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 267, 22, 267, 26, 10986, 10990), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}))
									)
								)
							)
						), 
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							// Opening parenthesis of the outer bind's argument list. The list is
							// built as PsnocAppExprs: one PoneAppExprs for the first argument,
							// then the lambda appended after a comma.
							return 
new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 267, 26, 267, 27, 10990, 10991), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
						new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, 
							new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, 
								new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, 
									new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, 
										new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
											new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
												new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														// Inner bind. It runs
														// silver:util:random:genArb(depth) and feeds the
														// result to the partially applied genArbTerminal(te,
														// _).
														return 
new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 12, 268, 18, 11004, 11010), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
												new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
													return 
new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 18, 268, 19, 11010, 11011), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
												new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
													new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
														new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
															return 
new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 19, 268, 23, 11011, 11015), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														return 
new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 23, 268, 24, 11015, 11016), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
													new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
														new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
															new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																return 
new TIdLower_t(new StringCatter("bind"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 24, 268, 28, 11016, 11020), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}))
													)
												)
											)
										), 
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// Opening parenthesis of the inner bind's argument
											// list, which again uses PsnocAppExprs over a
											// PoneAppExprs.
											return 
new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 28, 268, 29, 11020, 11021), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
										new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, 
											new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, 
												new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, 
													new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, 
														new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
															new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
																new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
																	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																		// Qualified name silver:util:random:genArb, built
																		// from one PqNameCons per segment, with a colon
																		// token between each pair.
																		return 
new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 29, 268, 35, 11021, 11027), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
																new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return 
new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 35, 268, 36, 11027, 11028), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
																new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
																	new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
																		new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																			return 
new TIdLower_t(new StringCatter("util"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 36, 268, 40, 11028, 11032), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
																	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																		return 
new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 40, 268, 41, 11032, 11033), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
																	new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
																		new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
																			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																				return 
new TIdLower_t(new StringCatter("random"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 41, 268, 47, 11033, 11039), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
																		new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																			return 
new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 47, 268, 48, 11039, 11040), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
																		new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
																			new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
																				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																					// genArb is the final segment, so it is wrapped in
																					// PqNameId instead of another cons cell.
																					return 
new TIdLower_t(new StringCatter("genArb"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 48, 268, 54, 11040, 11046), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}))
																		)
																	)
																)
															)
														), 
														new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
															return 
new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 54, 268, 55, 11046, 11047), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
														new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, 
															new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, 
																new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
																	new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
																		new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
																			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																				// genArb receives the lambda's depth unchanged.
																				return 
new TIdLower_t(new StringCatter("depth"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 55, 268, 60, 11047, 11052), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}))
																	)
																)
															)
														), 
														new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
															return 
new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 60, 268, 61, 11052, 11053), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})
													)
												)
											), 
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												// Comma between the inner bind's two arguments.
												return 
new TComma_t(new StringCatter(","), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 61, 268, 62, 11053, 11054), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
											new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, 
												new PgenArbTerminalNoLocExpr(originCtx.makeNewConstructionOrigin(true), false, 
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														// The genArbTerminal form is built with
														// PgenArbTerminalNoLocExpr. It takes te and an
														// underscore, so the call is left open in its second
														// argument, which the inner bind supplies.
														return 
new TGenArbTerminal_t(new StringCatter("genArbTerminal"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 63, 268, 77, 11055, 11069), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														// Opening parenthesis, followed by te, read from the
														// decorated context as above, as the first argument.
														return 
new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 77, 268, 78, 11069, 11070), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}), 
													Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_237_8_te__ON__silver_compiler_extension_treegen_genTermLocalDecl)),
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														return 
new TComma_t(new StringCatter(","), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 91, 268, 92, 11083, 11084), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														// Underscore marking the argument left open for the
														// inner bind to fill.
														return 
new TUnderScore_t(new StringCatter("_"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 93, 268, 94, 11085, 11086), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														return 
new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 94, 268, 95, 11086, 11087), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})
												)
											)
										), 
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// Closes the inner bind's argument list.
											return 
new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 95, 268, 96, 11087, 11088), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})
									)
								)
							), 
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								// Comma separating the inner bind from the continuation lambda in
								// the outer bind.
								return 
new TComma_t(new StringCatter(","), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 96, 268, 97, 11088, 11089), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
							new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, 
								new Plambda_c(originCtx.makeNewConstructionOrigin(true), false, 
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										// Continuation lambda over term, typed as te. The value
										// produced by the inner bind therefore has the terminal
										// type that genArbTerminal was given.
										return 
new TLambda_kwd(new StringCatter("\\"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 12, 269, 13, 11102, 11103), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
									new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, 
										new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, 
											new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
												new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
													// term is used once in the body, as the argument to
													// pure. A rename here must be mirrored there.
													return 
new TIdLower_t(new StringCatter("term"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 14, 269, 18, 11104, 11108), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})),
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return 
new TColonColon_t(new StringCatter("::"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 18, 269, 20, 11108, 11110), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
											Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_237_8_te__ON__silver_compiler_extension_treegen_genTermLocalDecl))
										), 
										new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)
									), 
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										// Arrow into the if expression that decides whether term
										// is kept.
										return 
new TArrow_t(new StringCatter("->"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 34, 269, 36, 11124, 11126), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
									new PifThenElse(originCtx.makeNewConstructionOrigin(true), false, 
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// If token. The condition that follows is the local
											// attribute termDominated, an expression tree read
											// from the decorated context and undecorated for
											// placement here. When it evaluates to true the draw
											// is rejected, and when false term is returned.
											return 
new TIf_kwd(new StringCatter("if"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 14, 270, 16, 11141, 11143), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}), 
										Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_254_8_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl)),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// Then branch: a retry by recursive call.
											return 
new TThen_kwd(new StringCatter("then"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 38, 270, 42, 11165, 11169), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
										new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, 
											new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
												new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														// Recursive call to gen_ plus the substituted t. The
														// name is rebuilt here with the same append and
														// substitute steps as the declaration, so both must
														// produce identical strings for the call to refer to
														// this local.
														return 
PmakeName.invoke(originCtx, 
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return 
new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, 
						new Object[]{
							new StringCatter("gen_"), 
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								// Same colon-to-underscore substitution as for the declared name,
								// again taking t lazily from the context.
								return 
Psubstitute.invoke(originCtx, 
							new StringCatter(":"), 
							new StringCatter("_"), 
							context.childAsIsLazy(i_t)
						);}})
						}, null);}}), 
					new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 43, 270, 83, 11170, 11210));}})
												)
											), 
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return 
new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 83, 270, 84, 11210, 11211), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
											new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, 
												new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, 
													new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
														new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
															new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
																new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																	// The retry passes the same depth, so a rejected
																	// draw is repeated at unchanged depth rather than at
																	// a smaller one.
																	return 
new TIdLower_t(new StringCatter("depth"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 84, 270, 89, 11211, 11216), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}))
														)
													)
												)
											), 
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return 
new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 89, 270, 90, 11216, 11217), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})
										), 
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// Else branch: the drawn terminal is accepted.
											return 
new TElse_kwd(new StringCatter("else"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 91, 270, 95, 11218, 11222), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
										new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, 
											new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
												new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
													new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
														new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
															// pure lifts the accepted term into the generator's
															// result. It is named unqualified, unlike bind and
															// genArb.
															return 
new TIdLower_t(new StringCatter("pure"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 96, 270, 100, 11223, 11227), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}))
												)
											), 
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return 
new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 100, 270, 101, 11227, 11228), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}),
											new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, 
												new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, 
													new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
														new PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
															new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
																new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																	// The term parameter bound by the continuation
																	// lambda.
																	return 
new TIdLower_t(new StringCatter("term"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 101, 270, 105, 11228, 11232), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}))
														)
													)
												)
											), 
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return 
new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 105, 270, 106, 11232, 11233), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})
										)
									)
								)
							)
						), 
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							// Closes the outer bind's argument list and so ends the lambda body.
							return 
new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 106, 270, 107, 11233, 11234), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}})
					)
				), 
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Semicolon token ending the short local declaration.
					return 
new TSemi_t(new StringCatter(";"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
							new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 107, 270, 108, 11234, 11235), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, 
									new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
								);}})
						))));}}));
		} catch (Throwable t) {
			// Any Throwable from decoration or construction is rethrown inside a TraceException
			// that carries this function's name, with the original as its cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:genTermLocalDecl", t);
		}
	}
	/**
	 * Shared instance for callers that build this function from an argument array instead of
	 * calling invoke directly.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] c, final Object[] anno) {
			// Positions map to env, specEnv, dominatingTerminals and t, in that order. The anno
			// array is ignored, and c must have at least four entries or the indexing throws.
			return PgenTermLocalDecl.invoke(originCtx, c[0], c[1], c[2], c[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type built from the innermost FunctionTypeRep outward. The parameters are
			// Env, Env, Map of String to Decorated SyntaxDcl, and String, and the result is
			// ProductionStmt. This order must match the c positions used by invoke above.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			// Same name string as getName, so printing the factory identifies the function.
			return "silver:compiler:extension:treegen:genTermLocalDecl";
		}
	}
}
