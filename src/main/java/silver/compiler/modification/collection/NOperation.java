/*
 * Abstract base shared by the Operation productions. Its attribute counts come from Init's
 * Operation counters at class initialization. The inherited and synthesized name tables are sized
 * from those counts and shared by every subclass.
 */
package silver.compiler.modification.collection;

import common.Node;
import common.RTTIManager;
import silver.core.NOriginInfo;

/**
 * Nonterminal silver:compiler:modification:collection:Operation. Attribute slots are numbered by silver.compiler.modification.collection.Init.
 */
public abstract class NOperation extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Operation;
	public static final int num_syn_attrs = Init.count_syn__ON__Operation;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	/**
	 * getNameOfInhAttr and getNameOfSynAttr throw ArrayIndexOutOfBoundsException for an index at
	 * or past the count, and return null for a slot never named.
	 */
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NOperation() { super(); }
	/**
	 * The isUniqueInvocation flag stops here; only the origin is passed to Node.
	 */
	protected NOperation(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	/**
	 * Init.initProductionAttributeDefinitions registers this descriptor before any Operation
	 * production.
	 */
	public static final RTTIManager.Nonterminalton<NOperation> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NOperation> {
		@Override public String getName() { return "silver:compiler:modification:collection:Operation"; }
	}
}
