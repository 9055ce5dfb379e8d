/*
 * Gives Ord for Integer under the name "Integer" and adds a `gt` member that holds only when its
 * compared value c is positive.
 */
package silver.core;

import common.NodeFactory;

/**
 * instance Ord Integer: numeric order.
 */
public final class Isilver_core_Ord_Integer extends OrdInstance {
	public Isilver_core_Ord_Integer() {
		super("Integer");
	}

	public NodeFactory<Boolean> getMember_gt() {
		return member("gt", "Boolean", c -> c > 0);
	}
}
