/*
 * Defines a node kind of the Direction nonterminal that has no children and no child attribute
 * tables. Instances come from Factory.invoke with a construction origin, from the prodleton's
 * reify with an origin built from the source AST, or from constructDirect with a null origin. They
 * all share the static tables declared first in the class, which the prodleton takes in during
 * class initialization.
 */
package silver.compiler.extension.autoattr;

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
import common.TypeRep;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0: Direction ::= 
 */
public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 extends NDirection {
	/**
	 * Both arrays are empty since nothing is below this node. Declaring them before prodleton
	 * matters, because static initializers run top to bottom and the prodleton reads them when it
	 * is created.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Has one slot per synthesized attribute of Direction and is shared by every instance of this
	 * production. The slots stay null here, because initProductionAttributeDefinitions adds
	 * nothing.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * With zero rows, any call to getChildInheritedAttributes indexes past the end and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	/**
	 * Delegates with a null origin. The no-argument form below also uses isUniqueInvocation false.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		// Every index, negative or not, hits the default branch and gives null.
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		// Also returns null for every index, because there is no stored child to hand back.
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0"; }
	/**
	 * Each call allocates a new BaseTypeRep naming Direction, the node's own type rather than its
	 * constructor type.
	 */
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:autoattr:Direction"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0> getProdleton() { return prodleton; }

	/**
	 * The prodleton receives the signature text "top::Direction ::= ", the tables above, the
	 * inherited occurs_inh and NDirection.nonterminalton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0> prodleton = new RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0>("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0", "top::Direction ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NDirection.nonterminalton) {
		@Override
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The arguments are reified against Factory.getType, but with no children the
			// constructor below uses only origAST and rules.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Ignores both arrays and leaves the origin null.
		@Override public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 constructDirect(final Object[] children, final Object[] annos) { return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(null, false); }
	};

	public static final NodeFactory<NDirection> factory = new Factory();

	public static final class Factory extends NodeFactory<NDirection> {
		/**
		 * Gets a construction origin from originCtx with true passed in. The children and
		 * annotations arrays are not read.
		 */
		@Override public NDirection invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * FunctionTypeRep(0, ...) applied once to Direction gives a constructor with no parameters
		 * whose result is Direction. The 0 matches getNumberOfChildren.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:Direction")); }
		@Override public String toString() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0"; }
	}
}
