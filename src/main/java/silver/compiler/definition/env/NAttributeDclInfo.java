/*
 * Abstract base for AttributeDclInfo nodes. Static tables sized from counts in Init hold the
 * inherited and synthesized attribute names and the default synthesized attributes, and the final
 * getters answer by index into them. It also stores the sourceGrammar and sourceLocation
 * annotations as untyped Object fields.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:env:AttributeDclInfo. Attribute slots are numbered by silver.compiler.definition.env.Init.
 */
public abstract class NAttributeDclInfo extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__AttributeDclInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__AttributeDclInfo;
	/**
	 * Sized once at class initialisation. Entries start null until something stores a name, and an
	 * index outside 0 to count-1 throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NAttributeDclInfo() { super(); }
	/**
	 * The isUniqueInvocation flag is neither stored nor read here.
	 */
	protected NAttributeDclInfo(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	protected Object anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation;
	/**
	 * Sets both annotation fields but calls super() with no origin, unlike the two-argument
	 * constructor.
	 */
	protected NAttributeDclInfo(final boolean isUniqueInvocation, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super();
		anno_silver_compiler_definition_env_sourceGrammar = a_sourceGrammar;
		anno_silver_compiler_definition_env_sourceLocation = a_sourceLocation;
	}
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public static final RTTIManager.Nonterminalton<NAttributeDclInfo> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAttributeDclInfo> {
		@Override public String getName() { return "silver:compiler:definition:env:AttributeDclInfo"; }
	}
}
