/*
 * Base of every BlockContext node. Besides sizing and naming its attribute slots from
 * definition.core's Init counters, it keeps a table of default equations for synthesized
 * attributes and holds the sourceGrammar annotation that AsourceGrammar requires.
 */
package silver.compiler.definition.core;

import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:core:BlockContext. Attribute slots are numbered by silver.compiler.definition.core.Init.
 */
public abstract class NBlockContext extends Node implements silver.compiler.definition.env.AsourceGrammar {
	/**
	 * Copied once at class initialization, so it counts only the slots numbered before then; the
	 * default table below is sized the same way.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__BlockContext;
	public static final int num_syn_attrs = Init.count_syn__ON__BlockContext;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One default equation per synthesized slot, read through getDefaultSynthesized; entries start
	 * as null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	protected NBlockContext() { super(); }
	protected NBlockContext(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	private Object anno_sourceGrammar;
	/**
	 * Only this constructor sets the annotation; after the other two, the getter returns null,
	 * because forcing null yields null.
	 */
	protected NBlockContext(final boolean isUniqueInvocation, final Object a_sourceGrammar) { super(); anno_sourceGrammar = a_sourceGrammar; }
	/**
	 * Forces the annotation on first read and stores the result back, so a thunk is evaluated
	 * once; the value must be a StringCatter or the cast throws.
	 */
	@Override public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { return (common.StringCatter) (anno_sourceGrammar = common.Util.demand(anno_sourceGrammar)); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final RTTIManager.Nonterminalton<NBlockContext> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NBlockContext> {
		@Override public String getName() { return "silver:compiler:definition:core:BlockContext"; }
	}
}
