/*
 * Compares nonterminal values through attributes whose indices are given at construction:
 * compareTo is an inherited attribute, and isEqual is a synthesized attribute.
 */
package silver.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.TopNode;

/**
 * instance Eq for a nonterminal: x is decorated with compareTo (y decorated) and gives isEqual.
 */
public final class Isilver_core_Eq_a0 extends EqInstance {
	private final int compareTo, isEqual;

	public Isilver_core_Eq_a0(final int compareTo, final int isEqual) {
		this.compareTo = compareTo;
		this.isEqual = isEqual;
	}

	@Override
	boolean equal(final OriginContext originCtx, final Object x, final Object y) {
		// x is undecorated so it can be decorated afresh at the top, with compareTo set to y in
		// decorated form; the answer is the isEqual attribute.
		final Node n = x instanceof DecoratedNode ? ((DecoratedNode) x).undecorate() : (Node) x;
		// Every other inherited slot stays null.
		final Lazy[] inhs = new Lazy[n.getNumberOfInhAttrs()];
		inhs[compareTo] = c -> y instanceof DecoratedNode ? y : ((Node) y).decorate();
		return (Boolean) n.decorate(TopNode.singleton, inhs).synthesized(isEqual);
	}
}
