/*
 * Models one attribute declaration record with three string children, inh, synPartial and syn, and
 * answers queries about it through a static table of lazy synthesized-attribute definitions. Those
 * definitions give its full name, a comparison key, an equality test against another record, a
 * Bool type scheme, and the handler factories used when the attribute is accessed, defined,
 * attributed or propagated. Children may be stored unevaluated; the typed getters force them on
 * first use and cache the result in the same field. initProductionAttributeDefinitions fills
 * synthesizedAttributes, and until it has run every lookup through getSynthesized yields null.
 * Prodleton rebuilds instances from ASTs or raw arrays for reflection, while Factory builds them
 * from positional child and annotation arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Extends the AttributeDclInfo nonterminal class, passing the sourceGrammar and sourceLocation
 * annotations to the superclass and keeping the three children itself.
 */
public final class PbiequalityDcl extends silver.compiler.definition.env.NAttributeDclInfo {

	/**
	 * Child positions used by getChild, getChildLazy, childAsIs and the pattern match in isEqual;
	 * they must agree with childNames and with the order in which constructors and factories read
	 * their arguments.
	 */
	public static final int i_inh = 0;
	public static final int i_synPartial = 1;
	public static final int i_syn = 2;
	/**
	 * Names listed in child-index order, so childNames[i_syn] is "syn".
	 */
	public static final String[] childNames = {"inh","synPartial","syn",};
	/**
	 * One null entry per child, in the same order as childNames.
	 */
	public static final String[] childTypes = {null,null,null,};
	
	
  
  
	/**
	 * Every per-local array below is sized by this count, so all of them share the same index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityDcl; 
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute indices defined in NAttributeDclInfo's Init; a slot stays null for
	 * any attribute this production does not define.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAttributeDclInfo.num_syn_attrs];
	/**
	 * One row per child; no row is assigned in this class, so getChildInheritedAttributes returns
	 * null for each child unless a row is filled elsewhere.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
  	/**
  	 * One -1 entry for each of the three children, in child-index order.
  	 */
  	public static final int[] childInhContextTypeVars = new int[] { 
  		-1,  		-1,  		-1,  	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
 
	
	/**
	 * Holds either an unevaluated value or, once a getter has run, the forced StringCatter, so
	 * reads through getChildLazy may see either form.
	 */
	private Object inh;
	private Object synPartial;
	private Object syn;
	

	/**
	 * Every other constructor ends here; the two annotations go to the superclass and the children
	 * are stored without being forced.
	 */
	public PbiequalityDcl(final NOriginInfo _origin, final boolean _uniqueDecoratedChildren, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		super(_uniqueDecoratedChildren, sourceGrammar, sourceLocation);
		this.inh = inh;
		this.synPartial = synPartial;
		this.syn = syn;
	}
	
	/**
	 * Defaults _uniqueDecoratedChildren to false.
	 */
	public PbiequalityDcl(final NOriginInfo _origin, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		this(_origin, false, inh, synPartial, syn, sourceGrammar, sourceLocation);
	}
	
	/**
	 * Passes a null origin.
	 */
	public PbiequalityDcl(final boolean _uniqueDecoratedChildren, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, _uniqueDecoratedChildren, inh, synPartial, syn, sourceGrammar, sourceLocation);
	}
	
	/**
	 * Uses both defaults, a null origin and false for _uniqueDecoratedChildren; reify and Factory
	 * build through this form.
	 */
	public PbiequalityDcl(final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, inh, synPartial, syn, sourceGrammar, sourceLocation);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip the forcing;
	 * if the forced value is not a StringCatter the cast throws ClassCastException.
	 */
	public final common.StringCatter getChild_inh() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(inh);
		inh = result;
		return result;
	}
	
	/**
	 * Same force-and-cache pattern as getChild_inh, for the synPartial child.
	 */
	public final common.StringCatter getChild_synPartial() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(synPartial);
		synPartial = result;
		return result;
	}
	
	/**
	 * Same force-and-cache pattern, for the syn child, which also supplies fullName.
	 */
	public final common.StringCatter getChild_syn() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(syn);
		syn = result;
		return result;
	}

	/**
	 * No child can be decorated because all three are plain strings, so every index, valid or not,
	 * answers false.
	 */
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch (childIndex) {
			case i_inh: return false; // inh
			case i_synPartial: return false; // synPartial
			case i_syn: return false; // syn
			default: return false;
		}
	}
	
	/**
	 * Forces the requested child through its typed getter; an index outside 0 to 2 gives null
	 * rather than throwing.
	 */
	@Override
	public Object getChild(final int childIndex) {
		switch (childIndex) {
			case i_inh: return getChild_inh();
			case i_synPartial: return getChild_synPartial();
			case i_syn: return getChild_syn();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored value without forcing it, so the caller may get a thunk or a StringCatter
	 * depending on whether a getter already ran.
	 */
	@Override
	public Object getChildLazy(final int childIndex) {
		switch (childIndex) {
			case i_inh: return inh;
			case i_synPartial: return synPartial;
			case i_syn: return syn;
			default: return null;
		}
	}
	

	/**
	 * With no cases in the switch, every child index yields null, meaning no child has a
	 * decoration site.
	 */
	@Override
    public common.Lazy getChildDecSite(final int childIndex) {
      switch (childIndex) {
        
        default: return null;
      }
    }

	
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Plain array lookup: null for an attribute this production leaves undefined, and
	 * ArrayIndexOutOfBoundsException for an index past num_syn_attrs.
	 */
	@Override
	public common.Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int prodOccuringIndex) {
		return localInheritedAttributes[prodOccuringIndex];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	/**
	 * Returns this node unchanged, since its string children carry no decoration to remove.
	 */
	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Always false, which is why evalForward below only throws and the isEqual match loop stops at
	 * this production instead of stepping to a forward.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reaching this means a caller ignored hasForward, so it fails loudly instead of returning
		// a value.
		throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int prodOccuringIndex) {
		return localIsForward[prodOccuringIndex];
	}

	@Override
	public boolean isLocalDecorable(final int prodOccuringIndex) {
		return localDecorable[prodOccuringIndex];
	}

	@Override
	public common.Lazy getLocal(final int prodOccuringIndex) {
		return localAttributes[prodOccuringIndex];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int prodOccuringIndex) {
		return localDecSites[prodOccuringIndex];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int attrIndex) {
		return occurs_local[attrIndex];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:biequalityDcl";
	}
	
	/**
	 * The type is the fixed AttributeDclInfo base type, and reify checks its resultType against
	 * the same value.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * Fills one synthesizedAttributes slot per attribute this production defines; each Lazy
	 * computes its value from the decorated context and reports the source span of its definition.
	 */
	static void initProductionAttributeDefinitions() {
		
		// fullName is the syn child returned as-is, without forcing, so evaluation is left to
		// whoever reads it.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_syn);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(5712), java.lang.Integer.valueOf(5715));
			}
		};
		
		
		// The compare key is the production's own full name, so every biequalityDcl record yields
		// the same key however its children differ.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new common.StringCatter("silver:compiler:extension:autoattr:biequalityDcl");
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(158), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(158), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(5719), java.lang.Integer.valueOf(5749));
			}
		};
		
		
		// isEqual reads the inherited compareTo node and pattern-matches it against this
		// production, following forwards until it finds a match or runs out; a match gives the
		// conjunction of three string equalities and anything else gives false.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				// compareTo is looked up only when this thunk is forced, which happens when the
				// PatternLazy below starts matching.
				final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
			@Override public final DecoratedNode eval() {
				return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
			}});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				// Shared fallback for every failed match path; matchFail2 and matchFail3 below
				// simply delegate to it, so each path ends in the same false.
				final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				// The error thunk is never forced, so a failed match yields false
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:158:2\n")));
			}});
				return false;
			}}).eval();
			}});
				return new PatternLazy<DecoratedNode, Boolean>() {
			@Override
			public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while (true) { final DecoratedNode scrutinee = scrutineeIter;
				final Node scrutineeNode = scrutinee.getNode();
				if (scrutineeNode instanceof PbiequalityDcl) {
					// Binds the scrutinee's children 0, 1 and 2 lazily, so each is read only if
					// its equality test runs.
					final Thunk<StringCatter> pvInh = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			@Override public final StringCatter eval() {
				return (StringCatter) scrutinee.childAsIs(0);
			}});
					final Thunk<StringCatter> pvSynPartial = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			@Override public final StringCatter eval() {
				return (StringCatter) scrutinee.childAsIs(1);
			}});
					final Thunk<StringCatter> pvSyn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			@Override public final StringCatter eval() {
				return (StringCatter) scrutinee.childAsIs(2);
			}});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				return (Boolean) matchFail.eval();
			}});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				return (Boolean) matchFail2.eval();
			}});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				return (Boolean) matchFail3.eval();
			}});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				// syn2, synPartial2 and inh2 rebind the pattern variables under the names used in
				// the equality tests below, still without forcing them.
				final Thunk<StringCatter> syn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			@Override public final StringCatter eval() {
				return (StringCatter) pvSyn.eval();
			}});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				final Thunk<StringCatter> synPartial2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			@Override public final StringCatter eval() {
				return (StringCatter) pvSynPartial.eval();
			}});
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			@Override public final Boolean eval() {
				final Thunk<StringCatter> inh2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			@Override public final StringCatter eval() {
				return (StringCatter) pvInh.eval();
			}});
				// Computes conj(eq(inh, other inh), conj(eq(synPartial, other synPartial),
				// conj(eq(syn, other syn), true))). Example: this record holding "a","b","c"
				// against one holding "a","b","d" gives true, true and false, so the result is
				// false; each operand is passed as a thunk.
				return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_inh), inh2}, null);
			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_synPartial), synPartial2}, null);
			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_syn), syn2}, null);
			}}), true}, null);
			}})}, null);
			}})}, null);
			}}).eval();
			}}).eval();
			}}).eval();
			}}).eval();
			}}).eval();
			}}).eval();
				}
				// The scrutinee is not a biequalityDcl and cannot forward, so the match ends with
				// matchFail, which gives false.
				if (!scrutineeIter.getNode().hasForward()) return (Boolean) matchFail.eval();
				// Moves to the forwarded node so the next loop pass can test it against the
				// pattern.
				scrutineeIter = scrutineeIter.forward();
			}}}.eval(context, (DecoratedNode) matchExpr.eval());
			}}).eval();
			}
		}).eval();
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(158), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(158), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(5719), java.lang.Integer.valueOf(5749));
			}
		};
		
		
		// The type scheme is a monotype of Bool, with a fresh construction origin for both the
		// monoType and the boolType node.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new silver.compiler.definition.type.PmonoType( new common.OriginContext((common.Node)context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PboolType( new common.OriginContext((common.Node)context.getNode(), null).makeNewConstructionOrigin(true), false));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(160), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(160), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(5770), java.lang.Integer.valueOf(5790));
			}
		};
		
		
		// Marks the attribute as synthesized, which matches the synthesized handlers and the
		// definition dispatcher chosen below.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return true;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(161), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(161), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(5814), java.lang.Integer.valueOf(5818));
			}
		};
		
		
		// Access to the attribute on a decorated value goes through the synthesized-attribute
		// decorated handler.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(163), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(163), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(5854), java.lang.Integer.valueOf(5879));
			}
		};
		
		
		// Binds argument position 0 of accessBounceDecorate to the decorated handler, leaving the
		// remaining arguments to be supplied at the call site.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return PaccessBounceDecorate.factory.invokePartial(new int[]{0}, new Object[]{PsynDecoratedAccessHandler.factory});
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(86), java.lang.Integer.valueOf(5914), java.lang.Integer.valueOf(5967));
			}
		};
		
		
		// Access on data values uses the synthesized data-access handler.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return silver.compiler.definition.core.PsynDataAccessHandler.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(5995), java.lang.Integer.valueOf(6015));
			}
		};
		
		
		// Equations defining this attribute are built as synthesized-attribute definitions.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(49), java.lang.Integer.valueOf(6043), java.lang.Integer.valueOf(6066));
			}
		};
		
		
		// Attribute occurrences go through the default attribution declaration.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(167), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(167), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(6128), java.lang.Integer.valueOf(6149));
			}
		};
		
		
		// Binds positions 0 and 1 of propagateBiequalitySyn to the inh and synPartial children,
		// passed lazily and unforced; syn is not passed, and the remaining arguments come from the
		// caller.
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return PpropagateBiequalitySyn.factory.invokePartial(new int[]{0, 1}, new Object[]{context.childAsIsLazy(i_inh), context.childAsIsLazy(i_synPartial)});
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), java.lang.Integer.valueOf(168), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(168), java.lang.Integer.valueOf(70), java.lang.Integer.valueOf(6179), java.lang.Integer.valueOf(6221));
			}
		};
		
		
	}

	/**
	 * Single shared instance, returned by getProdleton for each node of this production.
	 */
	public static final RTTIManager.Prodleton<PbiequalityDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityDcl> {

		public Prodleton() {}

		@Override
		public PbiequalityDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		  	// Checked only when Java assertions are enabled; the two arrays are read in parallel
		  	// by position.
		  	assert (annotationNames.length == annotationASTs.length);
		  	
		  	// Positions in annotationASTs; they follow the order of expectedAnnotationNames,
		  	// sourceGrammar first and sourceLocation second.
		  	final int ia_silver_compiler_definition_env_sourceGrammar = 0;
		  	final int ia_silver_compiler_definition_env_sourceLocation = 1;
			
			// Unify the found production type (resultType) with the expected type
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// Unification must succeed for the requested type; a caller asking for some other
			// nonterminal gets a SilverError here.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityDcl AST.");

			// Exactly three child ASTs are required, one for each of inh, synPartial and syn.
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:biequalityDcl expected 3 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation",};
			// Arrays.equals demands the same names in the same order, so supplying sourceLocation
			// before sourceGrammar also fails.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:biequalityDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		
			common.exceptions.SilverException trace;
 			// Each child is reified as a String; a failure is rethrown with the child's name, the
 			// total of 3 children and its index, and trace is cleared before each attempt so an
 			// earlier failure is not reported again.
 			Object inh = null; trace = null;
 			try { inh = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]); } catch (common.exceptions.SilverException e) { trace = e; }
 			if (trace != null) throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "inh", 3, 0, trace);
 			Object synPartial = null; trace = null;
 			try { synPartial = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]); } catch (common.exceptions.SilverException e) { trace = e; }
 			if (trace != null) throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "synPartial", 3, 1, trace);
 			Object syn = null; trace = null;
 			try { syn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]); } catch (common.exceptions.SilverException e) { trace = e; }
 			if (trace != null) throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "syn", 3, 2, trace);
			
			
			// sourceGrammar is reified as a String, sourceLocation as a Location.
			Object sourceGrammar = null; trace = null;
 			try { sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]); } catch (common.exceptions.SilverException e) { trace = e; }
 			if (trace != null) throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "silver:compiler:definition:env:sourceGrammar", trace);
 			Object sourceLocation = null; trace = null;
 			try { sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]); } catch (common.exceptions.SilverException e) { trace = e; }
 			if (trace != null) throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "silver:compiler:definition:env:sourceLocation", trace);
			
			// Built through the five-argument constructor, so the node has no origin and is not
			// marked as having unique decorated children.
			return new silver.compiler.extension.autoattr.PbiequalityDcl(inh, synPartial, syn, sourceGrammar, sourceLocation);
		}

		@Override
		public PbiequalityDcl constructDirect(final Object[] childTrees, final Object[] annoTrees) {
		 	int counter = 0;
		 	
			final Object inh = (Object) childTrees[counter]; counter++;
			
			final Object synPartial = (Object) childTrees[counter]; counter++;
			
			final Object syn = (Object) childTrees[counter]; counter++;
			
			
			// Resets the cursor, since annotations are read from their own array starting at index
			// 0.
			counter = 0;
		 	
			final Object sourceGrammar = (Object) annoTrees[counter]; counter++;
			
			final Object sourceLocation = (Object) annoTrees[counter]; counter++;
			
			return new silver.compiler.extension.autoattr.PbiequalityDcl(inh, synPartial, syn, sourceGrammar, sourceLocation);
		}

		@Override
		public String getName() { return "silver:compiler:extension:autoattr:biequalityDcl"; }

		@Override
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text: three String children producing an AttributeDclInfo.
			return "top::AttributeDclInfo ::= inh::String synPartial::String syn::String ";
		}

		
		/**
		 * Must agree with getNumberOfChildren and with the three entries in childNames.
		 */
		@Override
		public int getChildCount() {
			return 3;
		}

		/**
		 * Counts the sourceGrammar and sourceLocation annotations.
		 */
		@Override
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			return PbiequalityDcl.occurs_inh;
		}

		@Override
      	public String[] getChildNames() {
			return PbiequalityDcl.childNames;
      	}
      
		@Override
		public String[] getChildTypes() {
			return PbiequalityDcl.childTypes;
      	}
      
		@Override
      	public common.Lazy[][] getChildInheritedAttributes() {
        	return PbiequalityDcl.childInheritedAttributes;
      	}
      
		

		
	}
	
	@Override
	public RTTIManager.Prodleton<PbiequalityDcl> getProdleton() {
		return PbiequalityDcl.prodleton;
	}

	/**
	 * Shared factory used where this production is applied as a function value.
	 */
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAttributeDclInfo> {
		public Factory() {}

		@Override
		public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read from positions 0 to 2 and annotations from 0 to 1; the node is
			// built through the constructor without origin, so originCtx does not reach it.
			return new PbiequalityDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: a three-argument function taking the sourceGrammar and
			// sourceLocation annotations, applied in order to the three String child types, the
			// String and Location annotation types, and AttributeDclInfo as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String [] { "sourceGrammar", "sourceLocation", }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:biequalityDcl";
		}
	}

	
}
