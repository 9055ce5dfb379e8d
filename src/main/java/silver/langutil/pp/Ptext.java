/*
 * A document node that holds one string child and defines no attribute equations of its own, since
 * initProductionAttributeDefinitions is empty. The child may be stored as an unevaluated value;
 * getChild_s forces it on first access and keeps the forced result. Reflection can rebuild a node
 * through the prodleton, which marks the origin as set from reification. The Factory builds a node
 * whose origin comes from the calling context.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:langutil:pp:text: Document ::= s::String
 */
public final class Ptext extends NDocument {
	public static final String[] childNames = new String[] {"s"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * Indexed by the synthesized-attribute slot numbers of NDocument; no slot is filled by this
	 * class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One entry per child; the single string child gets no inherited-attribute table here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_s;

	public Ptext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}

	public Ptext(final boolean isUniqueInvocation, final Object c_s) { this(null, isUniqueInvocation, c_s); }
	public Ptext(final Object c_s) { this(null, false, c_s); }
	/**
	 * Assigns the forced value back to the field so later calls skip evaluation; the cast fails if
	 * the child is not a StringCatter.
	 */
	public final StringCatter getChild_s() { return (StringCatter) (child_s = Util.demand(child_s)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			// An out-of-range index returns null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored value as is, which may still be unevaluated.
			case 0: return child_s;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:langutil:pp:text"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:langutil:pp:Document"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Ptext> getProdleton() { return prodleton; }

	/**
	 * Registers the production's name, signature, child tables and owning nonterminal with the
	 * runtime type information so that reflection can find and rebuild it.
	 */
	public static final RTTIManager.Prodleton<Ptext> prodleton = new RTTIManager.Prodleton<Ptext>("silver:langutil:pp:text", "top::Document ::= s::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NDocument.nonterminalton) {
		@Override
		public Ptext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Converts the child ASTs to runtime values checked against the factory's String ->
			// Document type; c[0] is the string.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new Ptext(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds directly from ready values with no origin, ignoring annotations.
		@Override public Ptext constructDirect(final Object[] children, final Object[] annos) { return new Ptext(null, false, children[0]); }
	};

	public static final NodeFactory<NDocument> factory = new Factory();

	public static final class Factory extends NodeFactory<NDocument> {
		/**
		 * The origin is taken from the calling context, and the annotations argument is not used.
		 */
		@Override public NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Ptext(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:pp:Document")); }
		@Override public String toString() { return "silver:langutil:pp:text"; }
	}
}
