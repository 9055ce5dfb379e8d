/*
 * Dictionary interface for the Eq type class; each instance supplies eq and neq as Boolean-valued
 * functions.
 */
package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Eq.
 */
public interface CEq {
	NodeFactory<Boolean> getMember_eq();

	NodeFactory<Boolean> getMember_neq();
}
