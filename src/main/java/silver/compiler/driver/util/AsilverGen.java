package silver.compiler.driver.util;


/**
 * A value that carries the annotation silver:compiler:driver:util:silverGen.
 */
public interface AsilverGen {
	Object getAnno_silver_compiler_driver_util_silverGen();
}
