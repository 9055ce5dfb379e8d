/*
 * Holds one decoration of a node, with caches for inherited, synthesized and local values and for
 * decorated children, locals and the forward, each filled on first request. An inherited value
 * comes from the parent's equation, or else from forwardParent. A synthesized value comes from the
 * production's equation, else the forward, else the nonterminal's default. The Lazy variants wrap
 * the same calls in thunks, so they run only when forced.
 */
package common;

import common.exceptions.MissingDefinitionException;

/**
 * A node together with its inherited attributes. Every attribute, child decoration, local and
 * the forward are computed on first demand and kept.
 */
public class DecoratedNode {
	public final OriginContext originCtx;
	protected final Node self;
	protected final DecoratedNode parent;
	private final Lazy[] inhs;
	private final DecoratedNode forwardParent;

	/**
	 * A null entry marks a slot not yet computed; a cached value is returned without
	 * re-evaluating.
	 */
	private final Object[] inhValues, synValues, localValues;
	private final DecoratedNode[] children, locals;
	private DecoratedNode forward;
	private Node undecorated;

	/**
	 * @param inhs          equations for inherited attributes, evaluated in parent; may be null
	 * @param forwardParent where inherited attributes without an equation come from, or null
	 */
	public DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final OriginContext originCtx) {
		this.self = self;
		this.parent = parent;
		this.inhs = inhs;
		this.forwardParent = forwardParent;
		this.originCtx = originCtx;
		// The caches are sized from the node's counts, and a null self gets zero-length arrays.
		inhValues = new Object[self == null ? 0 : self.getNumberOfInhAttrs()];
		synValues = new Object[self == null ? 0 : self.getNumberOfSynAttrs()];
		localValues = new Object[self == null ? 0 : self.getNumberOfLocalAttrs()];
		children = new DecoratedNode[self == null ? 0 : self.getNumberOfChildren()];
		locals = new DecoratedNode[localValues.length];
	}

	public Node getNode() {
		return self;
	}

	public Object inherited(final int index) {
		Object v = inhValues[index];
		if (v == null) {
			// The equation is evaluated with the parent as context, and its result is forced with
			// Util.demand before caching.
			final Lazy eq = inhs == null ? null : inhs[index];
			if (eq != null)
				v = Util.demand(eq.eval(parent));
			else if (forwardParent != null)
				v = forwardParent.inherited(index);
			else
				throw new MissingDefinitionException("Inherited attribute " + name(self.getNameOfInhAttr(index), index) + " not provided to " + self.getName());
			inhValues[index] = v;
		}
		return v;
	}

	public Object synthesized(final int index) {
		Object v = synValues[index];
		if (v == null) {
			final Lazy eq = self.getSynthesized(index);
			if (eq != null) {
				// A production equation takes precedence over the forward, and the forward over
				// the nonterminal default. MissingDefinitionException is thrown only when none of
				// the three applies.
				v = Util.demand(eq.eval(this));
			} else if (self.hasForward()) {
				v = forward().synthesized(index);
			} else {
				final Lazy dflt = self.getDefaultSynthesized(index);
				if (dflt == null)
					throw new MissingDefinitionException("Synthesized attribute " + name(self.getNameOfSynAttr(index), index) + " not defined in " + self.getName());
				v = Util.demand(dflt.eval(this));
			}
			synValues[index] = v;
		}
		return v;
	}

	public Object childAsIs(final int index) {
		return self.getChild(index);
	}

	public Object childAsIsLazy(final int index) {
		return self.getChildLazy(index);
	}

	public DecoratedNode childDecorated(final int index) {
		DecoratedNode d = children[index];
		if (d == null) {
			final Object c = self.getChild(index);
			// A child already decorated is used as it is. Otherwise it is decorated with this node
			// as parent and the production's inherited equations for that child. It is cached so
			// later calls share one decoration.
			d = c instanceof DecoratedNode ? (DecoratedNode) c
				: ((Node) c).decorate(this, self.getChildInheritedAttributes(index));
			children[index] = d;
		}
		return d;
	}

	public Object childDecoratedLazy(final int index) {
		return new Thunk<DecoratedNode>(() -> childDecorated(index));
	}

	public Object childDecoratedSynthesizedLazy(final int index, final int attribute) {
		return new Thunk<Object>(() -> childDecorated(index).synthesized(attribute));
	}

	public Object childUndecoratedLazy(final int index) {
		return new Thunk<Node>(() -> childDecorated(index).undecorate());
	}

	public Object localAsIs(final int index) {
		Object v = localValues[index];
		if (v == null) {
			final Lazy eq = self.getLocal(index);
			if (eq == null)
				throw new MissingDefinitionException("Local " + name(self.getNameOfLocalAttr(index), index) + " not defined in " + self.getName());
			v = localValues[index] = Util.demand(eq.eval(this));
		}
		return v;
	}

	public Object localAsIsLazy(final int index) {
		return new Thunk<Object>(() -> localAsIs(index));
	}

	public DecoratedNode localDecorated(final int index) {
		DecoratedNode d = locals[index];
		if (d == null) {
			final Object v = localAsIs(index);
			// A forward local gets this node as forwardParent, so inherited attributes it has no
			// equation for come from this node. Other locals get no fallback.
			d = v instanceof DecoratedNode ? (DecoratedNode) v
				: new DecoratedNode((Node) v, this, self.getLocalInheritedAttributes(index),
					self.getLocalIsForward(index) ? this : null, new OriginContext((Node) v, null));
			locals[index] = d;
		}
		return d;
	}

	public Object localDecoratedLazy(final int index) {
		return new Thunk<DecoratedNode>(() -> localDecorated(index));
	}

	public Object contextInheritedLazy(final int index) {
		return new Thunk<Object>(() -> inherited(index));
	}

	public Object contextSynthesizedLazy(final int index) {
		return new Thunk<Object>(() -> synthesized(index));
	}

	/**
	 * The decorated forward. Inherited attributes it gets no equation for come from this node.
	 */
	public DecoratedNode forward() {
		// The forward is built once by evalForward in this context. It is decorated with the
		// production's forward equations, with this node as both parent and forwardParent.
		if (forward == null) {
			final Node f = self.evalForward(this);
			forward = new DecoratedNode(f, this, self.getForwardInheritedAttributes(), this, new OriginContext(f, null));
		}
		return forward;
	}

	public Node undecorate() {
		if (undecorated == null)
			undecorated = self.evalUndecorate(this);
		return undecorated;
	}

	private static String name(final String name, final int index) {
		// An unnamed attribute prints by index: index 3 gives #3.
		return name == null ? "#" + index : "'" + name + "'";
	}

	@Override
	public String toString() {
		return "decorated " + self.getName();
	}
}
