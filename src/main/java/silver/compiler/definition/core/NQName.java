/*
 * Abstract base for QName nodes that also holds the synthesized equations for a qualified name.
 * The unparse equation copies the name attribute, and each of three lookups searches one tree of
 * the inherited environment. equations only stores lambdas into the array the caller passes in, so
 * nothing is computed until an attribute is demanded on a decorated node. Then lookup reads name
 * and env from that node.
 */
package silver.compiler.definition.core;

import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:core:QName. Attribute slots are numbered by silver.compiler.definition.core.Init.
 */
public abstract class NQName extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__QName;
	public static final int num_syn_attrs = Init.count_syn__ON__QName;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NQName() { super(); }
	protected NQName(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	/** A QName's unparse and lookups, from its name and the environment it is given. */
	static void equations(final common.Lazy[] syn) {
		// Unparse has no text of its own: it forwards the synthesized name attribute of the same
		// decorated node.
		syn[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = context -> context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		// The three lookup equations differ only in the kind label and the Env tree they search:
		// value with valueTree, type with typeTree, attribute with attrTree.
		syn[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = context -> lookup(context, "value", silver.compiler.definition.env.Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
		syn[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName] = context -> lookup(context, "type", silver.compiler.definition.env.Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
		syn[Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName] = context -> lookup(context, "attribute", silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
	}

	/**
	 * Reads the name once and uses it both as the search key and as the last PcustomLookup
	 * argument. The env attribute is cast to Node, so an env that is not a Node throws
	 * ClassCastException. Example: lookupType yields PcustomLookup of "type", the result of
	 * searching typeTree for that name, and the name.
	 */
	private static PcustomLookup lookup(final common.DecoratedNode context, final String kind, final int tree) {
		final Object n = context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		return new PcustomLookup(new common.StringCatter(kind), silver.compiler.definition.env.PsearchEnvTree.searchScopes(n, ((Node) context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)).synthesized(tree), false), n);
	}

	public static final RTTIManager.Nonterminalton<NQName> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NQName> {
		@Override public String getName() { return "silver:compiler:definition:core:QName"; }
	}
}
