/*
 * Abstract base for another nonterminal, carrying its inherited and synthesized attribute counts
 * and name tables for all its productions. The counts come from Init's counters when the class
 * loads and fix the array sizes; the names are written by Init.init. A Nonterminalton exposes the
 * nonterminal's name for RTTIManager registration.
 */
package silver.compiler.modification.lambda_fn;

import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:modification:lambda_fn:LambdaRHSElem. Attribute slots are numbered by silver.compiler.modification.lambda_fn.Init.
 */
public abstract class NLambdaRHSElem extends Node {
	/**
	 * Reading Init's counters first runs Init's static setup, which leaves 0 inherited and 1
	 * synthesized slot from the fields shown there.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__LambdaRHSElem;
	public static final int num_syn_attrs = Init.count_syn__ON__LambdaRHSElem;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NLambdaRHSElem() { super(); }
	/**
	 * The isUniqueInvocation argument is dropped; only the origin reaches Node.
	 */
	protected NLambdaRHSElem(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * A slot not yet named by Init gives null; an out-of-range index throws.
	 */
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final RTTIManager.Nonterminalton<NLambdaRHSElem> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NLambdaRHSElem> {
		@Override public String getName() { return "silver:compiler:modification:lambda_fn:LambdaRHSElem"; }
	}
}
