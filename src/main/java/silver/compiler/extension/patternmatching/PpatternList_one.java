/*
 * Represents a pattern list that holds one pattern, and passes unparse, errors and patternVars
 * through unchanged from that pattern. Its patternList attribute wraps the decorated pattern in a
 * one-element list. That list has the [Decorated Pattern] shape that matchRule_c passes to the
 * abstract matchRule as its pl child. Like the other productions, it stores its child unforced,
 * fills a shared static attribute table in initProductionAttributeDefinitions, and can be built
 * through the Factory, reify or constructDirect.
 */
package silver.compiler.extension.patternmatching;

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
 * Production silver:compiler:extension:patternmatching:patternList_one: PatternList ::= p::Pattern
 */
public final class PpatternList_one extends NPatternList {
	public static final String[] childNames = new String[] {"p"};
	public static final String[] childTypes = new String[] {"silver:compiler:extension:patternmatching:Pattern"};
	/**
	 * A table shared by all instances and filled by initProductionAttributeDefinitions;
	 * getSynthesized reads it by the Init attribute index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only child 0 exists, and it is decorable, so its table is sized to Pattern's
	 * inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
	}

	/**
	 * Holds the child, possibly unforced; getChild_p forces it once and stores the result back.
	 */
	private Object child_p;

	public PpatternList_one(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p) {
		super(origin, isUniqueInvocation);
		this.child_p = c_p;
	}

	public PpatternList_one(final boolean isUniqueInvocation, final Object c_p) { this(null, isUniqueInvocation, c_p); }
	public PpatternList_one(final Object c_p) { this(null, false, c_p); }
	/**
	 * The forced value must be an NPattern, or the cast throws ClassCastException.
	 */
	public final silver.compiler.extension.patternmatching.NPattern getChild_p() { return (silver.compiler.extension.patternmatching.NPattern) (child_p = Util.demand(child_p)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_p();
			// Any index other than 0 gives null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_p;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	/**
	 * An index other than 0 throws ArrayIndexOutOfBoundsException, unlike getChild.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:patternList_one"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"); }

	static void initProductionAttributeDefinitions() {
		// unparse, errors and patternVars each read the same attribute from the decorated pattern
		// and return it unchanged.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList] = c -> c.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern);
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList] = c -> c.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList] = c -> c.childDecorated(0).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern);
		// Uses the decorated child rather than the raw pattern, so the single list element is a
		// decorated pattern as [Decorated Pattern] requires; the list always has exactly one
		// element.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList] = c -> new ConsCell(c.childDecorated(0), ConsCell.nil);
	}

	@Override public RTTIManager.Prodleton<PpatternList_one> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PpatternList_one> prodleton = new RTTIManager.Prodleton<PpatternList_one>("silver:compiler:extension:patternmatching:patternList_one", "top::PatternList ::= p::Pattern", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NPatternList.nonterminalton) {
		@Override
		public PpatternList_one reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The child AST is checked against Factory.getType, which expects a Pattern and yields
			// a PatternList.
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PpatternList_one(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PpatternList_one constructDirect(final Object[] children, final Object[] annos) { return new PpatternList_one(null, false, children[0]); }
	};

	public static final NodeFactory<NPatternList> factory = new Factory();

	public static final class Factory extends NodeFactory<NPatternList> {
		/**
		 * Reads only children[0], and gives the node a fresh construction origin from the context.
		 */
		@Override public NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * An arity-1 function type from Pattern to PatternList.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")); }
		@Override public String toString() { return "silver:compiler:extension:patternmatching:patternList_one"; }
	}
}
