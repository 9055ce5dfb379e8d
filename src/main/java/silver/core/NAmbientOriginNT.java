/*
 * Abstract base for the AmbientOriginNT nonterminal. The static attribute counts come from Init,
 * and the name arrays are sized to match. The final getters expose these shared tables to Node,
 * and the Nonterminalton instance carries the qualified name.
 */
package silver.core;

import common.Node;
import common.RTTIManager;

/**
 * Nonterminal silver:core:AmbientOriginNT. Attribute slots are numbered by silver.core.Init.
 */
public abstract class NAmbientOriginNT extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__AmbientOriginNT;
	public static final int num_syn_attrs = Init.count_syn__ON__AmbientOriginNT;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * The no-argument constructor defers to Node's default constructor. The second constructor
	 * hands the given origin up to Node.
	 */
	protected NAmbientOriginNT() { super(); }
	protected NAmbientOriginNT(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	/**
	 * The count is static, so every node of this type reports the same value whatever production
	 * built it.
	 */
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final RTTIManager.Nonterminalton<NAmbientOriginNT> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAmbientOriginNT> {
		@Override public String getName() { return "silver:core:AmbientOriginNT"; }
	}
}
