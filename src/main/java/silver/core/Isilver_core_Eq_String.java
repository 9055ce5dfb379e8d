package silver.core;

/**
 * instance Eq String: equality of values.
 */
public final class Isilver_core_Eq_String extends EqInstance {
}
