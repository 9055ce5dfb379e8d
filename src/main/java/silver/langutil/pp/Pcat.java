/*
 * Represents the concatenation of two documents, d1 then d2. Both children are stored as passed
 * and forced on first access by the typed getters, which keep the forced value in the field. The
 * prodleton describes the production to the runtime registry and rebuilds nodes from ASTs, while
 * Factory builds them from positional arguments with a construction origin. brackets and parens
 * build their results from nested cat nodes.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:langutil:pp:cat: Document ::= d1::Document d2::Document
 */
public final class Pcat extends NDocument {
	public static final String[] childNames = new String[] {"d1", "d2"};
	/**
	 * Both children name the Document nonterminal, and both are decorable below.
	 */
	public static final String[] childTypes = new String[] {"silver:langutil:pp:Document", "silver:langutil:pp:Document"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Each child gets its own inherited-attribute array, sized from NDocument's count.
		childInheritedAttributes[0] = new Lazy[silver.langutil.pp.NDocument.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.langutil.pp.NDocument.num_inh_attrs];
	}

	private Object child_d1;
	private Object child_d2;

	public Pcat(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
		super(origin, isUniqueInvocation);
		this.child_d1 = c_d1;
		this.child_d2 = c_d2;
	}

	public Pcat(final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) { this(null, isUniqueInvocation, c_d1, c_d2); }
	public Pcat(final Object c_d1, final Object c_d2) { this(null, false, c_d1, c_d2); }
	/**
	 * Writes the forced document back into child_d1, so later reads skip the original argument.
	 */
	public final silver.langutil.pp.NDocument getChild_d1() { return (silver.langutil.pp.NDocument) (child_d1 = Util.demand(child_d1)); }
	public final silver.langutil.pp.NDocument getChild_d2() { return (silver.langutil.pp.NDocument) (child_d2 = Util.demand(child_d2)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_d1();
			case 1: return getChild_d2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Reports the field as it stands: the unforced argument until a typed getter runs, the
		// forced document afterwards. Indexes other than 0 and 1 return null.
		switch (index) {
			case 0: return child_d1;
			case 1: return child_d2;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are documents, so both are decorable; other indexes return false.
		switch (index) {
			case 0:
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:langutil:pp:cat"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:langutil:pp:Document"); }

	/**
	 * Init calls this before registering prodleton; it adds no equations.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Pcat> getProdleton() { return prodleton; }

	/**
	 * reify reads factory only when called, so declaring factory after this field is fine for
	 * static initialisation.
	 */
	public static final RTTIManager.Prodleton<Pcat> prodleton = new RTTIManager.Prodleton<Pcat>("silver:langutil:pp:cat", "top::Document ::= d1::Document d2::Document", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NDocument.nonterminalton) {
		@Override
		public Pcat reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The child ASTs are converted to runtime values against the cat function type from
			// factory.getType().
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin wraps the source AST and rules with the reification marker.
			return new Pcat(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Builds a node with no origin; annos is not read.
		@Override public Pcat constructDirect(final Object[] children, final Object[] annos) { return new Pcat(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NDocument> factory = new Factory();

	public static final class Factory extends NodeFactory<NDocument> {
		/**
		 * children[0] becomes d1 and children[1] d2; annotations are ignored.
		 */
		@Override public NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pcat(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		/**
		 * Two Document parameters applied in order, giving a Document.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document")); }
		@Override public String toString() { return "silver:langutil:pp:cat"; }
	}
}
