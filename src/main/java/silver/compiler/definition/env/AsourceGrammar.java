package silver.compiler.definition.env;

import common.StringCatter;

/**
 * A value that carries the annotation silver:compiler:definition:env:sourceGrammar.
 */
public interface AsourceGrammar {
	StringCatter getAnno_silver_compiler_definition_env_sourceGrammar();
}
