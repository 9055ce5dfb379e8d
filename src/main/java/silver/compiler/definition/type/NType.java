/*
 * Base class for every Type node, including appType and boolType. Slot counts come from Init at
 * class load, and the name tables and a table of default synthesized equations are sized from
 * them. Final getters expose all three by slot index, and a shared Nonterminalton names the
 * nonterminal.
 */
package silver.compiler.definition.type;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:type:Type. Attribute slots are numbered by silver.compiler.definition.type.Init.
 */
public abstract class NType extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Type;
	public static final int num_syn_attrs = Init.count_syn__ON__Type;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One entry per synthesized slot, which the other base classes here lack;
	 * getDefaultSynthesized returns the stored Lazy, or null when the slot has no default.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NType() { super(); }
	protected NType(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public static final RTTIManager.Nonterminalton<NType> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NType> {
		@Override public String getName() { return "silver:compiler:definition:type:Type"; }
	}
}
