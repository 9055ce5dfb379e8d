/*
 * Abstract base for every LetAssigns tree node: it fixes the inherited and synthesized slot counts
 * from the grammar's Init counters and answers count and slot-name queries from two static name
 * tables. The nonterminalton gives runtime type lookup the nonterminal's full name.
 */
package silver.compiler.modification.let_fix;

import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:modification:let_fix:LetAssigns. Attribute slots are numbered by silver.compiler.modification.let_fix.Init.
 */
public abstract class NLetAssigns extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__LetAssigns;
	public static final int num_syn_attrs = Init.count_syn__ON__LetAssigns;
	/**
	 * Indexed by attribute slot. The arrays start out holding nulls, and an index at or past the
	 * count throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NLetAssigns() { super(); }
	protected NLetAssigns(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final RTTIManager.Nonterminalton<NLetAssigns> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NLetAssigns> {
		@Override public String getName() { return "silver:compiler:modification:let_fix:LetAssigns"; }
	}
}
