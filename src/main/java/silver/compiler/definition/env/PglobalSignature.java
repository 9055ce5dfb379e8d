/*
 * Defines the globalSignature production of NamedSignature: a node with three children, a name
 * string (fn), a Contexts value (ctxs) and a Type (ty). Children are stored as they are passed,
 * either values or lazy thunks, and the getChild_ accessors force them on first use and cache the
 * result. Attribute equations are not held per node; they sit in static tables indexed by
 * attribute numbers from Init, and initProductionAttributeDefinitions fills them. The static
 * initializer must allocate the ctxs and ty inner tables before that fill can store into them.
 * Most signature attributes come from the ctxs and ty children, the input and output ones raise an
 * error, and freshenNamedSignature rebuilds the node using a substitution held in a local
 * attribute.
 */
package silver.compiler.definition.env;

import common.StringCatter;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;

/**
 * All instances share the static equation tables below; a node only carries its three child slots.
 */
public final class PglobalSignature extends NNamedSignature {
/**
 * Child slot numbers used by every switch-based accessor and as the index into
 * childInheritedAttributes; they follow the order of childNames and childTypes.
 */
public static final int i_fn = 0;
public static final int i_ctxs = 1;
public static final int i_ty = 2;
public static final String childNames[] = {"fn","ctxs","ty"};
/**
 * The fn entry is null because fn is a plain String child, which is also why isChildDecorable
 * returns false for it.
 */
public static final String childTypes[] = {null,"silver:compiler:definition:env:Contexts","silver:compiler:definition:type:Type"};
/**
 * Size taken from Init; it fixes the length of every local-attribute table declared below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_globalSignature;
public static final String[] occurs_local = new String[PglobalSignature.num_local_attrs];
/**
 * One slot per synthesized attribute of NamedSignature, indexed by Init numbers; a slot stays null
 * until initProductionAttributeDefinitions stores an equation in it.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedSignature.num_syn_attrs];
/**
 * The outer array has one entry per child; only the ctxs and ty entries get inner arrays, so the
 * fn entry stays null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[PglobalSignature.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PglobalSignature.num_local_attrs];
public static final common.Lazy[] localDecSites= new common.Lazy[PglobalSignature.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes= new common.Lazy[PglobalSignature.num_local_attrs][];


static {
// Runs during class initialization, which Java completes before any static method such as
// initProductionAttributeDefinitions can run, so the stores into these inner arrays do not meet a
// null.
PglobalSignature.childInheritedAttributes[i_ctxs] = new common.Lazy[NContexts.num_inh_attrs];
PglobalSignature.childInheritedAttributes[i_ty] = new common.Lazy[NType.num_inh_attrs];

}

public static final int[] childInhContextTypeVars = {-1,-1,-1} ;

public static final int[] localInhContextTypeVars = new int[PglobalSignature.num_local_attrs] ;

/**
 * Only stores the children; nothing is forced here, so building a node never evaluates a thunk
 * passed as a child.
 */
public PglobalSignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ctxs, final Object c_ty) {
  this.child_fn = c_fn;
  this.child_ctxs = c_ctxs;
  this.child_ty = c_ty;
}

	/**
	 * Convenience form with isUniqueInvocation set to false.
	 */
	public PglobalSignature(NOriginInfo origin, Object c_fn, Object c_ctxs, Object c_ty) {
		this(origin, false, c_fn, c_ctxs, c_ty);
	}
	
	public PglobalSignature(final boolean isUniqueInvocation, final Object child_fn, final Object child_ctxs, final Object child_ty) {
		this(null, isUniqueInvocation, child_fn, child_ctxs, child_ty);
	}
	
	/**
	 * Used by the factory, by reify and by constructDirect; both origin and isUniqueInvocation
	 * take their default values.
	 */
	public PglobalSignature(final Object child_fn, final Object child_ctxs, final Object child_ty) {
		this(null, false, child_fn, child_ctxs, child_ty);
	}

private Object child_fn;
/**
 * Forces the stored value through demand and writes it back into the field, so later calls return
 * the same object without forcing again; a forced value that is not a StringCatter fails with a
 * ClassCastException.
 */
public final StringCatter getChild_fn() {
  StringCatter tmpChild_fn = (StringCatter) common.Util.demand(child_fn);
  this.child_fn = tmpChild_fn;
  return tmpChild_fn;
}

private Object child_ctxs;
/**
 * Same force-and-cache pattern as getChild_fn, cast to NContexts.
 */
public final NContexts getChild_ctxs() {
  NContexts tmpChild_ctxs = (NContexts) common.Util.demand(child_ctxs);
  this.child_ctxs = tmpChild_ctxs;
  return tmpChild_ctxs;
}

private Object child_ty;
/**
 * Same force-and-cache pattern as getChild_fn, cast to NType.
 */
public final NType getChild_ty() {
  NType tmpChild_ty = (NType) common.Util.demand(child_ty);
  this.child_ty = tmpChild_ty;
  return tmpChild_ty;
}

/**
 * Only the nonterminal children, ctxs and ty, can be decorated; the String child and any index
 * outside 0 to 2 return false.
 */
public boolean isChildDecorable(final int i) { 


      switch (i) {
         case i_fn: {
              return false;
        }
         case i_ctxs: {
           return true;
        }
         case i_ty: {
           return true;
        }
        default: return false;
      }
	
}

/**
 * Forces the requested child through its getter, so after this call the field holds the forced
 * value; an unknown index yields null.
 */
public Object getChild(final int i) {

     
      switch (i) {
         case i_fn: {
            return this.getChild_fn();
         }
         case i_ctxs: {
            return this.getChild_ctxs();
         }
         case i_ty: {
            return this.getChild_ty();
         }
        default: return null;
      }
}

/**
 * Returns the field without forcing, so the result is a thunk or a value depending on whether that
 * child's getter has already run.
 */
public Object getChildLazy(final int i) {

     
      switch (i) {
         case i_fn: {
            return this.child_fn;
         }
         case i_ctxs: {
            return this.child_ctxs;
         }
         case i_ty: {
            return this.child_ty;
         }
        default: return null;
      }
}
/**
 * No child has a decoration site, so every index, valid or not, returns null.
 */
public common.Lazy getChildDecSite(final int i) {

    switch (i) {
        default: return null;
      }
}

public final int getNumberOfChildren() {
  return 3;
}

/**
 * No bounds check: an index from Init returns that equation or null, and an index outside the
 * table throws ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int i) {
	return PglobalSignature.synthesizedAttributes[i];
}

public common.Lazy[] getLocalInheritedAttributes(final int i) {
	return PglobalSignature.localInheritedAttributes[i];
}

/**
 * Returns null for i_fn, because its inner array is never allocated.
 */
public common.Lazy[] getChildInheritedAttributes(final int i) {
  return PglobalSignature.childInheritedAttributes[i];
}

public boolean isLocalDecorable(final int i) {
  return PglobalSignature.localDecorable[i];
}
public common.Lazy getLocal(final int i) {
	return PglobalSignature.localAttributes[i];
}

public common.Lazy getLocalDecSite(final int i) {
  return PglobalSignature.localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
  return PglobalSignature.num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return PglobalSignature.occurs_local[i];
}

/**
 * The production's full name, which is not the same as the type returned by getType.
 */
public String getName() {
	return "silver:compiler:definition:env:globalSignature";
}

/**
 * Reports the nonterminal NamedSignature rather than the production, since that is the type every
 * production of it shares.
 */
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
}

/*
 * Access to the type rep instance for this prodution.
 */
public static final common.RTTIManager.Prodleton<PglobalSignature> prodleton = new Prodleton();
/**
 * Returns the single shared Prodleton instance.
 */
public common.RTTIManager.Prodleton<PglobalSignature> getProdleton() { return prodleton; }

public static final class Prodleton extends common.RTTIManager.Prodleton<PglobalSignature> {
	/**
	 * Rebuilds a node from an AST: it checks the expected type, the child count and the
	 * annotations, in that order, then reifies the children one by one in fn, ctxs, ty order.
	 */
	public PglobalSignature reify(final NAST origAST,
			final common.ConsCell refEnv, final common.TypeRep resultType, final NAST[] childASTs,
			final String[] annotationNames, final NAST[] annotationASTs)
	{
		// Only checked when Java assertions are enabled; otherwise mismatched arrays go on to the
		// name check below.
		assert (annotationNames.length == annotationASTs.length);
		final common.TypeRep context = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
		// Fails early when the caller expects a type that does not unify with NamedSignature.
		if (!common.TypeRep.unify(resultType, context)) {
			throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+context.toString()+" production silver:compiler:definition:env:globalSignature AST.");
		}
		if (childASTs.length != 3) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:env:globalSignature expected 3 " + "child(ren), but got "+childASTs.length+".");
		}
		// The production takes no annotations, so only an empty annotationNames array passes; a
		// single annotation name of any kind is rejected.
		final String[] expectedAnnotationNames = new String[0];
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:env:globalSignature expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");
		}

		// Holds the position of the child being reified, so a failure in ctxs reports position 1
		// and a failure in ty reports position 2 in the trace exception.
		int qq_c = 0;
		final Object qq_fn;
		try {
			// fn is reified at the String type, matching its declared child type.
			qq_fn = common.Reflection.reify(refEnv, new common.BaseTypeRep("String"), childASTs[qq_c]);
			qq_c++;
			qq_c = 1;
		} catch(common.exceptions.SilverException ex) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:globalSignature", "fn", 3, qq_c, ex);
		}

		final Object qq_ctxs;
		try {
			qq_ctxs = common.Reflection.reify(refEnv, new common.BaseTypeRep("silver:compiler:definition:env:Contexts"), childASTs[qq_c]);
			qq_c++;
			qq_c = 2;
		} catch(common.exceptions.SilverException ex) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:globalSignature", "ctxs", 3, qq_c, ex);
		}

		final Object qq_ty;
		try {
			qq_ty = common.Reflection.reify(refEnv, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[qq_c]);
			qq_c++;
			qq_c = 3;
		} catch(common.exceptions.SilverException ex) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:globalSignature", "ty", 3, qq_c, ex);
		}

		// Children pass through unforced, just as in the other constructors.
		return new PglobalSignature(qq_fn, qq_ctxs, qq_ty);
	}
	/**
	 * Takes the first three constituents as fn, ctxs and ty in that order; annotations and any
	 * extra entries are not read, and fewer than three entries throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public PglobalSignature constructDirect(final Object[] constituents, final Object[] annotations) {
		int elementCounter = 0;

		final Object qq_fn = constituents[elementCounter];
		elementCounter = elementCounter + 1;

		final Object qq_ctxs = constituents[elementCounter];
		elementCounter = elementCounter + 1;

		final Object qq_ty = constituents[elementCounter];
		elementCounter = elementCounter + 1;

		elementCounter = 0;
		return new PglobalSignature(qq_fn, qq_ctxs, qq_ty);
	}
	public String getName() { return "silver:compiler:definition:env:globalSignature"; }
	public common.RTTIManager.Nonterminalton<NNamedSignature> getNonterminalton(){ return NNamedSignature.nonterminalton; }
	/**
	 * The production signature in surface syntax, with top as the NamedSignature result.
	 */
	public String getTypeUnparse() { return "top::NamedSignature ::= fn::String ctxs::Contexts ty::Type "; }
	public int getChildCount() { return 3; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh(){ return occurs_inh; }
	public String[] getChildNames() { return PglobalSignature.childNames; }
	public String[] getChildTypes() { return PglobalSignature.childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return PglobalSignature.childInheritedAttributes; }
}

/**
 * Fills the shared synthesized, local and child-inherited tables; until it runs, the getters that
 * read these tables return null for every slot it would fill.
 */
static void initProductionAttributeDefinitions() {
	// fullName is the fn child itself.
	PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
// childAsIs returns the child as stored, without decoration, which fits a String child.
Object rhs = context.childAsIs(i_fn);

                return rhs;
}
// Source span of the equation this Lazy implements.
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 67, 17, 67, 19, 3101, 3103);
}};
// contexts is passed up from the ctxs child, which must be decorated to supply its own contexts
// attribute.
PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
Object rhs = context.childDecorated(i_ctxs).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);

                return rhs;
}
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 68, 17, 68, 30, 3122, 3135);
}};
// A global has no parameters or result element, so inputElements, outputElement,
// namedInputElements and inputNames are all defined as an error with the same message.
PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
// uncheckedCast lets the error call fill a slot of any attribute type; since it sits inside a
// Lazy, the error call is only made if the attribute is demanded.
Object rhs = common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Not a production or function")));

                return rhs;
}
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 69, 22, 69, 59, 3159, 3196);
}};
// Same error equation as inputElements.
PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
Object rhs = common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Not a production or function")));

                return rhs;
}
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 70, 22, 70, 59, 3220, 3257);
}};
// Same error equation as inputElements.
PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
Object rhs = common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Not a production or function")));

                return rhs;
}
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 71, 27, 71, 64, 3286, 3323);
}};
// Same error equation as inputElements.
PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
Object rhs = common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Not a production or function")));

                return rhs;
}
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 72, 19, 72, 56, 3344, 3381);
}};
// inputTypes is forwarded from the decorated ty child.
PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
Object rhs = context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);

                return rhs;
}
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 73, 19, 73, 32, 3402, 3415);
}};
// typeScheme wraps ty together with this signature's free variables, choosing between two
// constructors depending on whether the contexts list is empty.
PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
// If ctxs yields an empty contexts list, polyType is applied to the free variables and the
// undecorated ty; otherwise constraintType is first partly applied with the contexts at argument
// 1, so the call supplies the free variables and ty in the remaining positions. With no contexts
// the result is polyType(freeVariables, ty); with one context c it is
// constraintType(freeVariables, [c], ty).
Object rhs = (Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ctxs, Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts)).booleanValue() ? silver.compiler.definition.type.PpolyType.factory : silver.compiler.definition.type.PconstraintType.factory.invokePartial(new int[] {1}, new Object[] {context.childDecoratedSynthesizedLazy(i_ctxs, Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts)})).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return ((NNamedSignature)context.undecorate()).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature); }}), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ty))}, null);

                return rhs;
}
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 74, 19, 74, 121, 3489, 3591);
}};
// freeVariables is the union of the free type variables of ctxs and ty; both typeScheme and the
// freshSubst local read this attribute.
PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
Object rhs = silver.compiler.definition.type.PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ctxs, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)) ;

                return rhs;
}
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 75, 22, 75, 74, 3615, 3667);
}};
// typerep is the ty child with its decoration removed, the plain Type value.
PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
Object rhs = ((NType)context.childDecorated(i_ty).undecorate()) ;

                return rhs;
}
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 76, 16, 76, 18, 3685, 3687);
}};
// Freshening keeps fn as it is and replaces ctxs and ty with their flatRenamed results; those
// children receive the freshSubst substitution as an inherited attribute, set by the last two
// equations in this method.
PglobalSignature.synthesizedAttributes[Init.silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  
common.OriginContext originCtx = context.originCtx;


          
Object rhs = new PglobalSignature(false, context.childAsIsLazy(i_fn), context.childDecoratedSynthesizedLazy(i_ctxs, Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_env_Contexts), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type)) ;

                return rhs;
}
public final NLocation getSourceLocation(){
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 78, 30, 78, 83, 3722, 3775);
}};
	// freshSubst is a local attribute of this production, computed once per decorated node and
	// read by both child substitution equations.
	PglobalSignature.localAttributes[Init.silver_compiler_definition_env_NamedSignature_sv_79_8_freshSubst__ON__silver_compiler_definition_env_globalSignature] = new common.Lazy() {
	  public final Object eval(final common.DecoratedNode context) {
	  
common.OriginContext originCtx = context.originCtx;


	            
// Passes the free variables and a list of skolem types, built by mapping skolemType over the bound
// variables of typeScheme, to zipVarsAndTypesIntoSubstitution. typeScheme is copied and decorated
// with this node as its parent and no inherited attributes so that boundVars can be read; both
// arguments are thunks, so neither list is computed until the callee demands it.
Object local = silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return ((NNamedSignature)context.undecorate()).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.type.PskolemType.factory, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NNamedSignature)context.undecorate()).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType); }})}, null); }}));
	 	return local;
	  	  
	}
	  	public final NLocation getSourceLocation(){
	  		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 79, 35, 79, 128, 3813, 3906);
	  	}};
	PglobalSignature.childInheritedAttributes[i_ctxs][Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() {
	  public final Object eval(final common.DecoratedNode context) {
	  
common.OriginContext originCtx = context.originCtx;


	            
// Both children receive the same substitution, so a type variable that appears in ctxs and in ty
// is renamed alike in both.
Object rhs = context.localAsIs(Init.silver_compiler_definition_env_NamedSignature_sv_79_8_freshSubst__ON__silver_compiler_definition_env_globalSignature) ;

	                return rhs;
	  	  
	}
	  	public final NLocation getSourceLocation(){
	  		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 80, 22, 80, 32, 3930, 3940);
	  	}};
	PglobalSignature.childInheritedAttributes[i_ty][silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
	  public final Object eval(final common.DecoratedNode context) {
	  
common.OriginContext originCtx = context.originCtx;


	            
// Same substitution as the ctxs child gets.
Object rhs = context.localAsIs(Init.silver_compiler_definition_env_NamedSignature_sv_79_8_freshSubst__ON__silver_compiler_definition_env_globalSignature) ;

	                return rhs;
	  	  
	}
	  	public final NLocation getSourceLocation(){
	  		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), 81, 20, 81, 30, 3962, 3972);
	  	}};
}

/**
 * Shared factory that builds nodes from positional children.
 */
public static final common.NodeFactory<NNamedSignature> factory = new Factory();

public static final class Factory extends common.NodeFactory<NNamedSignature> {
	/**
	 * Children are read by position as fn, ctxs, ty; originCtx and annotations are not used.
	 */
	public final NNamedSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PglobalSignature(children[0],children[1],children[2]);
	}
	public final common.AppTypeRep getType() {
		// A three-argument function type with no annotation names, taking String, Contexts and
		// Type in that order and producing NamedSignature, written as nested applications.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Contexts")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"));
	}
	public final String toString() { return "silver:compiler:definition:env:globalSignature"; }
}

}
