package common;

import java.util.Arrays;

import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.PoriginOriginInfo;
import silver.core.PotherOriginInfo;

/**
 * Where new values are being built: the node whose equation runs, and notes on the way.
 */
public final class OriginContext {
	public static final OriginContext GLOBAL_CONTEXT = new OriginContext(null, null);

	public final Node lhs;
	public final NOriginNote[] notes;

	public OriginContext(final Node lhs, final NOriginNote[] notes) {
		this.lhs = lhs;
		this.notes = notes;
	}

	/**
	 * The origin of a node constructed here: the node whose equation built it, or the global
	 * context.
	 */
	public NOriginInfo makeNewConstructionOrigin(final boolean newlyConstructed) {
		final ConsCell n = notes == null ? ConsCell.nil : ConsCell.fromList(Arrays.asList(notes));
		if (lhs == null)
			return new PotherOriginInfo(new StringCatter("global"), n, OriginsUtil.SET_IN_GLOBAL_OIT);
		return new PoriginOriginInfo(lhs, newlyConstructed, n, OriginsUtil.SET_AT_CONSTRUCTION_OIT);
	}

	/**
	 * An attribute's value as read. Access origins are not recorded, so it is the value itself.
	 */
	public <T> T attrAccessCopy(final T value) {
		return value;
	}

	public Object attrAccessCopyPoly(final Object value) {
		return value;
	}
}
