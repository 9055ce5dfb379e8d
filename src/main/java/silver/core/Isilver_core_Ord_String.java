package silver.core;

/**
 * instance Ord String: lexicographic order.
 */
public final class Isilver_core_Ord_String extends OrdInstance {
	public Isilver_core_Ord_String() {
		super("String");
	}
}
