/*
 * Compilation node with four children: two Grammars trees r and g, a list of build grammar names,
 * and a BuildEnv. Its one synthesized equation, allGrammars, joins the grammar lists of r and g
 * with r first, so it reads both children as decorated nodes; the static block gives slot rows to
 * children 0, 1 and 3 for that. Construction follows the same three routes as the other
 * productions here (constructors, Factory, prodleton). Each route takes children in the order r,
 * g, buildGrammars, benv.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.AppendCell;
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
 * Production silver:compiler:driver:util:compilation: Compilation ::= r::Grammars g::Grammars buildGrammars::[String] benv::BuildEnv
 */
public final class Pcompilation extends NCompilation {
	public static final String[] childNames = new String[] {"r", "g", "buildGrammars", "benv"};
	public static final String[] childTypes = new String[] {"silver:compiler:driver:util:Grammars", "silver:compiler:driver:util:Grammars", null, "silver:compiler:driver:util:BuildEnv"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child. The static block fills rows only for the nonterminal children,
	 * so row 2, for the string list, stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.driver.util.NGrammars.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.driver.util.NGrammars.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.driver.util.NBuildEnv.num_inh_attrs];
	}

	private Object child_r;
	private Object child_g;
	private Object child_buildGrammars;
	private Object child_benv;

	/**
	 * Children are stored as given and are demanded only when a getter asks. getChildLazy hands
	 * back whatever the field holds at that moment, demanded or not.
	 */
	public Pcompilation(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r, final Object c_g, final Object c_buildGrammars, final Object c_benv) {
		super(origin, isUniqueInvocation);
		this.child_r = c_r;
		this.child_g = c_g;
		this.child_buildGrammars = c_buildGrammars;
		this.child_benv = c_benv;
	}

	public Pcompilation(final boolean isUniqueInvocation, final Object c_r, final Object c_g, final Object c_buildGrammars, final Object c_benv) { this(null, isUniqueInvocation, c_r, c_g, c_buildGrammars, c_benv); }
	public Pcompilation(final Object c_r, final Object c_g, final Object c_buildGrammars, final Object c_benv) { this(null, false, c_r, c_g, c_buildGrammars, c_benv); }
	public final silver.compiler.driver.util.NGrammars getChild_r() { return (silver.compiler.driver.util.NGrammars) (child_r = Util.demand(child_r)); }
	public final silver.compiler.driver.util.NGrammars getChild_g() { return (silver.compiler.driver.util.NGrammars) (child_g = Util.demand(child_g)); }
	/**
	 * Like the other getters, this replaces the field with the demanded value. After the first
	 * call, getChildLazy(2) returns that demanded value.
	 */
	public final ConsCell getChild_buildGrammars() { return (ConsCell) (child_buildGrammars = Util.demand(child_buildGrammars)); }
	public final silver.compiler.driver.util.NBuildEnv getChild_benv() { return (silver.compiler.driver.util.NBuildEnv) (child_benv = Util.demand(child_benv)); }
	@Override public final int getNumberOfChildren() { return 4; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_r();
			case 1: return getChild_g();
			case 2: return getChild_buildGrammars();
			case 3: return getChild_benv();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_r;
			case 1: return child_g;
			case 2: return child_buildGrammars;
			case 3: return child_benv;
			default: return null;
		}
	}

	/**
	 * Agrees with the static block: indexes 0, 1 and 3 are nonterminal children with inherited
	 * slot rows, and index 2, the plain string list, is not.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			case 1:
			case 3:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:util:compilation"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:Compilation"); }

	static void initProductionAttributeDefinitions() {
		// Equation for allGrammars. r's grammarList is read and cast to ConsCell now, while g's
		// list goes to AppendCell.append through the lazy accessor. For example, r yielding [a, b]
		// and g yielding [c] gives [a, b, c].
		synthesizedAttributes[Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation] = context -> AppendCell.append((ConsCell) context.childDecorated(0).synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars));
	}

	@Override public RTTIManager.Prodleton<Pcompilation> getProdleton() { return prodleton; }

	/**
	 * The count argument is 0, as for the other annotation-free productions here. childNames and
	 * childTypes must keep the same index order as the constructor parameters.
	 */
	public static final RTTIManager.Prodleton<Pcompilation> prodleton = new RTTIManager.Prodleton<Pcompilation>("silver:compiler:driver:util:compilation", "top::Compilation ::= r::Grammars g::Grammars buildGrammars::[String] benv::BuildEnv", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NCompilation.nonterminalton) {
		@Override
		public Pcompilation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The returned array holds the four children in declaration order, so c[0] to c[3] map
			// to r, g, buildGrammars and benv.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new Pcompilation(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3]);
		}

		// annos is not read, since this production has no annotations. No origin is recorded.
		@Override public Pcompilation constructDirect(final Object[] children, final Object[] annos) { return new Pcompilation(null, false, children[0], children[1], children[2], children[3]); }
	};

	public static final NodeFactory<NCompilation> factory = new Factory();

	public static final class Factory extends NodeFactory<NCompilation> {
		@Override public NCompilation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pcompilation(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
		/**
		 * A four-argument function type with no named annotations, applied in turn to Grammars,
		 * Grammars, [String] and BuildEnv, and finally to the Compilation result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:driver:util:Grammars")), new BaseTypeRep("silver:compiler:driver:util:Grammars")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new BaseTypeRep("silver:compiler:driver:util:Compilation")); }
		@Override public String toString() { return "silver:compiler:driver:util:compilation"; }
	}
}
