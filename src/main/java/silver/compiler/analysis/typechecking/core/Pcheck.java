/*
 * The check production unifies its two types, l and r, on top of the incoming downSubst. upSubst
 * is the extended substitution, or downSubst unchanged when the two cannot be unified, and
 * typeerror reports that failure. leftpp and rightpp pretty-print each side after applying
 * finalSubst. unifier copies the substitution into parallel lists vs and ts, then unify, resolve,
 * occurs and same grow those lists one binding at a time, and the result is rebuilt as a new
 * substitution. The prodleton and the factory build nodes from ASTs or from call arguments.
 */
package silver.compiler.analysis.typechecking.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.Node;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.Psubstitution;
import silver.compiler.definition.type.PtyVar;
import silver.compiler.definition.type.PvarType;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:analysis:typechecking:core:check: TypeCheck ::= l::Type r::Type
 */
public final class Pcheck extends NTypeCheck {
	public static final String[] childNames = new String[] {"l", "r"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	/**
	 * Indexed by Init's synthesized slots; it stays empty until initProductionAttributeDefinitions
	 * fills it during Init.init.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inherited-equation table per child, each sized to Type's inherited-attribute count and
	 * shared with the prodleton.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * May hold a thunk; getChild_l forces it and stores the forced value back, so later reads skip
	 * the forcing.
	 */
	private Object child_l;
	private Object child_r;

	public Pcheck(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_r) {
		super(origin, isUniqueInvocation);
		this.child_l = c_l;
		this.child_r = c_r;
	}

	/**
	 * Both shorter constructors pass a null origin.
	 */
	public Pcheck(final boolean isUniqueInvocation, final Object c_l, final Object c_r) { this(null, isUniqueInvocation, c_l, c_r); }
	public Pcheck(final Object c_l, final Object c_r) { this(null, false, c_l, c_r); }
	public final silver.compiler.definition.type.NType getChild_l() { return (silver.compiler.definition.type.NType) (child_l = Util.demand(child_l)); }
	public final silver.compiler.definition.type.NType getChild_r() { return (silver.compiler.definition.type.NType) (child_r = Util.demand(child_r)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_l();
			case 1: return getChild_r();
			// An index outside 0..1 gives null instead of throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value unforced, so it may still be a thunk.
		switch (index) {
			case 0: return child_l;
			case 1: return child_r;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:analysis:typechecking:core:check"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck"); }

	static void initProductionAttributeDefinitions() {
		// On failure this falls back to the incoming downSubst, so a failed check adds no
		// bindings.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = c -> {
			final Object s = unifier(c);
			return s == null ? c.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck) : s;
		};
		// Calls unifier again on its own, apart from upSubst, and is true exactly when l and r
		// cannot be unified under downSubst.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = c -> unifier(c) == null;
		// Applies the inherited finalSubst, not this node's upSubst, before printing l; rightpp
		// does the same for r.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = c -> PprettyType.invoke(c.originCtx, PperformSubstitution.invoke(c.originCtx, c.childAsIs(0), c.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)));
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = c -> PprettyType.invoke(c.originCtx, PperformSubstitution.invoke(c.originCtx, c.childAsIs(1), c.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)));
	}

	/** The incoming substitution extended with the bindings that make l and r equal, or null when none can. */
	static Psubstitution unifier(final DecoratedNode c) {
		final Psubstitution down = (Psubstitution) c.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		// Mutable copies, so unify can append bindings without touching the inherited
		// substitution; vs[i] is bound to ts[i].
		final List<Object> vs = new ArrayList<>(down.getChild_vars().toList()), ts = new ArrayList<>(down.getChild_types().toList());
		// On failure the lists may already hold partial bindings; they are dropped because null is
		// returned.
		return unify(c.childAsIs(0), c.childAsIs(1), vs, ts) ? new Psubstitution(ConsCell.fromList(vs), ConsCell.fromList(ts)) : null;
	}

	/**
	 * Follows bindings. While t is a type variable, it scans vs for that variable's id, and on a
	 * match it takes ts[i] and restarts the scan, since i = -1 becomes 0 again. For example, with
	 * vs=[a,b] and ts=[b,Int], a becomes b and then Int. It stops at a non-variable or at an
	 * unbound variable.
	 */
	static Object resolve(Object t, final List<Object> vs, final List<Object> ts) {
		for (int i = 0; (t = Util.demand(t)) instanceof PvarType v && i < vs.size(); i++)
			if (((PtyVar) vs.get(i)).getChild_id().equals(((PtyVar) v.getChild_tv()).getChild_id())) {
				t = ts.get(i);
				i = -1;
			}
		return t;
	}

	static boolean unify(Object a, Object b, final List<Object> vs, final List<Object> ts) {
		// Both sides are resolved first, so bound variables are compared by what they stand for.
		a = resolve(a, vs, ts);
		b = resolve(b, vs, ts);
		if (a instanceof PvarType v) {
			// A variable unified with itself needs no binding.
			if (!(b instanceof PvarType w && ((PtyVar) w.getChild_tv()).getChild_id().equals(((PtyVar) v.getChild_tv()).getChild_id()))) {
				// The occurs check refuses, for example, binding a to a type that contains a,
				// which would make resolve expand forever.
				if (occurs(((PtyVar) v.getChild_tv()).getChild_id(), b, vs, ts))
					return false;
				vs.add(v.getChild_tv());
				ts.add(b);
			}
			return true;
		}
		// Swapping the arguments lets the variable case above bind b.
		if (b instanceof PvarType)
			return unify(b, a, vs, ts);
		final Node n = (Node) a, m = (Node) b;
		// An error type on either side unifies with anything. Otherwise both must be the same
		// production and their children must match left to right, with bindings from earlier
		// children visible to later ones. A value that is neither a variable nor a Node fails the
		// cast above.
		return a instanceof PerrorType || b instanceof PerrorType || a.getClass() == b.getClass() && IntStream.range(0, n.getNumberOfChildren()).allMatch(i -> same(n.getChild(i), m.getChild(i), vs, ts));
	}

	/**
	 * Whether the variable with this id appears in t after resolution. It searches list elements
	 * and node children recursively; any other leaf counts as not containing it.
	 */
	private static boolean occurs(final Object id, final Object t, final List<Object> vs, final List<Object> ts) {
		final Object r = resolve(t, vs, ts);
		if (r instanceof PvarType w)
			return ((PtyVar) w.getChild_tv()).getChild_id().equals(id);
		if (r instanceof ConsCell l)
			return l.toList().stream().anyMatch(x -> occurs(id, x, vs, ts));
		return r instanceof Node n && IntStream.range(0, n.getNumberOfChildren()).anyMatch(i -> occurs(id, n.getChild(i), vs, ts));
	}

	/**
	 * Compares one pair of children. Type values are unified, and lists must match in length and
	 * then element by element after forcing.
	 */
	static boolean same(final Object a, final Object b, final List<Object> vs, final List<Object> ts) {
		if (a instanceof NType)
			return b instanceof NType && unify(a, b, vs, ts);
		if (a instanceof ConsCell l && b instanceof ConsCell m)
			return l.length() == m.length() && IntStream.range(0, l.length()).allMatch(i -> same(Util.demand(l.toList().get(i)), Util.demand(m.toList().get(i)), vs, ts));
		// Equality is tried first, so equal values such as identical strings match without
		// descending; otherwise both must be the same production with matching children.
		return a.equals(b) || a instanceof Node n && b instanceof Node m && a.getClass() == b.getClass() && IntStream.range(0, n.getNumberOfChildren()).allMatch(i -> same(n.getChild(i), m.getChild(i), vs, ts));
	}

	@Override public RTTIManager.Prodleton<Pcheck> getProdleton() { return prodleton; }

	/**
	 * Describes check to RTTIManager for reflection and reification, using the child-name,
	 * child-type and inherited-table arrays above.
	 */
	public static final RTTIManager.Prodleton<Pcheck> prodleton = new RTTIManager.Prodleton<Pcheck>("silver:compiler:analysis:typechecking:core:check", "top::TypeCheck ::= l::Type r::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NTypeCheck.nonterminalton) {
		@Override
		public Pcheck reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Turns the child ASTs into values checked against the factory's function type; c[0]
			// becomes l and c[1] becomes r.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new Pcheck(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Builds from ready-made children with no origin; annos is ignored.
		@Override public Pcheck constructDirect(final Object[] children, final Object[] annos) { return new Pcheck(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NTypeCheck> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeCheck> {
		/**
		 * The origin comes from the calling context.
		 */
		@Override public NTypeCheck invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pcheck(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Type -> Type -> TypeCheck, built by applying a two-argument function type to each
		 * argument type and then to the result type.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck")); }
		@Override public String toString() { return "silver:compiler:analysis:typechecking:core:check"; }
	}
}
