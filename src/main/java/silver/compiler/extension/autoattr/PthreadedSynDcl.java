/*
 * Defines one kind of attribute declaration entry for the compiler's environment. It is a node of
 * the AttributeDclInfo nonterminal with six children (an inh name, a syn name, bound type
 * variables, a type, an optional collection operation and a rev flag) plus source grammar and
 * location annotations. Children are held unforced, and the typed getters force and cache them.
 * The attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized table, and it has to run before any
 * instance's synthesized attribute is demanded, because getSynthesized only reads that table.
 * Prodleton and Factory rebuild instances from ASTs or from positional arrays.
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
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.modification.collection.PsynAppendColAttributeDef;
import silver.compiler.modification.collection.PsynBaseColAttributeDef;
import silver.core.Isilver_core_Eq_Boolean;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Node for a declaration whose equations report a synthesized attribute named by the syn child,
 * typed through bound and ty, treated as a collection when o holds an operation, and propagated
 * through the propagateThreadedSyn production. Instances carry only their child values. The
 * runtime reads every equation from the static tables through the overridden getters.
 */
@SuppressWarnings("unchecked")
public final class PthreadedSynDcl extends NAttributeDclInfo {
	/**
	 * Child slots in declaration order. The constructors, getChild, reify (childASTs[0] to [5])
	 * and Factory.invoke (children[0] to [5]) all rely on this same order, so renumbering one slot
	 * means renumbering all of them.
	 */
	public static final int i_inh = 0;
	public static final int i_syn = 1;
	public static final int i_bound = 2;
	public static final int i_ty = 3;
	public static final int i_o = 4;
	public static final int i_rev = 5;
	/**
	 * Names per child slot. Its length, six, is the child count that Prodleton.getChildCount
	 * reports and that reify passes to ChildReifyTraceException.
	 */
	public static final String[] childNames = new String[] { "inh", "syn", "bound", "ty", "o", "rev" };
	/**
	 * Only the ty slot carries a type name here and the other entries are null; this matches
	 * isChildDecorable, which answers true only for i_ty.
	 */
	public static final String[] childTypes = new String[] { null, null, null, "silver:compiler:definition:type:Type", null, null };
	/**
	 * Number of local attributes for this production, taken from the grammar's Init class. It
	 * sizes every per-local table below, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadedSynDcl;
	public static final String[] occurs_local = new String[PthreadedSynDcl.num_local_attrs];
	/**
	 * Synthesized equations indexed by the AttributeDclInfo attribute ids from the Init classes.
	 * Any slot that initProductionAttributeDefinitions does not assign stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
	/**
	 * One row per child slot. The static block allocates only the i_ty row; the other five rows
	 * stay null because those children are not decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[PthreadedSynDcl.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PthreadedSynDcl.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PthreadedSynDcl.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PthreadedSynDcl.num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited attribute count and returned by
	 * getForwardInheritedAttributes, even though hasForward answers false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PthreadedSynDcl.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PthreadedSynDcl.num_local_attrs];
	static {
		// Allocates inherited-equation storage for the ty child only, sized by the Type
		// nonterminal's inherited attribute count, since ty is the one decorable child.
		childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
	}
	/**
	 * Each child field starts as whatever the constructor received, possibly an unevaluated thunk.
	 * Its getter overwrites it with the forced value the first time it runs.
	 */
	private Object child_inh;
	private Object child_syn;
	private Object child_bound;
	private Object child_ty;
	private Object child_o;
	private Object child_rev;
	/**
	 * Every other constructor funnels here. The annotations and isUniqueInvocation go to the
	 * superclass, and the children are stored without being forced, so building a node never
	 * evaluates its children.
	 */
	public PthreadedSynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		// Direct Children
		child_inh = c_inh;
		child_syn = c_syn;
		child_bound = c_bound;
		child_ty = c_ty;
		child_o = c_o;
		child_rev = c_rev;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PthreadedSynDcl(final NOriginInfo origin, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Defaults origin to null.
	 */
	public PthreadedSynDcl(final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Defaults origin to null and isUniqueInvocation to false by chaining through the
	 * origin-taking overload. reify, constructDirect, Factory.invoke and evalUndecorate all build
	 * nodes through this form.
	 */
	public PthreadedSynDcl(final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Forces the stored value with Util.demand and writes it back, so later calls and getChildLazy
	 * see the evaluated value instead of a thunk. The cast throws ClassCastException if the forced
	 * value is not a StringCatter.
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
	/**
	 * Same force-and-cache pattern. The value is a cons list of TyVar, as the type [TyVar]
	 * expected by reify shows.
	 */
	public final ConsCell getChild_bound() {
		ConsCell result = (ConsCell) Util.demand(child_bound);
		child_bound = result;
		return result;
	}
	/**
	 * Returns the undecorated ty. The equations below reach its decorated form through the
	 * DecoratedNode (childDecorated, childDecoratedLazy).
	 */
	public final NType getChild_ty() {
		NType result = (NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	/**
	 * A Maybe of an Operation. The equations below treat a just value as marking a collection
	 * attribute.
	 */
	public final NMaybe getChild_o() {
		NMaybe result = (NMaybe) Util.demand(child_o);
		child_o = result;
		return result;
	}
	/**
	 * Boxed Boolean from the rev child. It feeds the isEqual check and the propagation dispatcher.
	 */
	public final Boolean getChild_rev() {
		Boolean result = (Boolean) Util.demand(child_rev);
		child_rev = result;
		return result;
	}
	/**
	 * Only i_ty answers true, matching the single allocated row in childInheritedAttributes.
	 * Indices outside 0 to 5 answer false.
	 */
	@Override
	public boolean isChildDecorable(int i) {
		switch(i){
			case i_inh: return false;
			case i_syn: return false;
			case i_bound: return false;
			case i_ty: return true;
			case i_o: return false;
			case i_rev: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child through its typed getter, which caches the result. An index outside 0 to 5
	 * yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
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
	 * Returns the stored field as is: a thunk if that child's getter has not yet run, the
	 * evaluated value once it has.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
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
	 * No child has a decoration site, so this answers null for every index.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	/**
	 * Plain table lookup. It yields null for an attribute with no equation here and throws
	 * ArrayIndexOutOfBoundsException for an index at or beyond num_syn_attrs.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return PthreadedSynDcl.synthesizedAttributes[index];
	}
	/**
	 * Reads the shared table for local number key. Keys must lie below num_local_attrs.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PthreadedSynDcl.localInheritedAttributes[key];
	}
	/**
	 * Row for child key; the static block allocates only the i_ty row.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PthreadedSynDcl.childInheritedAttributes[key];
	}
	/**
	 * Builds a fresh node from the current children except ty, which comes from the decorated
	 * context as the undecorated form of child 3 (i_ty), because ty is the one decorated child.
	 * The other children and both annotations are reused as stored, thunks included. The new node
	 * gets a null origin.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PthreadedSynDcl(this.child_inh, this.child_syn, this.child_bound, context.childUndecoratedLazy(3), this.child_o, this.child_rev, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * No forward, so pattern matches that walk forwards, such as the one in isEqual below, stop at
	 * this node.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward. The call is reported as an internal error
		// instead of returning a node.
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:threadedSynDcl erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PthreadedSynDcl.forwardInheritedAttributes;
	}
	/**
	 * Each local-attribute accessor from here on indexes a shared static table, so valid indices
	 * run from 0 up to num_local_attrs minus one.
	 */
	@Override
	public boolean getLocalIsForward(final int index) {
		return PthreadedSynDcl.localIsForward[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return PthreadedSynDcl.localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return PthreadedSynDcl.localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return PthreadedSynDcl.localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PthreadedSynDcl.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PthreadedSynDcl.occurs_local[index];
	}
	/**
	 * The production's full name. compareKey, reify's error messages and the Prodleton and Factory
	 * reuse this same string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:threadedSynDcl";
	}
	/**
	 * Builds a new type rep on each call: the AttributeDclInfo nonterminal, which is the same type
	 * reify checks the requested result against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	/**
	 * Shared runtime type-info singleton; getProdleton returns this one object for every instance.
	 */
	public static final RTTIManager.Prodleton<PthreadedSynDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PthreadedSynDcl> {
		public Prodleton() {}
		@Override
		public PthreadedSynDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled. The later reads of annotationASTs by
			// position depend on the two arrays being the same length.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_compiler_definition_env_sourceGrammar = 0;
			int ia_silver_compiler_definition_env_sourceLocation = 1;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// For example, if the requested type is a Maybe, unification with AttributeDclInfo
			// fails and the SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadedSynDcl AST.");
			}
			// For example, five child ASTs give the message expected 6 child(ren), but got 5.
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:autoattr:threadedSynDcl expected 6 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals is order-sensitive, so the two annotation names must arrive in exactly
			// this order; the reads of annotationASTs[0] and [1] below depend on it.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:threadedSynDcl expected "
					+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against the type from the production signature. Each try block
			// turns any SilverException into a trace that names the failing child.
			Object c_inh = null;
			try {
				c_inh = Reflection.reify((ConsCell) rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "inh", PthreadedSynDcl.childNames.length, 0, e);
			}
			Object c_syn = null;
			try {
				c_syn = Reflection.reify((ConsCell) rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "syn", PthreadedSynDcl.childNames.length, 1, e);
			}
			Object c_bound = null;
			try {
				// The bound child's expected type is the list constructor applied to TyVar.
				c_bound = Reflection.reify((ConsCell) rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "bound", PthreadedSynDcl.childNames.length, 2, e);
			}
			Object c_ty = null;
			try {
				c_ty = Reflection.reify((ConsCell) rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "ty", PthreadedSynDcl.childNames.length, 3, e);
			}
			Object c_o = null;
			try {
				// The o child expects Maybe applied to Operation.
				c_o = Reflection.reify((ConsCell) rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation")), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "o", PthreadedSynDcl.childNames.length, 4, e);
			}
			Object c_rev = null;
			try {
				c_rev = Reflection.reify((ConsCell) rules, new BaseTypeRep("Boolean"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "rev", PthreadedSynDcl.childNames.length, 5, e);
			}
			// Annotation failures are wrapped with the full annotation name instead of a child
			// index.
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify((ConsCell) rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify((ConsCell) rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// Goes through the eight-argument constructor, so the reified node has a null origin
			// and is not marked as a unique invocation.
			return new PthreadedSynDcl(c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public PthreadedSynDcl constructDirect(final Object[] children, final Object[] annos) {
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
			// The counter resets because annotations are indexed from zero in their own array.
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PthreadedSynDcl(c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:threadedSynDcl"; }
		@Override
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "top::AttributeDclInfo ::= inh::String syn::String bound::[TyVar] ty::Type o::Maybe<Operation> rev::Boolean "; }
		@Override
		public int getChildCount() { return PthreadedSynDcl.childNames.length; }
		/**
		 * Two annotations: sourceGrammar and sourceLocation.
		 */
		@Override
		public int getAnnoCount() { return 2; }
		/**
		 * Not marked as an override. It returns the static occurs_inh table reached through this
		 * class.
		 */
		public String[] getOccursInh() { return PthreadedSynDcl.occurs_inh; }
		@Override
		public String[] getChildNames() { return PthreadedSynDcl.childNames; }
		@Override
		public String[] getChildTypes() { return PthreadedSynDcl.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PthreadedSynDcl.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PthreadedSynDcl> getProdleton() { return PthreadedSynDcl.prodleton; }
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();
	/**
	 * Function-value form of the production. invoke takes children and annotations by position and
	 * ignores originCtx, so nodes made this way have a null origin.
	 */
	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		@Override
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PthreadedSynDcl(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a FunctionTypeRep of arity six carrying the two annotation
			// names. It is applied in turn to the six child types, then to the two annotation
			// types (String, Location), then to the result type AttributeDclInfo, nine
			// applications in all.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation"))), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:threadedSynDcl"; }
	}
	/**
	 * Fills synthesizedAttributes with one Lazy per equation. Each Lazy's eval computes its value
	 * from the DecoratedNode passed in, and getSourceLocation reports where the equation is
	 * written in the grammar source. The slots are static, so one run serves every instance. Each
	 * entry is keyed by an id from the Init class of the grammar that declares that attribute.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the syn child, so this declaration is looked up under its syn name. For
		// example, syn "a:b:foo" gives fullName "a:b:foo".
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(PthreadedSynDcl.i_syn);
			}
			// Span of this equation in the grammar source, used when reporting problems with it.
			// The same pattern repeats for every equation below.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(210), Integer.valueOf(17), Integer.valueOf(210), Integer.valueOf(20), Integer.valueOf(7715), Integer.valueOf(7718));
			}
		};
		// A constant key: every instance of this production yields the same production-name
		// string, whatever its children.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("silver:compiler:extension:autoattr:threadedSynDcl");
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(211), Integer.valueOf(2), Integer.valueOf(211), Integer.valueOf(23), Integer.valueOf(7722), Integer.valueOf(7743));
			}
		};
		// isEqual against the compareTo inherited attribute. Following forwards of the other
		// declaration until it finds a node of this production, it is true only when inh, syn,
		// typeScheme and rev all match. Any other declaration, including one whose forward chain
		// ends without reaching this production, gives false.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						// Fetches the other declaration lazily, only when the match below starts.
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
							}
						});
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// Fallback for a declaration that never matches this production:
								// the value is false.
								final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:213:4\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								return new PatternLazy<DecoratedNode, Boolean>() {
									// Walks the scrutinee's forward chain. If the current node is
									// this production, it compares. Otherwise it moves to the
									// forward and retries, and once a node has no forward the
									// match falls back to false. For example, a declaration that
									// forwards once to a node of this production matches on the
									// second pass.
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										match : while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PthreadedSynDcl) {
												// Lazy views of the scrutinee's children. Building
												// them evaluates nothing; a view is forced only when
												// referenced.
												final Thunk<StringCatter> scrutineeInh = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter) scrutinee.childAsIs(PthreadedSynDcl.i_inh);
													}
												});
												final Thunk<StringCatter> scrutineeSyn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter) scrutinee.childAsIs(PthreadedSynDcl.i_syn);
													}
												});
												final Thunk<ConsCell> scrutineeBound = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell) scrutinee.childAsIs(PthreadedSynDcl.i_bound);
													}
												});
												final Thunk<DecoratedNode> scrutineeTy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(PthreadedSynDcl.i_ty);
													}
												});
												final Thunk<NMaybe> scrutineeO = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														return (NMaybe) scrutinee.childAsIs(PthreadedSynDcl.i_o);
													}
												});
												final Thunk<Boolean> scrutineeRev = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean) scrutinee.childAsIs(PthreadedSynDcl.i_rev);
													}
												});
												return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														// A chain of fallbacks, each deferring to the one
														// before, so every failure path ends in matchFail
														// and yields false.
														final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean) matchFail.eval();
															}
														});
														return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (Boolean) matchFail2.eval();
																	}
																});
																return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				return (Boolean) matchFail3.eval();
																			}
																		});
																		return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						return (Boolean) matchFail4.eval();
																					}
																				});
																				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						final Thunk<Boolean> matchFail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								return (Boolean) matchFail5.eval();
																							}
																						});
																						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										return (Boolean) matchFail6.eval();
																									}
																								});
																								return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										// Binds the pattern variables rev, syn and inh to
																										// the scrutinee's children, still unforced.
																										final Thunk<Boolean> rev = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												return scrutineeRev.eval();
																											}
																										});
																										return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												final Thunk<StringCatter> syn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																													public final StringCatter eval() {
																														return scrutineeSyn.eval();
																													}
																												});
																												return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																													public final Boolean eval() {
																														final Thunk<StringCatter> inh = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																															public final StringCatter eval() {
																																return scrutineeInh.eval();
																															}
																														});
																														// Combines four tests with Boolean conj as ((inh
																														// equal and syn equal) and typeScheme equal) and rev
																														// equal. Each operand is passed as a thunk.
																														return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {
																															new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																		new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																					new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																						public final Object eval() {
																																							// Compares this node's inh child with the matched
																																							// declaration's inh, as strings.
																																							return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																								context.childAsIsLazy(PthreadedSynDcl.i_inh),
																																								inh
																																							}, null);
																																						}
																																					}),
																																					new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																						public final Object eval() {
																																							// The same string comparison for the syn child.
																																							return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																								context.childAsIsLazy(PthreadedSynDcl.i_syn),
																																								syn
																																							}, null);
																																						}
																																					})
																																				}, null);
																																			}
																																		}),
																																		new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				// Equality on PolyType, built from the PolyType
																																				// compareTo and isEqual attribute ids, comparing
																																				// this node's typeScheme with the other's. Since
																																				// typeScheme is built from bound and ty, those two
																																				// children are compared through it.
																																				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {
																																					context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo),
																																					new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																						public final Object eval() {
																																							// Reads typeScheme from the compareTo node itself,
																																							// not from the node reached after following
																																							// forwards.
																																							return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
																																						}
																																					})
																																				}, null);
																																			}
																																		})
																																	}, null);
																																}
																															}),
																															new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	// Compares the rev flags as Booleans.
																																	return new Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {
																																		context.childAsIsLazy(PthreadedSynDcl.i_rev),
																																		rev
																																	}, null);
																																}
																															})
																														}, null);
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
											}
											// End of the chain: a non-matching node with no
											// forward fails the match.
											if (!scrutineeIter.getNode().hasForward()) { return (Boolean) matchFail.eval(); }
											// Otherwise the match retries on the forwarded node.
											scrutineeIter = scrutineeIter.forward();
											continue match;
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
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(213), Integer.valueOf(4), Integer.valueOf(217), Integer.valueOf(7), Integer.valueOf(7764), Integer.valueOf(7955));
			}
		};
		// Builds the type scheme as a PolyType over the bound type variables and the ty child.
		// Thunk.transformUndecorate turns the lazily decorated ty back into its undecorated form.
		// For example, bound [a] with ty a gives a scheme quantified over a.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(PthreadedSynDcl.i_bound), Thunk.transformUndecorate(context.childDecoratedLazy(PthreadedSynDcl.i_ty)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(219), Integer.valueOf(19), Integer.valueOf(219), Integer.valueOf(38), Integer.valueOf(7977), Integer.valueOf(7996));
			}
		};
		// Constant true for this production, whatever its children.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(220), Integer.valueOf(22), Integer.valueOf(220), Integer.valueOf(26), Integer.valueOf(8020), Integer.valueOf(8024));
			}
		};
		// True exactly when o is a just value. For example, a just Operation marks a collection
		// attribute, while nothing gives false.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(221), Integer.valueOf(21), Integer.valueOf(221), Integer.valueOf(29), Integer.valueOf(8047), Integer.valueOf(8055));
			}
		};
		// Unwraps o with fromJust, so it pairs with isCollection above and yields the operation
		// when o is a just value.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(222), Integer.valueOf(18), Integer.valueOf(222), Integer.valueOf(28), Integer.valueOf(8075), Integer.valueOf(8085));
			}
		};
		// Decorated access uses the same handler as ordinary synthesized attributes.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PsynDecoratedAccessHandler.factory;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(224), Integer.valueOf(31), Integer.valueOf(224), Integer.valueOf(56), Integer.valueOf(8121), Integer.valueOf(8146));
			}
		};
		// Partially applies accessBounceDecorate, fixing its first argument (index 0) to the
		// synthesized decorated-access handler. Undecorated access is therefore routed through
		// that same handler, and the remaining arguments are supplied where the access is made.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PaccessBounceDecorate.factory.invokePartial(new int[] { 0 }, new Object[] { PsynDecoratedAccessHandler.factory });
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(225), Integer.valueOf(33), Integer.valueOf(225), Integer.valueOf(86), Integer.valueOf(8181), Integer.valueOf(8234));
			}
		};
		// Data access uses the synthesized data-access handler.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PsynDataAccessHandler.factory;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(226), Integer.valueOf(26), Integer.valueOf(226), Integer.valueOf(46), Integer.valueOf(8262), Integer.valueOf(8282));
			}
		};
		// Plain definition dispatch. When o is a just value, the collection definition-error
		// global is returned instead of a definition production; otherwise synthesizedAttributeDef
		// is returned. For example, o = nothing picks synthesizedAttributeDef.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean) ((NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? Util.uncheckedCast(silver.compiler.modification.collection.Init.global_collectionAttrDefError.eval()) : PsynthesizedAttributeDef.factory;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(228), Integer.valueOf(4), Integer.valueOf(230), Integer.valueOf(41), Integer.valueOf(8314), Integer.valueOf(8399));
			}
		};
		// Base collection definition is the mirror image of the case above. With o a just value it
		// picks synBaseColAttributeDef; otherwise it picks the non-collection base-definition
		// error.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean) ((NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? PsynBaseColAttributeDef.factory : (NodeFactory) Util.uncheckedCast(silver.compiler.modification.collection.Init.global_nonCollectionAttrBaseDefError.eval());
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(232), Integer.valueOf(4), Integer.valueOf(234), Integer.valueOf(38), Integer.valueOf(8466), Integer.valueOf(8592));
			}
		};
		// Append definition follows the same split: synAppendColAttributeDef for a collection, the
		// non-collection append error otherwise.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean) ((NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? PsynAppendColAttributeDef.factory : (NodeFactory) Util.uncheckedCast(silver.compiler.modification.collection.Init.global_nonCollectionAttrAppendDefError.eval());
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(236), Integer.valueOf(4), Integer.valueOf(238), Integer.valueOf(40), Integer.valueOf(8631), Integer.valueOf(8764));
			}
		};
		// Attribution uses defaultAttributionDcl, with no case that depends on the children.
		PthreadedSynDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PdefaultAttributionDcl.factory;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(239), Integer.valueOf(30), Integer.valueOf(239), Integer.valueOf(51), Integer.valueOf(8796), Integer.valueOf(8817));
			}
		};
		// Partially applies propagateThreadedSyn, fixing its first three arguments to the isJust
		// test on o, the rev child and the inh child. The isJust test is passed as a thunk, so o
		// is not forced yet. Whoever invokes the dispatcher supplies the remaining arguments.
		PthreadedSynDcl.synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PpropagateThreadedSyn.factory.invokePartial(new int[] { 0, 1, 2 }, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
					}
				}), context.childAsIsLazy(PthreadedSynDcl.i_rev), context.childAsIsLazy(PthreadedSynDcl.i_inh) });
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(240), Integer.valueOf(28), Integer.valueOf(240), Integer.valueOf(71), Integer.valueOf(8847), Integer.valueOf(8890));
			}
		};
	}
}
