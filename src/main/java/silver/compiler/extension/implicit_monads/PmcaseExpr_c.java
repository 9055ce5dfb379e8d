/*
 * Represents a `case_any` expression node with six children: a keyword, the scrutinee expressions
 * `es`, an `of` token, an optional bar, the match rule list `ml` and an `end` token. Its forward
 * is always an error expression saying the construct is only usable in implicit equations. The
 * monad-rewriting attributes build a replacement expression instead. Each match rule becomes its
 * own single-rule case over fresh variable names, wrapped in a lambda and applied to those names,
 * then lifted with monad return when its type does not already match the expected monad. The
 * results are folded together with mplus and bound to the scrutinees. Static tables indexed by
 * attribute number are shared by every instance and are filled by
 * `initProductionAttributeDefinitions`.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.Decorable;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NExprs;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfreshType;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Pfoldl;
import silver.core.PfromMaybe;
import silver.core.PgenInt;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptail;
import silver.core.Pzip;

public final class PmcaseExpr_c extends NExpr {

	/**
	 * Child positions. The same order is used by the constructors, `childNames`, `getChild`,
	 * `getChildLazy`, `Factory.invoke`, `reify` and `constructDirect`, so renumbering one of them
	 * means updating all of them.
	 */
	public static final int i__G_5 = 0;
	public static final int i_es = 1;
	public static final int i__G_3 = 2;
	public static final int i_vbar = 3;
	public static final int i_ml = 4;
	public static final int i__G_0 = 5;
	/**
	 * Names reported per child position. The index constants above select entries here, so entry 1
	 * is `es` and entry 4 is `ml`.
	 */
	public static final String[] childNames = new String[]{"_G_5", "es", "_G_3", "vbar", "ml", "_G_0"};
	/**
	 * Nonterminal type names per child position. Positions 0, 2, 3 and 5 are null, and these are
	 * exactly the children that `isChildDecorable` reports as not decorable.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:Exprs", null, null, "silver:compiler:extension:patternmatching:MRuleList", null};
	/**
	 * Count of local attributes for this production. It sizes every per-local table below, so each
	 * local index from `Init` must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equations for synthesized attributes, indexed by the attribute numbers from the `Init`
	 * classes. Every slot stays null until `initProductionAttributeDefinitions` assigns it, and
	 * `getSynthesized` returns whatever the slot holds.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only the rows for the two decorable children are allocated, in the static
	 * block below. The other four rows stay null, so `getChildInheritedAttributes` returns null
	 * for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equations for local attributes, indexed by the local numbers from `Init`, and filled by
	 * `initProductionAttributeDefinitions`.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward. Nothing in this class assigns into it, so the forward
	 * receives only what the runtime supplies by default.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Rows are sized from each child's own nonterminal attribute count, because the child
		// reads them by its own inherited-attribute indices, not by this production's indices.
		childInheritedAttributes[i_es] = new Lazy[NExprs.num_inh_attrs];
		childInheritedAttributes[i_ml] = new Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
	}

	/**
	 * Each child field holds either a still-unevaluated value or, after the matching getter has
	 * run, the forced result. The getters overwrite the field so that forcing happens at most once
	 * per field.
	 */
	private Object child_kwCase;
	private Object child_es;
	private Object child_kwOf;
	private Object child_vbar;
	private Object child_ml;
	private Object child_kwEnd;

	/**
	 * Main constructor. It stores all six children exactly as given, without forcing any of them,
	 * and passes origin and uniqueness to the `NExpr` base.
	 */
	@SuppressWarnings("unchecked")
	public PmcaseExpr_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwCase, final Object c_es, final Object c_kwOf, final Object c_vbar, final Object c_ml, final Object c_kwEnd) {
		super(origin, isUniqueInvocation);
		this.child_kwCase = c_kwCase;
		this.child_es = c_es;
		this.child_kwOf = c_kwOf;
		this.child_vbar = c_vbar;
		this.child_ml = c_ml;
		this.child_kwEnd = c_kwEnd;
	}

	/**
	 * Convenience overload with `isUniqueInvocation` defaulting to false.
	 */
	@SuppressWarnings("unchecked")
	public PmcaseExpr_c(final NOriginInfo origin, final Object c_kwCase, final Object c_es, final Object c_kwOf, final Object c_vbar, final Object c_ml, final Object c_kwEnd) {
		this(origin, false, c_kwCase, c_es, c_kwOf, c_vbar, c_ml, c_kwEnd);
	}

	/**
	 * Convenience overload with a null origin.
	 */
	public PmcaseExpr_c(final boolean isUniqueInvocation, final Object c_kwCase, final Object c_es, final Object c_kwOf, final Object c_vbar, final Object c_ml, final Object c_kwEnd) {
		this(null, isUniqueInvocation, c_kwCase, c_es, c_kwOf, c_vbar, c_ml, c_kwEnd);
	}

	/**
	 * Overload with both a null origin and `isUniqueInvocation` false. `constructDirect` uses it,
	 * so nodes built that way carry no origin information.
	 */
	public PmcaseExpr_c(final Object c_kwCase, final Object c_es, final Object c_kwOf, final Object c_vbar, final Object c_ml, final Object c_kwEnd) {
		this(null, c_kwCase, c_es, c_kwOf, c_vbar, c_ml, c_kwEnd);
	}

	/**
	 * Forces the keyword child through `Util.demand` and caches it. The cast fails with a
	 * `ClassCastException` if the forced value is not a `TMCase_kwd`.
	 */
	public final TMCase_kwd getChild__G_5() {
		TMCase_kwd result = (TMCase_kwd)Util.demand(this.child_kwCase);
		// Writes the forced value back so later calls, and `getChildLazy`, see the evaluated child
		// instead of re-forcing it.
		this.child_kwCase = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern for the scrutinee list. `duplicate` calls this, so duplicating
	 * a node forces `es`.
	 */
	public final NExprs getChild_es() {
		NExprs result = (NExprs)Util.demand(this.child_es);
		this.child_es = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern for the `of` token child.
	 */
	public final silver.compiler.extension.patternmatching.TOf_kwd getChild__G_3() {
		silver.compiler.extension.patternmatching.TOf_kwd result = (silver.compiler.extension.patternmatching.TOf_kwd)Util.demand(this.child_kwOf);
		this.child_kwOf = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern for the optional bar child. No attribute equation in this class
	 * reads it, and the unparse equation leaves it out.
	 */
	public final silver.compiler.extension.patternmatching.TOpt_Vbar_t getChild_vbar() {
		silver.compiler.extension.patternmatching.TOpt_Vbar_t result = (silver.compiler.extension.patternmatching.TOpt_Vbar_t)Util.demand(this.child_vbar);
		this.child_vbar = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern for the rule list. `duplicate` calls this, so duplicating a
	 * node forces `ml`.
	 */
	public final silver.compiler.extension.patternmatching.NMRuleList getChild_ml() {
		silver.compiler.extension.patternmatching.NMRuleList result = (silver.compiler.extension.patternmatching.NMRuleList)Util.demand(this.child_ml);
		this.child_ml = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern for the `end` token child.
	 */
	public final silver.compiler.definition.core.TEnd_kwd getChild__G_0() {
		silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd)Util.demand(this.child_kwEnd);
		this.child_kwEnd = result;
		return result;
	}

	/**
	 * Only `es` and `ml` are decorable. This must agree with the rows allocated in the static
	 * block, since inherited equations exist only for those two children.
	 */
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case i__G_5:
			return false;
		case i_es:
			return true;
		case i__G_3:
			return false;
		case i_vbar:
			return false;
		case i_ml:
			return true;
		case i__G_0:
			return false;
		default: return false;
		}
	}

	/**
	 * Returns a forced child by position, going through the caching getters. Any index outside
	 * 0..5 returns null instead of throwing.
	 */
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case i__G_5:
			return this.getChild__G_5();
		case i_es:
			return this.getChild_es();
		case i__G_3:
			return this.getChild__G_3();
		case i_vbar:
			return this.getChild_vbar();
		case i_ml:
			return this.getChild_ml();
		case i__G_0:
			return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the raw stored child without forcing it. Before the matching getter has run this may
	 * be an unevaluated value, and afterwards it is the cached result.
	 */
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		case i__G_5:
			return this.child_kwCase;
		case i_es:
			return this.child_es;
		case i__G_3:
			return this.child_kwOf;
		case i_vbar:
			return this.child_vbar;
		case i_ml:
			return this.child_ml;
		case i__G_0:
			return this.child_kwEnd;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	@Override
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	/**
	 * Fixed at six, matching `childNames`, the index constants and the reify arity check.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Looks up the shared equation table. The index is an attribute number from `Init`, and no
	 * bounds check is made beyond the array's own.
	 */
	@Override
	public final Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	/**
	 * Returns null for local attributes that have no inherited equations assigned, because no code
	 * in this class fills `localInheritedAttributes`.
	 */
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	/**
	 * Returns the row allocated in the static block for `es` and `ml`, and null for the four other
	 * children.
	 */
	@Override
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated copy of this node. The four token children are reused as stored. The
	 * decorated children `es` and `ml` are taken from the decoration context's undecorated views
	 * so the copy does not hold decorated trees. The origin is carried over unchanged.
	 */
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PmcaseExpr_c(this.origin, this.child_kwCase, context.childUndecoratedLazy(i_es), this.child_kwOf, this.child_vbar, context.childUndecoratedLazy(i_ml), this.child_kwEnd);
	}


	/**
	 * Every node of this production forwards, so any attribute without its own equation here is
	 * answered by the forward built in `evalForward`.
	 */
	@Override
	public final boolean hasForward() {return true;}

	/**
	 * Builds the forward: an error expression holding one message, duplicated for forwarding with
	 * this node as redex. The message thunk is only evaluated when the error list is demanded.
	 * Attributes such as `monadRewritten`, `mUpSubst` and `mtyperep` have their own equations
	 * below, so they do not go through this error path.
	 */
	@Override
	public final Node evalForward(final DecoratedNode context) {
		// The string passed to `duplicateForForwarding` is a location label attached to the
		// forwarded copy, and the node passed with it is the one being forwarded from.
		return (Node)new silver.compiler.definition.core.PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
		
			// The error is reported at this node's origin through `PerrFromOrigin`, using the
			// decoration context for location.
			public final Object eval() {
				return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Can only use case_any in implicit equations"));
			}
		
		}), common.ConsCell.nil)).duplicateForForwarding(context.getNode(), "Case.sv:455:14");
	}


	/**
	 * Returns the shared forward-inherited table.
	 */
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Reports whether a local is the forward. This reads the shared table, which nothing in this
	 * class sets, so every entry keeps Java's default of false.
	 */
	@Override
	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	/**
	 * Every entry keeps Java's default of false, because nothing in this class assigns into
	 * `localDecorable`.
	 */
	@Override
	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	/**
	 * Returns the local equation installed by `initProductionAttributeDefinitions`, or null for an
	 * index with no equation.
	 */
	@Override
	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	/**
	 * Nothing in this class fills `localDecSites`, so every entry stays null.
	 */
	@Override
	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	/**
	 * Returns the size of every per-local table.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * `occurs_local` is never filled in this class, so every index returns null here.
	 */
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Fully qualified production name. It is the same string returned by `Factory.toString` and
	 * `Prodleton.getName`.
	 */
	@Override
	public final String getName() {
		return "silver:compiler:extension:implicit_monads:mcaseExpr_c";
	}

	/**
	 * Copies this node with new origin information and recursively duplicates the two decorable
	 * children. The four token children are shared with the original as stored.
	 */
	@Override
	public final NExpr duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the copy records both this node and the redex, and `notes` is passed in
		// both note positions. Without one, only this node is recorded as origin.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The children are duplicated with a null redex, so only the top copy records the redex.
		// This forces `es` and `ml` through their getters.
		return new PmcaseExpr_c(oi, this.child_kwCase, this.getChild_es().duplicate(null, notes), this.child_kwOf, this.child_vbar, this.getChild_ml().duplicate(null, notes), this.child_kwEnd);
	}

	/**
	 * Copies the node with a different origin only. All six children are passed as stored,
	 * possibly unevaluated, and nothing is forced.
	 */
	@Override
	public final NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PmcaseExpr_c(oi, this.child_kwCase, this.child_es, this.child_kwOf, this.child_vbar, this.child_ml, this.child_kwEnd);
	}

	/**
	 * Runtime type of every node of this production, the base nonterminal `Expr`.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Constructs the production from positional arguments and is published as `factory`.
	 */
	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext oc, final Object[] args, final Object[] namedArgs) {
			// Arguments 0..5 map to keyword, `es`, `of`, bar, `ml` and `end`. Named arguments are
			// ignored. At least six positional arguments are required, or an
			// `ArrayIndexOutOfBoundsException` is thrown.
			return new PmcaseExpr_c(oc.makeNewConstructionOrigin(true), args[0], args[1], args[2], args[3], args[4], args[5]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type with six parameters, nested inside out. The innermost
			// application supplies the first parameter type, the keyword, and the outermost
			// supplies the result type `Expr`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:extension:implicit_monads:MCase_kwd")), new BaseTypeRep("silver:compiler:definition:core:Exprs")), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:mcaseExpr_c";
		}
	}

	/**
	 * Reflection descriptor for this production. It rebuilds nodes from AST values and exposes the
	 * child names, child types and child inherited tables.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PmcaseExpr_c> {
		
		/**
		 * Rebuilds a node from an AST. It checks in order that the requested result type unifies
		 * with `Expr`, that there are exactly six child ASTs, and that there are no annotations.
		 * It then reifies each child against its declared type and stops at the first child that
		 * fails.
		 */
		public PmcaseExpr_c reify(final NAST origAST, common.ConsCell root, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This is a Java `assert`, so it is only checked when assertions are enabled. A length
			// mismatch otherwise goes on to the name comparison below.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Unification runs before any child is touched, so a type mismatch is reported without
			// reifying anything.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:mcaseExpr_c AST.");
			}
			if(childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:mcaseExpr_c expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// The production has no annotations, so any non-empty `annotationNames` fails the
			// equality check.
			String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:mcaseExpr_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child follows the same pattern: reify against its expected type, and on failure
			// wrap the exception with the production name, the child name, the total of 6 and the
			// zero-based position so the trace shows which child broke.
			Object c_kwCase = null;
			try {
				c_kwCase = Reflection.reify(root, new BaseTypeRep("silver:compiler:extension:implicit_monads:MCase_kwd"), childASTs[0]);
			} catch(SilverException sv) {
				// Position 0 is reported under the child name `_G_5`, which matches `childNames`.
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "_G_5", 6, 0, sv);
			}
			Object c_es = null;
			try {
				c_es = Reflection.reify(root, new BaseTypeRep("silver:compiler:definition:core:Exprs"), childASTs[1]);
			} catch(SilverException sv) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "es", 6, 1, sv);
			}
			Object c_kwOf = null;
			try {
				c_kwOf = Reflection.reify(root, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[2]);
			} catch(SilverException sv) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "_G_3", 6, 2, sv);
			}
			Object c_vbar = null;
			try {
				c_vbar = Reflection.reify(root, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[3]);
			} catch(SilverException sv) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "vbar", 6, 3, sv);
			}
			Object c_ml = null;
			try {
				c_ml = Reflection.reify(root, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[4]);
			} catch(SilverException sv) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "ml", 6, 4, sv);
			}
			Object c_kwEnd = null;
			try {
				c_kwEnd = Reflection.reify(root, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[5]);
			} catch(SilverException sv) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "_G_0", 6, 5, sv);
			}
			// The rebuilt node's origin records the source AST and the root, flagged as set from
			// reification.
			return new PmcaseExpr_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), root, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwCase, c_es, c_kwOf, c_vbar, c_ml, c_kwEnd);
		}

		/**
		 * Builds a node straight from an ordered child array. Annotations are ignored because the
		 * production has none, and no origin is attached.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public final PmcaseExpr_c constructDirect(final Object[] children, final Object[] annos) {
			// `counter` walks the array in child order, 0 through 5. The array must have at least
			// six entries.
			int counter = 0;
			final Object c_kwCase = children[counter];
			counter++;
			final Object c_es = children[counter];
			counter++;
			final Object c_kwOf = children[counter];
			counter++;
			final Object c_vbar = children[counter];
			counter++;
			final Object c_ml = children[counter];
			counter++;
			final Object c_kwEnd = children[counter];
			counter++;
			counter = 0;
			// Uses the origin-less overload, so the result has a null origin and
			// `isUniqueInvocation` is false.
			return new PmcaseExpr_c(c_kwCase, c_es, c_kwOf, c_vbar, c_ml, c_kwEnd);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:mcaseExpr_c";
		}
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text used for display. The `vbar` and `ml` names match `childNames`, while
			// the token children appear as their literal keywords.
			return "top::Expr ::= 'case_any' es::Exprs 'of' vbar::Opt_Vbar_t ml::MRuleList 'end' ";
		}
		/**
		 * Must agree with `getNumberOfChildren` and with the arity check in `reify`.
		 */
		@Override
		public int getChildCount() {
			return 6;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns `occurs_inh`, which comes from the superclass and is not declared here.
		 */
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}
	@Override
	public RTTIManager.Prodleton<PmcaseExpr_c> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared descriptor instance, returned by `getProdleton` for every node.
	 */
	public static final RTTIManager.Prodleton<PmcaseExpr_c> prodleton = new Prodleton();

	/**
	 * Single shared factory instance.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Installs every equation into the shared static tables. Until it runs, the synthesized, local
	 * and child-inherited slots read by the getters above are null. Equations are assigned, not
	 * merged, except for the `merrors` collection, which gets a base and a piece added.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is built by nested string appends: "case_any " + unparse of `es` + " of " +
		// unparse of `ml` + " end". For example, scrutinees unparsing as "x" and rules as "1 -> y"
		// give "case_any x of 1 -> y end". The optional bar is not part of the output.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each right-hand operand is a thunk, so the child unparse values are only
				// demanded when the outer append forces them.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("case_any "), new Thunk(new Thunk.Evaluable() {
				
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs), new Thunk(new Thunk.Evaluable() {
						
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" of "), new Thunk(new Thunk.Evaluable() {
								
									public final Object eval() {
										// The innermost append joins the rule list's unparse with
										// the closing " end" literal.
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), new StringCatter(" end")}, null);
									}
								
								})}, null);
							}
						
						})}, null);
					}
				
				})}, null);
			}
			// Source span reported for this equation, used when errors are attributed to it.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(367), Integer.valueOf(16), Integer.valueOf(367), Integer.valueOf(75), Integer.valueOf(16766), Integer.valueOf(16825));
			}
		
		};
		// `config` passes unchanged from this expression to `es`. The blocks that follow do the
		// same for `ml` and then for `frame` and `env`, so both decorable children see exactly
		// this node's values for these three attributes.
		childInheritedAttributes[i_es][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child slot uses the `Exprs` attribute index, while the value is read from
				// this node using the `Expr` index. The two indices differ per nonterminal.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(368), Integer.valueOf(2), Integer.valueOf(368), Integer.valueOf(31), Integer.valueOf(16829), Integer.valueOf(16858));
			}
		
		};
		// Same `config` copy for the rule list, indexed by the `MRuleList` attribute number.
		childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(368), Integer.valueOf(2), Integer.valueOf(368), Integer.valueOf(31), Integer.valueOf(16829), Integer.valueOf(16858));
			}
		
		};
		// `frame` passes unchanged to `es`.
		childInheritedAttributes[i_es][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(368), Integer.valueOf(2), Integer.valueOf(368), Integer.valueOf(31), Integer.valueOf(16829), Integer.valueOf(16858));
			}
		
		};
		// `frame` passes unchanged to `ml`.
		childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(368), Integer.valueOf(2), Integer.valueOf(368), Integer.valueOf(31), Integer.valueOf(16829), Integer.valueOf(16858));
			}
		
		};
		// `env` passes unchanged to `es`.
		childInheritedAttributes[i_es][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(368), Integer.valueOf(2), Integer.valueOf(368), Integer.valueOf(31), Integer.valueOf(16829), Integer.valueOf(16858));
			}
		
		};
		// `env` passes unchanged to `ml`.
		childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(368), Integer.valueOf(2), Integer.valueOf(368), Integer.valueOf(31), Integer.valueOf(16829), Integer.valueOf(16858));
			}
		
		};
		// The `merrors` slot is created only if empty, so whichever of this block and the one
		// below runs first creates the collection. The base and the piece then land on the same
		// object.
		if(synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new CAmerrors(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
		
			// Base of the error collection: an empty list, to which pieces are added.
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(370), Integer.valueOf(17), Integer.valueOf(370), Integer.valueOf(19), Integer.valueOf(16877), Integer.valueOf(16879));
			}
		
		});
		// Repeats the null check because the base and the piece are installed separately. Either
		// one alone would still find a collection object in the slot.
		if(synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new CAmerrors(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
		
			// Contributes at most one error. The list is empty when the expected monad is a
			// `MonadPlus` instance, and otherwise holds a single error built from the
			// `notMonadPlus` message.
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The boolean comes from the `isMonadPlus_instance` local. The error thunk, and
				// with it the message local, is only evaluated on the false branch.
				return ((Boolean)context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_382_8_isMonadPlus_instance__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
				
					public final Object eval() {
						return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_383_8_notMonadPlus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c));
					}
				
				}), common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(371), Integer.valueOf(17), Integer.valueOf(371), Integer.valueOf(88), Integer.valueOf(16898), Integer.valueOf(16969));
			}
		
		});
		// `ml` receives this node's `mDownSubst` unchanged. The substitution returned by `ml`
		// becomes this node's `mUpSubst` further down.
		childInheritedAttributes[i_ml][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(373), Integer.valueOf(18), Integer.valueOf(373), Integer.valueOf(32), Integer.valueOf(16990), Integer.valueOf(17004));
			}
		
		};
		// Calls `PmonadicallyUsedExpr` with the raw scrutinee list, `env`, the rule list's
		// `mUpSubst`, `frame`, `grammarName`, `compiledGrammars`, `config`, `flowEnv`,
		// `expectedMonad`, a literal false and `originRules`, in that order.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_374_8_monadInExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The substitution argument is `ml`'s outgoing `mUpSubst`, so this local depends
				// on the rule list having been processed with the `mDownSubst` passed to it above.
				return PmonadicallyUsedExpr.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_ml, Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_extension_patternmatching_MRuleList), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), false, context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(375), Integer.valueOf(8), Integer.valueOf(377), Integer.valueOf(70), Integer.valueOf(17046), Integer.valueOf(17274));
			}
		
		};
		// Expression for the monad's plus operation. It combines the per-rule results in
		// `mplused`.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_379_8_mplus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PmonadPlus.invoke(new OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(379), Integer.valueOf(22), Integer.valueOf(379), Integer.valueOf(33), Integer.valueOf(17299), Integer.valueOf(17310));
			}
		
		};
		// Expression for the monad's zero. Each single-rule case in `caseExprs` uses it as its
		// no-match result.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_380_8_mzero__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PmonadZero.invoke(new OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(380), Integer.valueOf(22), Integer.valueOf(380), Integer.valueOf(33), Integer.valueOf(17334), Integer.valueOf(17345));
			}
		
		};
		// True when the expected monad is a `MonadPlus` instance in the current `env`. It decides
		// whether `merrors` gets its error.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_382_8_isMonadPlus_instance__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PisMonadPlus.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(382), Integer.valueOf(40), Integer.valueOf(382), Integer.valueOf(79), Integer.valueOf(17388), Integer.valueOf(17427));
			}
		
		};
		// Error text formed as the printed expected monad + " is not an instance of " + "MonadPlus
		// and cannot be used with case_any". If the monad prints as M, the message reads "M is not
		// an instance of MonadPlus and cannot be used with case_any".
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_383_8_notMonadPlus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
				
					public final Object eval() {
						// Printing of the expected monad is deferred in a thunk, so it only
						// happens if the message is demanded.
						return PmonadToString.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
					}
				
				}), new Thunk(new Thunk.Evaluable() {
				
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" is not an instance of "), new StringCatter("MonadPlus and cannot be used with case_any")}, null);
					}
				
				})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(384), Integer.valueOf(8), Integer.valueOf(385), Integer.valueOf(52), Integer.valueOf(17468), Integer.valueOf(17585));
			}
		
		};
		// One fresh variable name per scrutinee, made by mapping over the raw `es` list. The
		// lambda ignores its element and builds "__sv_mcase_var_" followed by a `genInt` value.
		// With two scrutinees and `genInt` yielding 4 then 5, the names are `__sv_mcase_var_4` and
		// `__sv_mcase_var_5`.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_388_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
				
					public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
						// The prefix and the number are joined with a String append, and the
						// number is converted through the `Integer` conversion instance.
						return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("__sv_mcase_var_"), new Thunk(new Thunk.Evaluable() {
						
							public final Object eval() {
								return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
								
									public final Object eval() {
										// Each element triggers its own `genInt` call, and only
										// when its name is forced.
										return PgenInt.invoke(originCtx);
									}
								
								})}, null);
							}
						
						})}, null);
					}
					// Declared as a function from `Expr` to `String`, because it maps scrutinee
					// expressions to names.
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String"));
					}
					public final String toString() {return "lambda at silver:compiler:extension:implicit_monads:Case.sv:388:33";}
				
				}, context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(388), Integer.valueOf(29), Integer.valueOf(388), Integer.valueOf(99), Integer.valueOf(17724), Integer.valueOf(17794));
			}
		
		};
		// Pairs each fresh name with the matching entry of `ml`'s `patternTypeList` by position,
		// giving the lambda parameters used in `rewrittenCaseExprs`.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_389_8_params__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pzip.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_388_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), context.childDecoratedSynthesizedLazy(i_ml, Init.silver_compiler_extension_implicit_monads_patternTypeList__ON__silver_compiler_extension_patternmatching_MRuleList));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(389), Integer.valueOf(38), Integer.valueOf(389), Integer.valueOf(71), Integer.valueOf(17834), Integer.valueOf(17867));
			}
		
		};
		// Turns each fresh name into a variable-reference expression, a `baseExpr` over a `qName`
		// of that name. These serve both as the scrutinees of every per-rule case and as the
		// arguments in `appliedCaseExprs`.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_390_8_nameExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
				
					public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
						return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
						
							public final Object eval() {
								return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
								
									public final Object eval() {
										// `args[0]` is the name string being mapped.
										return Util.demandIndex(args, 0);
									}
								
								}));
							}
						
						}));
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
					}
					public final String toString() {return "lambda at silver:compiler:extension:implicit_monads:Case.sv:390:32";}
				
				}, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_388_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(390), Integer.valueOf(28), Integer.valueOf(391), Integer.valueOf(41), Integer.valueOf(17897), Integer.valueOf(17976));
			}
		
		};
		// Splits the match into one case expression per abstract match rule of `ml`. Each case
		// matches the same name references against a single-element rule list, returns `mzero`
		// when nothing matches, and is typed with this node's `mtyperep`. Rules r1 and r2 give two
		// cases, `case names of r1` and `case names of r2`.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_394_8_caseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
				
					public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
						// Argument order for `PcaseExpr`: the scrutinee name expressions, then the
						// one-rule list, then a false flag, then the undecorated `mzero` as the
						// failure expression, then the type taken from `mtyperep` on this node.
						return new PcaseExpr(originCtx.makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_390_8_nameExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
						
							public final Object eval() {
								// `args[0]` is the current match rule, and it forms the single
								// element of the rule list.
								return Util.demandIndex(args, 0);
							}
						
						}), common.ConsCell.nil), Boolean.valueOf(false), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_380_8_mzero__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)), context.contextSynthesizedLazy(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
					}
					public final String toString() {return "lambda at silver:compiler:extension:implicit_monads:Case.sv:395:12";}
				
				}, context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(395), Integer.valueOf(8), Integer.valueOf(397), Integer.valueOf(29), Integer.valueOf(18098), Integer.valueOf(18224));
			}
		
		};
		// Wraps each per-rule case in a multi-parameter lambda over `params`. It then decorates
		// the lambda in this context and takes its `monadRewritten` result. The integer index
		// array and the `Lazy` array below are paired by position, so they must be reordered
		// together.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_399_8_rewrittenCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
				
					public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
						// `attrAccessCopy` is applied to the `monadRewritten` value read from the
						// decorated lambda before it is returned as this element.
						return (NExpr)originCtx.attrAccessCopy((NExpr)PbuildMultiLambda.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_389_8_params__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), new Thunk(new Thunk.Evaluable() {
						
							public final NExpr eval() {
								return (NExpr)Util.demandIndex(args, 0);
							}
						
						})).decorate(context, Util.populateInh(num_inh_attrs, new int[]{Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr}, new Lazy[]{new Lazy() {
						
							// The thirteen equations follow the index array's order: `mDownSubst`,
							// `frame`, `grammarName`, `compiledGrammars`, `config`, `env`,
							// `flowEnv`, `downSubst`, `finalSubst`, `expectedMonad`,
							// `alwaysDecorated`, `isRoot`, `originRules`.
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(402), Integer.valueOf(31), Integer.valueOf(402), Integer.valueOf(45), Integer.valueOf(18451), Integer.valueOf(18465));
							}
						
						}, new Lazy() {
						
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(403), Integer.valueOf(26), Integer.valueOf(403), Integer.valueOf(35), Integer.valueOf(18493), Integer.valueOf(18502));
							}
						
						}, new Lazy() {
						
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(404), Integer.valueOf(32), Integer.valueOf(404), Integer.valueOf(47), Integer.valueOf(18536), Integer.valueOf(18551));
							}
						
						}, new Lazy() {
						
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(405), Integer.valueOf(37), Integer.valueOf(405), Integer.valueOf(57), Integer.valueOf(18590), Integer.valueOf(18610));
							}
						
						}, new Lazy() {
						
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(406), Integer.valueOf(27), Integer.valueOf(406), Integer.valueOf(37), Integer.valueOf(18639), Integer.valueOf(18649));
							}
						
						}, new Lazy() {
						
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(407), Integer.valueOf(24), Integer.valueOf(407), Integer.valueOf(31), Integer.valueOf(18675), Integer.valueOf(18682));
							}
						
						}, new Lazy() {
						
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(408), Integer.valueOf(28), Integer.valueOf(408), Integer.valueOf(39), Integer.valueOf(18712), Integer.valueOf(18723));
							}
						
						}, new Lazy() {
						
							// The `downSubst` slot is fed this node's `mDownSubst`, not its
							// `downSubst`.
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(409), Integer.valueOf(30), Integer.valueOf(409), Integer.valueOf(44), Integer.valueOf(18755), Integer.valueOf(18769));
							}
						
						}, new Lazy() {
						
							// The `finalSubst` slot is also fed `mDownSubst`, so the lambda sees
							// the same substitution for both.
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(410), Integer.valueOf(31), Integer.valueOf(410), Integer.valueOf(45), Integer.valueOf(18802), Integer.valueOf(18816));
							}
						
						}, new Lazy() {
						
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								// The expected monad is passed through `attrAccessCopy` before
								// being handed down. This is the only value in this list that is
								// copied.
								return (NType)originCtx.attrAccessCopy((NType)context.inherited(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(411), Integer.valueOf(34), Integer.valueOf(411), Integer.valueOf(51), Integer.valueOf(18852), Integer.valueOf(18869));
							}
						
						}, new Lazy() {
						
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								// The lambda is decorated with `alwaysDecorated` set to false,
								// whatever this node receives.
								return Boolean.FALSE;
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(412), Integer.valueOf(36), Integer.valueOf(412), Integer.valueOf(41), Integer.valueOf(18907), Integer.valueOf(18912));
							}
						
						}, new Lazy() {
						
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(413), Integer.valueOf(27), Integer.valueOf(413), Integer.valueOf(37), Integer.valueOf(18941), Integer.valueOf(18951));
							}
						
						}, new Lazy() {
						
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(414), Integer.valueOf(32), Integer.valueOf(414), Integer.valueOf(47), Integer.valueOf(18985), Integer.valueOf(19000));
							}
						
						}})).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
					}
					public final String toString() {return "lambda at silver:compiler:extension:implicit_monads:Case.sv:400:13";}
				
				}, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_394_8_caseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(400), Integer.valueOf(9), Integer.valueOf(416), Integer.valueOf(23), Integer.valueOf(18346), Integer.valueOf(19060));
			}
		
		};
		// Applies each rewritten lambda to the name references from `nameExprs`, producing an
		// application of `(\names -> case names of r)` to the names for each rule r.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_418_8_appliedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
				
					public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
						// `args[0]` is a rewritten lambda, and the argument list is the shared
						// `nameExprs` local.
						return PbuildApplication.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
						
							public final NExpr eval() {
								return (NExpr)Util.demandIndex(args, 0);
							}
						
						}), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_390_8_nameExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c));
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
					}
					public final String toString() {return "lambda at silver:compiler:extension:implicit_monads:Case.sv:419:12";}
				
				}, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_399_8_rewrittenCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(419), Integer.valueOf(8), Integer.valueOf(420), Integer.valueOf(31), Integer.valueOf(19201), Integer.valueOf(19281));
			}
		
		};
		// Makes every applied case fit the expected monad. Each expression is decorated to read
		// its `typerep`. It is kept as is when that type is a monad in `env` and matches
		// `expectedMonad` under `mDownSubst`. Otherwise it is wrapped as `return(expr)` using the
		// monad's return.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_422_8_typecheckedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
				
					public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
						// The thunk is built and evaluated at once, so each element is computed
						// eagerly when the map reaches it.
						return (NExpr)new Thunk(new Thunk.Evaluable() {
						
							public final NExpr eval() {
								// The type of the element, found by decorating it with ten
								// inherited attributes and reading `typerep`. Both checks below
								// receive this same `ty` thunk.
								final Thunk ty = new Thunk(new Thunk.Evaluable() {
								
									public final NType eval() {
										// Ten inherited equations, paired by position with the
										// index array: `flowEnv`, `env`, `config`,
										// `compiledGrammars`, `grammarName`, `frame`, `downSubst`
										// and `finalSubst` (both from `mDownSubst`), `isRoot`,
										// `originRules`.
										return (NType)originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(args, 0)).decorate(context, Util.populateInh(num_inh_attrs, new int[]{silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr}, new Lazy[]{new Lazy() {
										
											public final Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
											}
											public final NLocation getSourceLocation() {
												return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(425), Integer.valueOf(40), Integer.valueOf(425), Integer.valueOf(51), Integer.valueOf(19523), Integer.valueOf(19534));
											}
										
										}, new Lazy() {
										
											public final Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
											}
											public final NLocation getSourceLocation() {
												return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(425), Integer.valueOf(59), Integer.valueOf(425), Integer.valueOf(66), Integer.valueOf(19542), Integer.valueOf(19549));
											}
										
										}, new Lazy() {
										
											public final Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
											}
											public final NLocation getSourceLocation() {
												return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(425), Integer.valueOf(75), Integer.valueOf(425), Integer.valueOf(85), Integer.valueOf(19558), Integer.valueOf(19568));
											}
										
										}, new Lazy() {
										
											public final Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
											}
											public final NLocation getSourceLocation() {
												return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(426), Integer.valueOf(47), Integer.valueOf(426), Integer.valueOf(67), Integer.valueOf(19617), Integer.valueOf(19637));
											}
										
										}, new Lazy() {
										
											public final Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
											}
											public final NLocation getSourceLocation() {
												return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(426), Integer.valueOf(81), Integer.valueOf(426), Integer.valueOf(96), Integer.valueOf(19651), Integer.valueOf(19666));
											}
										
										}, new Lazy() {
										
											public final Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
											}
											public final NLocation getSourceLocation() {
												return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(427), Integer.valueOf(36), Integer.valueOf(427), Integer.valueOf(45), Integer.valueOf(19704), Integer.valueOf(19713));
											}
										
										}, new Lazy() {
										
											public final Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return context.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
											}
											public final NLocation getSourceLocation() {
												return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(427), Integer.valueOf(57), Integer.valueOf(427), Integer.valueOf(71), Integer.valueOf(19725), Integer.valueOf(19739));
											}
										
										}, new Lazy() {
										
											public final Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return context.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
											}
											public final NLocation getSourceLocation() {
												return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(427), Integer.valueOf(84), Integer.valueOf(427), Integer.valueOf(98), Integer.valueOf(19752), Integer.valueOf(19766));
											}
										
										}, new Lazy() {
										
											public final Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr);
											}
											public final NLocation getSourceLocation() {
												return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(428), Integer.valueOf(37), Integer.valueOf(428), Integer.valueOf(47), Integer.valueOf(19805), Integer.valueOf(19815));
											}
										
										}, new Lazy() {
										
											public final Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
											}
											public final NLocation getSourceLocation() {
												return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(428), Integer.valueOf(61), Integer.valueOf(428), Integer.valueOf(76), Integer.valueOf(19829), Integer.valueOf(19844));
											}
										
										}})).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
									}
								});
								// The two tests are joined with the Boolean `conj`. The first asks
								// whether `ty` is a monad in `env`. The second takes the first
								// component of `PmonadsMatch` for `ty` against the expected monad
								// under `mDownSubst`.
								return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
								
									public final Object eval() {
										return PisMonad.invoke(originCtx, ty, context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
									}
								
								}), new Thunk(new Thunk.Evaluable() {
								
									public final Object eval() {
										// `PmonadsMatch` returns a pair, and only its first
										// component, the match flag, is used. The rest is
										// discarded here.
										return Util.uncheckedCast(PmonadsMatch.invoke(originCtx, ty, context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst());
									}
								
								})}, null)).booleanValue() ? (NExpr)Util.demandIndex(args, 0) : PbuildApplication.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
								
									public final NExpr eval() {
										// Fallback path: the monad's return expression is applied
										// to the element, lifting a non-monadic result into the
										// expected monad.
										return (NExpr)PmonadReturn.invoke(originCtx);
									}
								
								}), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
								
									public final NExpr eval() {
										return (NExpr)Util.demandIndex(args, 0);
									}
								
								}), common.ConsCell.nil));
							}
						
						}).eval();
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
					}
					public final String toString() {return "lambda at silver:compiler:extension:implicit_monads:Case.sv:423:12";}
				
				}, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_418_8_appliedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(423), Integer.valueOf(8), Integer.valueOf(435), Integer.valueOf(29), Integer.valueOf(19421), Integer.valueOf(20129));
			}
		
		};
		// Combines all checked cases left to right with `mplus`, starting from the head and
		// folding over the tail. For the cases a, b, c the result is `mplus(mplus(a, b), c)`. A
		// single case yields that case unchanged.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_437_8_mplused__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The three arguments to `Pfoldl` are the combining lambda, the first typechecked
				// case as the seed, and the remaining cases as the list.
				return (NExpr)Util.uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NExpr>() {
				
					public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
						// Each step builds an application node of `mplus` to two present
						// arguments, with synthetic parenthesis and comma tokens. `args[0]` is the
						// accumulator and `args[1]` the next case.
						return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_379_8_mplus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)), new Thunk(new Thunk.Evaluable() {
						
							public final silver.compiler.definition.core.TLParen_t eval() {
								// Token location: the parsed origin location of the ambient origin
								// if there is one, otherwise the fixed fallback location passed as
								// the first argument to `PfromMaybe`.
								return new silver.compiler.definition.core.TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(439), Integer.valueOf(45), Integer.valueOf(439), Integer.valueOf(46), Integer.valueOf(20342), Integer.valueOf(20343)), new Thunk(new Thunk.Evaluable() {
								
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								
								}))));
							}
						
						}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
						
							// First argument of `mplus`: the accumulator so far.
							public final NExpr eval() {
								return (NExpr)Util.demandIndex(args, 0);
							}
						
						}))), new Thunk(new Thunk.Evaluable() {
						
							// Comma token between the two arguments, located the same way as the
							// parenthesis.
							public final silver.compiler.definition.core.TComma_t eval() {
								return new silver.compiler.definition.core.TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(439), Integer.valueOf(57), Integer.valueOf(439), Integer.valueOf(58), Integer.valueOf(20354), Integer.valueOf(20355)), new Thunk(new Thunk.Evaluable() {
								
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								
								}))));
							}
						
						}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
						
							// Second argument of `mplus`: the next case from the list.
							public final NExpr eval() {
								return (NExpr)Util.demandIndex(args, 1);
							}
						
						}))), new Thunk(new Thunk.Evaluable() {
						
							public final silver.compiler.definition.core.TRParen_t eval() {
								return new silver.compiler.definition.core.TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(439), Integer.valueOf(73), Integer.valueOf(439), Integer.valueOf(74), Integer.valueOf(20370), Integer.valueOf(20371)), new Thunk(new Thunk.Evaluable() {
								
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								
								}))));
							}
						
						}));
					}
					// Two-argument function type, `Expr` and `Expr` to `Expr`, matching the
					// accumulator and element of the fold.
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
					}
					public final String toString() {return "lambda at silver:compiler:extension:implicit_monads:Case.sv:437:30";}
				
				}, new Thunk(new Thunk.Evaluable() {
				
					// Seed of the fold: the first checked case.
					public final Object eval() {
						return Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_422_8_typecheckedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)));
					}
				
				}), new Thunk(new Thunk.Evaluable() {
				
					// Elements to fold over: all checked cases after the first.
					public final Object eval() {
						return Ptail.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_422_8_typecheckedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c));
					}
				
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(437), Integer.valueOf(24), Integer.valueOf(441), Integer.valueOf(85), Integer.valueOf(20217), Integer.valueOf(20491));
			}
		
		};
		// Final rewritten expression. `PmcaseBindsApps` receives the raw scrutinees, their fresh
		// names and the undecorated `mplused` expression, followed by `env`, `ml`'s `mUpSubst`,
		// `frame`, `grammarName`, `compiledGrammars`, `config`, `flowEnv`, `expectedMonad`,
		// `isRoot` and `originRules`.
		localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_443_8_applied__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Scrutinees and `newNames` are passed as parallel lists, so the name at each
				// position stands for the scrutinee at the same position.
				return PmcaseBindsApps.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_388_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_437_8_mplused__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_ml, Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_extension_patternmatching_MRuleList), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(444), Integer.valueOf(8), Integer.valueOf(447), Integer.valueOf(70), Integer.valueOf(20626), Integer.valueOf(20886));
			}
		
		};
		// Result of the monad rewriting for this node: the `applied` local, decorated and then
		// undecorated so a plain tree is returned.
		synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_Case_sv_443_8_applied__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c).undecorate();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(449), Integer.valueOf(23), Integer.valueOf(449), Integer.valueOf(30), Integer.valueOf(20912), Integer.valueOf(20919));
			}
		
		};
		// Outgoing substitution, taken directly from `ml`, which received this node's
		// `mDownSubst`. The `es` child plays no part in this value.
		synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Forces `ml` to be decorated in order to read its `mUpSubst`.
				return context.childDecorated(i_ml).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_extension_patternmatching_MRuleList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(450), Integer.valueOf(17), Integer.valueOf(450), Integer.valueOf(28), Integer.valueOf(20938), Integer.valueOf(20949));
			}
		
		};
		// Monadic type of this node: `PmonadOfType` applied to the expected monad and a fresh
		// type. The per-rule cases in `caseExprs` read this value as their type.
		synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PmonadOfType.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable() {
				
					public final Object eval() {
						// A fresh type is created only when the argument thunk is forced.
						return PfreshType.invoke(new OriginContext(context.getNode(), null));
					}
				
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(451), Integer.valueOf(17), Integer.valueOf(451), Integer.valueOf(60), Integer.valueOf(20968), Integer.valueOf(21011));
			}
		
		};
	}
}
