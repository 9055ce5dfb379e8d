package silver.core;

/**
 * instance Plus f => Monoid f<a>: mempty is the Plus's empty.
 */
public final class Isilver_core_Monoid_a0_a1 {
	private final CPlus d_silver_core_Plus_a0;

	public Isilver_core_Monoid_a0_a1(final CPlus d_silver_core_Plus_a0) {
		this.d_silver_core_Plus_a0 = d_silver_core_Plus_a0;
	}

	public Object getMember_mempty() {
		return d_silver_core_Plus_a0.getMember_empty();
	}
}
