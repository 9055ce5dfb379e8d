/*
 * Node for a type variable, identified by an integer id and carrying a kind annotation. Both
 * values are stored as given and forced on first access, then cached. Other code compares
 * variables only by id: setUnionTyVars drops duplicates by id, and varType looks up replacements
 * by id. The annotation can also be reached by its qualified name through getAnno. The prodleton
 * and factory both build the node from one child plus one annotation.
 */
package silver.compiler.definition.type;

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
 * Production silver:compiler:definition:type:tyVar: TyVar ::= id::Integer with silver:compiler:definition:type:kind::Kind
 */
public final class PtyVar extends NTyVar implements Akind {
	public static final String[] childNames = new String[] {"id"};
	/**
	 * The entry is null because id is an Integer and not a nonterminal.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * No row is filled, so the id child is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Holds either a thunk or the boxed Integer. The Integer is compared with equals elsewhere, so
	 * two separately boxed equal ids still match.
	 */
	private Object child_id;

	/**
	 * The kind annotation is forced separately from the id, so reading the id does not evaluate
	 * the kind.
	 */
	private Object anno_silver_compiler_definition_type_kind;
	public PtyVar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object a_silver_compiler_definition_type_kind) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.anno_silver_compiler_definition_type_kind = a_silver_compiler_definition_type_kind;
	}

	public PtyVar(final boolean isUniqueInvocation, final Object c_id, final Object a_silver_compiler_definition_type_kind) { this(null, isUniqueInvocation, c_id, a_silver_compiler_definition_type_kind); }
	public PtyVar(final Object c_id, final Object a_silver_compiler_definition_type_kind) { this(null, false, c_id, a_silver_compiler_definition_type_kind); }
	/**
	 * Forcing writes the Integer back into the field, so later reads are a plain cast.
	 */
	public final Integer getChild_id() { return (Integer) (child_id = Util.demand(child_id)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_id();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_id;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Implements Akind, which lets varType read the kind through that interface without knowing
	 * the concrete production.
	 */
	public final silver.compiler.definition.type.NKind getAnno_silver_compiler_definition_type_kind() { return (silver.compiler.definition.type.NKind) (anno_silver_compiler_definition_type_kind = Util.demand(anno_silver_compiler_definition_type_kind)); }
	/**
	 * A new array is built on each call, so callers may change it without affecting this node.
	 */
	@Override public String[] getAnnoNames() { return new String[] {"silver:compiler:definition:type:kind"}; }

	@Override
	public Object getAnno(final String name) {
		switch (name) {
			case "silver:compiler:definition:type:kind": return getAnno_silver_compiler_definition_type_kind();
			// Any name other than the qualified kind name goes to the superclass.
			default: return super.getAnno(name);
		}
	}

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:tyVar"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:TyVar"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PtyVar> getProdleton() { return prodleton; }

	/**
	 * The argument 1 here is passed where the other productions in this package pass 0, and this
	 * is the only production here that declares an annotation.
	 */
	public static final RTTIManager.Prodleton<PtyVar> prodleton = new RTTIManager.Prodleton<PtyVar>("silver:compiler:definition:type:tyVar", "top::TyVar ::= id::Integer", childNames, childTypes, 1, childInheritedAttributes, occurs_inh, NTyVar.nonterminalton) {
		@Override
		public PtyVar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The annotation comes after the child in the reified arguments, so c[0] is the id and
			// c[1] is the kind.
			return new PtyVar(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// The id is read from children and the kind from annos. Both are stored unforced.
		@Override public PtyVar constructDirect(final Object[] children, final Object[] annos) { return new PtyVar(null, false, children[0], annos[0]); }
	};

	public static final NodeFactory<NTyVar> factory = new Factory();

	public static final class Factory extends NodeFactory<NTyVar> {
		/**
		 * annotations[0] must be the kind, because the function type below declares exactly one
		 * named argument.
		 */
		@Override public NTyVar invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtyVar(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"silver:compiler:definition:type:kind"}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("silver:compiler:definition:type:TyVar")); }
		@Override public String toString() { return "silver:compiler:definition:type:tyVar"; }
	}
}
