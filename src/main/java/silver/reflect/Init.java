/*
 * Defines the reflect grammar's attributes on the core AST types: a text serialization of
 * reflected ASTs, list-length counts for AST lists, and the two locals of the deserializeAST
 * production. The three public entry points are separate phases, and each has its own flag so a
 * repeated or cyclic call returns early. Each phase first forwards to the same five dependency
 * initializers. The static index fields at the bottom claim slots from the core counters when the
 * class loads, and the two private methods fill per-production arrays at those slots with names
 * and Lazy definitions. Serialization yields an Either: Right holds the text and Left an error
 * message, and compound nodes combine their children's results with Either's map and ap.
 */
package silver.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Either_a0;
import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_silver_core_Either_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NNamedAST;
import silver.core.NNamedASTs;
import silver.core.NParseResult;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.Perror;
import silver.core.PescapeString;
import silver.core.PfloatAST;
import silver.core.Pimplode;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.Pright;
import silver.core.PstringAST;
import silver.core.PterminalAST;
import silver.reflect.concretesyntax.NAST_c;
import silver.reflect.util.PreflectTypeName;

public class Init {
	/**
	 * One guard per phase, each set before any other work, so re-entry during a dependency's
	 * initialization returns at once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	/**
	 * Only forwards to the dependency grammars; this class's own static slots are claimed by its
	 * field initializers when the class loads, not here.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.concretesyntax.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		// Returns immediately, because preInit is already true by this point.
		initAllStatics();
	}
	public static void init() {
		if(init) return;
		init = true;
		// Runs before the dependencies' init, using slot numbers that were already fixed when this
		// class loaded.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.reflect.concretesyntax.Init.init();
		silver.reflect.util.Init.init();
		init();
		// Installs the attribute definitions last in this phase, after every dependency's init has
		// returned.
		initProductionAttributeDefinitions();
	}
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.concretesyntax.Init.postInit();
		silver.reflect.util.Init.postInit();
		// Like the self-calls in the other phases, this returns at once because the flag was set
		// above.
		postInit();
		/**
		 * Registering all occurs info for RTTI
		 */
		common.RTTIManager.registerOccurs("silver:core:AST", "silver:reflect:serialize", false, silver_reflect_serialize__ON__silver_core_AST);
		// This call and the ones after it follow the pattern of the first: the full nonterminal
		// name, the full attribute name, and the slot index that attribute holds on that
		// nonterminal. The indices are the same fields used for the occurs_syn names in
		// setupInheritedAttributes.
		common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:reflect:astsLength", false, silver_reflect_astsLength__ON__silver_core_ASTs);
		common.RTTIManager.registerOccurs("silver:core:NamedASTs", "silver:reflect:astsLength", false, silver_reflect_astsLength__ON__silver_core_NamedASTs);
		common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:reflect:serialize", false, silver_reflect_serialize__ON__silver_core_ASTs);
		common.RTTIManager.registerOccurs("silver:core:NamedASTs", "silver:reflect:serialize", false, silver_reflect_serialize__ON__silver_core_NamedASTs);
		common.RTTIManager.registerOccurs("silver:core:NamedAST", "silver:reflect:serialize", false, silver_reflect_serialize__ON__silver_core_NamedAST);
	}
	/**
	 * Records a readable name for each slot this grammar owns, and prepares the one local that is
	 * decorated.
	 */
	private static void setupInheritedAttributes() {
		// Each slot index comes from a static field below, so the name lands in the same position
		// that initProductionAttributeDefinitions later fills with a Lazy.
		NAST.occurs_syn[silver_reflect_serialize__ON__silver_core_AST]="silver:reflect:serialize";
		NASTs.occurs_syn[silver_reflect_astsLength__ON__silver_core_ASTs]="silver:reflect:astsLength";
		NNamedASTs.occurs_syn[silver_reflect_astsLength__ON__silver_core_NamedASTs]="silver:reflect:astsLength";
		NASTs.occurs_syn[silver_reflect_serialize__ON__silver_core_ASTs]="silver:reflect:serialize";
		NNamedASTs.occurs_syn[silver_reflect_serialize__ON__silver_core_NamedASTs]="silver:reflect:serialize";
		NNamedAST.occurs_syn[silver_reflect_serialize__ON__silver_core_NamedAST]="silver:reflect:serialize";
		// The two deserializeAST locals are named by their full local paths so that lookups by
		// index can report them.
		PdeserializeAST.occurs_local[silver_reflect_Util_sv_17_8_result__ON__silver_reflect_deserializeAST]="silver:reflect:deserializeAST:local:silver:reflect:Util_sv:17:8:result";
		// parseTree holds a decorable tree, so it gets its own array for inherited attributes,
		// sized by the number of inherited attributes NAST_c declares.
		PdeserializeAST.localInheritedAttributes[silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST]=new Lazy[silver.reflect.concretesyntax.NAST_c.num_inh_attrs];
		PdeserializeAST.occurs_local[silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST]="silver:reflect:deserializeAST:local:silver:reflect:Util_sv:18:8:parseTree";
		PdeserializeAST.localDecorable[silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST]=true;
	}
	/**
	 * Every assignment stores a Lazy at a slot index in a production's array. When a node is
	 * decorated, the Lazy receives that node and reads its children by position.
	 */
	private static void initProductionAttributeDefinitions() {
		// name(children..., named...) built from the serialized children via Either's map and ap
		PnonterminalAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// ap receives two arguments: the result of map, which feeds the positional children's list
		// into the outer lambda, and the named children's list. For example, child 0 foo with
		// Right of the strings 1 and "a" and named Right of x=2 yields Right of foo(1, "a", x=2).
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Apply_silver_core_Either_a0().getMember_ap())).invoke(new OriginContext(context.getNode(), null), new Object[] {
		(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] {
		(new NodeFactory<NodeFactory<StringCatter>>() { public final NodeFactory<StringCatter> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) { 
		// The inner lambda appends the named list after the positional list and joins the result
		// with ", ". With no children of either kind, the text is foo().
		return new NodeFactory<StringCatter>() { public final StringCatter invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) 
		{return new StringCatter(
			(StringCatter)context.childAsIs(0), 
			new StringCatter(
				new StringCatter("("), 
				new StringCatter(
					Pimplode.invoke(originCtx, 
						new StringCatter(", "), 
						(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
							((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {
								new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(outerArgs, 0); } }), 
								new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(innerArgs, 0); } })
							}, null); }
						}))
					), 
					new StringCatter(")")
				)
			)
			); }
		// This type is a one-argument function from a list of String to String. The outer lambda's
		// type just below wraps it as the result of another one-argument function from a list of
		// String.
		public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));} public final String toString(){return "lambda at silver:reflect:AST.sv:13:6";} };
		}	public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")));} public final String toString(){return "lambda at silver:reflect:AST.sv:13:6";} }), 
		context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_serialize__ON__silver_core_ASTs)
		}, null);
		}	})), 
		context.childDecoratedSynthesizedLazy(2, Init.silver_reflect_serialize__ON__silver_core_NamedASTs)
		}, null);
		}	public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 12, 4, 16, 5, 289, 507);}};
		// The third child is serialized by calling the serialize function directly instead of
		// through a decorated child attribute, and map then wraps that text.
		PterminalAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// For child 0 Id_t, escaped lexeme E and serialized child 2 S, the result is Right of
		// terminal(Id_t, "E", S). Child 0 is written without quotes; only the lexeme is escaped
		// and quoted. A Left from serializing child 2 is kept by map.
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] {
		(new NodeFactory<StringCatter>() { public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) 
		{return new StringCatter(
			new StringCatter("terminal("), 
			new StringCatter(
				(StringCatter)context.childAsIs(0), 
				new StringCatter(
					new StringCatter(", \""), 
					new StringCatter(
						PescapeString.invoke(originCtx, 
							context.childAsIsLazy(1)
						), 
						new StringCatter(
							new StringCatter("\", "), 
							new StringCatter(
								(StringCatter)Util.demandIndex(args, 0), 
								new StringCatter(")")
							)
							)
					)
					)
			)
			); }
		// This type is a one-argument function from String to String, matching the single
		// serialized value the lambda receives.
		public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));} public final String toString(){return "lambda at silver:reflect:AST.sv:24:6";}
		}	), 
		(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
			Pserialize.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(2))
			; }
		}))
		}, null);
		}	public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 23, 4, 26, 5, 634, 794);}};
		PlistAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// Maps the serialized list of elements into bracket form. For example, Right of the
		// strings 1 and 2 becomes Right of [1, 2], and an empty list becomes [].
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] {
		(new NodeFactory<StringCatter>() { public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) 
		{return new StringCatter(
			new StringCatter("["), 
			new StringCatter(
				Pimplode.invoke(originCtx, 
					new StringCatter(", "), 
					(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
						Util.demandIndex(args, 0)
						; }
					}))
				), 
				new StringCatter("]")
			)
			); }
		public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));} public final String toString(){return "lambda at silver:reflect:AST.sv:34:6";}
		}	), 
		context.childDecoratedSynthesizedLazy(0, Init.silver_reflect_serialize__ON__silver_core_ASTs)
		}, null);
		}	public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 33, 4, 36, 5, 874, 984);}};
		// The string literal is escaped first and then wrapped in double quotes.
		PstringAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// Always builds a Right, so a string node cannot make serialization fail.
		return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
		(new StringCatter(
			new StringCatter("\""), 
			new StringCatter(
				PescapeString.invoke(new OriginContext(context.getNode(), null),
					context.childAsIsLazy(0)
				), 
				new StringCatter("\"")
			)
			)); }
		}))
		; }
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 42, 18, 42, 50, 1060, 1092);}};
		PintegerAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// Integer, float and boolean leaves each return Right of their type's toString of child 0,
		// so none of them produces a Left.
		return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
		new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {
		(context.childAsIsLazy(0))
		}, null)
		; }
		}))
		; }
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 48, 18, 48, 36, 1170, 1188);}};
		PfloatAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
		new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {
		(context.childAsIsLazy(0))
		}, null)
		; }
		}))
		; }
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 54, 18, 54, 36, 1262, 1280);}};
		PbooleanAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
		new Isilver_core_ConvertiblePrim_Boolean().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {
		(context.childAsIsLazy(0))
		}, null)
		; }
		}))
		; }
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 60, 18, 60, 36, 1358, 1376);}};
		// Matches on the reflected type name to build the error message
		PanyAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		// Child 0 is the wrapped value. Its type name is looked up lazily, inside matchExpr, and
		// is first forced when the match below is evaluated.
		originCtx = context.originCtx;
		return new Thunk<NEither>(new Thunk.Evaluable<NEither>() { public final NEither eval() { final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return 
		(NMaybe)PreflectTypeName.invoke(new OriginContext(context.getNode(), null), 
			(context.childAsIsLazy(0))
		)
		; }
		});
		// matchFail raises a runtime error. It is reached only if the scrutinee is neither a just
		// nor a nothing.
		return (NEither)new Thunk<NEither>(new Thunk.Evaluable<NEither>() { public final NEither eval() { final Thunk<NEither> matchFail = new Thunk<NEither>(new Thunk.Evaluable<NEither>() { public final NEither eval() { return 
								(NEither)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), 
									new StringCatter("Error: pattern match failed at silver:reflect:AST.sv:67:4\n")
								))
								; }
		});
						return new PatternLazy<NMaybe, NEither>() { public final NEither eval(final DecoratedNode context, final NMaybe scrutineeIter) { final NMaybe scrutineeNode = scrutineeIter;
		// When the type name is known, say T, the result is Left with the text Can't serialize
		// anyAST (type T).
		if (scrutineeNode instanceof Pjust) {
		final Thunk<StringCatter> pvN = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()); } });
		
		return (NEither)(new Thunk<NEither>(new Thunk.Evaluable<NEither>() { public final NEither eval() { new Thunk<NEither>(new Thunk.Evaluable<NEither>() { public final NEither eval() { return (NEither)matchFail.eval(); } }); 
		// n rereads the matched name through pvN, which extracts the first child of the just.
		return (NEither)new Thunk<NEither>(new Thunk.Evaluable<NEither>() { public final NEither eval() { final Thunk<StringCatter> n = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)pvN.eval(); } });
											return new Pleft(false, 
												new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
												new StringCatter(
													new StringCatter("Can't serialize anyAST (type "), 
													new StringCatter(
														(StringCatter)n.eval(), 
														new StringCatter(")")
													)
												)
												; } })
											)
											; } }).eval();
				}	}).eval());
		}
		// When no type name can be found, the message leaves out the type.
		if (scrutineeNode instanceof Pnothing) {
					return new Pleft(false, new StringCatter("Can't serialize anyAST"));
		}
		// This is the fallback after both constructor tests fail.
		return (NEither)(matchFail.eval());
			}

		}	.eval(context, matchExpr.eval());
		}
		}	).eval(); }
		}	).eval(); }
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 67, 4, 70, 7, 1448, 1593);}};
		PconsAST.synthesizedAttributes[silver_reflect_astsLength__ON__silver_core_ASTs]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// The length counts one for this cell plus the length of the tail in child 1. A
		// three-element list gives 1 + (1 + (1 + 0)) = 3.
		return new Isilver_core_Semiring_Integer().getMember_add().invoke(new OriginContext(context.getNode(), null), new Object[] {
		1, 
		context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_astsLength__ON__silver_core_ASTs)
		}, null);
		}	public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 79, 19, 79, 35, 1790, 1806);}};
		// Same shape as the nonterminal case: map applies the curried cons to the head's
		// serialization (child 0), and ap applies the result to the tail's serialization (child
		// 1).
		PconsAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_ASTs]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// For head Right of 1 and tail Right of the list [2], the result is Right of the list [1,
		// 2]. A Left for the head is carried through by map.
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Apply_silver_core_Either_a0().getMember_ap())).invoke(new OriginContext(context.getNode(), null), new Object[] {
		(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] {
		(new NodeFactory<NodeFactory<ConsCell>>(){ public final NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
				// The new cell holds thunks, so the head and tail are taken from the argument
				// arrays only when the list is read.
				return new NodeFactory<ConsCell>(){ public final ConsCell invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) 
		{return new ConsCell(
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
					Util.demandIndex(outerArgs, 0)
					; }
			}), 
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
				Util.demandIndex(innerArgs, 0)
				; }
			})
		)
		; }
			public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));} public final String toString(){return "lambda at silver:reflect:AST.sv:82:6";}};
			}
			// This type is a curried function: a String, then a list of String, giving a list of
			// String. That is the cons step the two lambdas perform.
			public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));} public final String toString(){return "lambda at silver:reflect:AST.sv:82:6";}}), 
		context.childDecoratedSynthesizedLazy(0, Init.silver_reflect_serialize__ON__silver_core_AST)
		}, null);
		}	})), 
		context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_serialize__ON__silver_core_ASTs)
		}, null);
		}	public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 81, 4, 85, 5, 1830, 1963);}};
		PnilAST.synthesizedAttributes[silver_reflect_astsLength__ON__silver_core_ASTs]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// The empty list ends the length recursion with zero.
		return 
		0
		; }
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 91, 19, 91, 20, 2028, 2029);}};
		PnilAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_ASTs]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// The empty list serializes to Right of an empty list. That is why an empty list node
		// prints as [] and a nonterminal with no children prints with empty parentheses.
		return new Pright(false, 
		ConsCell.nil
		)
		; }
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 92, 18, 92, 27, 2049, 2058);}};
		PconsNamedAST.synthesizedAttributes[silver_reflect_astsLength__ON__silver_core_NamedASTs]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// The same counting as for ASTs, applied to named entries. For example, two entries give
		// 2.
		return new Isilver_core_Semiring_Integer().getMember_add().invoke(new OriginContext(context.getNode(), null), new Object[] {
		1, 
		context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_astsLength__ON__silver_core_NamedASTs)
		}, null);
		}	public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 100, 19, 100, 35, 2211, 2227);}};
		PconsNamedAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_NamedASTs]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// Builds Right of the list of name=value strings by consing the head entry's text (child
		// 0) onto the rest (child 1), in the same way as the positional list.
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Apply_silver_core_Either_a0().getMember_ap())).invoke(new OriginContext(context.getNode(), null), new Object[] {
		(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] {
		(new NodeFactory<NodeFactory<ConsCell>>(){ public final NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
				return new NodeFactory<ConsCell>(){ public final ConsCell invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) 
		{return new ConsCell(
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
					Util.demandIndex(outerArgs, 0)
					; }
			}), 
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return 
				Util.demandIndex(innerArgs, 0)
				; }
			})
		)
		; }
			public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));} public final String toString(){return "lambda at silver:reflect:AST.sv:103:6";}};
			}
			public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));} public final String toString(){return "lambda at silver:reflect:AST.sv:103:6";}}), 
		context.childDecoratedSynthesizedLazy(0, Init.silver_reflect_serialize__ON__silver_core_NamedAST)
		}, null);
		}	})), 
		context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_serialize__ON__silver_core_NamedASTs)
		}, null);
		}	public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 102, 4, 106, 5, 2251, 2384);}};
		PnilNamedAST.synthesizedAttributes[silver_reflect_astsLength__ON__silver_core_NamedASTs]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		return 
		0
		; }
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 112, 19, 112, 20, 2459, 2460);}};
		PnilNamedAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_NamedASTs]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// The base case for named lists: Right of the empty list, so a nonterminal without named
		// children adds nothing after its positional ones.
		return new Pright(false, 
		ConsCell.nil
		)
		; }
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 113, 18, 113, 27, 2480, 2489);}};
		PnamedAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_NamedAST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// Joins the name in child 0 with the serialized value in child 1, keeping a Left from the
		// value. For example, x with Right of 5 gives Right of x=5.
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] {
		(new NodeFactory<StringCatter>() { public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) 
		{return new StringCatter(
			(StringCatter)context.childAsIs(0), 
			new StringCatter(
				new StringCatter("="), 
				(StringCatter)Util.demandIndex(args, 0)
			)
			)
			; }
		public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));} public final String toString(){return "lambda at silver:reflect:AST.sv:123:6";}
		}	), 
		context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_serialize__ON__silver_core_AST)
		}, null);
		}	public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/AST.sv"), 122, 4, 125, 5, 2629, 2716);}};
		// The result local is the parse result of astParser. Note that it is given child 1 as the
		// first argument and child 0 as the second.
		PdeserializeAST.localAttributes[silver_reflect_Util_sv_17_8_result__ON__silver_reflect_deserializeAST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		return PastParser.invoke(originCtx, 
		(context.childAsIsLazy(1)), 
		(context.childAsIsLazy(0))
		)
		; }
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/Util.sv"), 17, 37, 17, 62, 369, 394);}};
		PdeserializeAST.localAttributes[silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST]=new Lazy() { public final Object eval(final DecoratedNode context) {final common.OriginContext originCtx;
		originCtx = context.originCtx;
		// Reads the result local (slot 0 below), asks the parse result for its parseTree
		// attribute, and casts it to NAST_c. attrAccessCopy then ties the tree to this
		// production's origin context. Because this local reads result, result's Lazy runs first
		// whenever parseTree is demanded.
		return originCtx.attrAccessCopy(((NAST_c)((NParseResult)context.localAsIs(silver_reflect_Util_sv_17_8_result__ON__silver_reflect_deserializeAST)).synthesized(silver.core.Init.silver_core_parseTree__ON__silver_core_ParseResult)));
		}
		public final NLocation getSourceLocation(){return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/reflect/Util.sv"), 18, 27, 18, 43, 423, 439);}};
	}
	/**
	 * Counters of local slots per production. Only the deserializeAST counter is advanced by this
	 * class; the appendASTs and astParser counters are left at zero here.
	 */
	public static        int count_local__ON__silver_reflect_appendASTs = 0;
	public static        int count_local__ON__silver_reflect_astParser = 0;
	public static        int count_local__ON__silver_reflect_deserializeAST = 0;
	/**
	 * Each post-increment hands out the core counter's current value and then advances it. For
	 * example, if count_syn__ON__ASTs stood at 3, the astsLength slot on ASTs would get 3 and the
	 * serialize slot on ASTs 4, leaving the counter at 5.
	 */
	public static final int silver_reflect_serialize__ON__silver_core_AST = (silver.core.Init.count_syn__ON__AST++);
	public static final int silver_reflect_astsLength__ON__silver_core_ASTs = (silver.core.Init.count_syn__ON__ASTs++);
	public static final int silver_reflect_astsLength__ON__silver_core_NamedASTs = (silver.core.Init.count_syn__ON__NamedASTs++);
	public static final int silver_reflect_serialize__ON__silver_core_ASTs = (silver.core.Init.count_syn__ON__ASTs++);
	public static final int silver_reflect_serialize__ON__silver_core_NamedASTs = (silver.core.Init.count_syn__ON__NamedASTs++);
	public static final int silver_reflect_serialize__ON__silver_core_NamedAST = (silver.core.Init.count_syn__ON__NamedAST++);
	/**
	 * These two take values in textual order from the counter set just above. Unless other code
	 * changed the counter first, result gets 0, parseTree gets 1, and the counter ends at 2.
	 */
	public static final int silver_reflect_Util_sv_17_8_result__ON__silver_reflect_deserializeAST = (count_local__ON__silver_reflect_deserializeAST++);
	public static final int silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST = (count_local__ON__silver_reflect_deserializeAST++);
	/**
	 * Inside every Lazy above, the eval parameter named context shadows this field, so those
	 * definitions read the node being decorated, not this top-level node.
	 */
	static final DecoratedNode context = (DecoratedNode)TopNode.singleton;
}
