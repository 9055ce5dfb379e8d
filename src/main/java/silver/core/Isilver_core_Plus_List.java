package silver.core;

import common.ConsCell;
import common.NodeFactory;

/**
 * instance Plus []: alt appends, empty is the empty list.
 */
public final class Isilver_core_Plus_List implements CPlus {
	@Override
	public NodeFactory<ConsCell> getMember_alt() {
		return new Isilver_core_Alt_List().getMember_alt();
	}

	@Override
	public ConsCell getMember_empty() {
		return ConsCell.nil;
	}
}
