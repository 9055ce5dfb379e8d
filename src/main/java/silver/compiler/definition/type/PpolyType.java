/*
 * Represents a polymorphic type in the Silver type grammar: a list of bound type variables paired
 * with a body type. It is one production of the PolyType nonterminal. Children are held as lazy
 * values and forced on first access; only ty is decorated, and bound is kept as-is. The equations
 * installed by initProductionAttributeDefinitions pass bound to PfreshTyVars for boundVars, derive
 * typerep by applying PfreshenTypeWith to ty with those variables, and make monoType fail. Nodes
 * come from the constructors, from Factory, or from Prodleton, which reifies an AST after checking
 * its type, arity and annotations.
 */
package silver.compiler.definition.type;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Location: /melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv
// From silver:compiler:definition:type
public final class PpolyType extends NPolyType {
	// Children
	public static final int i_bound = 0;
	/**
	 * Index 1 selects ty in every switch and array here. The Factory, reify and constructDirect
	 * paths read children in this same order, bound first and ty second.
	 */
	public static final int i_ty = 1;
	/**
	 * Holds the child names in index order, so childNames[i_ty] is "ty". Prodleton exposes it for
	 * reflective child access.
	 */
	public static final String[] childNames = {
		"bound",
		"ty"
	};
	/**
	 * Follows the same index order: the entry for bound is null and the entry for ty names the
	 * Type nonterminal.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:definition:type:Type"
	};
	// Attribute storage
	// Local Attributes
	@SuppressWarnings("hiding") public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_polyType;
	/**
	 * Each local-attribute array below is sized by the count from Init and shared by every
	 * PpolyType instance, not by one node.
	 */
	@SuppressWarnings("hiding") public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every node of this production and filled once by
	 * initProductionAttributeDefinitions. Slots that no equation fills stay null.
	 */
	@SuppressWarnings("hiding") public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one slot per child. Only the i_ty slot is allocated in the static block, so the i_bound
	 * slot stays null, matching bound being non-decorable.
	 */
	@SuppressWarnings("hiding") public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	@SuppressWarnings("hiding") public static final boolean[] localDecorable = new boolean[num_local_attrs];
	@SuppressWarnings("hiding") public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	@SuppressWarnings("hiding") public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	@SuppressWarnings("hiding") public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	@SuppressWarnings("hiding") public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	@SuppressWarnings("hiding") public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children get -1 here.
	 */
	@SuppressWarnings("hiding") public static final int[] childInhContextTypeVars = { -1, -1 };
	@SuppressWarnings("hiding") public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by the inherited attribute count of Type, so every inherited attribute of Type has
		// a slot where an equation for ty can be stored.
		childInheritedAttributes[i_ty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	// Child Variables
	private Object child_bound;
	/**
	 * Like child_bound, holds either an unevaluated lazy value or, after its accessor has run, the
	 * forced node.
	 */
	private Object child_ty;
	// Constructors
	public PpolyType(final NOriginInfo __origin, final boolean isUniqueInvocation, final Object c_bound, final Object c_ty){
		// Stores the children without evaluating them, so building a node never forces bound or
		// ty.
		super(__origin, isUniqueInvocation);
		this.child_bound = c_bound;
		this.child_ty = c_ty;
	}
	public PpolyType(final NOriginInfo __origin, final Object c_bound, final Object c_ty){
		// Omitting the flag means isUniqueInvocation is false.
		this(__origin, false, c_bound, c_ty);
	}

	public PpolyType(final boolean isUniqueInvocation, final Object c_bound, final Object c_ty){
		// Builds the node with a null origin.
		this(null, isUniqueInvocation, c_bound, c_ty);
	}
	public PpolyType(final Object c_bound, final Object c_ty){
		this(null, c_bound, c_ty);
	}

	// Child accessor
	public final ConsCell getChild_bound(){
		// Util.demand forces the stored value. If it is not a ConsCell, the cast throws
		// ClassCastException.
		ConsCell result = (ConsCell) Util.demand(child_bound);
		// Writes the forced value back, so later calls and getChildLazy see the evaluated list
		// instead of the thunk.
		child_bound = result;
		return result;
	}

	// Child accessor
	public final silver.compiler.definition.type.NType getChild_ty(){
		// Forces ty the same way and caches it in child_ty.
		silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only ty (index 1) reports true; bound and any out-of-range index report false.
		switch (i) {
		case i_bound: // bound
			return false;
		case i_ty: // ty
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_bound: // bound
			// getChild forces through the accessors, whereas getChildLazy returns the stored field
			// unevaluated. Both return null for an unknown index.
			return this.getChild_bound();
		case i_ty: // ty
			return this.getChild_ty();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_bound: // bound
			return child_bound;
		case i_ty: // ty
			return child_ty;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		// No child has a decoration site, so every index returns null.
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		// There is no bounds check: an index of num_syn_attrs or more throws
		// ArrayIndexOutOfBoundsException, and an index with no equation returns null.
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the same origin and the unchanged bound. Child 1 (ty) is replaced
		// by its undecorated form taken lazily from the decorated context.
		return new silver.compiler.definition.type.PpolyType(this.origin, this.child_bound, context.childUndecoratedLazy(1));
	}

	/**
	 * This production never forwards, so evalForward only throws.
	 */
	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:polyType erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static array itself, not a copy.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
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
	public String getName() { return "silver:compiler:definition:type:polyType"; }

	@Override
	public silver.compiler.definition.type.NPolyType duplicate(Node redex, ConsCell notes) {
		// When a redex is given, the origin records both this node and the redex; otherwise it
		// records only this node. Both cases pass the same notes.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// ty is copied through its own duplicate call with no redex, while bound reuses the same
		// stored object.
		return new silver.compiler.definition.type.PpolyType(oi, this.child_bound, this.getChild_ty().duplicate(null, notes));
	}

	@Override
	public silver.compiler.definition.type.NPolyType updateOriginInfo(NOriginInfo oi) {
		// Copies both child fields as they stand, possibly still unevaluated. Only the origin
		// changes.
		return new silver.compiler.definition.type.PpolyType(oi, this.child_bound, this.child_ty);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:PolyType");
	}

	// Production attribute default equations 
	static void initProductionAttributeDefinitions() {
		// The boundVars equation passes the unevaluated bound child to PfreshTyVars, with an
		// origin context naming this node.
		synthesizedAttributes[Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PfreshTyVars.invoke(new OriginContext(context.getNode(), null),
					context.childAsIsLazy(i_bound)
				);
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(32), Integer.valueOf(18), Integer.valueOf(32), Integer.valueOf(36), Integer.valueOf(916), Integer.valueOf(934));
			}
		};
		// The contexts equation returns an empty list for every polyType.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(33), Integer.valueOf(17), Integer.valueOf(33), Integer.valueOf(19), Integer.valueOf(953), Integer.valueOf(955));
			}
		};
		// The typerep equation wraps the Pnew call in a Thunk, so it runs only if PfreshenTypeWith
		// demands it. The variables come from this node's boundVars attribute rather than a
		// separate PfreshTyVars call.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PfreshenTypeWith.invoke(new OriginContext(context.getNode(), null),
					new Thunk<Object>(new Thunk.Evaluable<Object>(){
						@Override public final Object eval() {
							return Util.<Object> uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null),
								context.childDecoratedLazy(i_ty)
							));
						}
					}),
					context.childAsIsLazy(i_bound),
					context.contextSynthesizedLazy(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType)
				);
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(34), Integer.valueOf(16), Integer.valueOf(34), Integer.valueOf(62), Integer.valueOf(973), Integer.valueOf(1019));
			}
		};
		// Demanding monoType on a polyType always calls Perror with the message below.
		synthesizedAttributes[Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
					new StringCatter("Expected a mono type but found a poly type!")
				));
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(35), Integer.valueOf(17), Integer.valueOf(35), Integer.valueOf(69), Integer.valueOf(1038), Integer.valueOf(1090));
			}
		};
	}

	// The Singleton Prodleton for this class
	public static final RTTIManager.Prodleton<PpolyType> prodleton = new Prodleton();

	// The Singleton factory for this class
	public static final NodeFactory<silver.compiler.definition.type.NPolyType> factory = new Factory();

	/**
	 * Builds nodes from a positional children array, with children[0] as bound and children[1] as
	 * ty. Annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NPolyType> {
		private Factory() { super(); }

		@Override
		public final silver.compiler.definition.type.NPolyType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext through
			// makeNewConstructionOrigin(true).
			return new silver.compiler.definition.type.PpolyType(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the type of a two-argument function from [TyVar] and Type to PolyType. It is
			// built as nested AppTypeReps applying the function constructor to each argument type
			// in order.
			return new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new FunctionTypeRep(
					2, 
					new String[] {}
				),
				new AppTypeRep(
				new BaseTypeRep("[]"),
				new BaseTypeRep("silver:compiler:definition:type:TyVar")
			)),
				new BaseTypeRep("silver:compiler:definition:type:Type")
			),
				new BaseTypeRep("silver:compiler:definition:type:PolyType")
			);
		}

		@Override
		public final String toString() { return "silver:compiler:definition:type:polyType"; }
	}

	@Override
	public RTTIManager.Prodleton<PpolyType> getProdleton() { return prodleton; }

	// Prodleton Implementation
	public static final class Prodleton extends RTTIManager.Prodleton<PpolyType> {
		@Override
		public PpolyType reify(
				final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			// Check that the typerep is OK
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:PolyType");
			// The requested result type must unify with PolyType; otherwise reify throws a
			// SilverError that names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:polyType AST.");
			}
			// Check production arity
			if (childASTs.length != 2) {
				// For example, three child ASTs give "expected 2 child(ren), but got 3."
				throw new SilverError("Production silver:compiler:definition:type:polyType expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Check annotations
			String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so only an empty annotationNames array passes; any
			// annotation name fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:polyType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Reify children
			Object c_bound = null; // to make the compiler happy.
			Object c_ty = null; // to make the compiler happy.
			try {
				// Reifies bound against the list type [TyVar].
				c_bound = Reflection.reify(rules, new AppTypeRep(
					new BaseTypeRep("[]"),
					new BaseTypeRep("silver:compiler:definition:type:TyVar")
				), childASTs[0]);
			} catch (SilverException s) {
				// Wraps a failure with the production name, the child name, the arity 2 and child
				// index 0, so the trace shows which child failed. The ty branch below uses index
				// 1.
				throw new ChildReifyTraceException("silver:compiler:definition:type:polyType", "bound", 2, 0, s);
			}
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (SilverException s) {
				// On success, the node's origin records the source AST and the rules with the
				// reification origin type.
				throw new ChildReifyTraceException("silver:compiler:definition:type:polyType", "ty", 2, 1, s);
			}
			// Construct node and return
			return new PpolyType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_bound, c_ty);
		}

		@Override
		public PpolyType constructDirect(final Object[] children, final Object[] annos) {
			// Takes children positionally, bound first and ty second. It ignores annos and builds
			// the node with a null origin and isUniqueInvocation false.
			int counter = 0;
			// Capture the children from the supplied arrays here.
			Object c_bound = children[counter];
			counter++;
			Object c_ty = children[counter];
			counter++;
			counter = 0;
			// Construct node and return
			return new PpolyType(c_bound, c_ty);
		}

		@Override
		public String getName() { return "silver:compiler:definition:type:polyType"; }

		@Override
		public RTTIManager.Nonterminalton<NPolyType> getNonterminalton() { return NPolyType.nonterminalton; }

		/**
		 * Gives the production signature as text: top is a PolyType, bound is [TyVar] and ty is
		 * Type.
		 */
		@Override
		public String getTypeUnparse() { return "top::PolyType ::= bound::[TyVar] ty::Type "; }

		/**
		 * Must stay equal to getNumberOfChildren and the arity check in reify.
		 */
		@Override
		public int getChildCount() { return 2; }

		/**
		 * Zero annotations, consistent with the empty annotation list reify accepts.
		 */
		@Override
		public int getAnnoCount() { return 0; }

		// Method holding `occurs on` lists
		public String[] getOccursInh() { return PpolyType.occurs_inh; }

		// Child access support:
		@Override
		public String[] getChildNames() { return PpolyType.childNames; }

		/**
		 * Returns the shared static array, so writing through it changes the entries seen by every
		 * node.
		 */
		@Override
		public String[] getChildTypes() { return PpolyType.childTypes; }

		/**
		 * Returns the same shared array used by getChildInheritedAttributes(int), whose i_bound
		 * slot is null.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PpolyType.childInheritedAttributes; }
	}
}
