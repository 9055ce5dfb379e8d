/*
 * Gives the reflected AST types from silver.core a pretty-printed form. It installs lazy equations
 * that compute a pp document for the AST and NamedAST productions and a pps list of documents for
 * the ASTs and NamedASTs productions, plus a type-name document as a local of genericPP. The entry
 * points run in order: initAllStatics, then init (which fills the attribute-name tables and then
 * the equations), then postInit (which registers the occurs-on relations with RTTIManager). Each
 * entry point first runs the same step for its dependencies and guards itself with its own flag,
 * so repeat calls do nothing. Slot indices for the new attributes are claimed from counters during
 * class initialization, before any of these methods run.
 */
package silver.langutil.reflect;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NNamedAST;
import silver.core.NNamedASTs;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.Perror;
import silver.core.PescapeString;
import silver.core.PfloatAST;
import silver.core.PfromMaybe;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.PstringAST;
import silver.core.PterminalAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pbrackets;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.reflect.util.PnativeToString;
import silver.reflect.util.PreflectTypeName;

/**
 * Holds only static state: three once-flags, the attribute slot indices, and the equations it
 * stores into the productions' tables.
 */
public class Init {
	/**
	 * Once-flag for initAllStatics. It is set before the dependency calls, so any call that comes
	 * back into this method returns at once instead of running the phase again.
	 */
	private static boolean preInit = false;
	/**
	* <h2>Entry Point!</h2>
	* 
	* <p>Initializes all global basic constant things, first for the dependencies, then for this grammar.</p>
	*/
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		// Call preInitAllStatics for dependencies.
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
	
		// preInitAllStatics on us.
		initAllStatics();
	}

	/**
	 * Once-flag for init, kept apart from the other two flags so each phase runs once on its own.
	 */
	private static boolean init = false;
	/**
	* <h2>Initializes all base attributes, etc.</h2>
	* 
	* <p>Sets up the inherited attribute tables, initializes the dependencies and then
	*   installs this grammar's attribute definitions on the productions.</p>
	*/
	public static void init() {
		if (init) return;
		init = true;
		// Names this grammar's slots in the nonterminals' tables and sets up the genericPP local
		// before anything else in this phase.
		setupInheritedAttributes();
		// Call init for dependencies.
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();
		silver.reflect.util.Init.init();

		// Call init for us.
		init();
		// Runs after every dependency's init and stores one lazy equation per production into that
		// production's table, at this grammar's slots.
		initProductionAttributeDefinitions();
	}
	
	/**
	 * Once-flag for postInit.
	 */
	private static boolean postInit = false;
	/**
	* <h2>Initializes anything needing other stuff in base or dependencies.</h2>
	* 
	* <p>Runs the dependencies' postInit and then registers this grammar's occurs-on relations.</p>
	*/
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		// Call postInit for dependencies.
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.util.Init.postInit();
		// And for ourself.
		postInit();
	
		// And then our own posts!
		RTTIManager.registerOccurs( "silver:core:AST", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_core_AST );
		RTTIManager.registerOccurs( "silver:core:ASTs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_core_ASTs );
		RTTIManager.registerOccurs( "silver:core:NamedASTs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_core_NamedASTs );
		RTTIManager.registerOccurs( "silver:core:NamedAST", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_core_NamedAST );
	}

	/**
	 * Counter of local attribute slots on genericPP. It starts at zero and is bumped once for each
	 * local slot claimed further down.
	 */
	public static int count_local__ON__silver_langutil_reflect_genericPP = 0;

	// Attribute Sets
	///////////////////////////////////////////////////////////////////////////////

	public final static int silver_langutil_pp__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public final static int silver_langutil_pps__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public final static int silver_langutil_pps__ON__silver_core_NamedASTs = silver.core.Init.count_syn__ON__NamedASTs++;
	public final static int silver_langutil_pp__ON__silver_core_NamedAST = silver.core.Init.count_syn__ON__NamedAST++;
	
	/**
	 * Despite its name, writes both the synthesized attribute names and the setup of the genericPP
	 * local. Every index it uses is one of this class's slot constants.
	 */
	private static void setupInheritedAttributes() {
		NAST.occurs_syn[silver_langutil_pp__ON__silver_core_AST] = "silver:langutil:pp";
		NASTs.occurs_syn[silver_langutil_pps__ON__silver_core_ASTs] = "silver:langutil:pps";
		NNamedASTs.occurs_syn[silver_langutil_pps__ON__silver_core_NamedASTs] = "silver:langutil:pps";
		NNamedAST.occurs_syn[silver_langutil_pp__ON__silver_core_NamedAST] = "silver:langutil:pp";
		// Allocates the typeNamePP local's inherited-attribute array, with one entry per inherited
		// attribute of Document, the local's type.
		PgenericPP.localInheritedAttributes[silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP] = new Lazy[NDocument.num_inh_attrs];
		PgenericPP.occurs_local[silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP] = "silver:langutil:reflect:genericPP:local:silver:langutil:reflect:Util_sv:10:8:typeNamePP";
		PgenericPP.localDecorable[silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP] = true;
	}
	
	/**
	 * Each equation is a Lazy whose eval receives the decorated node being asked for the
	 * attribute. Children are reached through that context by position, and nested Thunks leave
	 * each piece of the document unevaluated until something forces it.
	 */
	private static void initProductionAttributeDefinitions() {
		// Prints a nonterminal as its production name followed by a parenthesised, comma-separated
		// list: the positional children's pps first, then the named children's pps. For a node
		// named foo with children 1 and "a" and a named child x holding true, this gives foo(1,
		// "a", x=true).
		PnonterminalAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								// Child 0 is used directly as the text of the name, with no
								// quoting added around it.
								return new Pcat(false, new Ptext(false, context.childAsIsLazy(0)), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// ppImplode puts the ", " separator between
												// consecutive documents of the joined list.
												return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), (Object) new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Joins the two lists with the append member of the
														// Semigroup instance built on the List Alt instance.
														// Positional children (child 1) come before named
														// ones (child 2), which fixes their order in the
														// output.
														return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver_langutil_pps__ON__silver_core_ASTs), context.childDecoratedSynthesizedLazy(2, silver_langutil_pps__ON__silver_core_NamedASTs) }, null);
													}
												}));
											}
										}));
									}
								}));
							}
							// Reports where in the grammar source this equation is defined; each
							// equation's getSourceLocation does the same for its own definition.
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(90), java.lang.Integer.valueOf(260), java.lang.Integer.valueOf(339));
							}
						};
	// Prints a terminal as terminal(name, "lexeme", location). Child 0 is the terminal name as
	// text, child 1 the lexeme passed through escapeString between literal double quotes, and
	// child 2 a Location printed through its unparse attribute. For example, a terminal named Id_t
	// with lexeme x gives terminal(Id_t, "x", …) with the unparsed location at the end.
	PterminalAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("terminal(")), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((Isilver_langutil_pp_Show_silver_langutil_pp_Document) new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, context.childAsIsLazy(0)) }, null);
									}
								})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(", \"")), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((Isilver_langutil_pp_Show_silver_langutil_pp_Document) new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PescapeString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(1));
											}
										})) }, null);
									}
								})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("\", ")), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((Isilver_langutil_pp_Show_silver_langutil_pp_Document) new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// Child 2 is cast to a Location, and its unparse
												// synthesized attribute supplies the string. The
												// slot constant comes from silver.langutil.Init,
												// whose init runs before this class installs its
												// equations.
												return ((NLocation) (context.childAsIs(2))).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location);
											}
										})) }, null);
									}
								})), new Ptext(false, new StringCatter(")")))));
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(108), java.lang.Integer.valueOf(455), java.lang.Integer.valueOf(552));
							}
						};
	// Prints a list AST as its element documents, comma-separated inside square brackets, e.g. [1,
	// 2]. The element documents are the pps list computed by the ASTs child.
	PlistAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return Pbrackets.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(0, silver_langutil_pps__ON__silver_core_ASTs));
									}
								}));
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(48), java.lang.Integer.valueOf(620), java.lang.Integer.valueOf(657));
							}
						};
	// Prints a string AST as child 0, passed through escapeString, between literal double-quote
	// characters, e.g. "a" for the string a.
	PstringAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("\"")), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((Isilver_langutil_pp_Show_silver_langutil_pp_Document) new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PescapeString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0));
											}
										})) }, null);
									}
								})), new Ptext(false, new StringCatter("\"")));
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(726), java.lang.Integer.valueOf(758));
							}
						};
	// Prints an integer AST as the plain text of the toString member from the Integer
	// ConvertiblePrim instance, with no quotes or brackets; e.g. the integer 42 prints as 42.
	PintegerAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((Isilver_core_ConvertiblePrim_Integer) new Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0) }, null);
									}
								}));
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(829), java.lang.Integer.valueOf(846));
							}
						};
	// Same shape as the integer case, using the toString member of the Float instance.
	PfloatAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((Isilver_core_ConvertiblePrim_Float) new Isilver_core_ConvertiblePrim_Float()).getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0) }, null);
									}
								}));
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(913), java.lang.Integer.valueOf(930));
							}
						};
	// Same shape again, using the toString member of the Boolean instance.
	PbooleanAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((Isilver_core_ConvertiblePrim_Boolean) new Isilver_core_ConvertiblePrim_Boolean()).getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0) }, null);
									}
								}));
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(48), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(48), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(1001), java.lang.Integer.valueOf(1018));
							}
						};
	// Prints a native value inside angle brackets, where text is nativeToString of child 0. It
	// gives <text :: TypeName> when reflectTypeName finds a name for child 0, and <text> when it
	// yields nothing. For example, a value printing as obj with type name Foo gives <obj :: Foo>.
	// The outer Thunks are forced at once, so the match runs as soon as this equation is
	// evaluated.
	PanyAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {
									@Override
									public final NDocument eval() {
										// The scrutinee: the Maybe returned by reflectTypeName for
										// child 0. It is held in a Thunk and forced when handed to
										// the pattern code below.
										final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
											@Override
											public final NMaybe eval() {
												return PreflectTypeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0));
											}
										});
										return (NDocument) new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {
											@Override
											public final NDocument eval() {
												// Shared failure result, forced only when the
												// scrutinee is neither just nor nothing. It calls
												// error with a message naming the pattern's source
												// position.
												final Thunk<NDocument> matchFail = new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {
													@Override
													public final NDocument eval() {
														return (NDocument) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:reflect:AST.sv:55:4\n")));
													}
												});
												// A one-off pattern evaluator applied straight away
												// to the same context and the forced scrutinee. It
												// tries just first, then nothing, then falls back to
												// matchFail.
												return new PatternLazy<NMaybe, NDocument>() {
													public final NDocument eval(final DecoratedNode context, final NMaybe scrutineeIter) {
														final NMaybe scrutineeNode = (NMaybe) scrutineeIter;
														if (scrutineeNode instanceof Pjust) {
															final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	// Binds the name carried inside just, read lazily
																	// from the just node's first child.
																	return (StringCatter) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
																}
															});
															return (NDocument) new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {
																@Override
																public final NDocument eval() {
																	// Fallback for this branch; built but never forced.
																	new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {
																		@Override
																		public final NDocument eval() {
																			return (NDocument) matchFail.eval();
																		}
																	});
																	// Builds the two-part form. The type name goes
																	// through nameLocal, a second Thunk over name, so it
																	// is read only when the document reaches that part.
																	return (NDocument) new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {
																		@Override
																		public final NDocument eval() {
																			final Thunk<StringCatter> nameLocal = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																				@Override
																				public final StringCatter eval() {
																					return (StringCatter) name.eval();
																				}
																			});
																			// Assembled as <, then the native text, then " :: ",
																			// then the type name, then >, with the Pcat nodes
																			// nested to the right.
																			return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return ((Isilver_langutil_pp_Show_silver_langutil_pp_Document) new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return PnativeToString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0));
																						}
																					})) }, null);
																				}
																			})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" :: ")), new Thunk(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return ((Isilver_langutil_pp_Show_silver_langutil_pp_Document) new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, nameLocal) }, null);
																				}
																			})), new Ptext(false, new StringCatter(">"))));
																		}
																	}).eval();
																}
															}).eval();
														} else if (scrutineeNode instanceof Pnothing) {
															// With no type name, only the native text stays
															// between the angle brackets, e.g. <obj>.
															return (NDocument) (new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((Isilver_langutil_pp_Show_silver_langutil_pp_Document) new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return PnativeToString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0));
																		}
																	})) }, null);
																}
															})), new Ptext(false, new StringCatter(">"))));
														}
														// Reached only when the scrutinee matches neither
														// case; the result is whatever matchFail's error
														// call yields.
														return (NDocument) matchFail.eval();
													}
												}.eval(context, (NMaybe) matchExpr.eval());
											}
										}).eval();
									}
								}).eval();
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(1083), java.lang.Integer.valueOf(1233));
							}
						};
	// Builds the pps list for ASTs. The head is the pp of child 0 and the tail is the pps of child
	// 1, both passed as lazy child-attribute references rather than computed values.
	PconsAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_ASTs] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return ((Object) new ConsCell(context.childDecoratedSynthesizedLazy(0, silver_langutil_pp__ON__silver_core_AST), context.childDecoratedSynthesizedLazy(1, silver_langutil_pps__ON__silver_core_ASTs)));
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(66), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(66), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(1338), java.lang.Integer.valueOf(1351));
							}
						};
	// The end of a list maps to the shared empty ConsCell, so a nil ASTs gives an empty pps list
	// and adds no documents to the join above.
	PnilAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_ASTs] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return ((Object) ConsCell.nil);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(72), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(72), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(1409), java.lang.Integer.valueOf(1411));
							}
						};
	// Same construction as the ASTs cons case, but the head is the NamedAST pp of child 0 and the
	// tail is the NamedASTs pps of child 1.
	PconsNamedAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_NamedASTs] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return ((Object) new ConsCell(context.childDecoratedSynthesizedLazy(0, silver_langutil_pp__ON__silver_core_NamedAST), context.childDecoratedSynthesizedLazy(1, silver_langutil_pps__ON__silver_core_NamedASTs)));
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(80), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(80), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(1541), java.lang.Integer.valueOf(1554));
							}
						};
	// An empty NamedASTs likewise gives the shared empty list, so a node with no named children
	// prints only its positional ones.
	PnilNamedAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_NamedASTs] = new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return ((Object) ConsCell.nil);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(86), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(86), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(1622), java.lang.Integer.valueOf(1624));
							}
						};
	// Prints a named child as name=value, with no spaces: child 0 taken as text, then =, then
	// child 1's AST pp. For example, a child named x holding true prints as x=true.
	PnamedAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_NamedAST] = new Lazy() {
								public final Object eval(final DecoratedNode context) {
									final OriginContext originCtx = context.originCtx;
									return new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((Isilver_langutil_pp_Show_silver_langutil_pp_Document) new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, context.childAsIsLazy(0)) }, null);
										}
									}), new Pcat(false, new Ptext(false, new StringCatter("=")), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((Isilver_langutil_pp_Show_silver_langutil_pp_Document) new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver_langutil_pp__ON__silver_core_AST) }, null);
										}
									})));
								}
								public final NLocation getSourceLocation() {
									return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/AST.sv"), java.lang.Integer.valueOf(94), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(94), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(1738), java.lang.Integer.valueOf(1760));
								}
							};
	// Defines the typeNamePP local of genericPP as text: reflectTypeName of child 0 when it yields
	// a name, otherwise the fallback <OBJ>, chosen by fromMaybe. Unlike the equations above, its
	// calls reuse the node's own originCtx instead of building a fresh OriginContext.
	PgenericPP.localAttributes[silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP] = new Lazy() {
										public final Object eval(final DecoratedNode context) {
											final OriginContext originCtx = context.originCtx;
											return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// fromMaybe picks the fallback only when the lookup
													// yields nothing; a name that is found is used as
													// is.
													return ((Object) PfromMaybe.invoke(originCtx, new StringCatter("<OBJ>"), new Thunk(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PreflectTypeName.invoke(originCtx, context.childAsIsLazy(0));
														}
													})));
												}
											}));
										}
										public final NLocation getSourceLocation() {
											return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/langutil/reflect/Util.sv"), java.lang.Integer.valueOf(10), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(10), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(217), java.lang.Integer.valueOf(261));
										}
									};
	}
	
	/**
	 * Static initializers run in textual order, so the counter declared above already holds zero
	 * here. This local takes that value as its slot and bumps the counter, and the same slot is
	 * used both in setupInheritedAttributes and for the equation.
	 */
	public final static int silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP = count_local__ON__silver_langutil_reflect_genericPP ++;
	
	/**
	 * Class-level context for code running outside any tree. Inside each equation, the eval
	 * parameter of the same name shadows it, so the equations read the node they are asked about.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
