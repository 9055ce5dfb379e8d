/*
 * Defines a childless ChildName production node and the static tables the node machinery indexes.
 * Nodes are made by the constructors, by Factory.invoke, or by the prodleton's reify and
 * constructDirect. None of these reads children or annotations; only the origin and uniqueness
 * flag vary between them. The same production name string is returned by getName, passed to the
 * prodleton and printed by Factory.toString.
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
 * Production silver:compiler:extension:autoattr:idForward: ChildName ::= 
 */
public final class PidForward extends NChildName {
	/**
	 * With no children these tables are empty, matching the bare ::= in the signature string.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Length is ChildName's inherited count of synthesized attributes. getSynthesized returns each
	 * slot as stored, which is null until something fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * This array is empty, so every index passed to getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	/**
	 * The two shorter forms forward a null origin, and the no-argument form also fixes uniqueness
	 * to false.
	 */
	public PidForward(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PidForward(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PidForward() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		// Only the default case exists, so every index returns null.
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:autoattr:idForward"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:autoattr:ChildName"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PidForward> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PidForward> prodleton = new RTTIManager.Prodleton<PidForward>("silver:compiler:extension:autoattr:idForward", "top::ChildName ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NChildName.nonterminalton) {
		@Override
		public PidForward reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records origAST and the rules, marked SET_FROM_REIFICATION_OIT. A rebuilt
			// node is never unique.
			return new PidForward(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		// Both arrays are ignored, and the result has a null origin.
		@Override public PidForward constructDirect(final Object[] children, final Object[] annos) { return new PidForward(null, false); }
	};

	public static final NodeFactory<NChildName> factory = new Factory();

	public static final class Factory extends NodeFactory<NChildName> {
		/**
		 * The context builds the origin via makeNewConstructionOrigin(true), and the argument
		 * arrays are ignored.
		 */
		@Override public NChildName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PidForward(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * The type is a function of zero parameters and no annotations that yields ChildName.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:ChildName")); }
		@Override public String toString() { return "silver:compiler:extension:autoattr:idForward"; }
	}
}
