/*
 * Dictionary interface for the Semiring type class: add and mul are function values, while zero
 * and one are plain values.
 */
package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Semiring.
 */
public interface CSemiring {
	NodeFactory<? extends Object> getMember_add();

	NodeFactory<? extends Object> getMember_mul();

	Object getMember_zero();

	Object getMember_one();
}
