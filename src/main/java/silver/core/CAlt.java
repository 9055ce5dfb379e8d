package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Alt.
 */
public interface CAlt {
	NodeFactory<? extends Object> getMember_alt();
}
