package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Ord: compare gives a negative, zero or positive Integer.
 */
public interface COrd {
	NodeFactory<Integer> getMember_compare();
}
