/*
 * Node for the BuildEnv production, holding one child (a list of grammar path strings) plus the
 * silverGen string annotation. The child and the annotation are stored as given, and each getter
 * replaces the field with the result of Util.demand. getChildLazy returns the field as it stands
 * at that moment. Instances come from three routes that must agree on argument order: the public
 * constructors, the Factory, and the prodleton used for reflection and reification. This
 * production installs no synthesized equations.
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
 * Production silver:compiler:driver:util:buildEnv: BuildEnv ::= grammarPath::[String] with silver:compiler:driver:util:silverGen::String
 */
public final class PbuildEnv extends NBuildEnv implements AsilverGen {
	public static final String[] childNames = new String[] {"grammarPath"};
	/**
	 * The list child is not a nonterminal, so its type entry is null. With no static block, the
	 * single childInheritedAttributes row also stays null.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_grammarPath;

	private Object anno_silver_compiler_driver_util_silverGen;
	/**
	 * origin may be null, as the two shorter constructors pass it. isUniqueInvocation is forwarded
	 * to NBuildEnv, and both the child and the annotation are kept exactly as passed.
	 */
	public PbuildEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_grammarPath, final Object a_silver_compiler_driver_util_silverGen) {
		super(origin, isUniqueInvocation);
		this.child_grammarPath = c_grammarPath;
		this.anno_silver_compiler_driver_util_silverGen = a_silver_compiler_driver_util_silverGen;
	}

	public PbuildEnv(final boolean isUniqueInvocation, final Object c_grammarPath, final Object a_silver_compiler_driver_util_silverGen) { this(null, isUniqueInvocation, c_grammarPath, a_silver_compiler_driver_util_silverGen); }
	public PbuildEnv(final Object c_grammarPath, final Object a_silver_compiler_driver_util_silverGen) { this(null, false, c_grammarPath, a_silver_compiler_driver_util_silverGen); }
	/**
	 * The field is overwritten with what Util.demand returns, so each later call passes the
	 * already demanded value back through Util.demand. If that value is not a ConsCell, the cast
	 * throws ClassCastException.
	 */
	public final ConsCell getChild_grammarPath() { return (ConsCell) (child_grammarPath = Util.demand(child_grammarPath)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_grammarPath();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_grammarPath;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	public final StringCatter getAnno_silver_compiler_driver_util_silverGen() { return (StringCatter) (anno_silver_compiler_driver_util_silverGen = Util.demand(anno_silver_compiler_driver_util_silverGen)); }
	/**
	 * A fresh array is built on every call. Its one name must match the case in getAnno below.
	 */
	@Override public String[] getAnnoNames() { return new String[] {"silver:compiler:driver:util:silverGen"}; }

	@Override
	public Object getAnno(final String name) {
		switch (name) {
			case "silver:compiler:driver:util:silverGen": return getAnno_silver_compiler_driver_util_silverGen();
			default: return super.getAnno(name);
		}
	}

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:util:buildEnv"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:BuildEnv"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PbuildEnv> getProdleton() { return prodleton; }

	/**
	 * The count argument is 1 here, while the annotation-free productions in this package pass 0.
	 * This matches the one silverGen annotation.
	 */
	public static final RTTIManager.Prodleton<PbuildEnv> prodleton = new RTTIManager.Prodleton<PbuildEnv>("silver:compiler:driver:util:buildEnv", "top::BuildEnv ::= grammarPath::[String]", childNames, childTypes, 1, childInheritedAttributes, occurs_inh, NBuildEnv.nonterminalton) {
		@Override
		public PbuildEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The result is read as positional children followed by annotations, so c[0] is
			// grammarPath and c[1] is the silverGen value.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PbuildEnv(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// children and annos are positional: children[0] is grammarPath and annos[0] is the
		// silverGen value. No origin is recorded.
		@Override public PbuildEnv constructDirect(final Object[] children, final Object[] annos) { return new PbuildEnv(null, false, children[0], annos[0]); }
	};

	public static final NodeFactory<NBuildEnv> factory = new Factory();

	public static final class Factory extends NodeFactory<NBuildEnv> {
		/**
		 * Unlike constructDirect, this records a construction origin taken from originCtx.
		 */
		@Override public NBuildEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PbuildEnv(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]); }
		/**
		 * Built inside out: a function type of one positional argument plus the named silverGen
		 * annotation is applied to [String], then to String for the annotation, and finally to the
		 * BuildEnv result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"silver:compiler:driver:util:silverGen"}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")); }
		@Override public String toString() { return "silver:compiler:driver:util:buildEnv"; }
	}
}
