/*
 * Defines the monoType production, a PolyType node that wraps one Type child named ty. The child
 * is stored as a possibly unevaluated value and forced on first access through getChild_ty, which
 * caches the forced result in the same field. initProductionAttributeDefinitions installs the
 * equations: boundVars and contexts are empty, and typerep and monoType are both computed by
 * passing the decorated child to Pnew.invoke. Nodes come from direct construction, from the
 * factory, or from reification, which checks the type, one child and no annotations before
 * reifying the child as a Type.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmonoType extends NPolyType {
	/**
	 * The local count from Init sizes each per-local array below, and it bounds the valid local
	 * keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_monoType;

	public PmonoType(final Object c_ty) { this(null, c_ty); }
	public PmonoType(final boolean isUniqueInvocation, final Object c_ty) { this(null, isUniqueInvocation, c_ty); }
	
	public PmonoType(final NOriginInfo origin, final Object c_ty) { this(origin, false, c_ty); }
	/**
	 * c_ty is stored unforced, so it may be an unevaluated value or an already built NType.
	 */
	public PmonoType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty) {
		super(origin, isUniqueInvocation);
		
		this.child_ty = c_ty;
	}
	
	/**
	 * Holds either the unevaluated value or, after getChild_ty has run, the forced NType;
	 * getChildLazy returns whichever one is current.
	 */
	private Object child_ty;
	/**
	 * Index of the only child. The switch accessors, the child-inheritance table and
	 * childInhContextTypeVars all use it.
	 */
	public static final int i_ty = 0;
	/**
	 * Forces the child with Util.demand and writes the result back, so later calls skip the
	 * evaluation. The cast throws ClassCastException if the forced value is not an NType.
	 */
	public final NType getChild_ty() {
		final NType result = (NType) Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	

  /**
   * The ty child can be decorated, and every other index reports false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i_ty: return true;
      default: return false;
    }
  }

  
  @Override
  public Object getChild(final int i) {
    // Forces the child through getChild_ty, unlike getChildLazy, which returns the stored value as
    // it is.
    switch (i) {
      case i_ty: return getChild_ty();
      default: return null;
    }
  }

  
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i_ty: return child_ty;
      default: return null;
    }
  }

  
  /**
   * No child has a decoration site, so even i_ty yields null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  
  /**
   * One, which matches i_ty, childNames and childTypes.
   */
  @Override
  public final int getNumberOfChildren() { return 1; }

  

    
  @Override
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

    
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * One row, for i_ty. The static block gives that row one slot per inherited attribute of Type,
   * and the slots start as null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
  }

  /**
   * Rebuilds the node with the same origin, taking the child from the context through
   * childUndecoratedLazy at index i_ty.
   */
  @Override public Node evalUndecorate(final DecoratedNode $context) {
    return new PmonoType(origin, $context.childUndecoratedLazy(i_ty));
  }
  
  @Override public boolean hasForward() { return false; }


  @Override
  public Node evalForward(final DecoratedNode $context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:monoType erroneously claimed to forward");
  }

    
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Sized by the inherited-attribute count, and nothing in this class assigns its entries, so they
   * start as null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  
  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];


  
  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  
  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  public static final String[] occurs_local = new String[PmonoType.num_local_attrs];



  /**
   * The child name and type arrays have one entry each, in i_ty order, and reify and the prodleton
   * metadata report them.
   */
  public final static String[] childNames = new String[] {
     "ty"
  };

  public final static String[] childTypes = new String[] {
    "silver:compiler:definition:type:Type"
  };


  @Override
  public String getName() { return "silver:compiler:definition:type:monoType"; }

  
  /**
   * Records this node, plus the redex when there is one, as the origin. The child is also copied,
   * with a null redex, so only the top node records the redex, and the same transformedRedexes
   * list is passed down. Calling getChild_ty here forces the child.
   */
  @Override
  public NPolyType duplicate(final Node redex, final ConsCell transformedRedexes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, transformedRedexes, Boolean.valueOf(true), transformedRedexes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), transformedRedexes, OriginsUtil.SET_AT_NEW_OIT);
    final PmonoType result = new PmonoType(oi, getChild_ty().duplicate(null, transformedRedexes));
    
    
    return result;
  }

  /**
   * Passes child_ty without forcing it, so an unevaluated child stays unevaluated, and both nodes
   * hold the same child reference.
   */
  @Override public NPolyType updateOriginInfo(final NOriginInfo oi) { return new PmonoType(oi, child_ty); }

  /**
   * Reports the nonterminal PolyType, not the production.
   */
  @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:PolyType"); }

static void initProductionAttributeDefinitions() {
  // boundVars: always yields the empty list ConsCell.nil.
  synthesizedAttributes[Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
  
  
  public final Object eval(final DecoratedNode $context) {
      final OriginContext originCtx = $context.originCtx;
      
        return ConsCell.nil;
      
    }

  
  
  
  
  
  
  
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(0x17), Integer.valueOf(0x12), Integer.valueOf(0x17), Integer.valueOf(0x14), Integer.valueOf(0x2ea), Integer.valueOf(0x2ec)); }

};

  // contexts: also always yields ConsCell.nil.
  synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
  
  
  public final Object eval(final DecoratedNode $context) {
      final OriginContext originCtx = $context.originCtx;
      
        return ConsCell.nil;
      
    }

  
  
  
  
  
  
  
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(0x18), Integer.valueOf(0x11), Integer.valueOf(0x18), Integer.valueOf(0x13), Integer.valueOf(0x2ff), Integer.valueOf(0x301)); }

};

  // typerep: takes the decorated ty child from the context by i_ty and passes it to Pnew.invoke,
  // with an origin context made from the current node; uncheckedCast only changes the static type.
  synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
  
  
  public final Object eval(final DecoratedNode $context) {
      final OriginContext originCtx = $context.originCtx;
      
        return Util.uncheckedCast(Pnew.invoke(new OriginContext($context.getNode(),null), $context.childDecoratedLazy(silver.compiler.definition.type.PmonoType.i_ty)
));
      
    }

  
  
  
  
  
  
  
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(0x19), Integer.valueOf(0x10), Integer.valueOf(0x19), Integer.valueOf(0x17), Integer.valueOf(0x313), Integer.valueOf(0x31a)); }

};

  // monoType: uses the same expression as typerep, and each demand makes its own call to
  // Pnew.invoke.
  synthesizedAttributes[Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
  
  
  public final Object eval(final DecoratedNode $context) {
      final OriginContext originCtx = $context.originCtx;
      
        return Util.uncheckedCast(Pnew.invoke(new OriginContext($context.getNode(),null), $context.childDecoratedLazy(silver.compiler.definition.type.PmonoType.i_ty)
));
      
    }

  
  
  
  
  
  
  
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(0x1a), Integer.valueOf(0x11), Integer.valueOf(0x1a), Integer.valueOf(0x18), Integer.valueOf(0x32d), Integer.valueOf(0x334)); }

};

  }




@Override
public RTTIManager.Prodleton<PmonoType> getProdleton() { return prodleton; }

public static final RTTIManager.Prodleton<PmonoType> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PmonoType> {


/**
 * Checks run in order: the requested type must unify with PolyType, the child count must be 1, and
 * the annotation names must equal an empty array, with ServerError thrown on the first failure.
 * After that, the single child AST is reified as a Type. For example, two child ASTs pass the type
 * check and then fail with "expected 1 child(ren), but got 2".
 */
@Override public PmonoType reify(NAST origAST, ConsCell rules, TypeRep reifiedType, NAST[] childASTs, String[] annoNames, NAST[] annoASTs) {
	assert annoNames.length == annoASTs.length;

	// Make sure the requested type can be built by this production.
	TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:PolyType");
	if (!TypeRep.unify(reifiedType, givenType)) {
		throw new SilverError("reify is constructing " + reifiedType.toString()
			+ ", but found " + givenType.toString() + " production silver:compiler:definition:type:monoType AST.");
	}

	if (childASTs.length != 1) {
		throw new SilverError(
			"Production silver:compiler:definition:type:monoType expected 1 child(ren), " +
			"but got " + childASTs.length + ".");
	}
	String[] expectedAnnoNames = new String[0];
	if (!Arrays.equals(annoNames, expectedAnnoNames)) {
		throw new SilverError(
			"Production silver:compiler:definition:type:monoType expected " +
			Util.namesToString(expectedAnnoNames, "no") + " annotation(s), " +
			"but got " + Util.namesToString(annoNames, "none") + ".");
	}
Object c_ty = null;
// A failure while reifying the child is wrapped in a ChildReifyTraceException, which names the
// production, the child "ty", the child count 1 and the position 0.
try { c_ty = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]); }
catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:monoType", "ty", 1, 0, e); }

	// The origin records the source AST and the rules and is marked as set from reification; the
	// reified child is stored as it is.
	return new PmonoType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ty);
}



/**
 * Takes children[0] as ty and ignores annotations; an empty children array throws
 * ArrayIndexOutOfBoundsException.
 */
@Override public PmonoType constructDirect(Object[] children, Object[] annotations) {
	int counter = 0;
	Object c_ty = children[counter]; counter++;
	counter = 0;
	return new PmonoType(c_ty);
}

public String getName() { return "silver:compiler:definition:type:monoType"; }
public String getTypeUnparse() { return "top::PolyType ::= ty::Type "; }
public int getChildCount() { return 1; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildNames() { return childNames; }
public String[] getChildTypes() { return childTypes; }

@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

@Override public RTTIManager.Nonterminalton<NPolyType> getNonterminalton() { return NPolyType.nonterminalton; }
}

  /**
   * Holds one entry per child, indexed by i_ty.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1
  };
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  


	public static final NodeFactory<NPolyType> factory = new Factory();

	public static final class Factory extends NodeFactory<NPolyType> {
		@Override
		public final NPolyType invoke(final OriginContext originCtx, Object[] children, Object[] annotations) {
			// Passes children[0] through unchanged as ty, so the array must have at least one
			// element.
			return new PmonoType(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a function of one argument from Type to PolyType, applying the arity-1
			// function representation to the argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:PolyType"));
		}

		@Override public final String toString() { return "silver:compiler:definition:type:monoType"; }
	}
}
