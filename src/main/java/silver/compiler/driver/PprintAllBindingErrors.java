/*
 * Defines a driver action that announces binding checking and then reports binding errors for a
 * list of decorated root specs. Its run attribute prints a fixed line first and then runs a
 * PprintAllBindingErrorsHelp built over the same specs, so the exit code is whatever that helper
 * yields. This class's run definition passes the specs list on lazily and never forces it.
 * Instances come from the constructors, Factory or the prodleton, and run exists only after
 * initProductionAttributeDefinitions has stored it in the shared static array.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import silver.core.NAST;
import silver.core.NIO;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pprint;

/**
 * Production silver:compiler:driver:printAllBindingErrors: DriverAction ::= specs::[Decorated RootSpec]
 */
public final class PprintAllBindingErrors extends silver.compiler.driver.util.NDriverAction {
	public static final String[] childNames = new String[] {"specs"};
	/**
	 * Null because the child is a list, not a nonterminal. With no decorable child, its
	 * inherited-attribute slot stays null.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Held lazily; getChild_specs demands it and stores the value back.
	 */
	private Object child_specs;

	public PprintAllBindingErrors(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_specs) {
		super(origin, isUniqueInvocation);
		this.child_specs = c_specs;
	}

	public PprintAllBindingErrors(final boolean isUniqueInvocation, final Object c_specs) { this(null, isUniqueInvocation, c_specs); }
	public PprintAllBindingErrors(final Object c_specs) { this(null, false, c_specs); }
	public final ConsCell getChild_specs() { return (ConsCell) (child_specs = Util.demand(child_specs)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_specs();
			// Any index other than 0 gives null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_specs;
			default: return null;
		}
	}

	/**
	 * Index 0 returns null, since the slot is never filled, and other indexes throw.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:printAllBindingErrors"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:DriverAction"); }

	static void initProductionAttributeDefinitions() {
		// Bind.bind runs the print before the helper and ignores the print's result u.
		// childAsIsLazy hands the specs on without evaluating them, and the helper is built with
		// isUniqueInvocation false.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_run__ON__silver_compiler_driver_util_DriverAction] = context -> Bind.bind(new Pprint(false, new StringCatter("Checking for binding errors.\n")), u -> (NIO) new PprintAllBindingErrorsHelp(false, context.childAsIsLazy(0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_run__ON__silver_compiler_driver_util_DriverAction));
	}

	@Override public RTTIManager.Prodleton<PprintAllBindingErrors> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PprintAllBindingErrors> prodleton = new RTTIManager.Prodleton<PprintAllBindingErrors>("silver:compiler:driver:printAllBindingErrors", "top::DriverAction ::= specs::[Decorated RootSpec]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, silver.compiler.driver.util.NDriverAction.nonterminalton) {
		@Override
		public PprintAllBindingErrors reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the specs list, converted against the [Decorated RootSpec] -> DriverAction
			// type.
			return new PprintAllBindingErrors(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds a node with no origin from an already evaluated children array, ignoring
		// annotations.
		@Override public PprintAllBindingErrors constructDirect(final Object[] children, final Object[] annos) { return new PprintAllBindingErrors(null, false, children[0]); }
	};

	public static final NodeFactory<silver.compiler.driver.util.NDriverAction> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.driver.util.NDriverAction> {
		/**
		 * Built with an origin from the caller's context; annotations are unused.
		 */
		@Override public silver.compiler.driver.util.NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PprintAllBindingErrors(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Arity 1, from a list of decorated RootSpec to DriverAction.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("silver:compiler:driver:util:DriverAction")); }
		@Override public String toString() { return "silver:compiler:driver:printAllBindingErrors"; }
	}
}
