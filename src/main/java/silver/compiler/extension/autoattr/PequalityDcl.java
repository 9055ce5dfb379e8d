/*
 * Describes an attribute declaration node of type AttributeDclInfo that holds two string children,
 * inh and syn, plus sourceGrammar and sourceLocation annotations passed to the superclass.
 * Attribute values come from static per-production tables of Lazy objects, and
 * initProductionAttributeDefinitions must fill them before any node of this kind is decorated and
 * queried. fullName is the syn string, typeScheme is a monomorphic Bool, and the access and
 * definition handlers are the synthesized-attribute ones. isEqual pattern-matches the inherited
 * compareTo node and requires both strings to match. Prodleton rebuilds nodes from an AST, and
 * Factory builds them from positional arrays.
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
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

@SuppressWarnings("unused")
public final class PequalityDcl extends NAttributeDclInfo {
	/**
	 * Child index of the inh string, used by getChild, getChildLazy, childAsIs and the reify error
	 * for the first child.
	 */
	public static final int i_inh = 0;
	/**
	 * Child index of the syn string; fullName, isEqual and the second reify error all read the
	 * child at this position.
	 */
	public static final int i_syn = 1;
	/**
	 * Child names in index order, so childNames[i_inh] is "inh" and childNames[i_syn] is "syn".
	 */
	public static final String[] childNames = new String[] { "inh", "syn" };
	/**
	 * One entry per child, both null; Prodleton.getChildTypes hands this array out unchanged.
	 */
	public static final String[] childTypes = new String[] { null, null };
	/**
	 * Number of local attributes, taken from Init; it sizes every per-local array below, so they
	 * all share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_equalityDcl;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * Indexed by the global synthesized-attribute numbers from the Init classes, not by position
	 * in this class; slots that initProductionAttributeDefinitions does not assign stay null, and
	 * getSynthesized returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, with two rows to match the two children; the rows themselves are never
	 * assigned in this class, so getChildInheritedAttributes returns null for both.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean [num_local_attrs];
	/**
	 * -1 for each child, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unforced lazy value or, after the first getChild_inh call, the forced
	 * StringCatter.
	 */
	private Object child_inh;
	/**
	 * Util.demand forces the stored value, and the result is written back so later calls return
	 * the cached string without forcing again.
	 */
	public final StringCatter getChild_inh() {
		StringCatter undecorate_result = (StringCatter) Util.demand(child_inh);
		child_inh = undecorate_result;
		return (StringCatter) child_inh;
	}
	/**
	 * Same lazy-then-cached scheme as child_inh, for the syn string.
	 */
	private Object child_syn;
	public final StringCatter getChild_syn() {
		StringCatter undecorate_result = (StringCatter) Util.demand(child_syn);
		child_syn = undecorate_result;
		return (StringCatter) child_syn;
	}
	/**
	 * Main constructor that every other overload reaches; the two annotations and the unique flag
	 * go to the superclass, the children are stored unforced, and origin is accepted but not kept.
	 */
	public PequalityDcl(final NOriginInfo origin, boolean unique, final Object c_inh, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(unique, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_inh = c_inh;
		this.child_syn = c_syn;
	}
	/**
	 * Defaults unique to false.
	 */
	public PequalityDcl(final NOriginInfo origin, final Object c_inh, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_inh, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Defaults origin to null.
	 */
	public PequalityDcl(boolean unique, final Object c_inh, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, unique, c_inh, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Defaults both origin to null and unique to false by chaining through the origin overload.
	 */
	public PequalityDcl(final Object c_inh, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_inh, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Both children are plain strings, so no index, known or unknown, is decorable.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_inh: return false;
		case i_syn: return false;
		default: return false;
		}
	}
	/**
	 * Forces and caches the child through its getter; an index other than 0 or 1 gives null rather
	 * than an exception.
	 */
	public final Object getChild(final int i) {
		switch(i) {
		case i_inh: return getChild_inh();
		case i_syn: return getChild_syn();
		default: return null;
		}
	}
	/**
	 * Returns the stored child as it is, which may still be an unforced lazy value; unknown
	 * indices give null.
	 */
	public final Object getChildLazy(final int i) {
		switch(i) {
		case i_inh: return child_inh;
		case i_syn: return child_syn;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * att is a global attribute number; an index at or beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getSynthesized(final int att) {
		return synthesizedAttributes[att];
	}
	public final Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	public final Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}
	/**
	 * The node is already undecorated, so undecorating returns this same object.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * Always false, which is what stops the isEqual loop below from following a forward on this
	 * node.
	 */
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Only reachable if a caller ignores hasForward; it always throws.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:equalityDcl erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int prod) {
		return localIsForward[prod];
	}
	public final boolean isLocalDecorable(final int prod) {
		return localDecorable[prod];
	}
	public final Lazy getLocal(final int prod) {
		return localAttributes[prod];
	}
	public final Lazy getLocalDecSite(final int prod) {
		return localDecSites[prod];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:equalityDcl";
	}
	/**
	 * A fresh BaseTypeRep for AttributeDclInfo on each call, the same type Prodleton.reify unifies
	 * against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	/**
	 * Fills synthesizedAttributes, one Lazy per attribute. Each eval receives the decorated node
	 * as context, and each getSourceLocation returns a fixed Ploc describing where that equation
	 * is defined. This must run before any instance is asked for these attributes; until then
	 * getSynthesized returns null for every slot.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the syn child read as it is, so a node built with syn "x" reports fullName
		// "x"; the inh child plays no part.
		PequalityDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_syn);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(89), Integer.valueOf(17), Integer.valueOf(89), Integer.valueOf(20), Integer.valueOf(3237), Integer.valueOf(3240));
			}
		};
		// compareKey is the production name alone, so every node of this production gets the same
		// key whatever its strings are.
		PequalityDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("silver:compiler:extension:autoattr:equalityDcl");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(32), Integer.valueOf(3244), Integer.valueOf(3274));
			}
		};
		// isEqual first reads the compareTo node supplied from above, then pattern-matches it.
		// Example: this node has inh "a" and syn "b" and compareTo is an equalityDcl with "a","b";
		// the result is conj(eq("a","a"), conj(eq("b","b"), true)), which is true. If compareTo's
		// syn is "c" the inner eq gives false and so does the whole conj. Any other production
		// with no forward ends in the failure branch and yields false.
		PequalityDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
					public final Boolean eval() {
						// Wrapped in a Thunk so the inherited compareTo is only requested when the
						// match below evaluates it.
						final Thunk<DecoratedNode> __SV_LOCAL_56781___match_expr_56782 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
							}
						});
						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
							public final Boolean eval() {
								// Shared failure result, reached when no case matches at any step
								// of the forward chain.
								final Thunk<Boolean> __SV_LOCAL_56783___match_fail_56784 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
									public final Boolean eval() {
										return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
											public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
													public final Boolean eval() {
														return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:90:2\n")));
													}
												});
												// The failure branch returns false, so comparing
												// against a different production gives inequality
												// rather than stopping evaluation.
												return false;
											}
										}).eval();
									}
								});
								// Loop over the scrutinee: test the node, and if it is not an
								// equalityDcl, follow its forward and test again. A production
								// that forwards, directly or through several steps, to an
								// equalityDcl therefore matches by the strings of that forwarded
								// node.
								return new PatternLazy<DecoratedNode, Boolean>(){
									final public Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// On a match, both children of the other node are read
											// lazily, through childAsIs, only when the comparisons
											// below need them.
											if(scrutineeNode instanceof PequalityDcl) {
												final Thunk<StringCatter> __SV_LOCAL___pv56791___sv_pv_56792_inh2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(PequalityDcl.i_inh);
													}
												});
												final Thunk<StringCatter> __SV_LOCAL___pv56793___sv_pv_56794_syn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(PequalityDcl.i_syn);
													}
												});
												return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
													public final Boolean eval() {
														// Failure inside the matched case defers to the
														// outer failure result, so it too gives false.
														final Thunk<Boolean> __SV_LOCAL_56796___match_fail_56795 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
															public final Boolean eval() {
																return (Boolean)__SV_LOCAL_56783___match_fail_56784.eval();
															}
														});
														return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
															public final Boolean eval() {
																new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
																	public final Boolean eval() {
																		return (Boolean)__SV_LOCAL_56796___match_fail_56795.eval();
																	}
																});
																return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
																	public final Boolean eval() {
																		final Thunk<StringCatter> __SV_LOCAL_56799_syn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
																			public final StringCatter eval() {
																				return (StringCatter)__SV_LOCAL___pv56793___sv_pv_56794_syn2.eval();
																			}
																		});
																		return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
																			public final Boolean eval() {
																				final Thunk<StringCatter> __SV_LOCAL_56800_inh2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
																					public final StringCatter eval() {
																						return (StringCatter)__SV_LOCAL___pv56791___sv_pv_56792_inh2.eval();
																					}
																				});
																				// Conjunction of two equality checks on strings:
																				// this node's inh against the other node's inh, then
																				// a nested conj of this node's syn against the other
																				// node's syn with the constant true. The arguments
																				// are passed as thunks, so each equality is computed
																				// only when conj evaluates it.
																				return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){
																					public final Object eval() {
																						return (Object)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PequalityDcl.i_inh), __SV_LOCAL_56800_inh2}, null);}}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
																					public final Object eval() {
																						return (Object)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){
																							public final Object eval() {
																								return (Object)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PequalityDcl.i_syn), __SV_LOCAL_56799_syn2}, null);}}), true}, null);}})}, null);
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// With no forward left to try, the match has failed
											// and the result is false.
											if(!scrutineeIter.getNode().hasForward())
												return (Boolean)__SV_LOCAL_56783___match_fail_56784.eval();
											// Move to the forwarded node and repeat the instanceof
											// test on it.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, (DecoratedNode)__SV_LOCAL_56781___match_expr_56782.eval());
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(32), Integer.valueOf(3244), Integer.valueOf(3274));
			}
		};
		// typeScheme is a monomorphic type wrapping Bool, with no type variables to instantiate,
		// whatever the children hold.
		PequalityDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(92), Integer.valueOf(19), Integer.valueOf(92), Integer.valueOf(39), Integer.valueOf(3295), Integer.valueOf(3315));
			}
		};
		// Always reports the attribute as synthesized, which matches the synthesized handlers and
		// dispatcher set below.
		PequalityDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(93), Integer.valueOf(22), Integer.valueOf(93), Integer.valueOf(26), Integer.valueOf(3339), Integer.valueOf(3343));
			}
		};
		// Access through a decorated tree uses the synthesized decorated-access handler factory
		// directly.
		PequalityDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PsynDecoratedAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(95), Integer.valueOf(31), Integer.valueOf(95), Integer.valueOf(56), Integer.valueOf(3379), Integer.valueOf(3404));
			}
		};
		// Access through an undecorated tree goes through accessBounceDecorate, with argument
		// position 0 fixed to the synthesized decorated handler. The tree is decorated first, and
		// that handler then does the access.
		PequalityDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PaccessBounceDecorate.factory.invokePartial(new int[] {0}, new Object[] {PsynDecoratedAccessHandler.factory,});
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(96), Integer.valueOf(33), Integer.valueOf(96), Integer.valueOf(86), Integer.valueOf(3439), Integer.valueOf(3492));
			}
		};
		// Access on data values uses the synthesized data-access handler.
		PequalityDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PsynDataAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(97), Integer.valueOf(26), Integer.valueOf(97), Integer.valueOf(46), Integer.valueOf(3520), Integer.valueOf(3540));
			}
		};
		// Attribute equations for this declaration are dispatched as synthesized attribute
		// definitions.
		PequalityDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PsynthesizedAttributeDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(98), Integer.valueOf(26), Integer.valueOf(98), Integer.valueOf(49), Integer.valueOf(3568), Integer.valueOf(3591));
			}
		};
		// occurs-on declarations use the default attribution handler.
		PequalityDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PdefaultAttributionDcl.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(99), Integer.valueOf(30), Integer.valueOf(99), Integer.valueOf(51), Integer.valueOf(3653), Integer.valueOf(3674));
			}
		};
		// propagate statements dispatch to propagateEquality, with argument position 0 fixed to
		// the inh child. The child is passed through childAsIsLazy, so it is not forced until the
		// handler uses it.
		PequalityDcl.synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PpropagateEquality.factory.invokePartial(new int[] {0}, new Object[] {context.childAsIsLazy(PequalityDcl.i_inh),});
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(100), Integer.valueOf(28), Integer.valueOf(100), Integer.valueOf(53), Integer.valueOf(3704), Integer.valueOf(3729));
			}
		};
	}
	/**
	 * Single shared Prodleton instance, returned by getProdleton for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PequalityDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PequalityDcl> {
		/**
		 * Rebuilds a node from an AST in a fixed order: check the result type, the child count and
		 * the annotation names, then reify each child and annotation. Any failure raises an
		 * exception, and none is turned into a partial node.
		 */
		public PequalityDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; without them, a shorter
			// annotationASTs array fails later with an index error.
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// Fails when the requested result type cannot unify with AttributeDclInfo.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:equalityDcl AST.");
			// Exactly two children are accepted; for example, three child ASTs raise an error that
			// reports the count 3.
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:autoattr:equalityDcl expected 2 child(ren), but got " + childASTs.length + ".");
			final String expectedAnnotationNames[] = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals compares element by element in order, so the annotations must be
			// exactly sourceGrammar then sourceLocation; the same two names in the other order are
			// rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:autoattr:equalityDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_inh = null;
			try {
				// The first child must reify as a String. A failure is rethrown with the child
				// name "inh", the child count 2 and the index 0, wrapping the original exception.
				c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			}
			catch (final SilverException root) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "inh", 2, 0, root);
			}
			Object c_syn = null;
			try {
				// Same as the first child but for "syn" at index 1.
				c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			}
			catch (final SilverException root) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "syn", 2, 1, root);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			}
			catch (final SilverException root) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "silver:compiler:definition:env:sourceGrammar", root);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				// sourceLocation is reified as a silver:core:Location, unlike the other three
				// values, which are Strings.
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			}
			catch (final SilverException root) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "silver:compiler:definition:env:sourceLocation", root);
			}
			// Uses the four-argument constructor, so the origin is null and unique is false.
			return new PequalityDcl(c_inh, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		/**
		 * Purely positional, with no length or type checks: children[0] is inh, children[1] is
		 * syn, and after resetting the counter annos[0] is sourceGrammar and annos[1] is
		 * sourceLocation. A shorter array throws ArrayIndexOutOfBoundsException.
		 */
		public PequalityDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_inh = children[counter]; counter++;
			final Object c_syn = children[counter]; counter++;
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter]; counter++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter]; counter++;
			return new PequalityDcl(c_inh, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		public String getName() {
			return "silver:compiler:extension:autoattr:equalityDcl";
		}
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text as it is unparsed: two String children producing an AttributeDclInfo.
			return "top::AttributeDclInfo ::= inh::String syn::String ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 2;
		}
		/**
		 * Returns occurs_inh inherited from NAttributeDclInfo, since this class declares none of
		 * its own.
		 */
		public final String[] getOccursInh() {
			return PequalityDcl.occurs_inh;
		}
		public final String[] getChildNames() {
			return PequalityDcl.childNames;
		}
		public final String[] getChildTypes() {
			return PequalityDcl.childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return PequalityDcl.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PequalityDcl> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory used wherever this production is invoked as a function value.
	 */
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();
	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		/**
		 * The origin context is ignored. Arguments are mapped positionally: children[0] to inh,
		 * children[1] to syn, annotations[0] to sourceGrammar and annotations[1] to
		 * sourceLocation.
		 */
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PequalityDcl(children[0], children[1], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// Curried function type: a two-child function with the named annotations sourceGrammar
			// and sourceLocation, applied in order to String, String, String and Location,
			// producing AttributeDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:equalityDcl";
		}
	}
}
