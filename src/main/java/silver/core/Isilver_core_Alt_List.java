/*
 * Gives the Alt instance for lists, in which alt joins two lists into one through
 * AppendCell.append.
 */
package silver.core;

import common.AppTypeRep;
import common.AppendCell;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * instance Alt []: alt appends.
 */
public final class Isilver_core_Alt_List implements CAlt {
	@Override
	public NodeFactory<ConsCell> getMember_alt() {
		return new NodeFactory<ConsCell>() {
			@Override
			public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Only the first list is forced here; the second is passed to AppendCell.append
				// still unforced.
				return AppendCell.append((ConsCell) Util.demandIndex(args, 0), args[1]);
			}

			@Override
			public TypeRep getType() {
				// The same list type, holding one type variable, serves both arguments and the
				// result, so all three share an element type.
				final TypeRep l = new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep());
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), l), l), l);
			}

			@Override
			public String toString() {
				return "silver:core:alt";
			}
		};
	}
}
