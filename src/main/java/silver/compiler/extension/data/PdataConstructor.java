/*
 * Represents a data constructor declared by a single Name child. The child is stored as passed and
 * forced on demand by getChild_id, which getChild uses, while getChildLazy returns it unforced.
 * initProductionAttributeDefinitions fills five documentation-related synthesized slots: two come
 * directly from the child's name and three hold attribute objects. Nodes come either from Factory
 * or from the prodleton when reified from an AST.
 */
package silver.compiler.extension.data;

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
 * Production silver:compiler:extension:data:dataConstructor: DataConstructor ::= id::Name
 */
public final class PdataConstructor extends NDataConstructor {
	public static final String[] childNames = new String[] {"id"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; the static block sizes it to Name's inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	/**
	 * Holds the value passed in until getChild_id overwrites it with the result of Util.demand.
	 */
	private Object child_id;

	/**
	 * Stores the child unforced and unchecked; the origin and uniqueness flag go to the
	 * superclass.
	 */
	public PdataConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
	}

	public PdataConstructor(final boolean isUniqueInvocation, final Object c_id) { this(null, isUniqueInvocation, c_id); }
	public PdataConstructor(final Object c_id) { this(null, false, c_id); }
	public final silver.compiler.definition.core.NName getChild_id() { return (silver.compiler.definition.core.NName) (child_id = Util.demand(child_id)); }
	@Override public final int getNumberOfChildren() { return 1; }

	/**
	 * Index 0 forces and casts the child, so a value that is not a Name fails with a
	 * ClassCastException; other indexes give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_id();
			default: return null;
		}
	}

	/**
	 * Returns the field as currently held, which is forced only if a getter has already run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_id;
			default: return null;
		}
	}

	/**
	 * Only the Name child is decorable, which matches the row allocated for it.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:data:dataConstructor"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:data:DataConstructor"); }

	/**
	 * Both docForName and docUnparse evaluate to the decorated child's name attribute, so a
	 * constructor written Nil yields Nil for each. The other three slots get objects built with
	 * their own slot index.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor] = context -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor] = context -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] = new silver.compiler.extension.doc.core.CAdocs(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new silver.compiler.extension.doc.core.CAdocErrors(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = new silver.compiler.extension.doc.core.CAupDocConfig(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor);
	}

	@Override public RTTIManager.Prodleton<PdataConstructor> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PdataConstructor> prodleton = new RTTIManager.Prodleton<PdataConstructor>("silver:compiler:extension:data:dataConstructor", "top::DataConstructor ::= id::Name", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NDataConstructor.nonterminalton) {
		@Override
		public PdataConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The reified argument array holds the one child at c[0].
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			return new PdataConstructor(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		// Uses only children[0], ignores annos, and sets no origin.
		@Override public PdataConstructor constructDirect(final Object[] children, final Object[] annos) { return new PdataConstructor(null, false, children[0]); }
	};

	public static final NodeFactory<NDataConstructor> factory = new Factory();

	public static final class Factory extends NodeFactory<NDataConstructor> {
		/**
		 * Takes children[0], ignores annotations, and gets its origin from originCtx.
		 */
		@Override public NDataConstructor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PdataConstructor(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * A one-argument function type applied to Name and then to DataConstructor.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")); }
		@Override public String toString() { return "silver:compiler:extension:data:dataConstructor"; }
	}
}
