/*
 * Base of the Signature productions. It exposes a slot count and a name lookup for each attribute
 * kind, backed by static values set from Init.
 */
package silver.compiler.definition.type.syntax;

import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:definition:type:syntax:Signature. Attribute slots are numbered by silver.compiler.definition.type.syntax.Init.
 */
public abstract class NSignature extends Node {
	/**
	 * Init declares no inherited slot and a single synthesized slot, unparse, for Signature, so
	 * these read 0 and 1.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Signature;
	public static final int num_syn_attrs = Init.count_syn__ON__Signature;
	/**
	 * Zero-length, so getNameOfInhAttr throws ArrayIndexOutOfBoundsException for any index.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NSignature() { super(); }
	protected NSignature(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	/**
	 * Registered with RTTIManager by Init alongside the other nonterminals of this grammar.
	 */
	public static final RTTIManager.Nonterminalton<NSignature> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSignature> {
		@Override public String getName() { return "silver:compiler:definition:type:syntax:Signature"; }
	}
}
