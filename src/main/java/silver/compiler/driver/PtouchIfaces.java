/*
 * Builds a driver action whose run attribute makes an interface directory for every decorated root
 * spec in its list and touches an interface.svi file inside it. Each directory comes from
 * PcompileInterface.ifaceDir, given silverGen and the path form of the spec's declared name from
 * PgrammarToPath. The per-spec IO steps are chained with Bind, and once they finish the action
 * yields 0. The children are held lazily and forced on typed access. The run definition exists
 * only after initProductionAttributeDefinitions has been called.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import silver.compiler.driver.util.PgrammarToPath;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pmkdir;
import silver.core.PoriginOriginInfo;
import silver.core.PtouchFile;

/**
 * Production silver:compiler:driver:touchIfaces: DriverAction ::= specs::[Decorated RootSpec] silverGen::String
 */
public final class PtouchIfaces extends silver.compiler.driver.util.NDriverAction {
	public static final String[] childNames = new String[] {"specs", "silverGen"};
	public static final String[] childTypes = new String[] {null, null};
	/**
	 * Sized from NDriverAction's synthesized count, which Init sets to 1, so the only slot is the
	 * run attribute defined below.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Neither child slot is filled in this file, so getChildInheritedAttributes returns null for
	 * index 0 and index 1.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	private Object child_specs;
	private Object child_silverGen;

	public PtouchIfaces(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_specs, final Object c_silverGen) {
		super(origin, isUniqueInvocation);
		this.child_specs = c_specs;
		this.child_silverGen = c_silverGen;
	}

	public PtouchIfaces(final boolean isUniqueInvocation, final Object c_specs, final Object c_silverGen) { this(null, isUniqueInvocation, c_specs, c_silverGen); }
	public PtouchIfaces(final Object c_specs, final Object c_silverGen) { this(null, false, c_specs, c_silverGen); }
	/**
	 * Forces and caches the list. Its elements are already-decorated RootSpec nodes, as the
	 * factory type states, so they are read directly without decorating them again.
	 */
	public final ConsCell getChild_specs() { return (ConsCell) (child_specs = Util.demand(child_specs)); }
	public final StringCatter getChild_silverGen() { return (StringCatter) (child_silverGen = Util.demand(child_silverGen)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_specs();
			case 1: return getChild_silverGen();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_specs;
			case 1: return child_silverGen;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:touchIfaces"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:DriverAction"); }

	static void initProductionAttributeDefinitions() {
		// mapIO calls the lambda once per list element, so an empty specs list runs no mkdir or
		// touch and the action still ends with 0. The per-spec results are discarded by the final
		// Bind.ret(0).
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_run__ON__silver_compiler_driver_util_DriverAction] = context -> Bind.bind(Bind.mapIO((ConsCell) context.childAsIs(0), s -> {
			// Each element is cast to DecoratedNode to read its declaredName, and silverGen is
			// handed to ifaceDir as-is, possibly still unevaluated.
			final String dir = PcompileInterface.ifaceDir(context.childAsIs(1), PgrammarToPath.invoke(context.originCtx, ((DecoratedNode) s).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_declaredName__ON__silver_compiler_driver_util_RootSpec)));
			// The directory is made before the file is touched, and the mkdir result bound to made
			// is not inspected. The file name is appended to dir directly, so the final path
			// depends on the form of the string ifaceDir returns.
			return Bind.bind(new Pmkdir(false, new StringCatter(dir)), made -> new PtouchFile(false, new StringCatter(dir + "interface.svi")));
		}), u -> Bind.ret(0));
	}

	@Override public RTTIManager.Prodleton<PtouchIfaces> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PtouchIfaces> prodleton = new RTTIManager.Prodleton<PtouchIfaces>("silver:compiler:driver:touchIfaces", "top::DriverAction ::= specs::[Decorated RootSpec] silverGen::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.driver.util.NDriverAction.nonterminalton) {
		@Override
		public PtouchIfaces reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PtouchIfaces(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PtouchIfaces constructDirect(final Object[] children, final Object[] annos) { return new PtouchIfaces(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<silver.compiler.driver.util.NDriverAction> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.driver.util.NDriverAction> {
		@Override public silver.compiler.driver.util.NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtouchIfaces(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Builds the curried type [Decorated RootSpec] -> String -> DriverAction by applying the
		 * two-argument function type to the list type, then String, then the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:DriverAction")); }
		@Override public String toString() { return "silver:compiler:driver:touchIfaces"; }
	}
}
