/*
 * Builds the tree node for the pattern that matches the boolean literal true: one keyword child,
 * which is demanded lazily, and no forward. The attribute equations live in static Lazy tables
 * that initProductionAttributeDefinitions fills, so that method must run before an indexed
 * synthesized lookup returns a thunk rather than null. Nodes come from the constructors, from the
 * Factory given an origin context, or from the Prodleton, which rebuilds one from an AST after
 * checking the result type, child count and annotations. duplicate and updateOriginInfo return
 * fresh nodes that share the same child but carry new origin data.
 */
package silver.compiler.extension.patternmatching;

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

import silver.compiler.definition.core.TTrue_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Every per-production table is static, so all instances share one set of equations, and an
 * instance holds only its child and its origin.
 */
public final class PtruePattern extends NPattern  {

	/* Attribute information and initialization */
	public static final int i__G_0 = 0;
	/**
	 * Holds one entry at position i__G_0, matching the single child that getNumberOfChildren
	 * reports.
	 */
	public static final String[] childNames = { "_G_0" };
	public static final String[] childTypes = { null };
	/**
	 * This count sizes every local table below, so any local key passed to the accessors must be
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_truePattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public final static boolean localDecorable[] = new boolean[num_local_attrs];
	/**
	 * The local tables are all indexed by the same local key and filled elsewhere; getLocal
	 * returns null for an unfilled slot.
	 */
	public final static Lazy localAttributes[] = new Lazy[num_local_attrs];
	public final static Lazy localDecSites[] = new Lazy[num_local_attrs];
	public final static Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
	public final static boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * Has exactly one row, for child index 0; getChildInheritedAttributes indexes it directly, so
	 * any other key throws an index error.
	 */
	public final static Lazy childInheritedAttributes[][] = new Lazy[1][];
	/**
	 * Gives every synthesized attribute of the nonterminal a slot, but only the seven that
	 * initProductionAttributeDefinitions assigns hold a thunk.
	 */
	public final static Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
	public final static Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];

	/* Instance body */
	private Object child;

	/* Constructor */
	public PtruePattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(origin, isUniqueInvocation);

		// The child may arrive as an unevaluated thunk; getChild__G_0 replaces it with the forced
		// value on first use.
		this.child = child;
	}
	
	/**
	 * The shorter constructors default the unique-invocation flag to false and the origin to null.
	 */
	public PtruePattern(final NOriginInfo origin, final Object child) {
		this(origin, false, child);
	}
	public PtruePattern(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}
	public PtruePattern(final Object child) {
		this(null, child);
	}

	public final TTrue_kwd getChild__G_0() {
		// Util.demand forces a thunk, and writing the result back caches it, so later calls and
		// getChildLazy see the evaluated keyword without evaluating again.
		TTrue_kwd result = (TTrue_kwd) Util.demand(child);
		child = result;
		return result;
	}

	/* Child decorable-ness */
	public boolean isChildDecorable(final int index) { switch(index) {
		// The keyword child is never decorable, and every other index also reports false.
		case i__G_0: return false;
		default: return false;
	}}
	
	/* Child access */
	public Object getChild(final int index) { switch(index) {
		case i__G_0: return getChild__G_0();
		// An index other than 0 yields null rather than throwing.
		default: return null;
	}}
	public Object getChildLazy(final int index) { switch(index) {
		case i__G_0: return child;
		default: return null;
	}}
	public Lazy getChildDecSite(final int index) { switch(index) {
		// No index has a decoration site, because the child is not decorable.
		default: return null;
	}}
	public final int getNumberOfChildren() { return 1; }
	
	/* Production specific references */
	public Lazy getSynthesized(final int index) {
		// Indices come from the Init constants; a slot this production does not define returns
		// null.
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/* Redex attribute access */
	public Node evalUndecorate(final DecoratedNode context) {
		// With no forward, undecorating gives back this same node.
		return this;
	}

	/* Forward stuff */
	public boolean hasForward() {
		return false;
	}

	/**
	 * Paired with hasForward returning false; if it is called anyway it throws instead of
	 * producing a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:truePattern erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared table sized by num_inh_attrs; nothing in this class assigns entries
		// to it.
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	/* Local attribute access */
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	/* Utility */
	public String getName() {
		return "silver:compiler:extension:patternmatching:truePattern";
	}
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// A non-null redex gives an origin that records both this node and the redex together with
		// the notes; otherwise only this node and the notes are recorded.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT); 
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The same child reference is passed on, so the copy and the source share one child.
		return new PtruePattern(oi, child);
	}
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		// Keeps the child and swaps only the origin information.
		return new PtruePattern(oi, child);
	}

	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call; the type has no parameters to instantiate.
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * Assigns the equations into the shared synthesized table by the attribute indices from Init;
	 * each thunk ignores its context, because every value is constant.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The unparse of this pattern is the literal text true.
					return new StringCatter("true");
				}
				// Reports where this equation sits in the grammar source.
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 256, 16, 256, 22, 7691, 7697);
				}
			};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// A literal pattern binds no variables, so the list is empty.
					return ConsCell.nil;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 258, 20, 258, 22, 7722, 7724);
				}
			};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The pattern has no nested sub-patterns, so the list is empty.
					return ConsCell.nil;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 259, 30, 259, 32, 7756, 7758);
				}
			};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The sort key is the same text as the unparse, true.
					return new StringCatter("true");
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 260, 23, 260, 29, 7783, 7789);
				}
			};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Marked primitive, and the next two equations mark it as a bool pattern and
					// not a list pattern.
					return true;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 262, 27, 262, 31, 7819, 7823);
				}
			};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return true;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 263, 22, 263, 26, 7847, 7851);
				}
			};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return false;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 264, 22, 264, 27, 7875, 7880);
				}
			};
	}

	/* Reification support */
	public final static RTTIManager.Prodleton<PtruePattern> prodleton = new PtruePattern.Prodleton();	
	
	public final static class Prodleton extends RTTIManager.Prodleton<PtruePattern> {
		public Prodleton() { }
		/**
		 * Checks in order the type, the child count and the annotations, then reifies the child,
		 * throwing SilverError at the first mismatch.
		 */
		public PtruePattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when assertions are enabled; the explicit annotation check
			// below runs always.
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// Fails when the requested resultType cannot unify with Pattern, for example when
			// reification asks for a different nonterminal.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:truePattern AST.");
			}
			
			if (childASTs.length != 1) {
				// For example, two child ASTs give the message expected 1 child(ren), but got 2.
				throw new SilverError("Production silver:compiler:extension:patternmatching:truePattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			// The production takes no annotations, so any non-empty annotationNames array differs
			// from the empty expected array and is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:truePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child = null;
			try {
				// The single child must reify as a True_kwd terminal.
				child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:True_kwd"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the failure with the production and child names so that the trace shows
				// which child failed.
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:truePattern", "_G_0", 1, 0, e);
			}
		
			// The origin points at the source AST and is flagged as coming from reification.
			return new PtruePattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}

		public PtruePattern constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			// Takes children[0] as the child; annos is ignored and the node gets a null origin.
			Object child = children[counter++];
			counter = 0;

			return new PtruePattern(child);
		}

		public String getName() {
			return "silver:compiler:extension:patternmatching:truePattern";
		}
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature text for the production: a Pattern built from the true keyword.
			return "top::Pattern ::= 'true' ";
		}

		/**
		 * These counts agree with the checks in reify: one child and no annotations.
		 */
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }

		/* Occurs and children of this production */
		public String[] getOccursInh() { return occurs_inh; }
		/**
		 * Hands out the shared static arrays themselves, not copies.
		 */
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}
	
	/**
	 * Every instance returns the same static Prodleton.
	 */
	public RTTIManager.Prodleton<PtruePattern> getProdleton() { return prodleton; }
	
	/* Factory for construction via 'new' */
	public final static NodeFactory<NPattern> factory = new Factory();

	public final static class Factory extends NodeFactory<NPattern> {
		public Factory() {}
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; only children[0] is read, and
			// annotations are ignored.
			return new PtruePattern(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function type from True_kwd to Pattern, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:True_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		public final String toString() { return "silver:compiler:extension:patternmatching:truePattern"; }
	}
}
