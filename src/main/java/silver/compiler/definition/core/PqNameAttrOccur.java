/*
 * Resolves an attribute reference written as a QName. The child QName, decorated with the env this
 * node inherits, supplies a lookupAttribute result, and the found flag, declaration, errors and
 * type are all read from that lookup. The name and unparse come straight from the child. When the
 * lookup reports not found, the type equation falls back to an error type instead of reading the
 * missing declaration's type scheme.
 */
package silver.compiler.definition.core;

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
 * Production silver:compiler:definition:core:qNameAttrOccur: QNameAttrOccur ::= at::QName
 */
public final class PqNameAttrOccur extends NQNameAttrOccur {
	public static final String[] childNames = new String[] {"at"};
	/**
	 * The single child is a QName, which is why row 0 below is sized by QName's inherited
	 * attribute count.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QName"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}

	/**
	 * Holds the child as given, possibly unevaluated, until getChild_at replaces it with the
	 * demanded value.
	 */
	private Object child_at;

	public PqNameAttrOccur(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at) {
		super(origin, isUniqueInvocation);
		this.child_at = c_at;
	}

	public PqNameAttrOccur(final boolean isUniqueInvocation, final Object c_at) { this(null, isUniqueInvocation, c_at); }
	public PqNameAttrOccur(final Object c_at) { this(null, false, c_at); }
	/**
	 * The demanded QName is stored back, so it is evaluated once per node.
	 */
	public final silver.compiler.definition.core.NQName getChild_at() { return (silver.compiler.definition.core.NQName) (child_at = Util.demand(child_at)); }
	@Override public final int getNumberOfChildren() { return 1; }

	/**
	 * Index 0 forces the child; every other index returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_at();
			default: return null;
		}
	}

	/**
	 * Returns child_at as stored, without demanding it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_at;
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
	 * Only index 0 exists; any other index throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameAttrOccur"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"); }

	/**
	 * Installs equations into the shared static tables once for all instances; each lambda
	 * receives the decorated node as context.
	 */
	static void initProductionAttributeDefinitions() {
		// name is the child's full name unchanged, so a QName built from a:b gives a:b.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		// found is taken from the lookup, not recomputed; the typerep equation reads it to choose
		// between the declared type and PerrorType.
		synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> lookup(context).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
		// attrDcl reads the lookup's dcl attribute, exposing whatever declaration the child QName
		// resolved to.
		synthesizedAttributes[Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> lookup(context).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
		// the declared type of the attribute, or the error type when it is not found
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> (Boolean) context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)
			? ((common.Node) lookup(context).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)
			: new silver.compiler.definition.type.PerrorType();
		// The lookup's errors become this node's errors with nothing added.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> lookup(context).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
		// lookup reads lookupAttribute from the child decorated with this env, so the found,
		// attrDcl, typerep and errors equations above all depend on this entry.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur);
	}

	/**
	 * Every lookup-based equation goes through this helper, which reads lookupAttribute from
	 * decorated child 0 and casts it to NQNameLookup; a value of another type fails with
	 * ClassCastException.
	 */
	private static NQNameLookup lookup(final common.DecoratedNode context) {
		return (NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName);
	}

	@Override public RTTIManager.Prodleton<PqNameAttrOccur> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PqNameAttrOccur> prodleton = new RTTIManager.Prodleton<PqNameAttrOccur>("silver:compiler:definition:core:qNameAttrOccur", "top::QNameAttrOccur ::= at::QName", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NQNameAttrOccur.nonterminalton) {
		@Override
		public PqNameAttrOccur reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin records the source AST and rules and is marked as set from reification;
			// c[0] is the QName child.
			return new PqNameAttrOccur(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Builds with a null origin and never reads annos.
		@Override public PqNameAttrOccur constructDirect(final Object[] children, final Object[] annos) { return new PqNameAttrOccur(null, false, children[0]); }
	};

	public static final NodeFactory<NQNameAttrOccur> factory = new Factory();

	public static final class Factory extends NodeFactory<NQNameAttrOccur> {
		/**
		 * Each node gets a fresh construction origin from the caller's context; annotations are
		 * ignored.
		 */
		@Override public NQNameAttrOccur invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried type QName -> QNameAttrOccur, with the outer AppTypeRep supplying the result.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")); }
		@Override public String toString() { return "silver:compiler:definition:core:qNameAttrOccur"; }
	}
}
