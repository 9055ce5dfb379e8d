package common;

import java.util.Arrays;

/**
 * The constructor of function types with the given number of ordered and named parameters.
 */
public final class FunctionTypeRep extends TypeRep {
	public final int params;
	public final String[] namedParams;

	public FunctionTypeRep(final int params, final String[] namedParams) {
		this.params = params;
		this.namedParams = namedParams;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		return other instanceof FunctionTypeRep && params == ((FunctionTypeRep) other).params
			&& Arrays.equals(namedParams, ((FunctionTypeRep) other).namedParams);
	}

	@Override
	public String toString() {
		return "Function(" + params + ")";
	}
}
