package common;

/**
 * The node a function call decorates to evaluate its locals. It has no attributes.
 */
public abstract class FunctionNode extends Node {
	@Override
	public TypeRep getType() {
		throw new common.exceptions.SilverInternalError("Function " + getName() + " has no value type");
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return null;
	}

	@Override
	public int getNumberOfInhAttrs() {
		return 0;
	}

	@Override
	public int getNumberOfSynAttrs() {
		return 0;
	}

	@Override
	public String getNameOfInhAttr(final int index) {
		return null;
	}

	@Override
	public String getNameOfSynAttr(final int index) {
		return null;
	}
}
