package silver.core;

/**
 * instance Eq Boolean: equality of values.
 */
public final class Isilver_core_Eq_Boolean extends EqInstance {
}
