/*
 * Abstract base for Grammars nodes. It reads the inherited and synthesized slot counts from Init
 * once, when the class loads, and answers slot-count and slot-name queries through final methods
 * that subclasses such as consGrammars inherit. The nonterminalton singleton gives reflection the
 * nonterminal's name.
 */
package silver.compiler.driver.util;

import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:driver:util:Grammars. Attribute slots are numbered by silver.compiler.driver.util.Init.
 */
public abstract class NGrammars extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Grammars;
	public static final int num_syn_attrs = Init.count_syn__ON__Grammars;
	/**
	 * Allocated here with one entry per slot, so the name getters accept only indexes from zero up
	 * to the matching count minus one. Any other index throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NGrammars() { super(); }
	protected NGrammars(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final RTTIManager.Nonterminalton<NGrammars> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NGrammars> {
		@Override public String getName() { return "silver:compiler:driver:util:Grammars"; }
	}
}
