package silver.core;

/**
 * instance Eq Integer: equality of values.
 */
public final class Isilver_core_Eq_Integer extends EqInstance {
}
