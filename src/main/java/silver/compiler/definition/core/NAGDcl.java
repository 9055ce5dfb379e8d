/*
 * Base of every AGDcl node. It sizes and names its attribute slots from counters in
 * definition.core's Init and provides a runtime type-info singleton for the nonterminal.
 */
package silver.compiler.definition.core;

import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:core:AGDcl. Attribute slots are numbered by silver.compiler.definition.core.Init.
 */
public abstract class NAGDcl extends Node {
	/**
	 * Read once, when this class initializes, so it counts only the slots numbered by grammars
	 * whose Init ran before then.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AGDcl;
	public static final int num_syn_attrs = Init.count_syn__ON__AGDcl;
	/**
	 * Entries start as null, so a name reads as null until filled, and an out-of-range index
	 * throws.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NAGDcl() { super(); }
	protected NAGDcl(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final RTTIManager.Nonterminalton<NAGDcl> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAGDcl> {
		@Override public String getName() { return "silver:compiler:definition:core:AGDcl"; }
	}
}
