/*
 * Models an expression that refers to a global value through one decorated name child, q. The
 * static tables of lazy attribute equations are filled once by initProductionAttributeDefinitions,
 * and every instance reads them by index. The unparse result comes straight from q, and the
 * free-variable set holds just q's name. The type comes from the type scheme that q's value lookup
 * yields. The contexts local folds that scheme's contexts after substituting the final type
 * substitution into each, and it is decorated with the environment, frame, config, grammar name
 * and compiled grammars passed down from the enclosing Expr. Prodleton rebuilds nodes from ASTs or
 * raw child arrays, and Factory builds them from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

@SuppressWarnings({"unused", "protected", "deprecation"})
public final class PglobalValueReference extends NExpr {

	// Index of the sole child, q; every child switch and every childDecorated call in this class
	// uses it.
	public static final int i_q = 0;
	public static final String[] childNames = new String[] { "q" };
	public static final String[] childTypes = new String[] { null };

	// Sizes all the per-local arrays below. They are static, so all instances share one set of
	// equations, and a slot left null means this class defines no equation for that local.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_globalValueReference;
	public static final String[]                occurs_local          = new String                [num_local_attrs];
	public static final Lazy[]                  synthesizedAttributes = new Lazy                  [NExpr.num_syn_attrs];
	public static final Lazy[][]                childInheritedAttributes = { new Lazy[NQName.num_inh_attrs] };
	public static final boolean[]               localDecorable        = new boolean               [num_local_attrs];
	public static final Lazy[]                  localAttributes       = new Lazy                  [num_local_attrs];
	public static final Lazy[]                  localDecSites         = new Lazy                  [num_local_attrs];
	// Rows start as null. The row for the contexts local must already hold an array before
	// initProductionAttributeDefinitions runs, because that method writes into the row without
	// allocating it.
	public static final Lazy[][]                localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[]                  forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { 
		-1, 
		 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Children:
	private Object	child_q;

	public static final RTTIManager.Prodleton<PglobalValueReference> prodleton = new PglobalValueReference.Prodleton();
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	// Primary constructor. The other three delegate here, filling in a null origin and false where
	// those arguments are omitted.
	public PglobalValueReference(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_q)  {
			super( origin, true);
		
		this.child_q = c_q;
	}

	public PglobalValueReference(final NOriginInfo origin, final Object c_q)
		{
			this(origin, false, c_q);
		}
	public PglobalValueReference(final boolean isUniqueInvocation, final Object c_q)
		{
			this(null, isUniqueInvocation, c_q);
		}
	public PglobalValueReference(final Object c_q)
		{
			this(null, c_q);
		}
	

	// Forces the stored child through Util.demand and writes the result back into child_q. Later
	// calls then start from the cached DecoratedNode rather than the original unevaluated value.
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)Util.demand( child_q);
		child_q = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch (childIndex) {
		case i_q:
			return true;
		default:
			return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_q:
			return this.getChild_q();
		default:
			return null;
	        }
	}
	
	// Unlike getChild, this returns child_q as stored without forcing it, so it may still be
	// unevaluated.
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_q:
			return child_q;
		default:
			return null;
	        }
	}

	// Both branches return null, so q has no decoration site recorded here.
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		case i_q:
			return null;
		default:
			return null;
	        }
	}

	@Override
	public	final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return (common.Lazy)synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return (common.Lazy[])localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return (common.Lazy[])childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new silver.compiler.definition.core.PbaseExpr(new common.OriginContext( context.getNode(), null).makeNewConstructionOrigin(true) , false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_q)));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:globalValueReference erroneously claimed to forward");
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return (boolean)localIsForward[key];
	}

	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:globalValueReference";
	}

	@Override
	public NExpr duplicate(Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.definition.core.PglobalValueReference(oi, child_q);
	}

	@Override
	public NExpr updateOriginInfo(NOriginInfo oi) {
		return new silver.compiler.definition.core.PglobalValueReference(oi, child_q);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	} 

	// Installs every equation into the shared static tables. It must run before any instance
	// evaluates attributes. The defined attributes are unparse, freeVars and typerep, plus the
	// typeScheme and contexts locals with their inherited attributes.
	static void initProductionAttributeDefinitions() {
		// Unparsing a global reference is just the unparse of the name q, with nothing added
		// around it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		
		// silver:langutil:unparse essentially forwards to its child:
		return context
			.<NQName>childDecorated(i_q)
			.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
	}
			
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 236, 16, 236, 25, 8012, 8021);
		}};
		
		
		// collection attribute: silver:compiler:definition:core:freeVars
		if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] =
				new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				
		// Builds a string set ordered by the Ord String instance from a one-element list holding
		// q's name. For example, a reference to x contributes the set {"x"}.
		return PfromList.invoke(new common.OriginContext( context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.<NQName>childDecoratedSynthesizedLazy(i_q, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
	}
					
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 237, 18, 237, 39, 8041, 8062);
				}});

		;
		// Looks q up as a value, then reads the type scheme of that lookup result. Both reads go
		// through attrAccessCopy with a fresh origin context.
		localAttributes[Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		
		return new OriginContext( context.getNode(), null).attrAccessCopy((NPolyType)
new OriginContext( context.getNode(), null).attrAccessCopy((NQNameLookup)context
				.<NQName>childDecorated(i_q)
				.synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
				.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
	}
			
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 240, 36, 240, 60, 8121, 8145);
		}};
		
		// Decorates the typeScheme local and takes its typerep, so the expression's type is the
		// scheme's type before any context handling.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		
		return new OriginContext( context.getNode(), null).attrAccessCopy((NType)context
			.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference)
			.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
	}
			
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 241, 16, 241, 34, 8163, 8181);
		}};
		
		// Nothing runs until contexts is demanded, because both arguments are thunks. map applies
		// performContextSubstitution to each context of the type scheme, with its second argument
		// (index 1 in invokePartial) fixed to the finalSubst inherited by this Expr. foldContexts
		// then combines the substituted list.
		localAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		
		return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).
invoke(new common.OriginContext( context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext( context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PperformContextSubstitution.factory.invokePartial(new int[] {1}, new Object[] {context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)});
			}
		}
		), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return context
			.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference)
			.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
			}
		}
		)}, null);
			}
		}
		)}, null);
	}
			
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 246, 4, 246, 89, 8300, 8385);
		}};
		
		// Each of the five equations from here on passes one inherited attribute of this Expr
		// unchanged to the contexts local. Here it is env, and the later ones cover frame, config,
		// grammarName and compiledGrammars, so the local's decoration sees the same scope as the
		// expression.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		
		return context
			.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)		;
	}
			
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 247, 17, 247, 24, 8404, 8411);
		}};
		
		// Passes the Expr's frame to the contexts local unchanged.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		
		return context
			.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)		;
	}
			
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 248, 19, 248, 28, 8432, 8441);
		}};
		
		// Passes the Expr's config to the contexts local unchanged.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		
		return context
			.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr)		;
	}
			
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 249, 20, 249, 30, 8463, 8473);
		}};
		
		// Passes the Expr's grammarName to the contexts local unchanged.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		
		return context
			.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr)		;
	}
			
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 250, 25, 250, 40, 8500, 8515);
		}};
		
		// Passes the Expr's compiledGrammars to the contexts local unchanged.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		
		return context
			.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr)		;
	}
			
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/Expr.sv"), 251, 30, 251, 50, 8547, 8567);
		}};
		
	}

	// Runtime description of the production: name, signature, child metadata, and construction
	// from ASTs or raw child arrays.
	public final static class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PglobalValueReference> {
	
		

		@Override
		public PglobalValueReference reify(final NAST originAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify( resultType , givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +  ", but found " + givenType.toString() + " production silver:compiler:definition:core:globalValueReference AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:globalValueReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = new String[0];
			if (!java.util.Arrays.equals( annotationNames , expectedAnnotationNames )) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:globalValueReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_q = null;
			try {
				// q is reified as a decorated QName. Any SilverException is rethrown as a trace
				// that names child q as index 0 of 1.
				c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalValueReference", "q", 1, 0, e);
			}

			// The origin records the source AST and the rules, marked as coming from reification.
			return new silver.compiler.definition.core.PglobalValueReference(new PoriginOriginInfo(originAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}

		@Override
		public PglobalValueReference constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_q = children[counter];
			counter += 1;

			counter = 0;
			return new PglobalValueReference(c_q);
		}

	
		public final String getName() {
			return "silver:compiler:definition:core:globalValueReference";
		}

		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		
			/**
			 * Signature text used for display: one child q of type Decorated! QName producing an
			 * Expr.
			 */
			public final String getTypeUnparse() {
			return "top::Expr ::= q::Decorated! QName ";
		   }

		
			public final int getChildCount() {
			return 1;
		}

		
			public final int getAnnoCount() {
			return 0;
		}

		
			public final String[] getOccursInh(){
			return occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		

	}

	@Override
	public final RTTIManager.Prodleton<PglobalValueReference> getProdleton() {
		return prodleton;
	}

	// NodeFactory used when the production is called as a function value.
	public static final class Factory extends common.NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0] and ignores annotations. The origin is a new construction made
			// from the caller's origin context.
			return new silver.compiler.definition.core.PglobalValueReference(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type with one parameter, Decorated QName, returning Expr, matching the
			// signature string in Prodleton.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0] ), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:globalValueReference";
		}
	}
}
