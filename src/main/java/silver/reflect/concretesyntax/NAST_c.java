/*
 * An abstract base for AST_c nodes that holds the attribute counts and slot-name tables shared by
 * every production of the nonterminal. Counts are read from the Init counters when the class
 * initializes, which gives one synthesized slot and no inherited ones. The slot names are written
 * later by Init.setupInheritedAttributes.
 */
package silver.reflect.concretesyntax;

import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:reflect:concretesyntax:AST_c. Attribute slots are numbered by silver.reflect.concretesyntax.Init.
 */
public abstract class NAST_c extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__AST_c;
	public static final int num_syn_attrs = Init.count_syn__ON__AST_c;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NAST_c() { super(); }
	/**
	 * isUniqueInvocation is accepted for constructor symmetry but not passed on.
	 */
	protected NAST_c(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	/**
	 * Registered with the runtime type information by Init during init.
	 */
	public static final RTTIManager.Nonterminalton<NAST_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAST_c> {
		@Override public String getName() { return "silver:reflect:concretesyntax:AST_c"; }
	}
}
