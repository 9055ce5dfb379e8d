package silver.core;

import common.NodeFactory;

/**
 * instance Applicative Maybe: pure is just.
 */
public final class Isilver_core_Applicative_silver_core_Maybe implements CApplicative {
	@Override
	public NodeFactory<NMaybe> getMember_pure() {
		return Pjust.factory;
	}
}
