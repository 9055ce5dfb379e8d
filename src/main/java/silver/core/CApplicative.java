/*
 * Dictionary interface for the Applicative type class; each instance supplies pure as a function
 * value.
 */
package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Applicative.
 */
public interface CApplicative {
	NodeFactory<? extends Object> getMember_pure();
}
