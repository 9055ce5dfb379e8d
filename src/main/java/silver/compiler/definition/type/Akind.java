package silver.compiler.definition.type;

/**
 * A value that carries the annotation silver:compiler:definition:type:kind.
 */
public interface Akind {
	NKind getAnno_silver_compiler_definition_type_kind();
}
