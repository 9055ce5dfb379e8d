/*
 * Pushes a new scope onto an environment. From the Def list d it builds one sorted name map per
 * declaration kind and puts it at the head of a list whose tail is the same tree taken from the
 * enclosing environment e. The private scope helper creates all five tree equations, choosing Defs
 * by production class and keying each declaration by a chosen synthesized attribute. Code walking
 * such a list meets this scope's map before any outer one. Only e is decorated, and d is read as a
 * plain list.
 */
package silver.compiler.definition.env;

import common.Node;
import java.util.TreeMap;
import java.util.List;
import java.util.ArrayList;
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
 * Production silver:compiler:definition:env:newScopeEnv: Env ::= d::[Def] e::Env
 */
public final class PnewScopeEnv extends NEnv {
	public static final String[] childNames = new String[] {"d", "e"};
	/**
	 * d is a list rather than a nonterminal, so it has no type name here.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:env:Env"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only e, the enclosing Env, gets inherited attributes; d is never decorated.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.env.NEnv.num_inh_attrs];
	}

	private Object child_d;
	private Object child_e;

	public PnewScopeEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_d = c_d;
		this.child_e = c_e;
	}

	public PnewScopeEnv(final boolean isUniqueInvocation, final Object c_d, final Object c_e) { this(null, isUniqueInvocation, c_d, c_e); }
	public PnewScopeEnv(final Object c_d, final Object c_e) { this(null, false, c_d, c_e); }
	/**
	 * d is a ConsCell list of Def values.
	 */
	public final ConsCell getChild_d() { return (ConsCell) (child_d = Util.demand(child_d)); }
	public final silver.compiler.definition.env.NEnv getChild_e() { return (silver.compiler.definition.env.NEnv) (child_e = Util.demand(child_e)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_d();
			case 1: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_d;
			case 1: return child_e;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:newScopeEnv"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Env"); }

	static void initProductionAttributeDefinitions() {
		scope(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env, PvalueDef.class, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
		scope(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env, PtypeDef.class, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
		scope(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env, PattrDef.class, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
		// Occurs declarations are keyed by attrOccurring instead of fullName, so all occurrences
		// of one attribute share a bucket.
		scope(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env, PoccursDef.class, Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
		scope(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env, PinstDef.class, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo);
	}

	/** Tree attr: this scope's declarations of Def production def, keyed by attribute key of each, before e's scopes. */
	private static void scope(final int tree, final Class<?> def, final int key) {
		synthesizedAttributes[tree] = context -> {
			// The TreeMap keeps keys sorted, and a new map is built on each evaluation of the
			// attribute.
			final TreeMap<String, List<Object>> t = new TreeMap<>();
			// Walks d in list order, so declarations that share a key appear in their bucket in
			// d's order.
			for (final Object d : ((ConsCell) context.childAsIs(0)).toList())
				if (def.isInstance(d)) {
					// The declaration is the Def's child 0, obtained through getChild, which
					// demands it.
					final Node dcl = (Node) ((Node) d).getChild(0);
					// Duplicate keys are appended, not replaced: d = [valueDef(localDcl("a:x",
					// t1)), typeDef(...), valueDef(localDcl("a:x", t2))] gives a valueTree head of
					// {"a:x" -> [first dcl, second dcl]}.
					t.computeIfAbsent(dcl.synthesized(key).toString(), k -> new ArrayList<>()).add(dcl);
				}
			// The tail is e's same tree, so the result lists the innermost scope first: if e's
			// tree is [m1], this gives [t, m1].
			return new ConsCell(t, context.childDecorated(1).synthesized(tree));
		};
	}

	@Override public RTTIManager.Prodleton<PnewScopeEnv> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PnewScopeEnv> prodleton = new RTTIManager.Prodleton<PnewScopeEnv>("silver:compiler:definition:env:newScopeEnv", "top::Env ::= d::[Def] e::Env", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NEnv.nonterminalton) {
		@Override
		public PnewScopeEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PnewScopeEnv(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PnewScopeEnv constructDirect(final Object[] children, final Object[] annos) { return new PnewScopeEnv(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NEnv> factory = new Factory();

	public static final class Factory extends NodeFactory<NEnv> {
		@Override public NEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnewScopeEnv(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env")); }
		@Override public String toString() { return "silver:compiler:definition:env:newScopeEnv"; }
	}
}
