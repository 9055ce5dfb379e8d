/*
 * Finds the source location a value was parsed from by following its chain of origins. invoke
 * reads the origin of a node, or of the node under a decorated node, and returns Pjust of the
 * source at the first parsed origin. At either of the two linking origin kinds it steps to the
 * value they reference, and at anything else it returns Pnothing.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:getParsedOriginLocation: Maybe<Location> ::= x::a
 */
public final class PgetParsedOriginLocation {
	public static silver.core.NMaybe invoke(final OriginContext originCtx, final Object c_x) {
		try {
			Object x = Util.demand(c_x);
			while (true) {
				// A value that is neither a DecoratedNode nor a Node has no origin here, so oi
				// becomes null and the loop ends in Pnothing.
				final NOriginInfo oi = x instanceof DecoratedNode ? ((DecoratedNode) x).getNode().origin : x instanceof Node ? ((Node) x).origin : null;
				if (oi instanceof PparsedOriginInfo)
					return new Pjust(((PparsedOriginInfo) oi).getChild_source());
				// Both linking kinds carry an earlier value to examine next. Example: a node whose
				// origin points to node B, where B's origin is a parsed origin with source L,
				// yields Pjust(L) on the second pass.
				if (oi instanceof PoriginOriginInfo)
					x = ((PoriginOriginInfo) oi).getChild_origin();
				else if (oi instanceof PoriginAndRedexOriginInfo)
					x = ((PoriginAndRedexOriginInfo) oi).getChild_origin();
				else
					return new Pnothing();
			}
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation", t);
		}
	}

	public static final NodeFactory<silver.core.NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NMaybe> {
		@Override public silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PgetParsedOriginLocation.invoke(originCtx, args[0]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Location")));
		}

		@Override public String toString() { return "silver:core:getParsedOriginLocation"; }
	}
}
