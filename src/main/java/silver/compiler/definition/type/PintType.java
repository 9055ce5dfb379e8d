/*
 * Defines a childless Type node for the intType production. It has no children and does not
 * forward, and undecorating returns the node itself. Its behaviour comes from static tables that
 * are shared by all instances and indexed by attribute or local key, which the overridden
 * accessors read. initProductionAttributeDefinitions fills in the kindrep and freeVariables
 * equations, so it has to run before those entries are demanded, or they read as null. Nodes are
 * built directly, through the factory from an origin context, or by reification from an AST, which
 * first checks the target type, the child count and the annotation names.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PintType extends NType {
	/**
	 * The local attribute count comes from the shared Init table and sizes every per-local array
	 * below, so a local key is valid only when it is below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_intType;

	public PintType(final NOriginInfo origin) { this(origin, false); }
	public PintType(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PintType() { this(null); }

	
	/**
	 * Every other constructor ends here, so the origin may be null, as it is from the no-argument
	 * and boolean-only constructors; there are no child fields to set.
	 */
	public PintType(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
		
	}
		


  /**
   * With no children, every index falls to the default, so no index is ever reported as decorable.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      default: return false;
    }
  }

  
  /**
   * Any index yields null, because there is no child to return.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      default: return null;
    }
  }

  
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      default: return null;
    }
  }

  
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  
  /**
   * Zero has to agree with the empty childNames, childTypes and childInheritedAttributes arrays.
   */
  @Override
  public final int getNumberOfChildren() { return 0; }

  

    
  /**
   * Reads the equation at this synthesized-attribute index from the shared table; a slot with no
   * equation yields null, and an index at or past num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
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
   * Sized zero because there are no children, so any key passed to getChildInheritedAttributes
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  /**
   * The node has no children to undecorate, so it can return itself instead of building a copy.
   */
  @Override public Node evalUndecorate(final DecoratedNode $context) {
    return this;
  }
  
  @Override public boolean hasForward() { return false; }


  /**
   * Can only be reached by a caller that ignores hasForward returning false; it throws instead of
   * returning a node.
   */
  @Override
  public Node evalForward(final DecoratedNode $context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:intType erroneously claimed to forward");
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
  /**
   * Local names are indexed by local key for getNameOfLocalAttr, and the entries start as null.
   */
  public static final String[] occurs_local = new String[PintType.num_local_attrs];



  public final static String[] childNames = new String[0];

  public final static String[] childTypes = new String[0];


  @Override
  public String getName() { return "silver:compiler:definition:type:intType"; }

  
  /**
   * Copies the node with new origin information that points back at this node. When a redex is
   * given it is recorded as well, and transformedRedexes fills both of its slots. With no
   * children, nothing else needs to be copied.
   */
  @Override
  public NType duplicate(final Node redex, final ConsCell transformedRedexes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, transformedRedexes, Boolean.valueOf(true), transformedRedexes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), transformedRedexes, OriginsUtil.SET_AT_NEW_OIT);
    final PintType result = new PintType(oi);
    
    
    return result;
  }

  /**
   * Changes the origin by building a new node rather than changing this one.
   */
  @Override public NType updateOriginInfo(final NOriginInfo oi) { return new PintType(oi); }

  /**
   * Reports the nonterminal Type, not the production.
   */
  @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

/**
 * Writes equations into the shared static synthesizedAttributes table; until this runs, both slots
 * hold null.
 */
static void initProductionAttributeDefinitions() {
  // kindrep: each demand builds a new PstarKind node, whose origin is a new construction origin
  // made from the current node.
  synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
  
  
  public final Object eval(final DecoratedNode $context) {
      final OriginContext originCtx = $context.originCtx;
      
        return new silver.compiler.definition.type.PstarKind(new OriginContext($context.getNode(),null).makeNewConstructionOrigin(true), false);
      
    }

  
  
  
  
  
  
  
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(0x9a), Integer.valueOf(0x10), Integer.valueOf(0x9a), Integer.valueOf(0x1a), Integer.valueOf(0xf30), Integer.valueOf(0xf3a)); }

};

  // freeVariables: yields the shared empty list ConsCell.nil, whatever the context.
  synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
  
  
  public final Object eval(final DecoratedNode $context) {
      final OriginContext originCtx = $context.originCtx;
      
        return ConsCell.nil;
      
    }

  
  
  
  
  
  
  
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(0x9b), Integer.valueOf(0x16), Integer.valueOf(0x9b), Integer.valueOf(0x18), Integer.valueOf(0xf52), Integer.valueOf(0xf54)); }

};

  }




@Override
public RTTIManager.Prodleton<PintType> getProdleton() { return prodleton; }

/**
 * There is one prodleton for the whole class, and getProdleton returns it for runtime type
 * queries.
 */
public static final RTTIManager.Prodleton<PintType> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PintType> {


/**
 * Checks run in order: the requested type must unify with Type, the child count must be 0, and the
 * annotation names must equal an empty array. The first failure throws SilverError. For example, a
 * call with one child AST passes the type check and then fails with "expected 0 child(ren), but
 * got 1".
 */
@Override public PintType reify(NAST origAST, ConsCell rules, TypeRep reifiedType, NAST[] childASTs, String[] annoNames, NAST[] annoASTs) {
	// This assertion is only checked when assertions are enabled at run time.
	assert annoNames.length == annoASTs.length;

	// Make sure the requested type can be built by this production.
	TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
	if (!TypeRep.unify(reifiedType, givenType)) {
		throw new SilverError("reify is constructing " + reifiedType.toString()
			+ ", but found " + givenType.toString() + " production silver:compiler:definition:type:intType AST.");
	}

	if (childASTs.length != 0) {
		throw new SilverError(
			"Production silver:compiler:definition:type:intType expected 0 child(ren), " +
			"but got " + childASTs.length + ".");
	}
	String[] expectedAnnoNames = new String[0];
	if (!Arrays.equals(annoNames, expectedAnnoNames)) {
		throw new SilverError(
			"Production silver:compiler:definition:type:intType expected " +
			Util.namesToString(expectedAnnoNames, "no") + " annotation(s), " +
			"but got " + Util.namesToString(annoNames, "none") + ".");
	}

	// The origin records the source AST and the rules, and is marked as set from reification.
	return new PintType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
}



/**
 * Both arrays are ignored, because the production takes no children and no annotations.
 */
@Override public PintType constructDirect(Object[] children, Object[] annotations) {
	int counter = 0;
	counter = 0;
	return new PintType();
}

public String getName() { return "silver:compiler:definition:type:intType"; }
/**
 * The signature text has nothing after ::=, which matches getChildCount and getAnnoCount both
 * returning 0.
 */
public String getTypeUnparse() { return "top::Type ::= "; }
public int getChildCount() { return 0; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildNames() { return childNames; }
public String[] getChildTypes() { return childTypes; }

@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

@Override public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
}

  public static final int[] childInhContextTypeVars = new int[0];
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  


	public static final NodeFactory<NType> factory = new Factory();

	/**
	 * invoke builds the node with a construction origin taken from the given context, and ignores
	 * the children and annotations arrays.
	 */
	public static final class Factory extends NodeFactory<NType> {
		@Override
		public final NType invoke(final OriginContext originCtx, Object[] children, Object[] annotations) {
			return new PintType(originCtx.makeNewConstructionOrigin(true));
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a function of zero arguments that returns Type, which matches the
			// production signature.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override public final String toString() { return "silver:compiler:definition:type:intType"; }
	}
}
