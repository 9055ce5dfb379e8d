/*
 * Represents one kind of attribute declaration record, the orderingDcl production of
 * AttributeDclInfo, whose three string children are named inh, keySyn and syn, plus the
 * sourceGrammar and sourceLocation annotations passed to the superclass. Children may arrive as
 * unevaluated thunks and are forced and cached the first time a getter reads them. Attribute
 * equations live in static tables shared by every instance, and those tables stay empty until
 * initProductionAttributeDefinitions fills them. isEqual takes the node supplied by the compareTo
 * inherited attribute, follows its forwards until it reaches an orderingDcl, and then compares all
 * three strings. Prodleton rebuilds nodes from reflected ASTs or positional arrays, and Factory
 * builds them from argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PorderingDcl extends NAttributeDclInfo {
/**
 * Primary constructor. Children are stored exactly as passed, so each slot may hold a thunk or an
 * already computed StringCatter until a getter forces it.
 */
public PorderingDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_keySyn, final Object c_syn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
  super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  child_inh = c_inh;
  child_keySyn = c_keySyn;
  child_syn = c_syn;
}
/**
 * Chains to the primary constructor with isUniqueInvocation set to false and the origin passed
 * through.
 */
public PorderingDcl(final NOriginInfo origin, final Object c_inh, final Object c_keySyn, final Object c_syn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
  this(origin, false, c_inh, c_keySyn, c_syn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * Chains to the primary constructor with a null origin and the given uniqueness flag.
 */
public PorderingDcl(final boolean isUniqueInvocation, final Object c_inh, final Object c_keySyn, final Object c_syn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
  this(null, isUniqueInvocation, c_inh, c_keySyn, c_syn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * Shortest form, used by reify, constructDirect and Factory: null origin and isUniqueInvocation
 * false.
 */
public PorderingDcl(final Object c_inh, final Object c_keySyn, final Object c_syn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
  this(null, c_inh, c_keySyn, c_syn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}
// Child inh
private Object child_inh;
public final StringCatter getChild_inh() {
  // demand forces the slot if it is still a thunk. Writing the result back means later calls, and
  // getChildLazy, see the evaluated string, so it is not evaluated again. A non-string value in
  // the slot fails here with a ClassCastException.
  final StringCatter result = (StringCatter)common.Util.demand(child_inh);
  child_inh = result;
  return result;
}
// Child keySyn
private Object child_keySyn;
/**
 * Same force-and-cache pattern as getChild_inh, for the keySyn slot.
 */
public final StringCatter getChild_keySyn() {
  final StringCatter result = (StringCatter)common.Util.demand(child_keySyn);
  child_keySyn = result;
  return result;
}
// Child syn
private Object child_syn;
/**
 * Same force-and-cache pattern as getChild_inh, for the syn slot.
 */
public final StringCatter getChild_syn() {
  final StringCatter result = (StringCatter)common.Util.demand(child_syn);
  child_syn = result;
  return result;
}
/**
 * The child indices must match the positions in childNames, the constructor argument order and the
 * childASTs order that reify uses. For example, i_syn = 2 selects "syn" and childASTs[2].
 */
public static final int i_inh = 0;
public static final int i_keySyn = 1;
public static final int i_syn = 2;
public static final String[] childNames = new String[] {"inh", "keySyn", "syn"};
/**
 * All three entries are null, consistent with the children being plain strings that are never
 * decorated.
 */
public static final String[] childTypes = new String[] {null, null, null};

@Override
public boolean isChildDecorable(int index) {
  // Every branch returns false, including out-of-range indices, so no child of this production is
  // ever decorated.
  switch (index) {
  case i_inh: return false;
  case i_keySyn: return false;
  case i_syn: return false;
  default: return false; // invalid index
  }
}

@Override
public Object getChild(final int index) {
  // Forces the child through its getter, so calling this caches the evaluated value in the field.
  // An unknown index yields null rather than an exception.
  switch (index) {
  case i_inh: return getChild_inh();
  case i_keySyn: return getChild_keySyn();
  case i_syn: return getChild_syn();
  default: return null; // invalid index
  }
}

@Override
public Object getChildLazy(final int index) {
  // Returns the raw slot without forcing it. It is a thunk if nothing has read the child yet, or
  // the cached string once a getter has.
  switch (index) {
  case i_inh: return child_inh;
  case i_keySyn: return child_keySyn;
  case i_syn: return child_syn;
  default: return null; // invalid index
  }
}

@Override
public Lazy getChildDecSite(final int index) {
  // Null for every index, matching isChildDecorable always being false.
  return null; // No decorable children.
}

@Override
public final int getNumberOfChildren() {
  // Must stay equal to childNames.length, childTypes.length, the reify child-count check and
  // Prodleton.getChildCount.
  return 3; // Length of childNames and childTypes.
}
/**
 * Shared by all instances and indexed by the synthesized-attribute index from the Init classes.
 * Entries that initProductionAttributeDefinitions does not assign stay null. getSynthesized reads
 * this array directly, so an index at or above num_syn_attrs throws
 * ArrayIndexOutOfBoundsException.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
@Override
public Lazy getSynthesized(final int index) {
 return synthesizedAttributes[index];
}
/**
 * The local-attribute count comes from the extension's Init. Every local table below is sized by
 * it, so they all share the same index space.
 */
public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_orderingDcl;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
/**
 * One row per child. Rows are left null here and filled, if at all, outside this class.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

@Override
public Node evalUndecorate(final common.DecoratedNode context) {
  return this;
}

@Override
public boolean hasForward() {
  return false;
}

@Override
public Node evalForward(final common.DecoratedNode context) {
  // Reached only if a caller ignores hasForward returning false.
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:orderingDcl erroneously claimed to forward");
}

/**
 * Sized by the nonterminal's inherited-attribute count. It is returned as-is because no forward
 * ever consumes it.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
@Override
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public static final boolean[] localIsForward = new boolean[num_local_attrs];
@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
@Override
public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
@Override
public Lazy getLocal(final int key) {
  return localAttributes[key];
}
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
@Override
public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
/**
 * Each child has -1, one per child index, meaning no inherited-context type variable is linked to
 * it.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
@Override
public String getName() {
  return "silver:compiler:extension:autoattr:orderingDcl";
}
@Override
public final TypeRep getType() {
  // A new BaseTypeRep is built on each call. Only the nonterminal name matters.
  return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
}

/**
 * Installs one Lazy per synthesized attribute into the shared static table. It must run before any
 * instance is asked for these attributes, because getSynthesized would otherwise return null.
 * Since the table is static, the equations are the same for every PorderingDcl, and each reads
 * per-node data only through its context argument.
 */
static void initProductionAttributeDefinitions() {
  // Syn silver:compiler:definition:env:fullName
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // `context.childAsIs` allows aliasing by returning a reference to the child.
    return context.childAsIs(i_syn);
  }
  @Override
  public final NLocation getSourceLocation() {
    // The source location of this equation in the grammar, used for error reporting.
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(123), Integer.valueOf(17), Integer.valueOf(123), Integer.valueOf(20), Integer.valueOf(4436), Integer.valueOf(4439));
  }
};
  // Syn silver:core:compareKey
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Every orderingDcl has the same compareKey, the production name. Two of them are therefore
    // told apart only by isEqual's comparison of their children.
    return new common.StringCatter("silver:compiler:extension:autoattr:orderingDcl");
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(32), Integer.valueOf(4443), Integer.valueOf(4473));
  }
};
  // Syn silver:core:isEqual
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // The result is built as nested thunks and forced at the end of each layer, so the whole
    // comparison runs when this Lazy is evaluated.
    return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    {
      // Match expression
      final common.Thunk<DecoratedNode> matchExpr;
      matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    // compareTo is an inherited attribute of this node. The node it supplies is the value being
    // compared against.
    return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
  }
});
      return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    {
      // Parent patterns
      final common.Thunk<Boolean> matchFail;
      // This is the fallback for when the other value does not match. Evaluating it yields false,
      // so comparing against a different production gives false.
      matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    // match fail
    new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    return (Boolean)common.Util.<Boolean>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:124:2\n")));
  }
});
    return false;
  }
}).eval();
  }
});
      return new common.PatternLazy<common.DecoratedNode, Boolean>() {
  @Override
  public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    // Walks the compared node. If it is an orderingDcl, its children are compared. Otherwise, if
    // it forwards, the walk moves to the forward and tries again. With no forward, the result is
    // the fallback false. For example, a node of another production that forwards to an
    // orderingDcl is matched against that forward's children.
    while (true) {
      final DecoratedNode scrutinee = scrutineeIter;
      final Node scrutineeNode = scrutinee.getNode();
      // silver:compiler:extension:autoattr:orderingDcl
      if (scrutineeNode instanceof silver.compiler.extension.autoattr.PorderingDcl) {
        // Construct pattern variables
        final common.Thunk<StringCatter> pvInh = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter)scrutinee.childAsIs(i_inh);
  }
});
        final common.Thunk<StringCatter> pvKeySyn = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter)scrutinee.childAsIs(i_keySyn);
  }
});
        final common.Thunk<StringCatter> pvSyn = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter)scrutinee.childAsIs(i_syn);
  }
});
        return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    // Parent patterns
    final common.Thunk<Boolean> matchFail2;
    // Each nested pattern layer has its own fallback that delegates to the outer one, so any
    // failure ends in the same false.
    matchFail2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    return matchFail.eval();
  }
});
    return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    // Parent patterns
    final common.Thunk<Boolean> matchFail3;
    matchFail3 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    return matchFail2.eval();
  }
});
    return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    return matchFail3.eval();
  }
});
    return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    // Creation of locals for pattern variables
    final common.Thunk<StringCatter> syn = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return pvSyn.eval();
  }
});
    return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    // Creation of locals for pattern variables
    final common.Thunk<StringCatter> keySyn = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return pvKeySyn.eval();
  }
});
    return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    // Creation of locals for pattern variables
    final common.Thunk<StringCatter> inh = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return pvInh.eval();
  }
});
    // Builds a conjunction of three string equalities in the order inh, keySyn, syn, with true as
    // the final term. Each side pairs this node's lazy child with the other node's child. For
    // example, ("a","k","s") against ("a","k","t") gives true, true, false, so the result is
    // false.
    return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_inh), inh}, null);
  }
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_keySyn), keySyn}, null);
  }
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_syn), syn}, null);
  }
}), true}, null);
  }
})}, null);
  }
})}, null);
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
      }
      // Without a forward there is nothing left to try, so the result is the fallback false.
      if (!(scrutineeIter.getNode().hasForward())) return matchFail.eval();
      // Replacing the iterator with the forward lets the loop retry the orderingDcl test on the
      // forwarded node.
      scrutineeIter = scrutineeIter.forward();
    }
  }
}.eval(context, matchExpr.eval());
    }
  }
}).eval();
    }
  }
}).eval();
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(32), Integer.valueOf(4443), Integer.valueOf(4473));
  }
};
  // Syn silver:compiler:definition:env:typeScheme
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // typeScheme is a monomorphic type wrapping the int type. Each evaluation builds fresh nodes
    // with a new construction origin tied to this node.
    return new PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PintType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(126), Integer.valueOf(19), Integer.valueOf(126), Integer.valueOf(38), Integer.valueOf(4494), Integer.valueOf(4513));
  }
};
  // Syn silver:compiler:definition:env:isSynthesized
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // This declaration always reports itself as synthesized, which fits the synthesized handlers
    // chosen below.
    return true;
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(127), Integer.valueOf(22), Integer.valueOf(127), Integer.valueOf(26), Integer.valueOf(4537), Integer.valueOf(4541));
  }
};
  // Syn silver:compiler:definition:core:decoratedAccessHandler
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Accesses on a decorated value use the synthesized-attribute handler.
    return PsynDecoratedAccessHandler.factory;
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(129), Integer.valueOf(31), Integer.valueOf(129), Integer.valueOf(56), Integer.valueOf(4577), Integer.valueOf(4602));
  }
};
  // Syn silver:compiler:definition:core:undecoratedAccessHandler
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // For an undecorated value, accessBounceDecorate is partially applied: argument 0 is fixed to
    // the synthesized decorated-access handler, and the caller supplies the remaining arguments.
    // The value is decorated first and then handled like a decorated access.
    return PaccessBounceDecorate.factory.invokePartial(new int[] {0}, new Object[] {PsynDecoratedAccessHandler.factory});
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(130), Integer.valueOf(33), Integer.valueOf(130), Integer.valueOf(86), Integer.valueOf(4637), Integer.valueOf(4690));
  }
};
  // Syn silver:compiler:definition:core:dataAccessHandler
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Data (non-node) accesses use the synthesized data-access handler.
    return PsynDataAccessHandler.factory;
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(131), Integer.valueOf(26), Integer.valueOf(131), Integer.valueOf(46), Integer.valueOf(4718), Integer.valueOf(4738));
  }
};
  // Syn silver:compiler:definition:core:attrDefDispatcher
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Attribute definitions on productions are dispatched as ordinary synthesized-attribute
    // definitions.
    return PsynthesizedAttributeDef.factory;
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(132), Integer.valueOf(26), Integer.valueOf(132), Integer.valueOf(49), Integer.valueOf(4766), Integer.valueOf(4789));
  }
};
  // Syn silver:compiler:definition:core:attributionDispatcher
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Occurs-on declarations use the default attribution handling.
    return PdefaultAttributionDcl.factory;
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(133), Integer.valueOf(30), Integer.valueOf(133), Integer.valueOf(51), Integer.valueOf(4851), Integer.valueOf(4872));
  }
};
  // Syn silver:compiler:extension:autoattr:propagateDispatcher
  synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
  @Override
  public final Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // propagateOrdering is partially applied with its first two arguments set to the inh and
    // keySyn children, passed lazily so neither is forced here. The syn child is not passed to it.
    return PpropagateOrdering.factory.invokePartial(new int[] {0, 1}, new Object[] {context.childAsIsLazy(i_inh), context.childAsIsLazy(i_keySyn)});
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(134), Integer.valueOf(28), Integer.valueOf(134), Integer.valueOf(61), Integer.valueOf(4902), Integer.valueOf(4935));
  }
};
}
/**
 * A single shared instance that the runtime reflection layer uses to reify and construct this
 * production.
 */
public static final RTTIManager.Prodleton<PorderingDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PorderingDcl> {
  @Override
  public PorderingDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when Java assertions are enabled. Without assertions, mismatched lengths would
    // surface later as an index error in the annotation reads.
    assert annotationNames.length == annotationASTs.length;
    // Check that it constructs what we're expecting.
    TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
    // Unification can bind type variables in resultType. If resultType cannot be unified with
    // AttributeDclInfo, reify throws a SilverError instead of building a node.
    if (!TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:orderingDcl AST.");
    // Check that we have the right amount of children
    if (childASTs.length != 3)
      throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:orderingDcl expected 3 child(ren), but got " + childASTs.length + ".");
    // Check that we have exactly the annotations we expect
    String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
    // Arrays.equals compares position by position, so the two annotation names must appear in
    // exactly this order. The same names in reverse order are rejected, and the index-based reads
    // below depend on this check.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:orderingDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    // Reify our children
    final Object child_inh;
    try {
      // Each child is reified as a String. A failure is rethrown with the production name, child
      // name, child count and index, so the error trace shows which child was bad.
      child_inh = Reflection.<Object>reify(rules, new BaseTypeRep("String"), childASTs[i_inh]);
    } catch (final common.exceptions.SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "inh", 3, i_inh, e);
    }
    final Object child_keySyn;
    try {
      child_keySyn = Reflection.<Object>reify(rules, new BaseTypeRep("String"), childASTs[i_keySyn]);
    } catch (final common.exceptions.SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "keySyn", 3, i_keySyn, e);
    }
    final Object child_syn;
    try {
      child_syn = Reflection.<Object>reify(rules, new BaseTypeRep("String"), childASTs[i_syn]);
    } catch (final common.exceptions.SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "syn", 3, i_syn, e);
    }
    // Reify annotations, report as direct trace.
    final Object anno_silver_compiler_definition_env_sourceGrammar;
    try {
      // Index 0 is sourceGrammar, reified as String, and index 1 is sourceLocation, reified as
      // silver:core:Location. This holds only because the order was checked above.
      anno_silver_compiler_definition_env_sourceGrammar = Reflection.<Object>reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
    } catch (final common.exceptions.SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "silver:compiler:definition:env:sourceGrammar", e);
    }
    final Object anno_silver_compiler_definition_env_sourceLocation;
    try {
      anno_silver_compiler_definition_env_sourceLocation = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
    } catch (final common.exceptions.SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "silver:compiler:definition:env:sourceLocation", e);
    }
    // The node is built through the five-argument constructor, so it has a null origin and
    // isUniqueInvocation false.
    return new silver.compiler.extension.autoattr.PorderingDcl(child_inh, child_keySyn, child_syn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override
  public PorderingDcl constructDirect(final Object[] children, final Object[] annos) {
    // Reads the arrays by position: three children, then counter is reset to 0 for the two
    // annotations. Array lengths are not checked, so shorter arrays throw
    // ArrayIndexOutOfBoundsException, and any extra entries are ignored.
    int counter;
    counter = 0;
    final Object child_inh = children[counter];
    counter += 1;
    final Object child_keySyn = children[counter];
    counter += 1;
    final Object child_syn = children[counter];
    counter += 1;
    counter = 0;
    final Object anno_silver_compiler_definition_env_sourceGrammar = annos[counter];
    counter += 1;
    final Object anno_silver_compiler_definition_env_sourceLocation = annos[counter];
    counter += 1;
    return new silver.compiler.extension.autoattr.PorderingDcl(child_inh, child_keySyn, child_syn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:orderingDcl";
  }
  @Override
  public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
    return NAttributeDclInfo.nonterminalton;
  }
  @Override
  public String getTypeUnparse() {
    // The unparsed production signature, with children in the same order as childNames.
    return "top::AttributeDclInfo ::= inh::String keySyn::String syn::String ";
  }
  @Override
  public int getChildCount() {
    return 3;
  }
  @Override
  public int getAnnoCount() {
    // The count of 2 must match expectedAnnotationNames in reify and the annotation reads in
    // constructDirect and Factory.
    return 2;
  }
  public String[] getOccursInh() {
    // occurs_inh is not declared in this class. It resolves to the static field inherited through
    // NAttributeDclInfo.
    return PorderingDcl.occurs_inh;
  }
  @Override
  public String[] getChildNames() {
    return PorderingDcl.childNames;
  }
  @Override
  public String[] getChildTypes() {
    return PorderingDcl.childTypes;
  }
  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return PorderingDcl.childInheritedAttributes;
  }
}
@Override
public RTTIManager.Prodleton<PorderingDcl> getProdleton() {
  return prodleton;
}
/**
 * A shared factory, as used by function-style invocation such as the partial applications above.
 */
public static final NodeFactory<NAttributeDclInfo> factory = new Factory();
public static final class Factory extends NodeFactory<NAttributeDclInfo> {
  @Override
  public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // originCtx is not passed on. The node gets a null origin, with children at indices 0 to 2 and
    // the annotations at 0 and 1, in the same order as constructDirect.
    return new PorderingDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
  }
  @Override
  public final AppTypeRep getType() {
    // A curried type: a function of three positional arguments with two named annotations, applied
    // to String, String, String for the children, then String and Location for sourceGrammar and
    // sourceLocation, and returning AttributeDclInfo.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:autoattr:orderingDcl";
  }
}
}
