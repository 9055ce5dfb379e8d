/*
 * Abstract base for Pattern nodes, with no inherited slots and 10 synthesized slots numbered by
 * Init. It also holds a table of default equations for synthesized attributes, one entry per slot
 * for the whole nonterminal. Init.init fills two entries: errors at index 8 and patternIsVariable
 * at index 3. getDefaultSynthesized returns the entry for an index, which is null for the other
 * eight unless something else sets it.
 */
package silver.compiler.extension.patternmatching;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:extension:patternmatching:Pattern. Attribute slots are numbered by silver.compiler.extension.patternmatching.Init.
 */
public abstract class NPattern extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Pattern;
	public static final int num_syn_attrs = Init.count_syn__ON__Pattern;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Shared by every Pattern node and indexed like occurs_syn, with length 10.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NPattern() { super(); }
	protected NPattern(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public static final RTTIManager.Nonterminalton<NPattern> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPattern> {
		@Override public String getName() { return "silver:compiler:extension:patternmatching:Pattern"; }
	}
}
