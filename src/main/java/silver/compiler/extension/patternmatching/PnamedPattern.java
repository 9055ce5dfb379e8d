/*
 * Represents a named pattern of the form name = pattern, where the name is a qualified name, the
 * equals sign is a terminal and the pattern is a nested pattern node. unparse rebuilds the text
 * with "=" and no surrounding spaces. patternVars passes through the nested pattern's variables,
 * and namedPatternList yields a single pair of the name and the decorated pattern. The name and
 * the pattern are decorable children with inherited-attribute tables, while the equals terminal is
 * not. Instances are made through the Factory, reify or constructDirect, as in the sibling
 * productions.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import silver.core.Ppair;
import common.StringCatter;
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
 * Production silver:compiler:extension:patternmatching:namedPattern: NamedPattern ::= qn::QName eq::Equal_t p::Pattern
 */
public final class PnamedPattern extends NNamedPattern {
	public static final String[] childNames = new String[] {"qn", "eq", "p"};
	/**
	 * The equals terminal's type entry is null, while the name and the pattern carry their
	 * nonterminal names.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QName", null, "silver:compiler:extension:patternmatching:Pattern"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Slot 1, for the terminal, stays null; slots 0 and 2 are sized for QName and Pattern.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
	}

	/**
	 * Each child field may hold an unforced value until its getter calls Util.demand and writes
	 * the result back.
	 */
	private Object child_qn;
	private Object child_eq;
	private Object child_p;

	public PnamedPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c_eq, final Object c_p) {
		super(origin, isUniqueInvocation);
		this.child_qn = c_qn;
		this.child_eq = c_eq;
		this.child_p = c_p;
	}

	public PnamedPattern(final boolean isUniqueInvocation, final Object c_qn, final Object c_eq, final Object c_p) { this(null, isUniqueInvocation, c_qn, c_eq, c_p); }
	public PnamedPattern(final Object c_qn, final Object c_eq, final Object c_p) { this(null, false, c_qn, c_eq, c_p); }
	public final silver.compiler.definition.core.NQName getChild_qn() { return (silver.compiler.definition.core.NQName) (child_qn = Util.demand(child_qn)); }
	public final silver.compiler.definition.core.TEqual_t getChild_eq() { return (silver.compiler.definition.core.TEqual_t) (child_eq = Util.demand(child_eq)); }
	public final silver.compiler.extension.patternmatching.NPattern getChild_p() { return (silver.compiler.extension.patternmatching.NPattern) (child_p = Util.demand(child_p)); }
	@Override public final int getNumberOfChildren() { return 3; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_qn();
			case 1: return getChild_eq();
			case 2: return getChild_p();
			// Indices outside 0 to 2 give null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_qn;
			case 1: return child_eq;
			case 2: return child_p;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
			// Only the qualified name and the pattern are decorated; the terminal at index 1 is
			// not.
			case 2:
				return true;
			default: return false;
		}
	}

	/**
	 * Index 1 returns null, because the terminal has no inherited-attribute table.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:namedPattern"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern"); }

	static void initProductionAttributeDefinitions() {
		// For a name that unparses to "f" and a pattern that unparses to "just(x)", the result is
		// "f=just(x)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPattern] = c -> new StringCatter((StringCatter) c.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("="), (StringCatter) c.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern)));
		// Variables come only from the pattern; the qualified name on the left adds none.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern] = c -> c.childDecorated(2).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern);
		// The pair's first element is the qualified name's name attribute, taken lazily, and its
		// second element is the decorated pattern node itself; the list always holds exactly one
		// pair.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPattern] = c -> new ConsCell(new Ppair(c.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), c.childDecorated(2)), ConsCell.nil);
	}

	@Override public RTTIManager.Prodleton<PnamedPattern> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PnamedPattern> prodleton = new RTTIManager.Prodleton<PnamedPattern>("silver:compiler:extension:patternmatching:namedPattern", "top::NamedPattern ::= qn::QName eq::Equal_t p::Pattern", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NNamedPattern.nonterminalton) {
		@Override
		public PnamedPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified node's origin keeps the source AST and the rules, marked as set by
			// reification.
			return new PnamedPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2]);
		}

		@Override public PnamedPattern constructDirect(final Object[] children, final Object[] annos) { return new PnamedPattern(null, false, children[0], children[1], children[2]); }
	};

	public static final NodeFactory<NNamedPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedPattern> {
		/**
		 * Children are passed in declaration order: name, equals terminal, then pattern; the
		 * annotations array is not used.
		 */
		@Override public NNamedPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnamedPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
		/**
		 * An arity-3 function type from QName, Equal_t and Pattern to NamedPattern.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern")); }
		@Override public String toString() { return "silver:compiler:extension:patternmatching:namedPattern"; }
	}
}
