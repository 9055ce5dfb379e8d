/*
 * RootSpec node holding a grammar name, its source string, and a list of parse results. Equations
 * expose the name as declaredName and gather the error values of failed parses as parsingErrors,
 * while moduleNames and errors are fixed to the empty list. None of the three children is a
 * nonterminal, so every childTypes entry and every inherited slot row is null. The usual
 * constructors, Factory and prodleton build it, taking children in the order name, source, parses.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:driver:util:grammarRootSpec: RootSpec ::= grammarName::String grammarSource::String parses::[ParseResult<Root>]
 */
public final class PgrammarRootSpec extends NRootSpec {
	public static final String[] childNames = new String[] {"grammarName", "grammarSource", "parses"};
	public static final String[] childTypes = new String[] {null, null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	private Object child_grammarName;
	private Object child_grammarSource;
	private Object child_parses;

	/**
	 * All three arguments are stored as given. The getters below demand them and keep the result,
	 * casting name and source to StringCatter and parses to ConsCell.
	 */
	public PgrammarRootSpec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_grammarName, final Object c_grammarSource, final Object c_parses) {
		super(origin, isUniqueInvocation);
		this.child_grammarName = c_grammarName;
		this.child_grammarSource = c_grammarSource;
		this.child_parses = c_parses;
	}

	public PgrammarRootSpec(final boolean isUniqueInvocation, final Object c_grammarName, final Object c_grammarSource, final Object c_parses) { this(null, isUniqueInvocation, c_grammarName, c_grammarSource, c_parses); }
	public PgrammarRootSpec(final Object c_grammarName, final Object c_grammarSource, final Object c_parses) { this(null, false, c_grammarName, c_grammarSource, c_parses); }
	public final StringCatter getChild_grammarName() { return (StringCatter) (child_grammarName = Util.demand(child_grammarName)); }
	public final StringCatter getChild_grammarSource() { return (StringCatter) (child_grammarSource = Util.demand(child_grammarSource)); }
	public final ConsCell getChild_parses() { return (ConsCell) (child_parses = Util.demand(child_parses)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_grammarName();
			case 1: return getChild_grammarSource();
			case 2: return getChild_parses();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_grammarName;
			case 1: return child_grammarSource;
			case 2: return child_parses;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:util:grammarRootSpec"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:RootSpec"); }

	static void initProductionAttributeDefinitions() {
		// Both this production and interfaceRootSpec answer declaredName from child 0, so the
		// grammar name must stay first in the child order.
		synthesizedAttributes[Init.silver_compiler_driver_util_declaredName__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(0);
		// Walks the parses list in order, keeping the parseErrors value of each result whose
		// parseSuccess is false. With three parses where only the second fails, the result is a
		// one-element list holding that parse's errors. An empty parses list gives an empty list.
		synthesizedAttributes[Init.silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec] = context -> {
			final java.util.List<Object> errs = new java.util.ArrayList<>();
			// Each element is cast to Node and read through silver.core ParseResult attribute
			// slots. parseSuccess is cast to Boolean and unboxed, so it must not be null.
			for (final Object r : ((ConsCell) context.childAsIs(2)).toList())
				if (!(Boolean) ((Node) r).synthesized(silver.core.Init.silver_core_parseSuccess__ON__silver_core_ParseResult))
					errs.add(((Node) r).synthesized(silver.core.Init.silver_core_parseErrors__ON__silver_core_ParseResult));
			// The errors keep the order of the parses that produced them.
			return ConsCell.fromList(errs);
		};
		// Imports and binding errors come from the parse trees, which need the front end (not in this build).
		synthesizedAttributes[Init.silver_compiler_driver_util_moduleNames__ON__silver_compiler_driver_util_RootSpec] = context -> ConsCell.nil;
		// Like moduleNames above, this is a constant empty list, so this node adds no entries to
		// errors.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_driver_util_RootSpec] = context -> ConsCell.nil;
	}

	@Override public RTTIManager.Prodleton<PgrammarRootSpec> getProdleton() { return prodleton; }

	/**
	 * Three children and an annotation count of 0. The signature string lists the same names, in
	 * the same order, as childNames.
	 */
	public static final RTTIManager.Prodleton<PgrammarRootSpec> prodleton = new RTTIManager.Prodleton<PgrammarRootSpec>("silver:compiler:driver:util:grammarRootSpec", "top::RootSpec ::= grammarName::String grammarSource::String parses::[ParseResult<Root>]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NRootSpec.nonterminalton) {
		@Override
		public PgrammarRootSpec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] to c[2] are the name, the source and the parses, in childNames order.
			return new PgrammarRootSpec(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		@Override public PgrammarRootSpec constructDirect(final Object[] children, final Object[] annos) { return new PgrammarRootSpec(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NRootSpec> factory = new Factory();

	public static final class Factory extends NodeFactory<NRootSpec> {
		@Override public NRootSpec invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PgrammarRootSpec(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * A three-argument function type applied to String, String, and a list of
		 * silver:core:ParseResult over Root, producing RootSpec.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")))), new BaseTypeRep("silver:compiler:driver:util:RootSpec")); }
		@Override public String toString() { return "silver:compiler:driver:util:grammarRootSpec"; }
	}
}
