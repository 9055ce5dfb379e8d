/*
 * Defines the functorDcl form of an attribute declaration: a node with one String child, fn, and
 * two annotations, sourceGrammar and sourceLocation. Its behaviour is kept in static Lazy tables
 * that initProductionAttributeDefinitions fills, and getSynthesized and getLocal read them by
 * attribute index. So that method must run before any instance is queried, or every lookup returns
 * null. The attributes report fn as the full name, give a type scheme over a fresh star-kinded
 * type variable, mark the attribute as synthesized and return fixed handler and dispatcher
 * factories. Instances come from the constructors, from Factory, or from Prodleton, which rebuilds
 * one from an AST after checking its shape.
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
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * A production node for the AttributeDclInfo nonterminal that never forwards. Every instance
 * shares the same static attribute tables, and only the fn child and the inherited annotation
 * fields are per instance.
 */
public final class PfunctorDcl extends NAttributeDclInfo  {
	/**
	 * Position of the only child. The getChild switches and the childAsIs and childAsIsLazy calls
	 * in the attribute bodies all use this index.
	 */
	public static final int i_fn = 0;
	public static final String[] childNames = { "fn" };
	/**
	 * A single entry that lines up with childNames. Prodleton.getChildTypes hands this array out
	 * unchanged, null entry included.
	 */
	public static final String[] childTypes = { null };
	
	/**
	 * The number of production locals. The tables below that are indexed by local number use this
	 * count, and the tyVar local is one of those slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * One slot for each synthesized attribute of AttributeDclInfo. Slots that
	 * initProductionAttributeDefinitions does not assign stay null, so getSynthesized returns null
	 * for them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
	/**
	 * Holds one row, for the single child, but no row is ever assigned.
	 * getChildInheritedAttributes(0) therefore yields null, which fits a String child that is
	 * never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to the nonterminal's inherited attributes but never filled, because hasForward is
	 * always false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry for the single child, holding -1.
 */
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unforced value or the StringCatter produced by forcing it. getChild_fn
 * overwrites it with the forced result, so later reads skip the demand.
 */
private Object fn;


/**
 * The primary constructor. The origin argument is neither stored nor passed to super. Only the
 * uniqueness flag and the two annotations go to NAttributeDclInfo.
 */
public PfunctorDcl(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_fn, final Object moreAnnoChild_sourceGrammar, final Object moreAnnoChild_sourceLocation) {	super(isUniqueInvocation, moreAnnoChild_sourceGrammar, moreAnnoChild_sourceLocation);
	 this.fn = c_fn;
}
/**
 * These three overloads only fill in defaults: isUniqueInvocation is false and origin is null when
 * either is left out.
 */
public PfunctorDcl(final NOriginInfo origin, final Object c_fn, final Object moreAnnoChild_sourceGrammar, final Object moreAnnoChild_sourceLocation){this(origin, false, c_fn, moreAnnoChild_sourceGrammar, moreAnnoChild_sourceLocation);}
public PfunctorDcl(boolean isUniqueInvocation, final Object c_fn, final Object moreAnnoChild_sourceGrammar, final Object moreAnnoChild_sourceLocation){this(null, isUniqueInvocation, c_fn, moreAnnoChild_sourceGrammar, moreAnnoChild_sourceLocation);}
public PfunctorDcl(final Object c_fn, final Object moreAnnoChild_sourceGrammar, final Object moreAnnoChild_sourceLocation){this(null, c_fn, moreAnnoChild_sourceGrammar, moreAnnoChild_sourceLocation);}

/**
 * Forces the child once and caches the result in the field. The cast throws ClassCastException if
 * the child does not evaluate to a StringCatter.
 */
public final StringCatter getChild_fn() {
	final StringCatter demanded = (StringCatter)Util.demand(fn);
	fn = demanded;
	return demanded;
}

/**
 * Both branches return false, so no child index is ever decorable. An index outside the range gets
 * the same answer and raises no error.
 */
public boolean isChildDecorable(final int i) {
	switch(i) {
		case i_fn:
		return false;
		default:
		return false;
	}
}

/**
 * An unknown index returns null rather than throwing.
 */
public Object getChild(final int i) {
	switch(i) {
		case i_fn:
		return getChild_fn();
		default: return null;
	}
}
/**
 * Unlike getChild, this returns the stored value without forcing it, which may be an unforced
 * value or a StringCatter that getChild_fn has already cached.
 */
public Object getChildLazy(final int i) {
	switch(i) {
		case i_fn:
		return fn;
		default: return null;
	}
}
/**
 * There is no switch case, so every index, 0 included, gets null. No child has a decoration site.
 */
public Lazy getChildDecSite(final int i) {
	switch(i) {
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
/**
 * The lookup goes into the shared static table, so this result depends on
 * initProductionAttributeDefinitions having already run.
 */
public Lazy getSynthesized(final int att) {
	return synthesizedAttributes[att];
}
public Lazy[] getLocalInheritedAttributes(final int prod) {
	return localInheritedAttributes[prod];
}
public Lazy[] getChildInheritedAttributes(final int prod) {
	return childInheritedAttributes[prod];
}
/**
 * The node holds no decoration state, so the undecorated form is the node itself.
 */
public Node evalUndecorate(final DecoratedNode context) {
	
	return this;
}
public boolean hasForward() {
	return false;
}
/**
 * hasForward returns false, so callers that check it first never reach this. A direct call always
 * throws.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:autoattr:functorDcl erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int prod) {
	return localIsForward[prod];
}
public boolean isLocalDecorable(final int prod) {
	return localDecorable[prod];
}
public Lazy getLocal(final int prod) {
	return localAttributes[prod];
}
public Lazy getLocalDecSite(final int prod) {
	return localDecSites[prod];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int att) {
	return occurs_local[att];
}

public String getName() {
	return "silver:compiler:extension:autoattr:functorDcl";
}

/**
 * Builds a fresh BaseTypeRep on each call. The name matches the one that Prodleton.reify unifies
 * against.
 */
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
}




/**
 * Fills the static tables once for all instances. Each Lazy's eval receives the decorated node as
 * context, and getSourceLocation returns a fixed Ploc for that definition.
 */
static void initProductionAttributeDefinitions() {
	
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The full name is just the fn child, returned without forcing or copying.
			return context.childAsIs(i_fn);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(23), Integer.valueOf(17), Integer.valueOf(23), Integer.valueOf(19), Integer.valueOf(650), Integer.valueOf(652));
		}
	};
	
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Every functorDcl carries the same key, the production name, whatever its fn.
			return new StringCatter("silver:compiler:extension:autoattr:functorDcl");
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(32), Integer.valueOf(656), Integer.valueOf(686));
		}
	};
	
	// Equal when the compared declaration is also a functorDcl with the same name
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		// Evaluates eagerly: each Thunk wrapper is built and evaluated at once. The result is a
		// Boolean, not a deferred value.
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
				public Boolean eval() {
					// The match expression
					final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
						public DecoratedNode eval() {
							// Reads the compareTo inherited attribute, so whoever decorates this
							// node for isEqual must supply the other declaration as compareTo.
							return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
						}
					});
					return (Boolean)new Thunk<Boolean>(
						new Thunk.Evaluable<Boolean>() {
							public Boolean eval() {
								// Reached whenever the other declaration, after any forwarding, is
								// not a functorDcl. Its evaluation returns false.
								final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public Boolean eval() {
										// Failure function
										
										return (Boolean)new Thunk<Boolean>(
											new Thunk.Evaluable<Boolean>() {
												public Boolean eval() {
													// The match 'else' clause expression
													
													new Thunk<Boolean>(
														new Thunk.Evaluable<Boolean>() {
															public Boolean eval() {
																return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:24:2\n")));
															}
														}
														
													);
													return false;
												}
											}
										).eval();
									}
								});
								// Loops over the scrutinee and moves to its forward each time the
								// node is not a functorDcl but forwards. The loop stops at a
								// functorDcl or at a node that neither matches nor forwards.
								return new PatternLazy<DecoratedNode, Boolean>() {
									public Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// Only the node class is tested here. The comparison
											// of fn values happens further down, in the conj call.
											if (scrutineeNode instanceof PfunctorDcl) {
												final Thunk<StringCatter> fnPattern = new Thunk<StringCatter>(
													new Thunk.Evaluable<StringCatter>() {
														public StringCatter eval() {
															// getChild
															
															return (StringCatter)scrutinee.childAsIs(0);
														}
													}
												);
												return (Boolean)new Thunk<Boolean>(
													new Thunk.Evaluable<Boolean>() {
														public Boolean eval() {
															new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																public Boolean eval() {
																	// Failure function
																	
																	return (Boolean)matchFail.eval();
																}
															});
															return (Boolean)new Thunk<Boolean>(
																new Thunk.Evaluable<Boolean>() {
																	public Boolean eval() {
																		final Thunk<StringCatter> fnLocal = new Thunk<StringCatter>(
																			new Thunk.Evaluable<StringCatter>() {
																				public StringCatter eval() {
																					// getLocal
																					
																					return (StringCatter)fnPattern.eval();
																				}
																			}
																		);
																		// Computes conj(eq(own fn, other fn), true), which
																		// reduces to string equality of the two names. For
																		// example, fn "foo" against another functorDcl with
																		// fn "foo" gives true, and against "bar" gives
																		// false.
																		return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public Object eval() {
																				// Both operands go in lazily, as this node's
																				// childAsIsLazy and the fnLocal thunk. Eq_String
																				// forces them when it compares.
																				return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_fn), fnLocal}, null);
																			}
																		}), (Object)true}, null);
																	}
																}
															).eval();
														}
													}
												).eval();
											}
											else if (scrutineeIter.getNode().hasForward()) {
												// Replaces the scrutinee with its forward and
												// retries, so a declaration that forwards to a
												// functorDcl still matches.
												scrutineeIter = scrutineeIter.forward();
												continue;
											}
											// A node that neither matches nor forwards ends the
											// loop here with false.
											return (Boolean)matchFail.eval();
										}
									}
								}.eval(context, (DecoratedNode)matchExpr.eval());
							}
						}
					).eval();
				}
			}).eval();
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(32), Integer.valueOf(656), Integer.valueOf(686));
		}
	};
	
	// The tyVar local calls the global freshTyVar factory with a star kind, which yields a new
	// type variable for the type scheme below.
	localAttributes[Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The global is evaluated and then cast unchecked to NodeFactory, so a value of any
			// other kind would fail only at this point.
			return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).
				invoke(new OriginContext(context.getNode(), null), new Object[]{new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);
			}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(26), Integer.valueOf(28), Integer.valueOf(26), Integer.valueOf(50), Integer.valueOf(716), Integer.valueOf(738));
		}
	};
	
	// Builds polyType([tyVar], varType(tyVar)), a scheme that binds one variable and whose body is
	// that same variable. Both places read the one tyVar local through localAsIsLazy, so they
	// refer to the same variable rather than two fresh ones.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PpolyType(new OriginContext(context.getNode(), null).
				makeNewConstructionOrigin(true), false, new ConsCell(
					context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl), ConsCell.nil), new PvarType(
					new OriginContext(context.getNode(), null).
						makeNewConstructionOrigin(true), false, context.
						localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl)));
			}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(27), Integer.valueOf(19), Integer.valueOf(27), Integer.valueOf(52), Integer.valueOf(759), Integer.valueOf(792));
		}
	};
	
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Every functorDcl attribute reports itself as synthesized, whatever its name.
			return (Object)true;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(28), Integer.valueOf(22), Integer.valueOf(28), Integer.valueOf(26), Integer.valueOf(816), Integer.valueOf(820));
		}
	};
	
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Returns the factory itself, not a built node, so the caller chooses the arguments
			// when it builds the access.
			return (Object)PsynDecoratedAccessHandler.factory;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(30), Integer.valueOf(31), Integer.valueOf(30), Integer.valueOf(56), Integer.valueOf(856), Integer.valueOf(881));
		}
	};
	
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// invokePartial fixes argument 0 of accessBounceDecorate to the decorated access
			// handler factory, giving a function that still expects the remaining arguments.
			// Undecorated access therefore goes through the decorated handler.
			return (Object)PaccessBounceDecorate.factory.invokePartial(new int[] {0}, new Object[] {PsynDecoratedAccessHandler.factory});
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(31), Integer.valueOf(33), Integer.valueOf(31), Integer.valueOf(86), Integer.valueOf(916), Integer.valueOf(969));
		}
	};
	
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object)PsynDataAccessHandler.factory;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(32), Integer.valueOf(26), Integer.valueOf(32), Integer.valueOf(46), Integer.valueOf(997), Integer.valueOf(1017));
		}
	};
	
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Attribute definitions on this attribute are dispatched to the ordinary synthesized
			// attribute definition production.
			return (Object)PsynthesizedAttributeDef.factory;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(33), Integer.valueOf(26), Integer.valueOf(33), Integer.valueOf(49), Integer.valueOf(1045), Integer.valueOf(1068));
		}
	};
	
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Unlike the handlers above, attribution goes to the autoattr PfunctorAttributionDcl
			// factory.
			return (Object)PfunctorAttributionDcl.factory;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(34), Integer.valueOf(30), Integer.valueOf(34), Integer.valueOf(51), Integer.valueOf(1130), Integer.valueOf(1151));
		}
	};
	
	synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Propagation uses PpropagateFunctor. The slot index comes from this grammar's Init,
			// not from the core or env grammars.
			return (Object)PpropagateFunctor.factory;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(35), Integer.valueOf(28), Integer.valueOf(35), Integer.valueOf(44), Integer.valueOf(1181), Integer.valueOf(1197));
		}
	};
	

}


/**
 * A single shared instance, returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PfunctorDcl> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PfunctorDcl> {
	/**
	 * Rebuilds a node from an AST. It checks the result type, the child count and the annotation
	 * names in that order, then reifies the child and each annotation, and raises a SilverError at
	 * the first mismatch.
	 */
	public PfunctorDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Runs only when assertions are enabled. Without them, arrays of unequal length fail
		// later, at the annotation name check or at an index.
		assert(annotationNames.length == annotationASTs.length);
		// These indices follow the order of expectedAnnotationNames, so sourceGrammar is read from
		// slot 0 and sourceLocation from slot 1.
		final int sourceGrammarIndex = 0;
		final int sourceLocationIndex = 1;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
		// Unification may bind type variables in resultType, so a caller that passes a variable
		// gets AttributeDclInfo back through it.
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:functorDcl AST.");
		if(childASTs.length != 1)
			throw new SilverError("Production silver:compiler:extension:autoattr:functorDcl expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
		// Arrays.equals needs the same names in the same order, so the two annotations listed the
		// other way round are rejected even though both are present.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:autoattr:functorDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object reifiedChild_fn = null;
		try {
			reifiedChild_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch(final SilverException e) {
			// Wraps the failure with the production name, the child name "fn", the child count 1
			// and the index 0, so that nested reify errors trace back to this child.
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "fn", 1, 0, e);
		}
		Object reifiedAnno_sourceGrammar = null;
		try {
			reifiedAnno_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
		} catch(final SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "silver:compiler:definition:env:sourceGrammar", e);
		}
		Object reifiedAnno_sourceLocation = null;
		try {
			reifiedAnno_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
		} catch(final SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "silver:compiler:definition:env:sourceLocation", e);
		}
		// The origin is not passed, so the node gets a null origin and a false uniqueness flag.
		return new PfunctorDcl(reifiedChild_fn, reifiedAnno_sourceGrammar, reifiedAnno_sourceLocation);
	}
	
	/**
	 * Performs none of reify's checks. It reads children[0], annotations[0] and annotations[1],
	 * and throws ArrayIndexOutOfBoundsException if either array is too short.
	 */
	public PfunctorDcl constructDirect(final Object[] children, final Object[] annotations) {
		int childrenIterator = 0;
		final Object reifiedChild_fn = children[childrenIterator];
		childrenIterator++;
		int annotationsIterator = 0;
		final Object reifiedAnno_sourceGrammar = annotations[annotationsIterator];
		annotationsIterator++;
		final Object reifiedAnno_sourceLocation = annotations[annotationsIterator];
		annotationsIterator++;
		return new PfunctorDcl(reifiedChild_fn, reifiedAnno_sourceGrammar, reifiedAnno_sourceLocation);
	}
	
	public String getName() { return "silver:compiler:extension:autoattr:functorDcl"; }
	public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
	/**
	 * A display string for the production signature. The two annotations do not appear in it.
	 */
	public String getTypeUnparse() { return "top::AttributeDclInfo ::= fn::String "; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 2; }
	public String[] getOccursInh() { return PfunctorDcl.occurs_inh; }
	public String[] getChildNames() { return PfunctorDcl.childNames; }
	public String[] getChildTypes() { return PfunctorDcl.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return PfunctorDcl.childInheritedAttributes; }
}

public RTTIManager.Prodleton<PfunctorDcl> getProdleton() { return prodleton; }

public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

/**
 * invoke ignores originCtx and builds the node through the three-argument constructor, with
 * children[0] as fn, then annotations[0] and annotations[1].
 */
public static final class Factory extends NodeFactory<NAttributeDclInfo> {
	public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PfunctorDcl(children[0], annotations[0], annotations[1]);
	}
	public final AppTypeRep getType() {
		// A curried function type: the FunctionTypeRep names the two annotations, and applying it
		// in turn to String, String, Location and AttributeDclInfo gives the String child,
		// sourceGrammar, sourceLocation and the result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
	}
	public final String toString() { return "silver:compiler:extension:autoattr:functorDcl"; }
}
}
