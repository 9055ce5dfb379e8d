package silver.core;

/**
 * Type class silver:core:Plus: an Alt with an empty value.
 */
public interface CPlus extends CAlt {
	Object getMember_empty();
}
