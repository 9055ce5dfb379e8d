package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Group, through the members of its superclasses that power needs.
 */
public interface CGroup {
	NodeFactory<? extends Object> getMember_append();

	Object getMember_mempty();
}
