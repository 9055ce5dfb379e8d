/*
 * RootSpec node holding a grammar name and an interface file string. Its equations report the name
 * as declaredName and give the empty list for parsingErrors, moduleNames and errors, so this kind
 * of root never reports parse failures or module names of its own. Both children are strings, not
 * nonterminals, so their type entries and inherited slot rows are null. Every construction route
 * (constructors, Factory, prodleton) takes the name first and the file second.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:driver:util:interfaceRootSpec: RootSpec ::= grammarName::String interfaceFile::String
 */
public final class PinterfaceRootSpec extends NRootSpec {
	public static final String[] childNames = new String[] {"grammarName", "interfaceFile"};
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	private Object child_grammarName;
	private Object child_interfaceFile;

	/**
	 * Both arguments are stored as given. The getters below demand them on first access, cast them
	 * to StringCatter, and keep the result in the field.
	 */
	public PinterfaceRootSpec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_grammarName, final Object c_interfaceFile) {
		super(origin, isUniqueInvocation);
		this.child_grammarName = c_grammarName;
		this.child_interfaceFile = c_interfaceFile;
	}

	public PinterfaceRootSpec(final boolean isUniqueInvocation, final Object c_grammarName, final Object c_interfaceFile) { this(null, isUniqueInvocation, c_grammarName, c_interfaceFile); }
	public PinterfaceRootSpec(final Object c_grammarName, final Object c_interfaceFile) { this(null, false, c_grammarName, c_interfaceFile); }
	public final StringCatter getChild_grammarName() { return (StringCatter) (child_grammarName = Util.demand(child_grammarName)); }
	public final StringCatter getChild_interfaceFile() { return (StringCatter) (child_interfaceFile = Util.demand(child_interfaceFile)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_grammarName();
			case 1: return getChild_interfaceFile();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_grammarName;
			case 1: return child_interfaceFile;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:util:interfaceRootSpec"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:RootSpec"); }

	static void initProductionAttributeDefinitions() {
		// declaredName comes from child 0, as in grammarRootSpec, so callers read the name the
		// same way from either kind of root.
		synthesizedAttributes[Init.silver_compiler_driver_util_declaredName__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(0);
		// Unlike grammarRootSpec, which collects errors from its parse results, this returns the
		// constant empty list. Code reading parsingErrors therefore gets no entries from this
		// root.
		synthesizedAttributes[Init.silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_driver_util_moduleNames__ON__silver_compiler_driver_util_RootSpec] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_driver_util_RootSpec] = context -> ConsCell.nil;
	}

	@Override public RTTIManager.Prodleton<PinterfaceRootSpec> getProdleton() { return prodleton; }

	/**
	 * Two children and an annotation count of 0. childNames, childTypes and the signature string
	 * share the order name, then file.
	 */
	public static final RTTIManager.Prodleton<PinterfaceRootSpec> prodleton = new RTTIManager.Prodleton<PinterfaceRootSpec>("silver:compiler:driver:util:interfaceRootSpec", "top::RootSpec ::= grammarName::String interfaceFile::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NRootSpec.nonterminalton) {
		@Override
		public PinterfaceRootSpec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] is the grammar name and c[1] the interface file.
			return new PinterfaceRootSpec(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// annos is not read, since there are no annotations, and no origin is recorded.
		// Factory.invoke, by contrast, asks originCtx for a construction origin.
		@Override public PinterfaceRootSpec constructDirect(final Object[] children, final Object[] annos) { return new PinterfaceRootSpec(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NRootSpec> factory = new Factory();

	public static final class Factory extends NodeFactory<NRootSpec> {
		@Override public NRootSpec invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PinterfaceRootSpec(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * A two-argument function type applied to String and String, producing RootSpec.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")); }
		@Override public String toString() { return "silver:compiler:driver:util:interfaceRootSpec"; }
	}
}
