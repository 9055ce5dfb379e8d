/*
 * Gives the Group members for Integer under addition: append forces both arguments and adds them,
 * and mempty is 0, its identity.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * instance Group Integer, under addition: append adds, mempty is 0.
 */
public final class Isilver_core_Group_Integer implements CGroup {
	@Override
	public NodeFactory<Integer> getMember_append() {
		return new NodeFactory<Integer>() {
			@Override
			public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Java int addition wraps on overflow, so Integer.MAX_VALUE + 1 gives
				// Integer.MIN_VALUE.
				return (Integer) Util.demandIndex(args, 0) + (Integer) Util.demandIndex(args, 1);
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
			}

			@Override
			public String toString() {
				return "silver:core:append";
			}
		};
	}

	@Override
	public Integer getMember_mempty() {
		// Appending 0 to any x gives x back.
		return 0;
	}
}
