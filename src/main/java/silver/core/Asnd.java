package silver.core;

/**
 * A value that carries the annotation silver:core:snd.
 */
public interface Asnd {
	Object getAnno_silver_core_snd();
}
