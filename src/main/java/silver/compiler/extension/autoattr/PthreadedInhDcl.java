/*
 * Represents one attribute-declaration record of the `AttributeDclInfo` kind for a threaded
 * inherited attribute. It holds six children: the strings `inh` and `syn`, a list of type
 * variables, a `Type`, a `Maybe<Operation>` and a Boolean `rev`, plus two annotations naming the
 * source grammar and location. Instances come from the constructors, from `Factory.invoke`, or
 * from `Prodleton.reify`/`constructDirect`. Children are kept unforced until a getter demands
 * them. The equations for the record's synthesized attributes sit in one static table shared by
 * every instance. That table holds only nulls until `initProductionAttributeDefinitions` runs, and
 * `getSynthesized` simply reads from it with a decorated node as the evaluation context.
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

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Never forwards: `hasForward` is false, so every synthesized attribute it answers must come from
 * its own entry in `synthesizedAttributes`, and pattern matches on it succeed directly without a
 * forward step.
 */
public final class PthreadedInhDcl extends NAttributeDclInfo  {

	/**
	 * Main constructor; the other three overloads all end here. The uniqueness flag and both
	 * annotations go to the superclass. Each child is stored exactly as passed, which may be a
	 * thunk or an already computed value, and forcing is left to the `getChild_*` methods.
	 */
	public PthreadedInhDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_inh = c_inh;
		this.child_syn = c_syn;
		this.child_bound = c_bound;
		this.child_ty = c_ty;
		this.child_o = c_o;
		this.child_rev = c_rev;
	}

	/**
	 * Convenience overload that sets `isUniqueInvocation` to false and keeps the given origin.
	 */
	public PthreadedInhDcl(final NOriginInfo origin, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Convenience overload that passes a null origin and keeps the caller's uniqueness flag.
	 */
	public PthreadedInhDcl(final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Shortest overload: null origin and `isUniqueInvocation` false. `evalUndecorate`, `reify`,
	 * `constructDirect` and `Factory.invoke` all build instances through this one.
	 */
	public PthreadedInhDcl(final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Child positions, in constructor argument order. The same numbers index `childNames`,
	 * `childTypes` and `childInheritedAttributes`, select cases in the `getChild*` switches, and
	 * are reported as the position in `ChildReifyTraceException`. Reordering one without the
	 * others would misroute children.
	 */
	public static final int i_inh = 0;
	public static final int i_syn = 1;
	public static final int i_bound = 2;
	public static final int i_ty = 3;
	public static final int i_o = 4;
	public static final int i_rev = 5;

	public static final String childNames[] = {
		"inh",
		"syn",
		"bound",
		"ty",
		"o",
		"rev"
	};

	/**
	 * Only position 3 (`ty`) carries a nonterminal type name. This matches `isChildDecorable`,
	 * which returns true only for `i_ty`, and the static block, which allocates an
	 * inherited-attribute row only for that child.
	 */
	public static final String childTypes[] = {
		null,
		null,
		null,
		"silver:compiler:definition:type:Type",
		null,
		null
	};

	/**
	 * Every per-local array below is sized by this count, so all of them share one index space for
	 * local attributes.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_threadedInhDcl;

	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Static, so one equation table serves all instances. Each slot is indexed by an attribute
	 * number from an `Init` class and stays null until `initProductionAttributeDefinitions`
	 * assigns it.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[NAttributeDclInfo.num_syn_attrs];
	/**
	 * One row per child (6), but only the `i_ty` row is allocated in the static block.
	 * `getChildInheritedAttributes` returns null for every other key.
	 */
	public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[6][];
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
	public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[NAttributeDclInfo.num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the six children; no child takes an inherited context type variable.
	 */
	public static final int childInhContextTypeVars[] = {-1, -1, -1, -1, -1, -1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	static {
		// The `ty` row is sized by `NType`'s inherited attribute count, because that child's value
		// is decorated as an `NType`.
		childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each field starts as whatever the constructor received. After the first getter call it holds
	 * the forced value, so later reads skip evaluation.
	 */
	private Object child_inh; 
	private Object child_syn; 
	private Object child_bound; 
	private Object child_ty; 
	private Object child_o; 
	private Object child_rev; 

	/**
	 * `Util.demand` evaluates the stored value if needed, and writing the result back caches it.
	 * The cast throws `ClassCastException` if the stored value forces to anything other than a
	 * `StringCatter`; the other five getters follow the same pattern with their own types.
	 */
	public final StringCatter getChild_inh() {
		StringCatter result = (StringCatter) Util.demand(child_inh);
		child_inh = result;
		return result;
	}

	public final StringCatter getChild_syn() {
		StringCatter result = (StringCatter) Util.demand(child_syn);
		child_syn = result;
		return result;
	}

	public final ConsCell getChild_bound() {
		ConsCell result = (ConsCell) Util.demand(child_bound);
		child_bound = result;
		return result;
	}

	public final NType getChild_ty() {
		NType result = (NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	public final NMaybe getChild_o() {
		NMaybe result = (NMaybe) Util.demand(child_o);
		child_o = result;
		return result;
	}

	public final Boolean getChild_rev() {
		Boolean result = (Boolean) Util.demand(child_rev);
		child_rev = result;
		return result;
	}

	/**
	 * Only `ty` is decorable; the five other children, and any index outside 0 to 5, report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_ty: return true;
		case i_inh: return false;
		case i_syn: return false;
		case i_bound: return false;
		case i_o: return false;
		case i_rev: return false;
		default: return false;
		}
	}

	/**
	 * Forces the selected child through its getter, which also caches it. An index outside 0 to 5
	 * yields null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_inh: return getChild_inh();
		case i_syn: return getChild_syn();
		case i_bound: return getChild_bound();
		case i_ty: return getChild_ty();
		case i_o: return getChild_o();
		case i_rev: return getChild_rev();
		default: return null;
		}
	}

	/**
	 * Returns the raw field with no forcing, so a caller may receive either a thunk or a value
	 * depending on whether the getter already ran. An unknown index yields null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_inh: return child_inh;
		case i_syn: return child_syn;
		case i_bound: return child_bound;
		case i_ty: return child_ty;
		case i_o: return child_o;
		case i_rev: return child_rev;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Reads the shared static table directly. The result is null for attributes this record
	 * defines no equation for, or before initialization. An index at or beyond `num_syn_attrs`
	 * throws `ArrayIndexOutOfBoundsException`.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy. The `ty` child is replaced by the context's undecorated lazy
	 * version of child 3, because that is the only decorated child. The other five raw fields and
	 * both annotations are reused as stored; origin and uniqueness take the defaults of the
	 * eight-argument overload.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PthreadedInhDcl(child_inh, child_syn, child_bound, context.childUndecoratedLazy(i_ty), child_o, child_rev, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores `hasForward` returning false; it always throws.
	 */
	@Override 
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Fully qualified production name. The same string appears in `compareKey`, in
	 * `Prodleton.getName` and in `Factory.toString`.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:threadedInhDcl";
	}

	/**
	 * Always the base nonterminal type; no type arguments are involved.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * Fills `synthesizedAttributes` with one `Lazy` per attribute this record defines. Each `Lazy`
	 * evaluates against the decorated node passed as `context`, and each also reports a fixed
	 * source location through `getSourceLocation`. Until this runs, `getSynthesized` returns null
	 * for every slot.
	 */
	static void initProductionAttributeDefinitions() {
		// The full name is the `inh` child taken as is, so `syn` plays no part in the name.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_inh);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(174), Integer.valueOf(17), Integer.valueOf(174), Integer.valueOf(20), Integer.valueOf(6387), Integer.valueOf(6390));
			}
		};
		// A constant key shared by every instance of this production. It therefore separates these
		// records from records built by other productions, but never tells two of these apart.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("silver:compiler:extension:autoattr:threadedInhDcl");
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(175), Integer.valueOf(2), Integer.valueOf(175), Integer.valueOf(23), Integer.valueOf(6394), Integer.valueOf(6415));
			}
		};
		// `isEqual` compares this record with the decorated node supplied through the inherited
		// `compareTo` attribute. The result is true only when that node is, or forwards to, this
		// production and its `inh`, `syn`, type scheme and `rev` all equal this record's. Neither
		// `o` nor the raw `ty` is compared on its own; `ty` and `bound` take part only through the
		// type scheme.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
				@Override
					public final Boolean eval() {
						// The `compareTo` lookup is deferred in a thunk and forced just once, when
						// the match loop starts below.
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
						@Override
							public final DecoratedNode eval() {
							return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
							}
						});
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							@Override
								public final Boolean eval() {
								// Fallback used when no alternative matches. As written it
								// evaluates to false, so comparing against an unrelated record
								// yields "not equal".
								final Thunk<Boolean> matchFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								@Override
									public final Boolean eval() {
									return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									@Override
										public final Boolean eval() {
										new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@Override
											public final Boolean eval() {
											return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:177:4\n")));
											}
										});
										return false;
										}
									}).eval();
									}
								});
								return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// Walks the forwarding chain of the scrutinee. Each pass
									// either returns a result or steps to the node's forward, so
									// the loop stops at the first node of this production or at a
									// node with no forward.
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										// On a match, children 0, 1 and 5 of the scrutinee (`inh`,
										// `syn`, `rev`) are captured as deferred values. Nothing
										// is read from the scrutinee until the equality tests
										// below force them.
										if (scrutineeNode instanceof silver.compiler.extension.autoattr.PthreadedInhDcl) {
											final Thunk<StringCatter> scrutInh = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
												public final StringCatter eval() {
												return (StringCatter) scrutinee.childAsIs(0);
												}
											});
											final Thunk<StringCatter> scrutSyn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
												public final StringCatter eval() {
												return (StringCatter) scrutinee.childAsIs(1);
												}
											});
											new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
												public final ConsCell eval() {
												return (ConsCell) scrutinee.childAsIs(2);
												}
											});  
											new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
												public final DecoratedNode eval() {
												return scrutinee.childDecorated(3);
												}
											}); 
											new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
											@Override
												public final NMaybe eval() {
												return (NMaybe) scrutinee.childAsIs(4);
												}
											});  
											final Thunk<Boolean> scrutRev = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											@Override
												public final Boolean eval() {
												return (Boolean) scrutinee.childAsIs(5);
												}
											});
											return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											@Override
												public final Boolean eval() {
												// Each `matchFailN` simply delegates to the one
												// before it, so any failure at this depth still ends
												// in `matchFail1` and yields false.
												final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@Override
													public final Boolean eval() {
													return matchFail1.eval();
													}
												});
												return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@Override
													public final Boolean eval() {
													final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													@Override
														public final Boolean eval() {
														return matchFail2.eval();
														}
													});
													return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													@Override
														public final Boolean eval() {
														final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
															public final Boolean eval() {
															return matchFail3.eval();
															}
														});
														return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
															public final Boolean eval() {
															final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															@Override
																public final Boolean eval() {
																return matchFail4.eval();
																}
															});
															return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															@Override
																public final Boolean eval() {
																final Thunk<Boolean> matchFail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																	public final Boolean eval() {
																	return matchFail5.eval();
																	}
																});
																return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																	public final Boolean eval() {
																	new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	@Override
																		public final Boolean eval() {
																		return (Boolean) matchFail6.eval();
																		}
																	});
																	return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	@Override
																		public final Boolean eval() {
																		// Deferred aliases for the scrutinee's `rev`, `syn`
																		// and `inh`, so each is read only when its
																		// comparison needs it.
																		final Thunk<Boolean> revLocal = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																			public final Boolean eval() {
																			return scrutRev.eval();
																			}
																		});
																		return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																			public final Boolean eval() {
																			final Thunk<StringCatter> synLocal = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																			@Override
																				public final StringCatter eval() {
																				return scrutSyn.eval();
																				}
																			});
																			return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			@Override
																				public final Boolean eval() {
																				final Thunk<StringCatter> inhLocal = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																				@Override
																					public final StringCatter eval() {
																					return scrutInh.eval();
																					}
																				});
																				// Nested conjunctions: conj(conj(conj(inh equal, syn
																				// equal), typeScheme equal), rev equal). Each
																				// operand is passed as a thunk. For example, records
																				// that differ only in `rev` pass the first three
																				// tests and fail on the last.
																				return (Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					@Override
																						public final Object eval() {
																						return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							@Override
																								public final Object eval() {
																								return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									@Override
																										public final Object eval() {
																										// Compares this record's unforced `inh` child with
																										// the scrutinee's `inh` using string equality; the
																										// next operand does the same for `syn`.
																										return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_inh), inhLocal}, null);
																										}
																									}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									@Override
																										public final Object eval() {
																										return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_syn), synLocal}, null);
																										}
																									})}, null);
																								}
																							}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							@Override
																								public final Object eval() {
																								// Equality on `PolyType`, built from that type's own
																								// `compareTo` and `isEqual` attribute numbers. The
																								// left side is this record's lazily read
																								// `typeScheme`; the right side is the `typeScheme`
																								// of the `compareTo` node, taken through
																								// `attrAccessCopy`.
																								return ((NodeFactory) Util.uncheckedCast(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									@Override
																										public final Object eval() {
																										return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
																										}
																									})}, null);
																								}
																							})}, null);
																						}
																					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					@Override
																						public final Object eval() {
																						// Boolean equality on this record's `rev` child
																						// against the scrutinee's `rev`.
																						return new silver.core.Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_rev), revLocal}, null);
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
													}).eval();
													}
												}).eval();
												}
											}).eval();
										} if (!scrutineeIter.getNode().hasForward()) { return matchFail1.eval(); }
										// Reached only when the current node is not this
										// production and does have a forward. Matching then
										// retries on the forwarded node.
										scrutineeIter = scrutineeIter.forward();
									}
									}
								}.eval(context, (DecoratedNode) matchExpr.eval());
								}
							}).eval();
						}
					}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(177), Integer.valueOf(4), Integer.valueOf(181), Integer.valueOf(7), Integer.valueOf(6436), Integer.valueOf(6627));
			}
		};
		// The type scheme is a `polyType` whose bound variables come from the `bound` child and
		// whose body is the `ty` child with its decoration stripped. `isEqual` relies on this
		// value when it compares two records.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.type.PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_bound), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(183), Integer.valueOf(19), Integer.valueOf(183), Integer.valueOf(38), Integer.valueOf(6649), Integer.valueOf(6668));
			}
		};
		// Constant true: every record of this production declares an inherited attribute.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(184), Integer.valueOf(20), Integer.valueOf(184), Integer.valueOf(24), Integer.valueOf(6690), Integer.valueOf(6694));
			}
		};
		// True exactly when the `o` child is a `Just`. The collection-related dispatchers below
		// branch on this same test.
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NMaybe) context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(185), Integer.valueOf(21), Integer.valueOf(185), Integer.valueOf(29), Integer.valueOf(6717), Integer.valueOf(6725));
			}
		};
		// Extracts the operation from the `o` child with `fromJust`. It is meaningful only when
		// `isCollection` is true.
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NMaybe) context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(186), Integer.valueOf(18), Integer.valueOf(186), Integer.valueOf(28), Integer.valueOf(6745), Integer.valueOf(6755));
			}
		};
		// Decorated access is handled by the inherited-attribute handler.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PinhDecoratedAccessHandler.factory;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(188), Integer.valueOf(31), Integer.valueOf(188), Integer.valueOf(56), Integer.valueOf(6791), Integer.valueOf(6816));
			}
		};
		// Undecorated access, like data access below, resolves to the error handler for inherited
		// attributes.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler.factory;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(189), Integer.valueOf(33), Integer.valueOf(189), Integer.valueOf(65), Integer.valueOf(6851), Integer.valueOf(6883));
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler.factory;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(190), Integer.valueOf(26), Integer.valueOf(190), Integer.valueOf(58), Integer.valueOf(6911), Integer.valueOf(6943));
			}
		};
		// If `o` is `Just`, a plain definition is answered with the value of the global
		// `collectionAttrDefError`. Otherwise it is dispatched to `inheritedAttributeDef`. For
		// example, with `o` = `Nothing` the `isJust` test is false, so the result is
		// `PinheritedAttributeDef.factory`.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean) ((NMaybe) context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? Util.uncheckedCast(silver.compiler.modification.collection.Init.global_collectionAttrDefError.eval()) : silver.compiler.definition.core.PinheritedAttributeDef.factory;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(192), Integer.valueOf(4), Integer.valueOf(194), Integer.valueOf(39), Integer.valueOf(6975), Integer.valueOf(7058));
			}
		};
		// The reverse of `attrDefDispatcher`: a base definition of a collection (`o` is `Just`)
		// goes to `inhBaseColAttributeDef`, and any other record gets the global
		// `nonCollectionAttrBaseDefError`.
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean) ((NMaybe) context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? silver.compiler.modification.collection.PinhBaseColAttributeDef.factory : (NodeFactory) Util.uncheckedCast(silver.compiler.modification.collection.Init.global_nonCollectionAttrBaseDefError.eval());
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(196), Integer.valueOf(4), Integer.valueOf(198), Integer.valueOf(38), Integer.valueOf(7125), Integer.valueOf(7251));
			}
		};
		// Same branching as the base dispatcher: append definitions are valid only when `o` is
		// `Just`, and otherwise resolve to the global append error.
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean) ((NMaybe) context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? silver.compiler.modification.collection.PinhAppendColAttributeDef.factory : (NodeFactory) Util.uncheckedCast(silver.compiler.modification.collection.Init.global_nonCollectionAttrAppendDefError.eval());
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(200), Integer.valueOf(4), Integer.valueOf(202), Integer.valueOf(40), Integer.valueOf(7290), Integer.valueOf(7423));
			}
		};
		// Attribution of this declaration always uses the default attribution production.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(203), Integer.valueOf(30), Integer.valueOf(203), Integer.valueOf(51), Integer.valueOf(7455), Integer.valueOf(7476));
			}
		};
		// Partially applies `propagateThreadedInh`. The arguments at positions 0, 1 and 3 are
		// filled with `isJust` of `o`, the `rev` child and the `syn` child, and the remaining
		// positions stay open for whoever applies the propagation. The `isJust` test is wrapped in
		// a thunk so `o` is not forced until the propagation uses it.
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.autoattr.PpropagateThreadedInh.factory.invokePartial(new int[]{0,1,3}, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
						public final Object eval() {
						return ((NMaybe) context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
						}
					}), context.childAsIsLazy(i_rev), context.childAsIsLazy(i_syn)});
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(204), Integer.valueOf(28), Integer.valueOf(204), Integer.valueOf(71), Integer.valueOf(7506), Integer.valueOf(7549));
			}
		};
	}

	/**
	 * Runtime type manager entry for this production. It rebuilds instances from AST values
	 * through `reify` and from plain arrays through `constructDirect`, and reports names and types
	 * for reflection.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PthreadedInhDcl> {
		public Prodleton() {}

		@Override
		public PthreadedInhDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST [] childASTs, final String [] annotationNames, final NAST [] annotationASTs) {
			// Checks run in this order before any child is touched: annotation array lengths,
			// result-type unification, a child count of exactly 6, then the exact annotation
			// names. For example, passing five child ASTs throws a `SilverError` ending in
			// "expected 6 child(ren), but got 5.".
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadedInhDcl AST.");
			}

			if(childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:autoattr:threadedInhDcl expected 6 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// `Arrays.equals` depends on order, so both annotation names listed in the opposite
			// order are rejected, as is any missing or extra annotation.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:threadedInhDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Children
			Object c_inh = null;
			try {
				final int childIndex = i_inh;
				// Each child is reified against the type it expects. A failure is rethrown as
				// `ChildReifyTraceException` carrying the production name, the child name, the
				// child count 6 and the child's position, so a nested failure can be traced to its
				// exact child.
				c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[childIndex]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "inh", 6, 0, e);
			}

			Object c_syn = null;
			try {
				final int childIndex = i_syn;
				c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[childIndex]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "syn", 6, 1, e);
			}

			Object c_bound = null;
			try {
				final int childIndex = i_bound;
				c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[childIndex]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "bound", 6, 2, e);
			}

			Object c_ty = null;
			try {
				final int childIndex = i_ty;
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[childIndex]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "ty", 6, 3, e);
			}

			Object c_o = null;
			try {
				final int childIndex = i_o;
				c_o = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation")), childASTs[childIndex]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "o", 6, 4, e);
			}

			Object c_rev = null;
			try {
				final int childIndex = i_rev;
				c_rev = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[childIndex]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "rev", 6, 5, e);
			}


			// Annotations
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			// Annotation positions 0 and 1 follow the order of `expectedAnnotationNames`, which
			// the check above has already enforced.
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}

			Object a_silver_compiler_definition_env_sourceLocation = null;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			// Builds the node from the reified children and annotations through the eight-argument
			// constructor, so origin is null and `isUniqueInvocation` is false.
			return new PthreadedInhDcl(c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PthreadedInhDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_inh = children[counter];
			counter++;
			final Object c_syn = children[counter];
			counter++;
			final Object c_bound = children[counter];
			counter++;
			final Object c_ty = children[counter];
			counter++;
			final Object c_o = children[counter];
			counter++;
			final Object c_rev = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PthreadedInhDcl(c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:threadedInhDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature of the production; its child order matches the `i_*`
			// constants.
			return "top::AttributeDclInfo ::= inh::String syn::String bound::[TyVar] ty::Type o::Maybe<Operation> rev::Boolean ";
		}

		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * A single shared manager instance, returned by every node's `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PthreadedInhDcl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PthreadedInhDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * A shared factory that builds nodes from positional child and annotation arrays.
	 */
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		public Factory() {}

		@Override
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Maps `children[0]` through `children[5]` to `inh`, `syn`, `bound`, `ty`, `o`, `rev`
			// and `annotations[0..1]` to source grammar and location. Wrong ordering is not
			// detected here; it surfaces only when a getter's cast fails.
			return new silver.compiler.extension.autoattr.PthreadedInhDcl(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type. A six-child function carrying the two annotation names is
			// applied, in order, to the six child types, then to the types of the two annotations,
			// and finally to the result type `AttributeDclInfo`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation"))), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:threadedInhDcl";
		}
	}
}
