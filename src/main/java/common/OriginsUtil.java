/*
 * Holds one shared instance of each origin-info type. Code such as OriginContext attaches these
 * constants to origins rather than constructing new ones.
 */
package common;

import silver.core.NOriginInfoType;
import silver.core.PsetAtConstructionOIT;
import silver.core.PsetAtNewOIT;
import silver.core.PsetFromReificationOIT;
import silver.core.PsetInGlobalOIT;

/**
 * The origin-info types the runtime and generated code attach to origins.
 */
public final class OriginsUtil {
	private OriginsUtil() {}

	public static final NOriginInfoType SET_AT_CONSTRUCTION_OIT = new PsetAtConstructionOIT();
	public static final NOriginInfoType SET_AT_NEW_OIT = new PsetAtNewOIT();
	public static final NOriginInfoType SET_FROM_REIFICATION_OIT = new PsetFromReificationOIT();
	public static final NOriginInfoType SET_IN_GLOBAL_OIT = new PsetInGlobalOIT();
}
