/*
 * Wraps one instance declaration, the InstDclInfo child d, as an entry in a Def list so
 * environment code can pick it out by production class. The node has one child, no annotations and
 * no synthesized equations of its own. PnewScopeEnv matches PinstDef with isInstance and reads
 * child 0 to file the declaration into instTree under its fullName. Nodes come from the
 * constructors, the Factory or the prodleton, and each path stores d as given until a getter
 * demands it.
 */
package silver.compiler.definition.env;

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
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:env:instDef: Def ::= d::InstDclInfo
 */
public final class PinstDef extends NDef {
	public static final String[] childNames = new String[] {"d"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:env:InstDclInfo"};
	/**
	 * One slot per synthesized attribute of Def; all of them stay null because
	 * initProductionAttributeDefinitions adds no equations here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Only slot 0 exists because there is one child, and it is sized to InstDclInfo's
		// inherited attribute count so d can be decorated.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.env.NInstDclInfo.num_inh_attrs];
	}

	private Object child_d;

	public PinstDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
		super(origin, isUniqueInvocation);
		this.child_d = c_d;
	}

	public PinstDef(final boolean isUniqueInvocation, final Object c_d) { this(null, isUniqueInvocation, c_d); }
	public PinstDef(final Object c_d) { this(null, false, c_d); }
	/**
	 * Stores the demanded value back into child_d, so getChildLazy afterward returns the evaluated
	 * value rather than the original lazy one.
	 */
	public final silver.compiler.definition.env.NInstDclInfo getChild_d() { return (silver.compiler.definition.env.NInstDclInfo) (child_d = Util.demand(child_d)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_d();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field in its current state: unevaluated if getChild_d has not run yet,
			// evaluated afterward.
			case 0: return child_d;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:instDef"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Def"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PinstDef> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PinstDef> prodleton = new RTTIManager.Prodleton<PinstDef>("silver:compiler:definition:env:instDef", "top::Def ::= d::InstDclInfo", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NDef.nonterminalton) {
		@Override
		public PinstDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules and is flagged as set by reification;
			// c[0] becomes d.
			return new PinstDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PinstDef constructDirect(final Object[] children, final Object[] annos) { return new PinstDef(null, false, children[0]); }
	};

	public static final NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NDef> {
		/**
		 * Takes a fresh construction origin from the caller's context, whereas constructDirect
		 * passes a null origin.
		 */
		@Override public NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PinstDef(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * A one-argument function type with no named parameters, applied to InstDclInfo and
		 * yielding Def.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("silver:compiler:definition:env:Def")); }
		@Override public String toString() { return "silver:compiler:definition:env:instDef"; }
	}
}
