package silver.compiler.definition.env;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.exceptions.MissingDefinitionException;

/**
 * Collection attribute silver:compiler:definition:env:occursDefs: its base followed by every piece.
 */
public final class CAoccursDefs extends CollectionAttribute {
	private final int index;

	public CAoccursDefs(final int index) {
		this.index = index;
	}

	@Override
	public Object eval(final DecoratedNode context) {
		if (getBase() == null)
			throw new MissingDefinitionException("Attribute '" + context.getNode().getNameOfSynAttr(index) + "' has no base definition in " + context.getNode().getName());
		ConsCell result = (ConsCell) getBase().eval(context);
		for (final Lazy piece : getPieces())
			result = AppendCell.append(result, (ConsCell) piece.eval(context));
		return result;
	}
}
