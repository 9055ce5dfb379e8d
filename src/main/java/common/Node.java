package common;

import silver.core.NOriginInfo;

/**
 * An undecorated tree node: a production applied to its children. Productions keep their
 * equations in static tables that the methods below expose by index.
 */
public abstract class Node implements Decorable {
	public final NOriginInfo origin;
	private DecoratedNode plain;

	protected Node() {
		this(null);
	}

	protected Node(final NOriginInfo origin) {
		this.origin = origin;
	}

	public abstract String getName();

	public abstract TypeRep getType();

	public abstract int getNumberOfChildren();

	public abstract Object getChild(int index);

	public abstract Object getChildLazy(int index);

	public boolean isChildDecorable(final int index) {
		return false;
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public abstract Lazy[] getChildInheritedAttributes(int index);

	public abstract Lazy getSynthesized(int index);

	/**
	 * The nonterminal's equation for a synthesized attribute no production defines.
	 */
	public Lazy getDefaultSynthesized(final int index) {
		return null;
	}

	public abstract int getNumberOfInhAttrs();

	public abstract int getNumberOfSynAttrs();

	public abstract String getNameOfInhAttr(int index);

	public abstract String getNameOfSynAttr(int index);

	public int getNumberOfLocalAttrs() {
		return 0;
	}

	public String getNameOfLocalAttr(final int index) {
		return null;
	}

	public Lazy getLocal(final int index) {
		return null;
	}

	public Lazy getLocalDecSite(final int index) {
		return null;
	}

	public boolean isLocalDecorable(final int index) {
		return false;
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return null;
	}

	/**
	 * A forward local is decorated with this node's inherited attributes where it has none of its
	 * own.
	 */
	public boolean getLocalIsForward(final int index) {
		return false;
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " does not forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}

	/**
	 * The undecorated form of this node in the given decoration: by default the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public Node duplicate(final Node redex, final ConsCell notes) {
		return this;
	}

	/**
	 * A copy of this tree to be the forward of redex; its origin notes where it was made.
	 */
	public Node duplicateForForwarding(final Node redex, final String note) {
		return duplicate(redex, new ConsCell(new silver.core.PoriginDbgNote(new StringCatter(note)), ConsCell.nil));
	}

	public Node updateOriginInfo(final NOriginInfo oi) {
		return this;
	}

	public RTTIManager.Prodleton<?> getProdleton() {
		return null;
	}

	/**
	 * Annotation names and values, for reflection.
	 */
	public String[] getAnnoNames() {
		return new String[0];
	}

	public Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " has no annotation " + name);
	}

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
		return new DecoratedNode(this, parent, inhs, null, new OriginContext(this, null));
	}

	/**
	 * Decorates a function call, whose equations construct with the caller's origin context.
	 */
	public DecoratedNode decorate(final OriginContext originCtx) {
		return new DecoratedNode(this, TopNode.singleton, null, null, originCtx);
	}

	/**
	 * This node with no inherited attributes, decorated once and kept.
	 */
	public DecoratedNode decorate() {
		if (plain == null)
			plain = decorate(TopNode.singleton, null);
		return plain;
	}

	public Object synthesized(final int index) {
		return decorate().synthesized(index);
	}

	@Override
	public String toString() {
		return getName();
	}
}
